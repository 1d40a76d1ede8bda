/*
 * Declares the driving-field screen's listener, view and presenter roles. The listener and view
 * share the same three result methods: one for the field list, one for a single field and one for
 * an institution's detail. This lets the presenter relay results unchanged, and each method may
 * receive null when a request fails.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.model.DrivingFieldDao;
import com.syrirex.student.SignUp.model.DrivingFieldListModel;
import com.syrirex.student.SignUp.model.SchoolModel;

public interface DrivingFieldContract {
    //请求结果回调
    interface OnRequestListener {
        void onDrivingResult(DrivingFieldDao result);

        void onDrivingListModelResult(DrivingFieldListModel result);

        void onSchoolResult(SchoolModel result);
    }

    //View实现的方法
    interface DrivingListView {
        void onDrivingResult(DrivingFieldDao result);

        void onDrivingListModelResult(DrivingFieldListModel result);

        void onSchoolResult(SchoolModel result);

    }

    interface Presenter {
        void drivingList(int pageNo, int size, double latitude, double longitude);

        void drivingFieldDetail(int fieldId, double latitude, double longitude);

        void institutionDetail(int institutionId);

        void destroy();
    }
}
