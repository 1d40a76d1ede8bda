/*
 * Retrofit declarations for the message endpoints, used by relative path against a base URL ending
 * in "/". Every method sends the user token as a query parameter, and Gson-style models receive
 * the results.
 */
package com.syrirex.student.Message;

import com.syrirex.student.Message.model.MessageInfoModel;
import com.syrirex.student.Message.model.MessageInfosModel;
import com.syrirex.student.Message.model.MessageModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MessageApi {
    @GET("mymessage/del")
    Call<MessageModel> del(@Query("token") String token,
                           @Query("ids") int id);
    /**
     * Retrofit repeats a query parameter once per list element, so ids [1, 2] become ids=1&ids=2
     * on the same path as del.
     */
    @GET("mymessage/del")
    Call<MessageModel> dels(@Query("token") String token,
                            @Query("ids") ArrayList<Integer> ids);
    @GET("mymessage/update")
    Call<MessageModel> updates(@Query("token") String token,
                               @Query("ids") ArrayList<Integer> ids);
    /**
     * POST with query parameters only and no body. startIndex and length pick the page, for
     * example 0 and 20 for the first page.
     */
    @POST("studentPlatfromMessageList")
    Call<MessageInfosModel> studentPlatfromMessageList(@Query("token") String token,
                                                       @Query("startIndex") int startIndex,
                                                       @Query("length") int length);
    @POST("platfromMessageInfo")
    Call<MessageInfoModel> platfromMessageInfo(@Query("token") String token,
                                               @Query("messageId") int messageId);

    @GET("mymessage/unreadNumber")
    Call<MessageModel> unreadNumber(@Query("token") String token);

    @GET("mymessage/update")
    Call<MessageModel> update(@Query("token") String token,
                              @Query("ids") int id);
}
