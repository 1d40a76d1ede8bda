/*
 * Connects a PayContract.PayView to the shared PayModel. Each request method hands the call to
 * PayModel.instance() with this presenter as the listener. Each result callback forwards the
 * model's value, which is null on failure, to the view unchanged. The view reference is the only
 * state. Requests start and results are delivered only while it is non-null, so after destroy()
 * new requests are ignored and late replies are dropped.
 */
package com.syrirex.student.Simulator.MVP;

import com.syrirex.student.Home.model.Model;
import com.syrirex.student.Home.model.wxModel;
import com.syrirex.student.SignUp.model.zfbModel;

public class PayPresenter implements PayContract.Presenter, PayContract.OnPayListener {
    /**
     * Set by the constructor and cleared only by destroy(). Every method checks it before use.
     */
    PayContract.PayView payView;

    public PayPresenter(PayContract.PayView payView) {
        this.payView = payView;
    }

    @Override
    public void addOrderLongStudent(String token, Integer courseId, Integer studentType) {
        if (payView != null) {
            // Passing this as the listener routes the asynchronous reply back to
            // onOrderLongStudentResult below.
            PayModel.instance().addOrderLongStudent(this, token, courseId, studentType);
        }
    }

    @Override
    public void addOrderSimulator(String token, int simulatorId, int optType, String date) {
        if (payView != null) {
            PayModel.instance().addOrderSimulator(this, token, simulatorId, optType, date);
        }
    }

    @Override
    public void addOrderSimulator1(String token, int simulatorId, int optType, String date, String extraName, String extraAddr) {
        if (payView != null) {
            // The result is reported through onOrderSimulatorResult, which it shares with
            // addOrderSimulator.
            PayModel.instance().addOrderSimulator1(this, token, simulatorId, optType, date, extraName, extraAddr);
        }
    }

    @Override
    public void addOrderExamRoom(int roomId) {
        if (payView != null) {
            PayModel.instance().addOrderExamRoom(this, roomId);
        }
    }

    @Override
    public void unifiedorderLongStudent(int orderId) {
        if (payView != null) {
            PayModel.instance().unifiedorderLongStudent(this, orderId);
        }
    }

    @Override
    public void unifiedorderSimulator(int orderId) {
        if (payView != null) {
            PayModel.instance().unifiedorderSimulator(this, orderId);
        }
    }

    @Override
    public void unifiedorderExamRoom(int orderId) {
        if (payView != null) {
            PayModel.instance().unifiedorderExamRoom(this, orderId);
        }
    }

    @Override
    public void unifiedorderZfbExamRoom(int orderId) {
        if (payView != null) {
            PayModel.instance().unifiedorderZfbExamRoom(this, orderId);
        }
    }

    @Override
    public void unifiedorderZfbGoods(int orderId, int payType) {
        if (payView != null) {
            PayModel.instance().unifiedorderZfbGoods(this, orderId, payType);
        }
    }

    @Override
    public void destroy() {
        // Only drops the view. Calls already enqueued in PayModel are not cancelled; they still
        // reach the callbacks below, where the null check discards them.
        if (payView != null) {
            payView = null;
        }
    }

    @Override
    public void onOrderLongStudentResult(Model model) {
        // Null is forwarded as is, and the view must treat it as the failure signal.
        if (payView != null) {
            payView.onOrderLongStudentResult(model);
        }
    }

    @Override
    public void onOrderSimulatorResult(Model model) {
        if (payView != null) {
            payView.onOrderSimulatorResult(model);
        }
    }

    @Override
    public void onOrderExamRoomResult(Model model) {
        if (payView != null) {
            payView.onOrderExamRoomResult(model);
        }
    }

    @Override
    public void onUnifiedorderLongStudentResult(wxModel wxModel_) {
        // The view receives exactly what PayModel produced: the wxModel on success, null
        // otherwise.
        if (payView != null) {
            payView.onUnifiedorderLongStudentResult(wxModel_);
        }
    }

    @Override
    public void onUnifiedorderSimulatorResult(wxModel wxModel_) {
        if (payView != null) {
            payView.onUnifiedorderSimulatorResult(wxModel_);
        }
    }

    @Override
    public void onUnifiedorderExamRoomResult(wxModel wxModel_) {
        if (payView != null) {
            payView.onUnifiedorderExamRoomResult(wxModel_);
        }
    }

    @Override
    public void onUnifiedorderZfbExamRoomResult(zfbModel zfbModel_) {
        if (payView != null) {
            payView.onUnifiedorderZfbExamRoomResult(zfbModel_);
        }
    }

    @Override
    public void onUnifiedorderZfbGoodsResult(zfbModel zfbModel_) {
        if (payView != null) {
            payView.onUnifiedorderZfbGoodsResult(zfbModel_);
        }
    }

}
