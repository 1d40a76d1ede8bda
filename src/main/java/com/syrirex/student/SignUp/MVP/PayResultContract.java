/*
 * Declares the pay-result screen's three roles. The presenter starts the sign-URL and pay-result
 * requests, the listener receives their parsed models, and the view receives the same two
 * callbacks with null standing for a failed request.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.model.PayResultDao;
import com.syrirex.student.SignUp.model.SignUrlModel;

public interface PayResultContract {
    interface Presenter{
        void signUrl();
        void payResult(int id);
        void destroy();
    }
    interface OnRequestListener{
        void onSignUpUrlResult(SignUrlModel _SignUrlModel);
        void onPayResult(PayResultDao _PayResultDao);
    }

    interface PayResultView{
        void onSignUpUrlResult(SignUrlModel _SignUrlModel);
        void onPayResult(PayResultDao _PayResultDao);

    }
}
