/*
 * Connects a LoginView to the ImLoginModel singleton. Each request is forwarded with the presenter
 * itself as the listener, and each result is passed back to the view. Once destroy clears the
 * view, new requests are ignored and results from calls still in flight are dropped, though the
 * model still saves their login data.
 */
package com.syrirex.student.Login.MVP;

import com.syrirex.student.Login.model.LoginModel;
import com.syrirex.student.Public.model.UserInfoDao;

public class LoginPresenter implements IContract.Presenter, IContract.OnRequestListener {

    private IContract.LoginView loginView;

    public LoginPresenter(IContract.LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void getLoginVerify(String phone) {
        if (loginView != null) {
            ImLoginModel.instance().getLoginVerify(this, phone);
        }
    }

    @Override
    public void onLoginVerify(String mobile, String verCode) {
        if (loginView != null) {
            ImLoginModel.instance().onLoginVerify(this, mobile, verCode);
        }
    }

    @Override
    public void onLoginPassword(String userMobile, String password) {
        if (loginView != null) {
            ImLoginModel.instance().onLoginPassword(this, userMobile, password);
        }
    }

    @Override
    public void getUserInfo() {
        if (loginView != null) {
            ImLoginModel.instance().getUserInfo(this);
        }
    }

    /**
     * Only drops the view reference; requests already enqueued are not cancelled.
     */
    @Override
    public void destroy() {
        if (loginView != null) {
            loginView = null;
        }
    }

    /**
     * resultCode arrives as 1, 2 or 3 on success and 111 on failure, as sent by ImLoginModel, and
     * is passed through unchanged.
     */
    @Override
    public void onLoginResult(int resultCode, LoginModel loginModel) {
        if (loginView != null) {
            loginView.onLoginResult(resultCode, loginModel);
        }
    }

    @Override
    public void onUserInfoResult(UserInfoDao userInfoDao) {
        if (loginView != null) {
            loginView.onUserInfoResult(userInfoDao);
        }
    }

}
