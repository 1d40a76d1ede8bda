/*
 * Declares the MVP contract for a profile screen. The presenter fetches user info, data statistics
 * for a given user id, VIP state and student details. The view and the model's listener receive
 * each result through methods of the same shape, so a presenter can forward them one to one.
 */
package com.syrirex.student.Home.MVP;

import com.syrirex.student.Public.model.StudentDetailDao;
import com.syrirex.student.Public.model.UserDataDao;
import com.syrirex.student.Public.model.UserInfoDao;
import com.syrirex.student.VIP.model.VipUserModel;

public interface MeContract {
    interface Presenter {
        void getUserInfo();
        void getUserDataStatistics(int userId);
        void getVipUserNew();
        void getStudentDetail();
        void destroy();
    }

    interface MeView{
        void onUserInfoResult(UserInfoDao userInfo);
        void onUserDataResult(UserDataDao userData);
        void onVipUserNewResult(VipUserModel vipUser);
        void onStudentDetailResult(StudentDetailDao studentDetail);
    }

    interface OnMeListener {
        void onUserInfoResult(UserInfoDao userInfo);
        void onUserDataResult(UserDataDao userData);
        void onVipUserNewResult(VipUserModel vipUser);
        void onStudentDetailResult(StudentDetailDao studentDetail);
    }
}
