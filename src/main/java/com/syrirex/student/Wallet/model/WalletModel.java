package com.syrirex.student.Wallet.model;

import com.syrirex.student.Public.model.ResultDao;

/**
 * Reply of the wallet calls whose data is one string: the image order number of
 * fsuOpenAccount/getIdImageInfoAndupload, the sign id of fsuTrading/transferInApplySign; the
 * account-opening call (loginOutOpenAccount) is read for its code only.
 */
public class WalletModel extends ResultDao {
}
