package com.syrirex.student.Simulator.MVP;

import com.syrirex.student.Home.model.Model;
import com.syrirex.student.Home.model.wxModel;
import com.syrirex.student.SignUp.model.zfbModel;

/**
 * Contract between the pay screen, its presenter and the model for creating orders and paying for
 * them. Every result callback gets the server body on success and null on any failure, so
 * implementers must handle null.
 */
public interface PayContract {

    interface PayView {
        //长期学员 下单
        void onOrderLongStudentResult(Model model);

        //模拟机 下单
        void onOrderSimulatorResult(Model model);

        //考场 下单
        void onOrderExamRoomResult(Model model);

        //长期学员 支付
        void onUnifiedorderLongStudentResult(wxModel wxModel_);

        //模拟机 支付
        void onUnifiedorderSimulatorResult(wxModel wxModel_);

        //考场 支付
        void onUnifiedorderExamRoomResult(wxModel wxModel_);

        //考场 支付宝支付
        void onUnifiedorderZfbExamRoomResult(zfbModel zfbModel_);

        //商品 支付宝支付
        void onUnifiedorderZfbGoodsResult(zfbModel zfbModel_);
    }

    /**
     * Same callbacks as PayView. The model reports to this listener and the presenter forwards
     * each call to the view unchanged.
     */
    interface OnPayListener {
        //长期学员 下单
        void onOrderLongStudentResult(Model model);

        //模拟机 下单
        void onOrderSimulatorResult(Model model);

        //考场 下单
        void onOrderExamRoomResult(Model model);

        //长期学员 支付
        void onUnifiedorderLongStudentResult(wxModel wxModel_);

        //模拟机 支付
        void onUnifiedorderSimulatorResult(wxModel wxModel_);

        //考场 支付
        void onUnifiedorderExamRoomResult(wxModel wxModel_);

        //考场 支付宝支付
        void onUnifiedorderZfbExamRoomResult(zfbModel zfbModel_);

        //商品 支付宝支付
        void onUnifiedorderZfbGoodsResult(zfbModel zfbModel_);

    }


    /**
     * Each call starts an asynchronous request and returns at once. Its outcome arrives later
     * through the matching PayView callback.
     */
    interface Presenter {

        //长期学员 下单
        void addOrderLongStudent(String token, Integer courseId, Integer studentType);

        //模拟机 下单
        void addOrderSimulator(String token, int simulatorId, int optType, String date);

        //模拟机 下单
        void addOrderSimulator1(String token, int simulatorId, int optType, String date, String extraName,
                                String extraAddr);

        //考场 下单
        void addOrderExamRoom(int examRoomId);

        //长期学员支付
        void unifiedorderLongStudent(int orderId);

        //模拟机支付
        void unifiedorderSimulator(int orderId);

        //考场 支付
        void unifiedorderExamRoom(int orderId);


        //考场 支付宝支付
        void unifiedorderZfbExamRoom(int orderId);

        //商品 支付宝支付
        void unifiedorderZfbGoods(int orderId, int payType);

        /**
         * Results that arrive after this call no longer reach the view.
         */
        void destroy();
    }
}
