/*
 * Declares the three roles of the coach details screen: the presenter the view calls to start
 * requests, the listener the network model reports to, and the view that receives the results.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.model.CoachModel;
import com.syrirex.student.SignUp.model.CourseListModel;
import com.syrirex.student.SignUp.model.Model;

public interface CoachDetailsContract {

    interface Presenter{
        void coachDetail(int coachId);
        void fsuCourseList(int current,int size,int coachId);
        void queryIsComments(int courseId, int coachId);
        void destroy();

    }

    /**
     * Each result method receives null when its request did not succeed, so implementations must
     * check before use.
     */
    interface OnRequestListener{
        void onCoachResult(CoachModel coachModel);
        void onCourseListResult(CourseListModel courseListModel);
        void onIsCommentResult(Model model);
    }

    interface CoachDetailsView{
        void onCoachResult(CoachModel coachModel);
        void onCourseListResult(CourseListModel courseListModel);
        void onIsCommentResult(Model coachModel);
    }
}
