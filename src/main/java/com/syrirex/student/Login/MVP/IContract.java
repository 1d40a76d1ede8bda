/*
 * Declares the three roles of the login flow: the Presenter the screen calls, the LoginView that
 * receives results, and the OnRequestListener through which the model reports back, which repeats
 * LoginView's two callbacks.
 */
package com.syrirex.student.Login.MVP;

import com.syrirex.student.Login.model.LoginModel;
import com.syrirex.student.Public.model.UserInfoDao;

public interface IContract {
    interface Presenter{
        void getLoginVerify(String mobile);
        void onLoginVerify(String mobile,String verCode);
        void onLoginPassword(String userMobile, String password);
        void getUserInfo();
        void destroy();
    }

    interface LoginView {
        void onLoginResult(int requestCode, LoginModel objects);
        void onUserInfoResult(UserInfoDao userInfoDao);
    }

    interface OnRequestListener{
        void onLoginResult(int requestCode, LoginModel objects);
        void onUserInfoResult(UserInfoDao userInfoDao);
    }
}
