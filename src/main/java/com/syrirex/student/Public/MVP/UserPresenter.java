/*
 * Connects one user view to UserModel and receives the model's callbacks itself, forwarding each
 * result to its view if one is still attached. Each constructor fills only one of the two views,
 * so each instance serves one request kind.
 */
package com.syrirex.student.Public.MVP;

import com.syrirex.student.Public.model.UserDataDao;
import com.syrirex.student.Public.model.UserInfoDao;

public class UserPresenter implements UserContract.Presenter, UserContract.OnUserDataRequestListener,
                                    UserContract.OnUserInfoRequestListener{

    /**
     * At most one of these two fields is non-null, depending on which constructor ran.
     */
    UserContract.UserDataView userDataView;
    UserContract.UserInfoView userInfoView;

    public UserPresenter(UserContract.UserInfoView userInfoView) {
        this.userInfoView = userInfoView;
    }

    public UserPresenter(UserContract.UserDataView userDataView) {
        this.userDataView = userDataView;
    }

    @Override
    public void getUserInfo() {
        // With the data-view constructor this field is null, so getUserInfo does nothing.
        if (userInfoView != null) {
            UserModel.instance().getUserInfo(this);
        }
    }

    @Override
    public void getUserDataStatistics(int userId) {
        // With the info-view constructor, getUserDataStatistics likewise does nothing.
        if (userDataView != null) {
            UserModel.instance().getUserDataStatistics(this, userId);
        }
    }

    @Override
    public void destroy() {
        // Both views are cleared, which drops any result that arrives afterwards.
        if (userDataView != null) {
            userDataView = null;
        }
        if (userInfoView != null) {
            userInfoView = null;
        }
    }

    @Override
    public void onUserInfoResult(UserInfoDao data) {
        // Null results from the model's error paths are passed through to the view as null.
        if (userInfoView != null) {
            userInfoView.onUserInfoResult(data);
        }
    }

    @Override
    public void onUserDataResult(UserDataDao data) {
        if (userDataView != null) {
            userDataView.onUserDataResult(data);
        }
    }


}
