/*
 * Declares the upload roles: callbacks and a view that receive a ResultDao together with an int
 * type, and a presenter with one method per upload kind plus destroy.
 */
package com.syrirex.student.Public.MVP;

import com.syrirex.student.Creative.view.KbWithWordsCircleProgressBar;
import com.syrirex.student.Public.model.ResultDao;

import java.io.File;

public interface UploadContract {


    interface OnRequestListener {

        void  onUploadResult(int type,ResultDao data);
    }

    interface UploadView {
        void  onUploadResult(int type,ResultDao data);
    }

    interface Presenter {

        /**
         * Only the video upload takes a progress bar, the KbWithWordsCircleProgressBar.
         */
        void communityVideo(File file, KbWithWordsCircleProgressBar bar);

        void pdfresource(File file);

        void avatar(File file);

        void communityImg(File file);

        void destroy();

    }
}
