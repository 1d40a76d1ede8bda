/*
 * Declares the listener, view and presenter roles for listing driving fields and for the sign-URL
 * and contract results. The presenter searches either by area code (a String) or by vehicle type
 * (an int), both paged and located by coordinates. signUrl() and signResult() take no arguments
 * and report through onSignUpUrlResult and onContractResultModel.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.model.ContractResultModel;
import com.syrirex.student.SignUp.model.DrivingFieldListModel;
import com.syrirex.student.SignUp.model.SignUrlModel;

public interface DrivingListContract {
    //请求结果回调
    interface OnRequestListener {
        void onDrivingListModelResult(DrivingFieldListModel result);

        void onSignUpUrlResult(SignUrlModel result);

        void onContractResultModel(ContractResultModel result);
    }

    //View实现的方法
    interface DrivingListView {
        void onDrivingListModelResult(DrivingFieldListModel result);

        void onSignUpUrlResult(SignUrlModel result);

        void onContractResultModel(ContractResultModel result);

    }

    interface Presenter {
        void destroy();

        //地区报名
        void drivingList(int pageNo, int size, String areaCode, double latitude, double longitude);

        //根据车型，查询驾校
        void drivingList(int pageNo, int size, int driverType, double latitude, double longitude);

        void signUrl();

        void signResult();
    }
}
