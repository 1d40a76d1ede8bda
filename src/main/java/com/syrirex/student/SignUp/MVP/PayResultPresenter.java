/*
 * Connects a pay-result view to the shared PayResultModel and acts as that model's listener.
 * Requests go out only while a view is attached, and results arriving after destroy() are dropped.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.model.PayResultDao;
import com.syrirex.student.SignUp.model.SignUrlModel;

public class PayResultPresenter implements PayResultContract.Presenter,PayResultContract.OnRequestListener {
    private PayResultContract.PayResultView payResultView;
    public PayResultPresenter(PayResultContract.PayResultView payResultView){
        this.payResultView = payResultView;
    }
    @Override
    public void signUrl() {
        if (payResultView != null){
            PayResultModel.instance().signUrl(this);
        }
    }

    @Override
    public void payResult(int id) {
        if (payResultView != null){
            // Forwards the payment id unchanged. The model wraps it into the JSON request body.
            PayResultModel.instance().payResult(this,id);
        }
    }

    @Override
    public void destroy() {
        // Clears the view reference but does not cancel requests already enqueued.
        if (payResultView != null){
            payResultView = null;
        }
    }

    @Override
    public void onSignUpUrlResult(SignUrlModel _SignUrlModel) {
        // Null from the model means the request failed. It is forwarded as is, and the error text
        // was already posted by the model.
        if (payResultView !=null){
            payResultView.onSignUpUrlResult(_SignUrlModel);
        }
    }

    @Override
    public void onPayResult(PayResultDao _PayResultDao) {
        if (payResultView !=null){
            payResultView.onPayResult(_PayResultDao);
        }
    }
}
