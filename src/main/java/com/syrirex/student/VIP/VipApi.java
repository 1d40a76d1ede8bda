/*
 * Retrofit interface for the VIP endpoints. Each method returns a Call that the caller runs with
 * execute or enqueue. Relative paths resolve against the base URL of the Retrofit instance that
 * builds it. Arguments go as query parameters, and getVipUserNew also sends the token as a header.
 */
package com.syrirex.student.VIP;

import com.syrirex.student.Home.model.wxModel;
import com.syrirex.student.SignUp.model.zfbModel;
import com.syrirex.student.Utils.base.BasePageDao;
import com.syrirex.student.VIP.model.OrderModel;
import com.syrirex.student.VIP.model.QuestionRecentPayUserDao;
import com.syrirex.student.VIP.model.VipGoodModel;
import com.syrirex.student.VIP.model.VipGoodModel1;
import com.syrirex.student.VIP.model.VipUserModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VipApi {
    /**
     * 获取VIP商品列表
     */
    @GET("question/vip/new/getVipGoods")
    Call<VipGoodModel> getVipGoodsNew(@Query("subject") Integer subject);
    /**
     * Same listing as above, but subject is sent as a string and the response is parsed into
     * VipGoodModel1.
     */
    @GET("question/vip/new/getNewVipGoodsString")
    Call<VipGoodModel1> getVipGoodsNewString(@Query("subject") String subject);
    /**
     * 获取VIP信息
     */
    @GET("question/vip/new/getVipUser")
    Call<VipUserModel> getVipUserNew(@Header("token") String token, @Query("token") String token2);
    /**
     * 微信生成VIP订单
     */
    @POST("wx/vipQuestion/unifiedorder")
    Call<wxModel> unifiedorder_Wx_Vip(@Query("token") String token,@Query("id") int id);
    /**
     * 支付宝生成VIP订单
     */
    @POST("alipay/vipQuestion/unifiedorder")
    Call<zfbModel> unifiedorder_Zfb_Vip(@Query("token") String token,@Query("id") int id);
    /**
     * 创建订单
     */
    @POST("vipQuestion/new/createOrder")
    Call<OrderModel> createOrder(@Query("token") String token, @Query("id") int id);


    /**
     * 最近购买VIP的用户
     */
    @GET("question/vip/getRecentPayUser")
    Call<BasePageDao<QuestionRecentPayUserDao>> getRecentPayUser(@Query("token") String token, @Query("subject") Integer subject);

}
