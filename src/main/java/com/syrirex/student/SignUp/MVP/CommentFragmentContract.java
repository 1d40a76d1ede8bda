/*
 * Declares the roles for the comment fragment: a presenter that requests a coach's tag statistics
 * and a page of comments, a listener that receives both results, and the view they are forwarded
 * to.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.model.CommentDao;
import com.syrirex.student.SignUp.model.CommentTagDao;

public interface CommentFragmentContract {

    interface Presenter{
        void commentsTagStatis(int coachId);
        void query(int current, int size, int coachId);
        void destroy();

    }

    interface OnRequestListener{
        void onCommentTagResult(CommentTagDao dao);
        void onCommentResult(CommentDao dao);
    }

    interface CommentView{
        void onCommentTagResult(CommentTagDao dao);
        void onCommentResult(CommentDao dao);
    }
}
