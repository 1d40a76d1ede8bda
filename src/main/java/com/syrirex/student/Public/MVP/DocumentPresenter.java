/*
 * Bridges DocumentView and DocumentModel. It passes itself to the model as the callback and
 * forwards results to the view only while one is still attached.
 */
package com.syrirex.student.Public.MVP;

import com.syrirex.student.Public.model.DocumentDao;

public class DocumentPresenter implements DocumentContract.Presenter, DocumentContract.OnRequestListener {

    private DocumentContract.DocumentView documentView;

    public DocumentPresenter(DocumentContract.DocumentView documentView) {
        this.documentView = documentView;
    }

    @Override
    public void queryDocument(int terminalPort, int type) {
        // After destroy, or if the view was null at construction, no request is started.
        if (documentView != null) {
            DocumentModel.instance().queryDocument(this, terminalPort, type);
        }
    }

    @Override
    public void destroy() {
        if (documentView != null) {
            documentView = null;
        }
    }

    @Override
    public void onDocumentResult(DocumentDao data) {
        // Results that arrive after destroy are dropped, because the view reference is then null.
        if (documentView != null) {
            documentView.onDocumentResult(data);
        }
    }


}
