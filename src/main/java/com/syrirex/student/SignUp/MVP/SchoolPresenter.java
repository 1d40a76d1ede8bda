/*
 * Links a school view to the shared SchoolModel and receives that model's callbacks as its
 * listener. It sends requests only while a view is attached and drops late results after
 * destroy().
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.model.DrivingFieldListModel;

public class SchoolPresenter implements SchoolContract.OnRequestListener,SchoolContract.Presenter{
    private SchoolContract.SchoolView schoolView;
    public SchoolPresenter(SchoolContract.SchoolView schoolView){
        this.schoolView = schoolView;
    }
    @Override
    public void drivingList(int schoolId, int pageNum, int pageSize, double latitudex,double longitude) {
        if (schoolView != null){
           // Parameters are forwarded in the same order to the model, which puts them into the
           // request unchanged.
           SchoolModel.instance().drivingList(this,schoolId,pageNum,pageSize,latitudex,longitude);
        }
    }

    @Override
    public void institutionDetail(int schoolId,double latitudex,double longitude) {
        if (schoolView != null){
            SchoolModel.instance().institutionDetail(this,schoolId,latitudex,longitude);
        }
    }

    @Override
    public void destroy() {
        // Detaches the view. In-flight calls still complete, but their results stop at the null
        // checks below.
        if (schoolView != null){
            schoolView = null;
        }
    }

    @Override
    public void onDrivingListModelResult(DrivingFieldListModel _DrivingFieldListModel) {
        if (schoolView != null){
            schoolView.onDrivingListModelResult(_DrivingFieldListModel);
        }
    }

    @Override
    public void onSchoolResult(com.syrirex.student.SignUp.model.SchoolModel _schoolModel) {
        if (schoolView != null){
            schoolView.onSchoolResult(_schoolModel);
        }
    }
}
