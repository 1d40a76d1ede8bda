/*
 * Bridges the course-details view and CourseDetailsModel. View requests go to the shared model
 * with this presenter as the listener, and results come back through the presenter to the view.
 * After destroy() the view reference is null, so new requests are not sent and replies to requests
 * already in flight are dropped.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.model.CoachListModel;
import com.syrirex.student.SignUp.model.CourseModel;

public class CourseDetailsPresenter implements CourseDetailsContract.OnRequestListener, CourseDetailsContract.Presenter {


    private CourseDetailsContract.CourseView courseView;

    public CourseDetailsPresenter(CourseDetailsContract.CourseView courseView) {
        this.courseView = courseView;
    }

    /**
     * Nothing is sent once the view has been detached.
     */
    @Override
    public void coachList(int courseId, int page, int pageSize) {
        if (courseView != null) {
            CourseDetailsModel.instance().coachList(this, courseId, page, pageSize);
        }
    }

    @Override
    public void fsuCourseDetail(int courseId) {
        if (courseView != null) {
            CourseDetailsModel.instance().fsuCourseDetail(this, courseId);
        }
    }

    @Override
    public void destroy() {
        if (courseView != null) {
            courseView = null;
        }
    }

    /**
     * courseModel is null after any HTTP, business-code or network failure and is passed on
     * unchanged.
     */
    @Override
    public void onCourseResult(CourseModel courseModel) {
        if (courseView != null) {
            courseView.onCourseResult(courseModel);
        }
    }

    @Override
    public void onCoachListResult(CoachListModel coachListModel) {
        if (courseView != null) {
            courseView.onCoachListResult(coachListModel);
        }
    }
}
