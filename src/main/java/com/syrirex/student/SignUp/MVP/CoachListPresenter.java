/*
 * Forwards coach list requests from the view to the shared CoachListModel and returns each result
 * to the view while it is still attached. destroy detaches the view, so later results are ignored.
 */
package com.syrirex.student.SignUp.MVP;

public class CoachListPresenter implements CoachListContract.OnRequestListener, CoachListContract.Presenter {

    private CoachListContract.CoachView coachView;

    public CoachListPresenter(CoachListContract.CoachView coachView) {
        this.coachView = coachView;
    }

    @Override
    public void coachList(int current, int size, String keyword, double latitude, double longitude) {
        if (coachView != null){
            // The keyword parameter is sent as the model's tab argument.
            CoachListModel.instance().coachList(
                    this,
                    current,
                    size,
                    keyword,
                    latitude,
                    longitude
            );
        }
    }

    @Override
    public void destroy() {
        if (coachView != null){
            coachView = null;
        }
    }

    @Override
    public void onCoachListResult(com.syrirex.student.SignUp.model.CoachListModel coachListModel) {
        if (coachView != null){
            coachView.onCoachListResult(coachListModel);
        }
    }
}
