/*
 * Retrofit declarations for the payment endpoints: each method is a POST with its arguments sent
 * as query parameters and returns a Call that still has to be executed or enqueued.
 */
package com.syrirex.student.Simulator;

import com.syrirex.student.Home.model.Model;
import com.syrirex.student.Home.model.wxModel;
import com.syrirex.student.SignUp.model.zfbModel;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * unifiedorder_Zfb_Goods sends the token twice, as a "token" header and a "token" query parameter,
 * along with bId and bType.
 */
public interface PayApi {

    /**
     * 支付接口-模拟机-微信支付
     */
    @POST("wx/simulator/unifiedorder")
    Call<wxModel> unifiedorder(@Query("token") String token, @Query("id") int id);

    /**
     * 支付接口-模拟机校验接口-模拟机-支付状态
     */
    @POST("trainingSimulator/checkSimulatorPayType")
    Call<Model> checkSimulatorPayType(@Query("cardNum")String cardNum);

    /**
     * 支付接口-远程教育-微信支付
     */
    @POST("wx/remoteEdu/unifiedorder")
    Call<wxModel> unifiedorder_(@Query("token") String token, @Query("id") int id);

    /**
     *支付接口-商品-支付宝支付
     */
    @POST("alipay/goods/unifiedorder")
    Call<zfbModel> unifiedorder_Zfb_Goods(@Header("token") String token, @Query("token") String token1, @Query("bId")int bId, @Query("bType")int bType);

    /**
     * 考场支付 微信
     */
    @POST("wx/examRoom/unifiedorder")
    Call<wxModel> unifiedorderWxExamRoom( @Query("token") String token,@Query("id") int id);

    /**
     * 考场支付 支付宝
     */
    @POST("alipay/examRoom/unifiedorder")
    Call<zfbModel> unifiedorder_Zfb_ExamRoom(@Query("token") String token, @Query("id") int id);

}
