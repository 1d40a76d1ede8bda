/*
 * Passes the e-sign view's requests for the signing URL, the contract result and the contract
 * email to the shared EsignModel, and relays each result back. The presenter acts as the model's
 * listener, and every request and result is guarded by a null check on the view. Once destroy()
 * clears the view, new requests are skipped and late results are dropped.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.Coupon.model.CouponExModel;
import com.syrirex.student.SignUp.model.ContractResultModel;
import com.syrirex.student.SignUp.model.SignUrlModel;

public class EsignPresenter implements EsignContract.OnRequestListener, EsignContract.Presenter {
    /**
     * Set by the constructor and cleared by destroy(); a null value stops both requests and result
     * delivery.
     */
    private EsignContract.EsignView esignView;

    public EsignPresenter(EsignContract.EsignView esignView) {
        this.esignView = esignView;
    }

    @Override
    public void signUrl() {
        if (esignView != null) {
            EsignModel.instance().signUrl(this);
        }
    }

    @Override
    public void signResult() {
        if (esignView != null) {
            EsignModel.instance().signResult(this);
        }
    }

    @Override
    public void sendContract(String emailAddress) {
        if (esignView != null) {
            EsignModel.instance().sendContract(this, emailAddress);
        }
    }


    /**
     * Clearing the view stops callbacks from requests still in flight from reaching a detached
     * screen.
     */
    @Override
    public void destroy() {
        if (esignView != null) {
            esignView = null;
        }
    }

    @Override
    public void onSignUpUrlResult(SignUrlModel signUrlModelResult) {
        if (esignView != null) {
            esignView.onSignUpUrlResult(signUrlModelResult);
        }
    }

    /**
     * Receives null when the model reports an error and passes it on unchanged.
     */
    @Override
    public void onEsignResult(CouponExModel couponExModelResult) {
        if (esignView != null) {
            esignView.onEsignResult(couponExModelResult);
        }
    }

    @Override
    public void onContractResultModel(ContractResultModel contractResultModelResult) {
        if (esignView != null) {
            esignView.onContractResultModel(contractResultModelResult);
        }
    }
}
