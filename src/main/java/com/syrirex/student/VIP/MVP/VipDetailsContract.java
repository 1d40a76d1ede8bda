/*
 * Declares the three roles of the membership-details screen. The Presenter takes requests from the
 * view, OnVipDetailsListener receives results from the model, and VipDetailsView gets those
 * results back. The last two carry identical callbacks, so a presenter can forward each one
 * unchanged. A null argument signals a failed request.
 */
package com.syrirex.student.VIP.MVP;

import com.syrirex.student.Utils.base.BasePageDao;
import com.syrirex.student.VIP.model.OrderModel;
import com.syrirex.student.VIP.model.QuestionRecentPayUserDao;
import com.syrirex.student.VIP.model.VipGoodModel;
import com.syrirex.student.VIP.model.VipUserModel;

public interface VipDetailsContract {

    interface Presenter {

        void getVipUserNew();
        void getVipGoodsNew(Integer id);
        void createOrder(int id);
        void getRecentPayUser(Integer id);
        void destroy();

    }

    interface OnVipDetailsListener {

        void onVipUserNewResult(VipUserModel vipDao);
        void onVipGoodsNewResult(VipGoodModel vipGoodModel);
        void onOrderResult(OrderModel orderModel);
        void onRecentPayUserResult(BasePageDao<QuestionRecentPayUserDao> basePageDao);

    }

    interface VipDetailsView {

        void onVipUserNewResult(VipUserModel vipDao);
        void onVipGoodsNewResult(VipGoodModel vipGoodModel);
        void onOrderResult(OrderModel orderModel);
        void onRecentPayUserResult(BasePageDao<QuestionRecentPayUserDao> basePageDao);

    }

}
