/*
 * Declares the three sides of the sign-up screen's model-view-presenter wiring: the view that
 * shows results, the presenter actions the view may call, and the listener the model reports to.
 * OnSignUpFListener repeats the SignUpFView methods one for one, which lets f_SignUpPresenter
 * implement it and forward each result unchanged. f_SignUpModel passes null to these methods when
 * a request fails.
 */
package com.syrirex.student.Home.MVP;

import com.syrirex.student.Home.model.BannerModel;
import com.syrirex.student.Home.model.ServerModel;
import com.syrirex.student.Home.model.SignUpSuccessNotifyModel;
import com.syrirex.student.SignUp.model.CoachListModel;
import com.syrirex.student.SignUp.model.CourseListModel;
import com.syrirex.student.SignUp.model.SchoolListModel;
import com.syrirex.student.SignUp.model.SchoolModel;

public interface f_SignUpContract {
    interface SignUpFView{
        void onServerResult(ServerModel model);
        void onCourseListResult(CourseListModel model);
        void onSchoolListModelResult(SchoolListModel model);
        void onSchoolResult(SchoolModel model);
        void onCoachListResult(CoachListModel model);
        void onBannerResult(BannerModel model);
        void onSignUpSuccessNotifyResult(SignUpSuccessNotifyModel model);
    }

    interface Presenter{
        void queryServer(int type);
        void fsuCourseList(String storeName,double latitude, double longitude);
        void coachList(int page, int rows,String storeName,double latitude, double longitude);
        void institutionList(int page, int rows, String storeName,double latitude, double longitude);
        /**
         * f_SignUpPresenter implements this with the first argument named storeCode, and passes it
         * to the model as the store code.
         */
        void myInstitution(String userId,double latitude, double longitude);
        void queryBannnerd(int type);
        void signUpSuccessNotify();
        void destroy();
    }

    interface OnSignUpFListener{
        void onServerResult(ServerModel model);
        void onCourseListResult(CourseListModel model);
        void onSchoolListModelResult(SchoolListModel model);
        void onSchoolResult(SchoolModel model);
        void onCoachListResult(CoachListModel model);
        void onBannerResult(BannerModel model);
        void onSignUpSuccessNotifyResult(SignUpSuccessNotifyModel model);
    }
}
