/*
 * Groups the three roles of the search sign-up screen: the view receives driving-field and coach
 * lists, the request listener gets the same results back from the model layer, and the presenter
 * starts both requests from an sn string and coordinates and is released by destroy.
 */
package com.syrirex.student.Search.MVP;

import com.syrirex.student.SignUp.model.CoachListModel;
import com.syrirex.student.SignUp.model.DrivingFieldListModel;

public interface SearchSignContract {

    interface SearchSignUpView {
        void onDrivingFieldListModelResult(DrivingFieldListModel drivingFieldListModel);
        void onCoachListResult(CoachListModel coachListModel);
    }

    /**
     * Mirrors the view callbacks so results can be forwarded unchanged; SearchSignModel passes
     * null when a request does not succeed.
     */
    interface OnRequestListener {
        void onDrivingFieldListModelResult(DrivingFieldListModel drivingFieldListModel);
        void onCoachListResult(CoachListModel coachListModel);
    }

    interface Presenter {
        void destroy();
        void drivingFieldList(String sn, double longitude, double latitude);
        void coachList(String sn, double longitude, double latitude);
    }

}
