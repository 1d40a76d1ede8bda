/*
 * Connects an order view to ImOrderModel. Each request method forwards to the shared model, with
 * this presenter as listener and the base URL given at construction. Each result callback passes
 * the data on to the view. A null view, as left by destroy, turns both requests and late results
 * into no-ops, so destroy must be called when the view goes away.
 */
package com.syrirex.student.Order.MVP;

import com.syrirex.student.Order.model.OrderExamRoomModel;
import com.syrirex.student.Order.model.OrderSimulatorConsumeListModel;
import com.syrirex.student.Order.model.OrderSimulatorPayListModel;
import com.syrirex.student.Order.model.OrderVipModel;

public class OrderPresenter implements IContract.Presenter, IContract.OnRequestListener {
    private IContract.OrderView orderView;
    private String url;

    /**
     * url is the base URL handed to every model request this presenter makes.
     */
    public OrderPresenter(IContract.OrderView orderView, String url) {
        this.orderView = orderView;
        this.url = url;
    }

    @Override
    public void queryVipQuestionOrder() {
        if (orderView != null)
            ImOrderModel.instance().queryVipQuestionOrder(this, url);
    }

    @Override
    public void payList(int pageNum, int pageSize) {
        if (orderView != null)
            ImOrderModel.instance().payList(this, pageNum, pageSize, url);
    }

    @Override
    public void consumeList(int pageNum, int pageSize) {
        if (orderView != null)
            ImOrderModel.instance().consumeList(this, pageNum, pageSize, url);
    }

    @Override
    public void queryExamRoomOrder(Integer examRoomId) {
        if (orderView != null)
            ImOrderModel.instance().queryExamRoomOrder(this, examRoomId, url);
    }

    /**
     * Clears the view and the URL, so results of requests still in flight find a null view and are
     * dropped. Calling it a second time does nothing more.
     */
    @Override
    public void destroy() {
        if (orderView != null) {
            this.url = null;
            this.orderView = null;
        }
    }

    @Override
    public void onVipResult(int code, OrderVipModel orderVipModel) {
        if (orderView != null)
            orderView.onVipResult(code, orderVipModel);
    }

    @Override
    public void onPayResult(int code, OrderSimulatorPayListModel orderSimulatorPayListModel) {
        if (orderView != null)
            orderView.onPayResult(code, orderSimulatorPayListModel);
    }

    @Override
    public void onConsumeResult(int code, OrderSimulatorConsumeListModel orderSimulatorConsumeListModel) {
        if (orderView != null)
            orderView.onConsumeResult(code, orderSimulatorConsumeListModel);
    }

    @Override
    public void onExamRoomResult(int code, OrderExamRoomModel orderExamRoomModel) {
        if (orderView != null)
            orderView.onExamRoomResult(code, orderExamRoomModel);
    }
}
