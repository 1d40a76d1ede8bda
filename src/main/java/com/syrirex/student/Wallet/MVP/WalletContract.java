/*
 * Declares the account-info contract. The presenter starts two queries, and the listener mirrors
 * the view so each result, or null on failure, can be forwarded unchanged.
 */
package com.syrirex.student.Wallet.MVP;

import com.syrirex.student.Wallet.model.AccountDtoModel;
import com.syrirex.student.Wallet.model.AcctInfoModel;

public interface WalletContract {
    interface Presenter {
        void fsuOpenAccountQueryAcctInfo();

        void qryIAccount();

        void destroy();

    }

    interface OnRequestListener {
        void onResult(AcctInfoModel acctInfoModel);

        void onInfoResult(AccountDtoModel accountDtoModel);
    }

    interface WalletView {
        void onResult(AcctInfoModel acctInfoModel);

        void onInfoResult(AccountDtoModel accountDtoModel);
    }
}
