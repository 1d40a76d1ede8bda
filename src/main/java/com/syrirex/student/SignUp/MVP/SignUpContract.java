/*
 * Declares the driving-field list contract. The presenter offers four drivingFieldList overloads,
 * which differ by a search keyword, a coordinate pair and a page size, and a single callback that
 * carries the resulting list to the listener and the view.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.model.DrivingFieldListModel;

public interface SignUpContract {
    interface Presenter{
        void drivingFieldList(int schoolId,int pageNum,String keyword);
        void drivingFieldList(int schoolId,int pageNum,String keyword,double latitude,double longitude);
        void drivingFieldList(int schoolId,int pageNum,double latitude,double longitude);
        /**
         * In this overload pageSize follows the coordinates, whereas SchoolContract.drivingList
         * takes pageSize before them.
         */
        void drivingFieldList(int schoolId,int pageNum,double latitude,double longitude,int pageSize);
        void destroy();
    }

    interface OnRequestListener{
        void onDrivingFieldListModelResult(DrivingFieldListModel _DrivingFieldListModel);
    }

    interface DrivingFieldView{
        void onDrivingFieldListModelResult(DrivingFieldListModel _DrivingFieldListModel);
    }
}
