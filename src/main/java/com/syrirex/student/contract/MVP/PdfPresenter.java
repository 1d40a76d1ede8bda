/*
 * Forwards each view request to the shared PdfModel with its own base URL and with itself as
 * listener, then relays each result back to the view. pdfView doubles as an alive flag that every
 * request and every callback checks. A request already in flight still runs to the end in
 * PdfModel; only its delivery to the view is dropped.
 */
package com.syrirex.student.contract.MVP;

import com.syrirex.student.contract.model.CreateContractModel;
import com.syrirex.student.contract.model.InsContractGeneralTemplateModel;
import com.syrirex.student.contract.model.LastcontractModel;
import com.syrirex.student.contract.model.OntractpdfImageModel;
import com.syrirex.student.contract.model.PdfResultDao;

/**
 * Passes PdfModel results to the view. The base URL (with its trailing "/") is fixed per
 * presenter, because the contract calls are served by the signup service for most screens and by
 * the community service for the message route. After destroy() no request starts and late
 * results are dropped.
 */
public class PdfPresenter implements PdfContract.Presenter, PdfContract.OnRequestListener {

    private PdfContract.PdfView pdfView;
    /**
     * Fixed at construction and passed with each call, since PdfModel keeps no URL of its own.
     */
    private String url;

    public PdfPresenter(PdfContract.PdfView pdfView, String url) {
        this.pdfView = pdfView;
        this.url = url;
    }

    @Override
    public void insContractGeneralTemplate(String classType, String insId) {
        if (pdfView != null) {
            // Passing this as the listener sends the answer through the matching result method
            // below rather than straight to the view.
            PdfModel.instance().insContractGeneralTemplate(this, url, classType, insId);
        }
    }

    @Override
    public void createContract(String address, String amount, String cardNum, String classType, String insId,
                               String mobile, String name, int orderId, String isIIAcount, int opt) {
        if (pdfView != null) {
            PdfModel.instance().createContract(this, url, address, amount, cardNum, classType, insId,
                    mobile, name, orderId, isIIAcount, opt);
        }
    }

    @Override
    public void confirmContract(String imageUrl, String pdfUrl, String status, String userId, String contractNo, String type) {
        if (pdfView != null) {
            PdfModel.instance().confirmContract(this, url, imageUrl, pdfUrl, status, userId, contractNo, type);
        }
    }

    @Override
    public void lastcontract() {
        if (pdfView != null) {
            PdfModel.instance().lastcontract(this, url);
        }
    }

    @Override
    public void ontractpdfImage2(String id, String contractNo) {
        if (pdfView != null) {
            PdfModel.instance().ontractpdfImage2(this, url, id, contractNo);
        }
    }

    @Override
    public void destroy() {
        // Only the reference is cleared, so a second call does nothing; pdfView is never set
        // again, so the presenter cannot be reused afterwards.
        if (pdfView != null) {
            pdfView = null;
        }
    }

    @Override
    public void onInsContractGeneralTemplateResult(InsContractGeneralTemplateModel model) {
        // The check matters because the reply may arrive after the screen is gone; null models are
        // forwarded as they are, so the view must handle them.
        if (pdfView != null) {
            pdfView.onInsContractGeneralTemplateResult(model);
        }
    }

    @Override
    public void onCreateContractResult(CreateContractModel model) {
        if (pdfView != null) {
            pdfView.onCreateContractResult(model);
        }
    }

    @Override
    public void onConfirmContractResult(PdfResultDao model) {
        if (pdfView != null) {
            pdfView.onConfirmContractResult(model);
        }
    }

    @Override
    public void onLastcontractResult(LastcontractModel model) {
        if (pdfView != null) {
            pdfView.onLastcontractResult(model);
        }
    }

    @Override
    public void ontractpdfImage2Result(OntractpdfImageModel model) {
        if (pdfView != null) {
            pdfView.ontractpdfImage2Result(model);
        }
    }
}
