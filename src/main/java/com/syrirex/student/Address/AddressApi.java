/*
 * Retrofit interface for the delivery-address endpoints; every call sends the token as a header
 * and yields a Call<AddressModel>. The list request pages with the current and size query
 * parameters, while create, update and delete each post a caller-built RequestBody.
 */
package com.syrirex.student.Address;

import com.syrirex.student.Address.model.AddressModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AddressApi {
    //收货地址列表
    @GET("user/addr/list")
    Call<AddressModel> list(@Header("token") String token, @Query("current") int current, @Query("size") int size);

    //收货地址创建
    @POST("user/addr/create")
    Call<AddressModel> create(@Header("token") String token, @Body RequestBody body);

    //收货地址更新
    @POST("user/addr/update")
    Call<AddressModel> update(@Header("token") String token, @Body RequestBody body);


    //地址删除
    @POST("user/addr/delete")
    Call<AddressModel> delete(@Header("token") String token, @Body RequestBody body);
}
