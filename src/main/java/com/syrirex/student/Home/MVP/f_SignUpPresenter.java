/*
 * Sits between the sign-up view and f_SignUpModel. Each request method forwards its arguments to
 * the shared model with this presenter as the listener, and each result method passes the model's
 * answer straight to the view. Every method first checks that a view is attached. When none is,
 * requests are not sent and late replies are discarded instead of reaching a view that is gone.
 */
package com.syrirex.student.Home.MVP;

import com.syrirex.student.Home.model.BannerModel;
import com.syrirex.student.Home.model.ServerModel;
import com.syrirex.student.Home.model.SignUpSuccessNotifyModel;
import com.syrirex.student.SignUp.model.CoachListModel;
import com.syrirex.student.SignUp.model.CourseListModel;
import com.syrirex.student.SignUp.model.SchoolListModel;
import com.syrirex.student.SignUp.model.SchoolModel;

public class f_SignUpPresenter implements f_SignUpContract.Presenter,f_SignUpContract.OnSignUpFListener{
    /**
     * The only state. Null means detached, which turns every other method into a no-op.
     */
    private f_SignUpContract.SignUpFView view;

    public f_SignUpPresenter(f_SignUpContract.SignUpFView view){
        this.view = view;
    }

    @Override
    public void queryServer(int type) {
        if (view != null){
            f_SignUpModel.instance().queryServer(this,type);
        }
    }

    @Override
    public void fsuCourseList(String storeName,double latitude, double longitude) {
        if (view != null){
            f_SignUpModel.instance().fsuCourseList(this,storeName,latitude, longitude);
        }
    }

    @Override
    public void coachList(int page, int rows,String storeName,double latitude, double longitude) {
        if (view != null){
            f_SignUpModel.instance().coachList(this,page, rows,storeName,latitude, longitude);
        }
    }

    @Override
    public void institutionList(int page, int rows, String storeName,double latitude, double longitude) {
        if (view != null) {
            f_SignUpModel.instance().institutionList(this,page,rows,storeName,latitude, longitude);
        }
    }

    /**
     * The contract names this argument userId; here it is passed to the model as the store code.
     */
    @Override
    public void myInstitution(String storeCode,double latitude, double longitude) {
        if (view != null){
            f_SignUpModel.instance().myInstitution(this,storeCode,latitude, longitude);
        }
    }

    @Override
    public void queryBannnerd(int type) {
        if (view!=null){
            f_SignUpModel.instance().queryBannnerd(this,type);
        }
    }

    @Override
    public void signUpSuccessNotify() {
        if (view != null){
            f_SignUpModel.instance().signUpSuccessNotify(this);
        }
    }

    /**
     * Does not cancel requests already enqueued; their callbacks still arrive here and stop at the
     * null check.
     */
    @Override
    public void destroy() {
        if (view!=null){
            view = null;
        }
    }

    /**
     * Model results may be null on any failure. They are forwarded as they are, so the view has to
     * handle null.
     */
    @Override
    public void onServerResult(ServerModel model) {
        if (view!=null){
            view.onServerResult(model);
        }
    }

    @Override
    public void onCourseListResult(CourseListModel model) {
        if (view != null){
            view.onCourseListResult(model);
        }
    }

    @Override
    public void onSchoolListModelResult(SchoolListModel model) {
        if (view!=null){
            view.onSchoolListModelResult(model);
        }
    }

    @Override
    public void onSchoolResult(SchoolModel model) {
        if (view!=null){
            view.onSchoolResult(model);
        }
    }

    @Override
    public void onCoachListResult(CoachListModel model) {
        if (view!=null){
            view.onCoachListResult(model);
        }
    }

    @Override
    public void onBannerResult(BannerModel model) {
        if (view!=null){
            view.onBannerResult(model);
        }
    }

    @Override
    public void onSignUpSuccessNotifyResult(SignUpSuccessNotifyModel model) {
        if (view!=null){
            view.onSignUpSuccessNotifyResult(model);
        }
    }
}
