/*
 * Declares the school screen's contract: the presenter fetches a paged driving-field list and a
 * school's detail, both with the user's coordinates. Results return through the listener and then
 * the view, as parsed models or null on failure.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.model.DrivingFieldListModel;

public interface SchoolContract {
    interface Presenter{
        /**
         * pageNum and pageSize are passed through without checks. pageSize comes before the
         * coordinates, unlike the pageSize overload in SignUpContract.
         */
        void drivingList(int schoolId, int pageNum, int pageSize, double latitudex,double longitude);
        void institutionDetail(int schoolId,double latitudex,double longitude);
        void destroy();
    }
    interface OnRequestListener{
        /**
         * Fully qualified because this package also has its own class named SchoolModel.
         */
        void onSchoolResult(com.syrirex.student.SignUp.model.SchoolModel _schoolModel);
        void onDrivingListModelResult(DrivingFieldListModel _DrivingFieldListModel);
    }

    interface SchoolView{
        void onSchoolResult(com.syrirex.student.SignUp.model.SchoolModel _schoolModel);
        void onDrivingListModelResult(DrivingFieldListModel _DrivingFieldListModel);

    }

}
