/*
 * Contract for a course details screen. The presenter asks for one course by id and for coaches by
 * course id, and results reach the view through matching callbacks.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.model.CourseModel;

public interface CourseDetailsContract {
    interface OnRequestListener {
        /**
         * CoachListModel is named by its full path in both listener interfaces, while CourseModel
         * is imported.
         */
        void onCoachListResult(com.syrirex.student.SignUp.model.CoachListModel coachListModel);

        void onCourseResult(CourseModel courseModel);
    }

    interface CourseView {
        void onCoachListResult(com.syrirex.student.SignUp.model.CoachListModel coachListModel);

        void onCourseResult(CourseModel courseModel);
    }


    interface Presenter {
        void coachList(int current, int size, int courseId);

        void fsuCourseDetail(int id);

        void destroy();
    }
}
