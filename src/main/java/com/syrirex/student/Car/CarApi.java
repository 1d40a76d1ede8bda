/*
 * Declares the Retrofit calls for the user's cars; each one sends the token as a header and is
 * parsed into CarModel. The query call pages with current and size. The create, delete and update
 * calls post a RequestBody that the caller builds.
 */
package com.syrirex.student.Car;

import com.syrirex.student.Car.model.CarModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CarApi {

    @GET("user/car/queryUserCar")
    Call<CarModel> queryUserCar(@Header("token") String token, @Query("current") int current, @Query("size") int size);

    @POST("user/car/createUserCar")
    Call<CarModel> createUserCar(@Header("token") String token,
                                                @Body RequestBody requestBody);

    @POST("user/car/deleteUserCar")
    Call<CarModel> deleteUserCar(@Header("token") String token,
                                      @Body RequestBody requestBody);

    @POST("user/car/updateUserCar")
    Call<CarModel> updateUserCar(@Header("token") String token,
                                      @Body RequestBody requestBody);
}
