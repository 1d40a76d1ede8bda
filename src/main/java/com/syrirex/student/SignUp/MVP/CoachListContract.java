/*
 * Declares the presenter, network listener and view roles for the coach list, whose single request
 * takes paging values, a tab string and a latitude and longitude.
 */
package com.syrirex.student.SignUp.MVP;

public interface CoachListContract {

    interface Presenter{
        void coachList(int current, int size, String tab, double latitude, double longitude);
        void destroy();
    }

    interface OnRequestListener{
        void onCoachListResult(com.syrirex.student.SignUp.model.CoachListModel coachListModel);
    }

    interface CoachView{
        void onCoachListResult(com.syrirex.student.SignUp.model.CoachListModel coachListModel);
    }
}
