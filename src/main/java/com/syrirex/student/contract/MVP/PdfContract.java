package com.syrirex.student.contract.MVP;

import com.syrirex.student.contract.model.CreateContractModel;
import com.syrirex.student.contract.model.InsContractGeneralTemplateModel;
import com.syrirex.student.contract.model.LastcontractModel;
import com.syrirex.student.contract.model.OntractpdfImageModel;
import com.syrirex.student.contract.model.PdfResultDao;

/**
 * Contract for the e-contract calls (contractGeneral/*). The presenter starts the requests; each
 * result reaches the view through the matching callback, with null meaning the call failed.
 */
public interface PdfContract {

    interface Presenter {

        void insContractGeneralTemplate(String classType, String insId);

        void createContract(String address, String amount, String cardNum, String classType, String insId,
                            String mobile, String name, int orderId, String isIIAcount, int opt);

        void confirmContract(String imageUrl, String pdfUrl, String status, String userId, String contractNo, String type);

        void lastcontract();

        void ontractpdfImage2(String id, String contractNo);

        void destroy();
    }

    interface OnRequestListener {

        void onInsContractGeneralTemplateResult(InsContractGeneralTemplateModel model);

        void onCreateContractResult(CreateContractModel model);

        void onConfirmContractResult(PdfResultDao model);

        void onLastcontractResult(LastcontractModel model);

        void ontractpdfImage2Result(OntractpdfImageModel model);
    }

    interface PdfView {

        void onInsContractGeneralTemplateResult(InsContractGeneralTemplateModel model);

        void onCreateContractResult(CreateContractModel model);

        void onConfirmContractResult(PdfResultDao model);

        void onLastcontractResult(LastcontractModel model);

        /**
         * The contract page as raw text; every screen implements it, no request of this presenter
         * answers through it.
         */
        void ontractpdfImageResult(String data);

        void ontractpdfImage2Result(OntractpdfImageModel model);
    }
}
