/*
 * Connects the wallet-opening views to WalletOpenModel: each request is passed to the shared model
 * with the stored base URL and this presenter as listener, and the model's results are passed back
 * to the view. A presenter serves one of two views, chosen by the constructor. The other field
 * stays null, so each request and each result goes through only when its own view is set.
 */
package com.syrirex.student.Wallet.MVP;

import com.syrirex.student.Creative.view.KbWithWordsCircleProgressBar;
import com.syrirex.student.Wallet.model.OptModel;
import com.syrirex.student.Wallet.model.UploadFileModel;

import java.io.File;

public class WalletOpenPresenter implements WalletOpenContract.OnOpenRequestListener, WalletOpenContract.Presenter,
        WalletOpenContract.OnWalletRequestListener {
    /**
     * Set only by the constructor taking a WalletOpenView; gates the OTP and account-opening
     * requests and their results.
     */
    private WalletOpenContract.WalletOpenView walletOpenView;
    /**
     * Set only by the constructor taking a WalletView; gates the ID-info and file-upload requests
     * and their results.
     */
    private WalletOpenContract.WalletView walletView;
    /**
     * Base URL handed to every model call; Retrofit needs it to end in a slash.
     */
    String url;

    public WalletOpenPresenter(WalletOpenContract.WalletOpenView walletOpenView, String url) {
        this.walletOpenView = walletOpenView;
        this.url = url;
    }

    public WalletOpenPresenter(WalletOpenContract.WalletView walletView, String url) {
        this.walletView = walletView;
        this.url = url;
    }

    @Override
    public void getIdImageInfoAndupload(String backSide, String frontSide, String idNo, String idType, String trueName) {
        // A presenter built for a WalletOpenView never sends this request, because walletView
        // stays null.
        if (walletView != null) {
            WalletOpenModel.instance().getIdImageInfoAndupload(this, url, backSide, frontSide, idNo, idType, trueName);
        }
    }

    @Override
    public void uploadFile(File file, int code, KbWithWordsCircleProgressBar circleProgressBar) {
        if (walletView != null) {
            // The argument order differs from the model's: there the progress bar comes before the
            // code.
            WalletOpenModel.instance().uploadFile(this, url, file, circleProgressBar, code);
        }
    }

    @Override
    public void CommonSendOtp(String bindCardNo, String idNo, String mobileNo, String trueName) {
        if (walletOpenView != null) {
            WalletOpenModel.instance().CommonSendOtp(this, url, bindCardNo, idNo, mobileNo, trueName);
        }
    }

    @Override
    public void loginOutOpenAccount(String bindCardNo, String businessNo, String deviceID, String fullDeviceNumber,
                                    String homeAddress, String idNo, String imageOrderNo, String lbs, String mobileNo,
                                    String occupation, String otpOrderNo, String otpValue, String trueName) {
        if (walletOpenView != null) {
            WalletOpenModel.instance().loginOutOpenAccount(this, url, bindCardNo, businessNo, deviceID, fullDeviceNumber, homeAddress,
                    idNo, imageOrderNo, lbs, mobileNo, occupation, otpOrderNo, otpValue, trueName);
        }
    }

    /**
     * After this, results that arrive late are dropped and new requests of any kind are skipped.
     */
    @Override
    public void destroy() {
        if (walletView != null)
            walletView = null;
        if (walletOpenView != null)
            walletOpenView = null;
    }

    @Override
    public void onResult(int i, com.syrirex.student.Wallet.model.WalletModel body) {
        if (walletView != null)
            walletView.onResult(i, body);
    }

    @Override
    public void onFileResult(int code, UploadFileModel body) {
        // code is the caller's upload code on success, or 3 on failure, as set by the model.
        if (walletView != null)
            walletView.onFileResult(code, body);
    }

    @Override
    public void onOptResult(int i, OptModel body) {
        if (walletOpenView != null)
            walletOpenView.onOptResult(i, body);
    }

    @Override
    public void onResult_(int i, com.syrirex.student.Wallet.model.WalletModel body) {
        if (walletOpenView != null)
            walletOpenView.onResult_(i, body);
    }
}
