/*
 * Declares the four Retrofit endpoints for the follow lists and follow actions, each sending the
 * user token in a token header. The two list queries page with current and size query parameters,
 * and the two actions post a JSON body and return a RequestModel.
 */
package com.syrirex.student.Fans;

import com.syrirex.student.Fans.model.FansModel;
import com.syrirex.student.Fans.model.FollowModel;
import com.syrirex.student.Fans.model.RequestModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FansApi {
    //查询用户关注
    @GET("appuser/queryfocusUser")
    Call<FollowModel> queryFocusUser(@Header("token") String header, @Query("current") int current, @Query("size") int size);

    //查询用户粉丝
    @GET("appuser/queryFansUser")
    Call<FansModel> queryFansUser(@Header("token") String header, @Query("current") int current, @Query("size") int size);

    //用户关注
    @POST("appuser/focusUser")
    Call<RequestModel> focusUser(@Header("token") String header, @Body RequestBody body);

    //用户取消关注
    @POST("appuser/cancelFocusUser")
    Call<RequestModel> cancelFocusUser(@Header("token") String header, @Body RequestBody body);

}
