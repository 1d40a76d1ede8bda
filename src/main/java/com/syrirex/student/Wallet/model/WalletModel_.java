package com.syrirex.student.Wallet.model;

import com.syrirex.student.Creative.model.ResultModel;

/**
 * Reply of the wallet (and other) calls that return no data: code (200 on success) and message.
 */
public class WalletModel_ extends ResultModel {
}
