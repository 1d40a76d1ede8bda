/*
 * Declares the Retrofit order endpoints, each returning a Call that the caller must run. Paths are
 * relative and resolve against the base URL given to the presenters. The simulator, VIP and exam
 * room endpoints send the token as a query parameter; the sign-up, cancel and contract endpoints
 * send it as a header. The simulator lists page with pageIndex and pageSize, while sign-up orders
 * use current and size.
 */
package com.syrirex.student.Order;

import com.syrirex.student.Order.model.OrderExamRoomModel;
import com.syrirex.student.Order.model.OrderSignUpModel;
import com.syrirex.student.Order.model.OrderSignUpUrlModel;
import com.syrirex.student.Order.model.OrderSimulatorConsumeListModel;
import com.syrirex.student.Order.model.OrderSimulatorPayListModel;
import com.syrirex.student.Order.model.OrderVipModel;
import com.syrirex.student.Public.model.ResultDao;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderApi {

    /**
     * 模拟器支付列表
     */
    @GET("simulator/payList")
    Call<OrderSimulatorPayListModel> payList(@Query("token") String token, @Query("pageIndex") int pageindex, @Query("pageSize") int pagesize);

    /**
     * 模拟器消费列表
     */
    @GET("simulator/consumeList")
    Call<OrderSimulatorConsumeListModel> consumeList(@Query("token") String token, @Query("pageIndex") int pageindex, @Query("pageSize") int pagesize);


    /**
     * 消费VIP题库订单
     */
    @GET("vipQuestion/new/queryVipQuestionOrder")
    Call<OrderVipModel> queryVipQuestionOrder(@Query("token") String token);

    //    报考订单
    @GET("signup/orderList")
    Call<OrderSignUpModel> orderList(@Header("token") String token, @Query("current") int current, @Query("size") int pageSize);

    //    报考关闭订单
    @POST("signup/cancelOrder")
    Call<ResultDao> cancelOrder(@Header("token") String token, @Body RequestBody cancel);

    //    考场订单
    @GET("examRoom/queryExamRoomOrder")
    Call<OrderExamRoomModel> queryExamRoomOrder(@Query("token") String token, @Query("examRoomId") Integer examRoomId);

    /**
     * Takes the order id as the id query parameter and answers with an OrderSignUpUrlModel.
     */
    @GET("esign/contractUrl")
    Call<OrderSignUpUrlModel> contractUrl(@Header("token") String token, @Query("id") int orderId);
}
