/*
 * Connects the comment view to the shared CommentFragmentModel and passes itself as the listener
 * for both the tag statistics and the comment page requests. The view reference is its only state.
 * Requests are sent and results forwarded only while it is set.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.model.CommentDao;
import com.syrirex.student.SignUp.model.CommentTagDao;

public class CommentFragmentPresenter implements CommentFragmentContract.OnRequestListener, CommentFragmentContract.Presenter {

    private CommentFragmentContract.CommentView commentView;

    public CommentFragmentPresenter(CommentFragmentContract.CommentView commentView) {
        this.commentView = commentView;
    }

    @Override
    public void commentsTagStatis(int coachId) {
        if (commentView != null){
            CommentFragmentModel.instance()
                    .commentsTagStatis(this, coachId);
        }
    }

    @Override
    public void query(int current, int size, int coachId) {
        if (commentView != null){
            CommentFragmentModel.instance()
                    .query(this, current, size, coachId);
        }
    }

    @Override
    public void destroy() {
        // destroy leaves enqueued calls running. Their results still reach the listener methods
        // below and are dropped there.
        if (commentView != null){
            commentView = null;
        }
    }

    @Override
    public void onCommentTagResult(CommentTagDao dao) {
        if (commentView != null){
            commentView.onCommentTagResult(dao);
        }
    }

    @Override
    public void onCommentResult(CommentDao dao) {
        if (commentView != null){
            commentView.onCommentResult(dao);
        }
    }
}
