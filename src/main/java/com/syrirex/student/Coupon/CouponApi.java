/*
 * Retrofit declarations for the coupon endpoints: paged listing, with or without an id, and
 * posting a redemption body. The token header goes with each call.
 */
package com.syrirex.student.Coupon;

import com.syrirex.student.Coupon.model.CouponExModel;
import com.syrirex.student.Coupon.model.CouponListModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CouponApi {
    /**
     * 传页码
     * */
    @GET("coupon/list")
    Call<CouponListModel>couponList(@Header("token") String token,@Query("current") int current,@Query("size") int size);
    /**
     * An overload of the listing call that also sends an id query parameter along with the paging
     * values.
     */
    @GET("coupon/list")
    Call<CouponListModel>couponList(@Header("token") String token,@Query("id") int id,@Query("current") int current,@Query("size") int size);
    /**
     * The redemption payload is sent as a raw request body.
     */
    @POST("coupon/cash")
     Call<CouponExModel>couponCash(@Header("token") String token,@Body RequestBody body);
}
