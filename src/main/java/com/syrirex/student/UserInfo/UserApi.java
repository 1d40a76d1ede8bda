/*
 * Retrofit endpoints resolved against the base URL of the Retrofit instance that creates them.
 * Each call sends the user token in a "token" header. queryCity takes a provinceCode and queryArea
 * takes a cityCode, so province, then city, then area are looked up in that order.
 */
package com.syrirex.student.UserInfo;

import com.syrirex.student.UserInfo.model.AreaModel;
import com.syrirex.student.UserInfo.model.CityModel;
import com.syrirex.student.UserInfo.model.Model;
import com.syrirex.student.UserInfo.model.ProvinceModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {

    //获取省
    @GET("system/queryProvince")
    Call<ProvinceModel> queryProvince(@Header("token") String token);

    @GET("system/queryCity")
    Call<CityModel> queryCity(@Header("token") String token, @Query("provinceCode") String provinceCode);

    @GET("system/queryArea")
    Call<AreaModel> queryArea(@Header("token") String token, @Query("cityCode") String cityCode);

    /**
     * The body is passed through unchanged. CardActivity sends a JSON object with cardNum and
     * realName.
     */
    @POST("appuser/updateUser")
    Call<Model> updateUser(@Header("token") String token, @Body RequestBody body);
}
