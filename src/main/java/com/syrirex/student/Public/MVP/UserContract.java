/*
 * Declares the user roles: separate callbacks and views for user info (UserInfoDao) and data
 * statistics (UserDataDao), and one presenter that can request either and is released by destroy.
 */
package com.syrirex.student.Public.MVP;

import com.syrirex.student.Public.model.UserDataDao;
import com.syrirex.student.Public.model.UserInfoDao;

public interface UserContract {


    interface OnUserDataRequestListener {

        void  onUserDataResult(UserDataDao data);
    }

    interface OnUserInfoRequestListener {

        void  onUserInfoResult(UserInfoDao data);
    }

    interface UserDataView {
        void  onUserDataResult(UserDataDao data);
    }

    interface UserInfoView {
        void  onUserInfoResult(UserInfoDao data);
    }

    interface Presenter {

        void getUserInfo();

        void getUserDataStatistics(int userId);

        void destroy();

    }
}
