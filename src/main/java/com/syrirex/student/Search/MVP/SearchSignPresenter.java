/*
 * Connects the search sign-up view to SearchSignModel: requests go to the shared model only while
 * a view is attached, and results come back through this presenter, which forwards them to the
 * view unless destroy has already detached it. Null results are passed through unchanged.
 */
package com.syrirex.student.Search.MVP;

import com.syrirex.student.SignUp.model.CoachListModel;
import com.syrirex.student.SignUp.model.DrivingFieldListModel;

public class SearchSignPresenter implements
        SearchSignContract.OnRequestListener,
        SearchSignContract.Presenter{

    private SearchSignContract.SearchSignUpView signUpView;

    public SearchSignPresenter(SearchSignContract.SearchSignUpView signUpView) {
        this.signUpView = signUpView;
    }


    @Override
    public void drivingFieldList(String sn, double longitude, double latitude) {
        // A null view means destroy has run, so no request is sent.
        if (signUpView != null) {
            SearchSignModel.instance().drivingFieldList(this,sn,longitude,latitude);
        }
    }


    /**
     * 教练
     */
    @Override
    public void coachList(String sn, double longitude, double latitude) {
        if (signUpView != null) {
            SearchSignModel.instance().coachList(this,sn,longitude,latitude);
        }
    }




    /**
     * Call when the view goes away; responses still in flight then arrive but are dropped by the
     * null checks in the result methods.
     */
    @Override
    public void destroy() {
        if (signUpView != null) {
            signUpView = null;
        }
    }

    /**
     * model层请求数据返回给P层
     */
    @Override
    public void onDrivingFieldListModelResult(DrivingFieldListModel drivingFieldListModel) {
        // Forwards null too, so the view must handle a failed request.
        if (signUpView != null) {
            signUpView.onDrivingFieldListModelResult(drivingFieldListModel);
        }
    }



    @Override
    public void onCoachListResult(CoachListModel coachListModel) {
        if (signUpView != null) {
            signUpView.onCoachListResult(coachListModel);
        }
    }




}
