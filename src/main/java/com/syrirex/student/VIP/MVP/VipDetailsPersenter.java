/*
 * Sits between a VipDetailsView and the shared VipDetailsModel. Each request method forwards to
 * the model with this presenter as the listener, and each result callback relays the model's
 * value, including null for failures, to the view. Requests are dropped while no view is attached.
 * destroy clears the view, so responses that arrive later are ignored instead of reaching a
 * detached view.
 */
package com.syrirex.student.VIP.MVP;

import com.syrirex.student.Utils.base.BasePageDao;
import com.syrirex.student.VIP.model.OrderModel;
import com.syrirex.student.VIP.model.QuestionRecentPayUserDao;
import com.syrirex.student.VIP.model.VipGoodModel;
import com.syrirex.student.VIP.model.VipUserModel;

public class VipDetailsPersenter implements VipDetailsContract.Presenter,VipDetailsContract.OnVipDetailsListener {

    private VipDetailsContract.VipDetailsView vipDetailsView;

    public VipDetailsPersenter(VipDetailsContract.VipDetailsView vipDetailsView){
        this.vipDetailsView = vipDetailsView;
    }

    @Override
    public void getVipUserNew() {
        if(vipDetailsView != null){
            VipDetailsModel.instance().getVipUserNew(this);
        }
    }

    @Override
    public void getVipGoodsNew(Integer id) {
        if(vipDetailsView != null){
            VipDetailsModel.instance().getVipGoodsNew(this,id);
        }
    }

    @Override
    public void createOrder(int id) {
        if(vipDetailsView != null){
            VipDetailsModel.instance().createOrder(this,id);
        }
    }

    @Override
    public void getRecentPayUser(Integer id) {
        if(vipDetailsView != null){
            // The id is passed to the model as its size argument.
            VipDetailsModel.instance().getRecentPayUser(this,id);
        }
    }

    @Override
    public void destroy() {
        if(vipDetailsView != null){
            vipDetailsView = null;
        }
    }

    @Override
    public void onVipUserNewResult(VipUserModel vipDao) {
        // The model answers asynchronously, possibly after destroy, so the view may be gone by now
        // and is checked first.
        if (vipDetailsView!=null){
            vipDetailsView.onVipUserNewResult(vipDao);
        }
    }

    @Override
    public void onVipGoodsNewResult(VipGoodModel vipGoodModel) {
        if (vipDetailsView!=null){
            vipDetailsView.onVipGoodsNewResult(vipGoodModel);
        }
    }

    @Override
    public void onOrderResult(OrderModel orderModel) {
        if (vipDetailsView!=null){
            vipDetailsView.onOrderResult(orderModel);
        }
    }

    @Override
    public void onRecentPayUserResult(BasePageDao<QuestionRecentPayUserDao> basePageDao) {
        if (vipDetailsView!=null){
            vipDetailsView.onRecentPayUserResult(basePageDao);
        }
    }
}
