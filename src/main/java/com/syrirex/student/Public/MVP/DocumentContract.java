/*
 * Declares the document lookup roles: a model callback and a view that each receive a DocumentDao,
 * and a presenter that starts the query and is released by destroy.
 */
package com.syrirex.student.Public.MVP;

import com.syrirex.student.Public.model.DocumentDao;

public interface DocumentContract {


    interface OnRequestListener {

        void  onDocumentResult(DocumentDao data);
    }

    interface DocumentView {
        void  onDocumentResult(DocumentDao data);
    }

    interface Presenter {

        void queryDocument(int terminalPort,int type);

        void destroy();

    }
}
