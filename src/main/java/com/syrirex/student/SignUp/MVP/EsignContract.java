/*
 * Contract for the e-sign screen: what the model reports back, what the presenter accepts, and
 * what the view receives. The listener and view interfaces share the same three results, so a
 * presenter can forward each one straight through.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.Coupon.model.CouponExModel;
import com.syrirex.student.SignUp.model.ContractResultModel;
import com.syrirex.student.SignUp.model.SignUrlModel;

public interface EsignContract {

    interface OnRequestListener {

        void onSignUpUrlResult(SignUrlModel signUrlModel);

        /**
         * The result of sending the contract arrives as a CouponExModel.
         */
        void onEsignResult(CouponExModel couponExModel);

        void onContractResultModel(ContractResultModel contractResultModel);

    }


    interface Presenter {

        void signUrl();

        void sendContract(String emailAddress);

        void signResult();

        void destroy();

    }


    interface EsignView {

        void onSignUpUrlResult(SignUrlModel signUrlModel);

        void onEsignResult(CouponExModel couponExModel);

        void onContractResultModel(ContractResultModel contractResultModel);

    }


}
