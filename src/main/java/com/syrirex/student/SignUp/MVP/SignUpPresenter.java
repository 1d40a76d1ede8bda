/*
 * Connects a DrivingFieldView to the shared SignUpModel. Each drivingFieldList overload forwards
 * its arguments plus the stored base URL and registers this presenter as the listener. The result
 * comes back through onDrivingFieldListModelResult and is passed to the view. After destroy()
 * drops the view, new requests are not sent and late results are discarded.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.model.DrivingFieldListModel;

public class SignUpPresenter implements SignUpContract.Presenter, SignUpContract.OnRequestListener {

    /**
     * Null after destroy(); every method checks it before acting.
     */
    private SignUpContract.DrivingFieldView drivingFieldView;

    private String url;

    public SignUpPresenter(SignUpContract.DrivingFieldView drivingFieldView,String url)
    {
        this.drivingFieldView=drivingFieldView;

        this.url=url;
    }

    @Override
    public void drivingFieldList(int page, int size, double lat, double lng) {
        // With no view attached, nothing is sent, because there would be nowhere to deliver the
        // result.
        if(drivingFieldView!=null)
        {
            SignUpModel.instance().drivingFieldList(this,url,page,size,lat,lng);
        }
    }

    @Override
    public void drivingFieldList(int page, int size, String search) {
        if(drivingFieldView!=null)
        {
            SignUpModel.instance().drivingFieldList(this,url,page,size,search);
        }
    }

    @Override
    public void drivingFieldList(int page, int size, String search, double lat, double lng) {
        if(drivingFieldView!=null)
        {
            SignUpModel.instance().drivingFieldList(this,url,page,size,search,lat,lng);
        }
    }

    @Override
    public void drivingFieldList(int page, int size, double lat, double lng, int type) {
        if(drivingFieldView!=null)
        {
            SignUpModel.instance().drivingFieldList(this,url,page,size,lat,lng,type);
        }
    }

    @Override
    public void destroy() {
        if(drivingFieldView!=null)
        {
            // Requests already enqueued are not cancelled; their results still reach
            // onDrivingFieldListModelResult and stop at its null check.
            drivingFieldView=null;
        }
    }

    @Override
    public void onDrivingFieldListModelResult(DrivingFieldListModel result) {
        if(drivingFieldView!=null)
        {
            // Receives null for any failure, as SignUpModel reports it, so the view must handle a
            // null result.
            drivingFieldView.onDrivingFieldListModelResult(result);
        }
    }
}
