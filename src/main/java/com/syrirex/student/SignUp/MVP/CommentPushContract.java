/*
 * Defines the roles for posting a coach comment. The presenter takes create and image-upload
 * requests, the model reports back through OnRequestListener, and the view receives the same two
 * results.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.Creative.view.KbWithWordsCircleProgressBar;
import com.syrirex.student.Public.model.ResultDao;
import com.syrirex.student.SignUp.model.LikeModel;

import java.io.File;

public interface CommentPushContract {
    interface OnRequestListener {
        void onCreateResult(LikeModel likeModel);

        void onUploadResult(ResultDao resultDao);
    }

    interface CommentPushView {
        void onCreateResult(LikeModel likeModel);

        void onUploadResult(ResultDao resultDao);
    }


    interface Presenter {
        /**
         * CommentPushModel calls isEmpty on content, imgs and tag, so they must be non-null. An
         * empty one is left out of the request.
         */
        void create(int coachId, String content, String imgs, int star, String tag);

        void communityImg(File file, KbWithWordsCircleProgressBar kw);

        void destroy();
    }
}
