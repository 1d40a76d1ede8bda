/*
 * Defines the three roles of the order screen. The view asks the Presenter for VIP, pay-list,
 * consume-list or exam-room orders. The presenter hands the work to a model, which reports back
 * through OnRequestListener, and each result is passed on to OrderView with the same code and
 * model object.
 */
package com.syrirex.student.Order.MVP;

import com.syrirex.student.Order.model.OrderExamRoomModel;
import com.syrirex.student.Order.model.OrderSimulatorConsumeListModel;
import com.syrirex.student.Order.model.OrderSimulatorPayListModel;
import com.syrirex.student.Order.model.OrderVipModel;

public interface IContract {
    /**
     * Callbacks the model invokes when a request succeeds; the model shown here always passes 1 as
     * the code.
     */
    interface OnRequestListener {
        void onVipResult(int code, OrderVipModel orderVipModel);
        void onPayResult(int code, OrderSimulatorPayListModel orderSimulatorPayListModel);
        void onConsumeResult(int code, OrderSimulatorConsumeListModel orderSimulatorConsumeListModel);
        void onExamRoomResult(int code, OrderExamRoomModel orderExamRoomModel);
    }
    interface Presenter {
        void queryVipQuestionOrder();
        void payList(int pageNum,int pageSize);
        void consumeList(int pageNum, int pageSize);
        void queryExamRoomOrder(Integer examRoomId);
        void destroy();
    }
    interface OrderView {
        void onVipResult(int code, OrderVipModel orderVipModel);
        void onPayResult(int code, OrderSimulatorPayListModel orderSimulatorPayListModel);
        void onConsumeResult(int code, OrderSimulatorConsumeListModel orderSimulatorConsumeListModel);
        void onExamRoomResult(int code, OrderExamRoomModel orderExamRoomModel);
    }
}
