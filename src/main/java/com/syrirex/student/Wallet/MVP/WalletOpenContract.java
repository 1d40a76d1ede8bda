/*
 * Declares the methods a wallet-opening presenter exposes and the result callbacks its listeners
 * and views receive. Each listener matches a view method for method, so a presenter can forward
 * results unchanged, and every result comes with an int type or id.
 */
package com.syrirex.student.Wallet.MVP;

import com.syrirex.student.Creative.view.KbWithWordsCircleProgressBar;
import com.syrirex.student.Wallet.model.OptModel;
import com.syrirex.student.Wallet.model.UploadFileModel;

import java.io.File;

public interface WalletOpenContract {

    interface Presenter {
        void loginOutOpenAccount(String mobileNo, String bnkMobileNo, String email, String propDocAddr, String secondPropDocAddr, String socialDocAddr, String secondSocialDocAddr, String bnkBookAddr, String trueName, String identityId, String identityStartDate, String identityEndDate, String verifyCode);

        void getIdImageInfoAndupload(String front, String againset, String values, String userName, String userId);

        void uploadFile(File file, int type, KbWithWordsCircleProgressBar circleProgressBar);

        void CommonSendOtp(String mobileNo, String vrfType, String token, String customerActionTxt);

        void destroy();

    }

    interface OnWalletRequestListener {
        /**
         * The model type is written fully qualified because the simple name WalletModel in this
         * package refers to the MVP WalletModel class.
         */
        void onResult(int type, com.syrirex.student.Wallet.model.WalletModel acctInfoModel);

        void onFileResult(int id, UploadFileModel uploadFileModel);
    }

    interface OnOpenRequestListener {
        void onResult_(int type, com.syrirex.student.Wallet.model.WalletModel walletModel);

        void onOptResult(int type, OptModel optModel);
    }

    interface WalletView {
        void onResult(int type, com.syrirex.student.Wallet.model.WalletModel acctInfoModel);

        void onFileResult(int id, UploadFileModel uploadFileModel);
    }

    interface WalletOpenView {
        void onResult_(int id, com.syrirex.student.Wallet.model.WalletModel walletModel);

        void onOptResult(int type, OptModel optModel);
    }
}
