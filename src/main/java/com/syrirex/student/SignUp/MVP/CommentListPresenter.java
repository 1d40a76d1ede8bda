/*
 * Sits between a CommentListContract.CommentView and CommentListModel. Request methods forward to
 * the shared model with this presenter as the listener, and the listener callbacks pass the
 * results on to the view. Every forward and every callback checks the view field first. After
 * destroy() clears it, new requests are dropped, and replies from calls already in flight are
 * thrown away instead of reaching a detached view.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.model.CommentDao;
import com.syrirex.student.SignUp.model.CommentTagDao;
import com.syrirex.student.SignUp.model.LikeModel;

import java.util.List;

public class CommentListPresenter implements CommentListContract.OnRequestListener,
        CommentListContract.Presenter {
    /**
     * The only state here; it becomes null once destroy() runs.
     */
    private CommentListContract.CommentView commentView;

    public CommentListPresenter(CommentListContract.CommentView commentView) {
        this.commentView = commentView;
    }

    @Override
    public void commentsTagStatis(int coachId) {
        if (commentView != null) {
            // The presenter itself is the listener, so the model's reply comes back through
            // onCommentTagResult below.
            CommentListModel.instance().commentsTagStatis(this, coachId);
        }
    }

    @Override
    public void query(int current, int size, int coachId) {
        if (commentView != null) {
            CommentListModel.instance().query(this, current, size, coachId);
        }
    }

    @Override
    public void query(int current, int size, int coachId, List<Integer> integerList) {
        if (commentView != null) {
            CommentListModel.instance().query(this, current, size, coachId, integerList);
        }
    }

    @Override
    public void like(int id) {
        if (commentView != null) {
            CommentListModel.instance().like(this, id);
        }
    }

    @Override
    public void delete(int id) {
        if (commentView != null) {
            CommentListModel.instance().delete(this, id);
        }
    }

    /**
     * Only clears the view reference. Calls already enqueued in the model still finish, but their
     * results stop at the null checks below.
     */
    @Override
    public void destroy() {
        if (commentView != null) {
            commentView = null;
        }
    }

    /**
     * Results, including null for any failure, reach the view unchanged. Error text has already
     * gone to ShowListUtils in the model.
     */
    @Override
    public void onCommentTagResult(CommentTagDao commentTagDao) {
        if (commentView != null) {
            this.commentView.onCommentTagResult(commentTagDao);
        }
    }

    @Override
    public void onCommentResult(CommentDao commentDao) {
        if (commentView != null) {
            this.commentView.onCommentResult(commentDao);
        }
    }

    @Override
    public void onLikeResult(LikeModel likeModel) {
        if (commentView != null) {
            this.commentView.onLikeResult(likeModel);
        }
    }

    @Override
    public void onDeleteResult(LikeModel likeModel) {
        if (commentView != null) {
            this.commentView.onDeleteResult(likeModel);
        }
    }
}
