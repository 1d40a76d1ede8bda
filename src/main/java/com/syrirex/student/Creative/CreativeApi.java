/*
 * Declares the HTTP endpoints for community content, comments, content types, browsing records and
 * following users as a Retrofit service interface. Each method sends the caller's token in a
 * "token" header. GET methods put their int arguments in the query string, while POST methods send
 * a RequestBody that the caller builds, so the body's fields and content type are decided where
 * the body is made. The paths are relative and resolve against the base URL of the Retrofit
 * instance that creates the implementation. A returned Call sends nothing until it is executed or
 * enqueued.
 */
package com.syrirex.student.Creative;

import com.syrirex.student.Creative.model.CommentModel;
import com.syrirex.student.Creative.model.CommunityListModel;
import com.syrirex.student.Creative.model.CommunityModel;
import com.syrirex.student.Creative.model.CreativeModel;
import com.syrirex.student.Creative.model.ResultModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CreativeApi {
    /**
     * Query arguments are primitive ints, so they can never be null and are always sent; a 0
     * reaches the server as module=0.
     */
    @GET("baiscData/queryContentType")
    Call<CreativeModel> queryContentType(
            @Header("token") String token,
            @Query("module") int module
    );

    /**
     * like, collect, forwarding and browse share one shape: a token plus a body, answered with a
     * ResultModel; which item is affected travels in the body.
     */
    @POST("community/content/like")
    Call<ResultModel> like(
            @Header("token") String token,
            @Body RequestBody body
    );

    @POST("community/content/collect")
    Call<ResultModel> collect(
            @Header("token") String token,
            @Body RequestBody body
    );

    @POST("community/content/forwarding")
    Call<ResultModel> forwarding(
            @Header("token") String token,
            @Body RequestBody body
    );

    @POST("community/content/browse")
    Call<ResultModel> browse(
            @Header("token") String token,
            @Body RequestBody body
    );

    /**
     * Three methods hit this same path and differ only in which query keys they send, in parameter
     * order; excludeId 5, typeId 2, current 1, size 10 produce
     * ?excludeId=5&typeId=2&current=1&size=10.
     */
    @GET("community/content/queryCommunityContent")
    Call<CommunityListModel> queryCommunityContent(
            @Header("token") String token,
            @Query("excludeId") int excludeId,
            @Query("typeId") int typeId,
            @Query("current") int current,
            @Query("size") int size
    );

    /**
     * This overload has five ints, so Java can tell it apart from the four-int one by count alone.
     */
    @GET("community/content/queryCommunityContent")
    Call<CommunityListModel> queryCommunityContent(
            @Header("token") String token,
            @Query("classType") int classType,
            @Query("current") int current,
            @Query("module") int module,
            @Query("size") int size,
            @Query("userId") int userId
    );
    /**
     * The trailing underscore is needed: its parameter types, a String then four ints, match the
     * first overload, and Java cannot overload on parameter names.
     */
    @GET("community/content/queryCommunityContent")
    Call<CommunityListModel> queryCommunityContent_(
            @Header("token") String token,
            @Query("classType") int classType,
            @Query("current") int current,
            @Query("size") int size,
            @Query("userId") int userId
    );

    /**
     * Fetches one item by id and answers with a single CommunityModel rather than a list.
     */
    @GET("community/content/queryCommunityContentById")
    Call<CommunityModel> queryCommunityContentById(
            @Header("token") String token,
            @Query("id") int id
    );

    /**
     * Lists browsing records through the same CommunityListModel used for content lists, so
     * callers can reuse one list-handling path.
     */
    @GET("browsingRecord/queryContentBrowsingRecord")
    Call<CommunityListModel> queryContentBrowsingRecord(
            @Header("token") String token,
            @Query("classType") int classType,
            @Query("current") int current,
            @Query("size") int size
    );

    /**
     * Paged only by current and size, with no type or user filter in the query.
     */
    @GET("community/content/queryCollectCommunityContent")
    Call<CommunityListModel> queryCollectCommunityContent(
            @Header("token") String token,
            @Query("current") int current,
            @Query("size") int size
    );

    @POST("community/content/createContet")
    Call<ResultModel> createContet(
            @Header("token") String token,
            @Body RequestBody requestBody
    );

    /**
     * Creating, listing and deleting comments all answer with CommentModel, so one response type
     * serves the whole comment flow.
     */
    @POST("community/comments/createComments")
    Call<CommentModel> createComments(
            @Header("token") String token,
            @Body RequestBody requestBody
    );

    /**
     * Comments are paged by current and size and narrowed by topicId together with topicType.
     */
    @GET("community/comments/queryComments")
    Call<CommentModel> queryComments(
            @Header("token") String token,
            @Query("current") int current,
            @Query("size") int size,
            @Query("topicId") int topicId,
            @Query("topicType") int topicType
    );

    @POST("community/comments/deleteComments")
    Call<CommentModel> deleteComments(
            @Header("token") String token,
            @Body RequestBody requestBody
    );

    @POST("community/content/deleteContent")
    Call<ResultModel> deleteContent(
            @Header("token") String token,
            @Body RequestBody requestBody
    );

    /**
     * focusUser and cancelFocusUser take the same kind of body; the user affected is named inside
     * it, not in the path.
     */
    @POST("appuser/focusUser")
    Call<ResultModel> focusUser(
            @Header("token") String token,
            @Body RequestBody requestBody
    );

    @POST("appuser/cancelFocusUser")
    Call<ResultModel> cancelFocusUser(
            @Header("token") String token,
            @Body RequestBody requestBody
    );

}
