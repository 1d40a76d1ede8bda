/*
 * Routes upload requests from a view to UploadModel, passing itself as the callback and the url
 * given at construction. Each result comes back through onUploadResult and reaches the view only
 * while it is attached.
 */
package com.syrirex.student.Public.MVP;

import com.syrirex.student.Creative.view.KbWithWordsCircleProgressBar;
import com.syrirex.student.Public.model.ResultDao;

import java.io.File;

public class UploadPresenter implements UploadContract.Presenter, UploadContract.OnRequestListener {

    private UploadContract.UploadView uploatView;
    /**
     * The url is fixed at construction and sent unchanged with every upload call.
     */
    private String url;

    public UploadPresenter(UploadContract.UploadView uploatView, String url) {
        this.uploatView = uploatView;
        this.url=url;
    }

    @Override
    public void communityVideo(File file, KbWithWordsCircleProgressBar bar) {
        // Each upload method checks the same guard. Once destroy clears the view, calls do
        // nothing.
        if (uploatView != null) {
            UploadModel.instance().communityVideo(this,url, file,bar);
        }
    }

    @Override
    public void pdfresource(File file) {
        if (uploatView != null) {
            UploadModel.instance().pdfresource(this,url, file);
        }
    }

    @Override
    public void avatar(File file) {
        if (uploatView != null) {
            UploadModel.instance().avatar(this,url, file);
        }
    }

    @Override
    public void communityImg(File file) {
        if (uploatView != null) {
            UploadModel.instance().communityImg(this,url, file);
        }
    }

    @Override
    public void destroy() {
        // Clearing the view is what stops both new uploads and the delivery of late results.
        if (uploatView != null) {
            uploatView = null;
        }
    }

    @Override
    public void onUploadResult(int type, ResultDao data) {
        if (uploatView != null) {
            uploatView.onUploadResult(type, data);
        }
    }


}
