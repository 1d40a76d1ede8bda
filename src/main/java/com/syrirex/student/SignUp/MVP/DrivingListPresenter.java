/*
 * Passes the view's requests for driving fields, the signing URL and the contract result to the
 * shared DrivingListModel, and relays each result back to that view. The presenter registers
 * itself as the model's listener. After destroy() clears the view, new requests are dropped, and
 * results that arrive later are discarded instead of reaching a detached view.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.model.ContractResultModel;
import com.syrirex.student.SignUp.model.DrivingFieldListModel;
import com.syrirex.student.SignUp.model.SignUrlModel;

public class DrivingListPresenter implements DrivingListContract.OnRequestListener, DrivingListContract.Presenter {

    /**
     * The only view this presenter reports to; it is set by the constructor and made null by
     * destroy().
     */
    private DrivingListContract.DrivingListView drivingListView;

    public DrivingListPresenter(DrivingListContract.DrivingListView drivingListView) {
        this.drivingListView = drivingListView;
    }

    @Override
    public void drivingList(int page, int rows, String cityCode, double lng, double lat) {
        // Requests are sent only while a view is attached, so nothing is fetched after destroy().
        if (drivingListView != null) {
            DrivingListModel.instance().drivingList(this, page, rows, cityCode, lng, lat);
        }
    }

    @Override
    public void drivingList(int page, int rows, int areaId, double lng, double lat) {
        if (drivingListView != null) {
            DrivingListModel.instance().drivingList(this, page, rows, areaId, lng, lat);
        }
    }

    @Override
    public void signUrl() {
        if (drivingListView != null) {
            DrivingListModel.instance().signUrl(this);
        }
    }

    @Override
    public void signResult() {
        if (drivingListView != null) {
            DrivingListModel.instance().signResult(this);
        }
    }

    /**
     * Makes the view null so that in-flight callbacks, which still hold this presenter, stop at
     * the null checks below.
     */
    @Override
    public void destroy() {
        if (drivingListView != null) {
            drivingListView = null;
        }
    }

    /**
     * The result may be null whenever the model saw an error; the view receives that null
     * unchanged.
     */
    @Override
    public void onDrivingListModelResult(DrivingFieldListModel drivingFieldListModelResult) {
        if (drivingListView != null) {
            drivingListView.onDrivingListModelResult(drivingFieldListModelResult);
        }
    }


    @Override
    public void onSignUpUrlResult(SignUrlModel signUrlModelResult) {
        if (drivingListView != null) {
            drivingListView.onSignUpUrlResult(signUrlModelResult);
        }
    }

    @Override
    public void onContractResultModel(ContractResultModel contractResultModelResult) {
        if (drivingListView != null) {
            drivingListView.onContractResultModel(contractResultModelResult);
        }
    }

}
