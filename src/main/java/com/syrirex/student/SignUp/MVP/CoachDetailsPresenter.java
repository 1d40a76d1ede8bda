/*
 * Sits between the coach details view and the shared CoachDetailsModel. View calls start requests
 * with the presenter itself as the listener, and each result is passed back to the view. The held
 * view reference is the only state; once destroy clears it, new requests are skipped and late
 * results are dropped.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.model.CoachModel;
import com.syrirex.student.SignUp.model.CourseListModel;
import com.syrirex.student.SignUp.model.Model;

public class CoachDetailsPresenter implements CoachDetailsContract.OnRequestListener, CoachDetailsContract.Presenter {

    private CoachDetailsContract.CoachDetailsView coachDetailsView;

    public CoachDetailsPresenter(CoachDetailsContract.CoachDetailsView coachDetailsView) {
        this.coachDetailsView = coachDetailsView;
    }

    @Override
    public void coachDetail(int coachId) {
        // No request is sent after destroy, since its result would have nowhere to go.
        if (coachDetailsView != null){
            CoachDetailsModel.instance()
                    .coachDetail(this, coachId);
        }
    }

    @Override
    public void fsuCourseList(int current, int size, int coachId) {
        if (coachDetailsView != null){
            CoachDetailsModel.instance()
                    .fsuCourseList(this, current, size, coachId);
        }
    }

    @Override
    public void queryIsComments(int courseId, int coachId) {
        if (coachDetailsView != null){
            CoachDetailsModel.instance()
                    .queryIsComments(this, courseId, coachId);
        }
    }

    @Override
    public void destroy() {
        if (coachDetailsView != null){
            // Clearing the reference does not cancel calls already enqueued. Their callbacks still
            // reach this presenter and are discarded by the null checks below.
            coachDetailsView = null;
        }
    }

    @Override
    public void onCoachResult(CoachModel coachModel) {
        // Null results are forwarded as they are, so the view must handle a null coach model.
        if (coachDetailsView != null){
            coachDetailsView.onCoachResult(coachModel);
        }
    }

    @Override
    public void onCourseListResult(CourseListModel courseListModel) {
        if (coachDetailsView != null){
            coachDetailsView.onCourseListResult(courseListModel);
        }
    }

    @Override
    public void onIsCommentResult(Model model) {
        if (coachDetailsView != null){
            coachDetailsView.onIsCommentResult(model);
        }
    }
}
