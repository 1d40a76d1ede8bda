/*
 * Declares the roles for the full comment list. It adds to the fragment's tag statistics and paged
 * query an overloaded query that carries a list of grade values, plus like and delete actions
 * keyed by an integer id.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.model.CommentDao;
import com.syrirex.student.SignUp.model.CommentTagDao;
import com.syrirex.student.SignUp.model.LikeModel;

import java.util.List;

public interface CommentListContract {

    interface Presenter{
        void commentsTagStatis(int coachId);
        void query(int current, int size, int coachId);
        void query(int current, int size, int coachId, List<Integer> grade);
        void like(int id);
        void delete(int id);
        void destroy();

    }

    interface OnRequestListener{
        void onCommentTagResult(CommentTagDao dao);
        void onCommentResult(CommentDao dao);
        /**
         * Like and delete results share the LikeModel type in both the listener and the view.
         */
        void onLikeResult(LikeModel model);
        void onDeleteResult(LikeModel model);
    }

    interface CommentView{
        void onCommentTagResult(CommentTagDao dao);
        void onCommentResult(CommentDao dao);
        void onLikeResult(LikeModel model);
        void onDeleteResult(LikeModel model);
    }
}
