package com.syrirex.student.Wallet.model;

import com.syrirex.student.Creative.model.ResultModel;

/**
 * Reply of fsuTrading/transferIn (money transferred in): code (200 on success) and message.
 */
public class toModel extends ResultModel {
}
