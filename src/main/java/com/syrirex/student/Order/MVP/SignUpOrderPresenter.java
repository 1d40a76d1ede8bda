/*
 * Connects the sign-up order view to SignUpOrderModel. Requests go to the shared model with this
 * presenter as listener, and results, including null on failure, are passed straight to the view.
 * Requests and results are both skipped once the view is null.
 */
package com.syrirex.student.Order.MVP;

import com.syrirex.student.Order.model.OrderSignUpModel;
import com.syrirex.student.Order.model.OrderSignUpUrlModel;
import com.syrirex.student.Public.model.ResultDao;

public class SignUpOrderPresenter implements SignUpOrderContract.Presenter, SignUpOrderContract.OnRequestListener {
    private SignUpOrderContract.SignUpOrderView singUpOrderView;
    private String url;

    public SignUpOrderPresenter(SignUpOrderContract.SignUpOrderView singUpOrderView,String url){
        this.singUpOrderView = singUpOrderView;
        this.url = url;
    }

    @Override
    public void orderList(int pageNum,int pageSize) {
        if(singUpOrderView!=null)
            SignUpOrderModel.instance().orderList(this,url,pageNum,pageSize);
    }

    @Override
    public void contractUrl(int id) {
        if(singUpOrderView!=null)
            SignUpOrderModel.instance().contractUrl(this,url,id);
    }

    /**
     * The url held here is not passed, because the model reads the sign-up service URL itself for
     * cancelling.
     */
    @Override
    public void cancelOrder(int id) {
        if(singUpOrderView!=null)
            SignUpOrderModel.instance().cancelOrder(this,id);
    }

    /**
     * Only the view is cleared and url stays set, but the null view still blocks new requests and
     * drops late results.
     */
    @Override
    public void destroy() {
        if(singUpOrderView!=null){
            singUpOrderView = null;
        }
    }

    @Override
    public void onOrderResult(OrderSignUpModel orderSignUpModel) {
        if(singUpOrderView!=null)
            singUpOrderView.onOrderResult(orderSignUpModel);
    }

    @Override
    public void onUrlResult(OrderSignUpUrlModel orderSignUpUrlModel) {
        if(singUpOrderView!=null)
            singUpOrderView.onUrlResult(orderSignUpUrlModel);
    }

    @Override
    public void onCancelResult(ResultDao resultDao) {
        if(singUpOrderView!=null)
            singUpOrderView.onCancelResult(resultDao);
    }
}
