/*
 * Connects a CommentPushContract.CommentPushView to CommentPushModel. It forwards create and
 * image-upload requests with itself as the listener, and passes results to the view while the view
 * reference is set. After destroy() clears the reference, new requests are skipped and late
 * results are dropped.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.Creative.view.KbWithWordsCircleProgressBar;
import com.syrirex.student.Public.model.ResultDao;
import com.syrirex.student.SignUp.model.LikeModel;

import java.io.File;

public class CommentPushPresenter implements CommentPushContract.OnRequestListener,
        CommentPushContract.Presenter {
    private CommentPushContract.CommentPushView commentPushView;

    public CommentPushPresenter(CommentPushContract.CommentPushView commentPushView) {
        this.commentPushView = commentPushView;
    }

    @Override
    public void create(int coachId, String content, String imgs, int star, String tag) {
        if (commentPushView != null) {
            CommentPushModel.instance().create(this, coachId, content, imgs, star, tag);
        }
    }

    @Override
    public void communityImg(File file, KbWithWordsCircleProgressBar kw) {
        if (commentPushView != null) {
            CommentPushModel.instance().communityImg(this, file, kw);
        }
    }

    @Override
    public void destroy() {
        if (commentPushView != null) {
            commentPushView = null;
        }
    }

    /**
     * The LikeModel reply, or null on any failure, goes to the view only if it hasn't been
     * destroyed.
     */
    @Override
    public void onCreateResult(LikeModel likeModel) {
        if (commentPushView != null) {
            this.commentPushView.onCreateResult(likeModel);
        }
    }

    @Override
    public void onUploadResult(ResultDao resultDao) {
        if (commentPushView != null) {
            this.commentPushView.onUploadResult(resultDao);
        }
    }
}
