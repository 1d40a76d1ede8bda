/*
 * Describes the sign-up order screen. The view asks the Presenter to list orders, fetch a contract
 * URL or cancel an order. Results come back through OnRequestListener to SignUpOrderView, and the
 * shown model passes null when a request fails.
 */
package com.syrirex.student.Order.MVP;

import com.syrirex.student.Order.model.OrderSignUpModel;
import com.syrirex.student.Order.model.OrderSignUpUrlModel;
import com.syrirex.student.Public.model.ResultDao;

public interface SignUpOrderContract {
    interface OnRequestListener {
        void onOrderResult(OrderSignUpModel orderSignUpModel);
        void onUrlResult(OrderSignUpUrlModel orderSignUpUrlModel);
        void onCancelResult(ResultDao resultDao);
    }

    interface Presenter {
        void orderList(int pageNum,int pageSize);
        void contractUrl(int id);
        void cancelOrder(int id);
        void destroy();
    }

    interface SignUpOrderView {
        void onOrderResult(OrderSignUpModel orderSignUpModel);
        void onUrlResult(OrderSignUpUrlModel orderSignUpUrlModel);
        void onCancelResult(ResultDao resultDao);
    }
}
