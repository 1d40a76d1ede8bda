/*
 * Relays driving-field requests from the view to DrivingFieldModel and passes the results back.
 * Requests are sent only while a view is attached. destroy() detaches it, and any reply that
 * arrives afterwards is dropped by the null checks in the three result methods.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.model.DrivingFieldDao;
import com.syrirex.student.SignUp.model.DrivingFieldListModel;
import com.syrirex.student.SignUp.model.SchoolModel;

public class DrivingFieldPresenter implements DrivingFieldContract.OnRequestListener, DrivingFieldContract.Presenter {
    /**
     * Set to null by destroy(); every method checks it before acting.
     */
    private DrivingFieldContract.DrivingListView drivingListView;

    public DrivingFieldPresenter(DrivingFieldContract.DrivingListView drivingListView) {
        this.drivingListView = drivingListView;
    }


    /**
     * Paging values and coordinates are passed to the model unchanged.
     */
    @Override
    public void drivingList(int pageNo, int size, double latitude, double longitude) {
        if (drivingListView != null) {
            DrivingFieldModel.instance().drivingList(this, pageNo, size, latitude, longitude);
        }
    }

    @Override
    public void drivingFieldDetail(int fieldId, double latitude, double longitude) {
        if (drivingListView != null) {
            DrivingFieldModel.instance().drivingFieldDetail(this, fieldId, latitude, longitude);
        }
    }

    @Override
    public void institutionDetail(int institutionId) {
        if (drivingListView != null) {
            DrivingFieldModel.instance().institutionDetail(this, institutionId);
        }
    }

    @Override
    public void destroy() {
        if (drivingListView != null) {
            drivingListView = null;
        }
    }

    /**
     * result may be null after an HTTP, business-code or network failure, so the view has to
     * handle null.
     */
    @Override
    public void onDrivingListModelResult(DrivingFieldListModel result) {
        if (drivingListView != null) {
            drivingListView.onDrivingListModelResult(result);
        }
    }

    @Override
    public void onDrivingResult(DrivingFieldDao result) {
        if (drivingListView != null) {
            drivingListView.onDrivingResult(result);
        }
    }

    @Override
    public void onSchoolResult(SchoolModel result) {
        if (drivingListView != null) {
            drivingListView.onSchoolResult(result);
        }
    }
}
