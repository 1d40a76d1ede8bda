/*
 * Declares the Retrofit endpoints used by the shared models: GET requests for user info, user data
 * statistics, student detail and documents, and multipart POST uploads for community video and
 * image, avatar, and pdf resource. Each method returns a Call that the caller enqueues. All paths
 * are relative to the base url given to the Retrofit builder.
 */
package com.syrirex.student.Public;

import com.syrirex.student.Public.model.DocumentDao;
import com.syrirex.student.Public.model.ResultDao;
import com.syrirex.student.Public.model.StudentDetailDao;
import com.syrirex.student.Public.model.UserDataDao;
import com.syrirex.student.Public.model.UserInfoDao;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface PublicApi {

    @GET("appuser/getUserInfo")
    Call<UserInfoDao> getUserInfo(@Header("token") String token);

    @GET("appuser/getUserDataStatistics")
    Call<UserDataDao> getUserDataStatistics(@Header("token") String token, @Query("userId") int userId);

    /**
     * This endpoint sends the token as a query parameter, while every other method here sends it
     * as a header.
     */
    @GET("student/detail")
    Call<StudentDetailDao> getStudentDetail(@Query("token") String token);


    /**
     * Each upload method takes a single prebuilt MultipartBody.Part, so the caller sets the field
     * name and media type.
     */
    @Multipart
    @POST("qiniuUpload/ssrapp/upload/communityVideo")
    Call<ResultDao> communityVideo(@Header("token") String token, @Part MultipartBody.Part file);


    @Multipart
    @POST("ssrapp/upload/pdfresource")
    Call<ResultDao> pdfresource(@Header("token") String token, @Part MultipartBody.Part file);


    /**
     * The terminalPort and type values are sent as query parameters exactly as given.
     */
    @GET("system/queryDocument")
    Call<DocumentDao> queryDocument(@Header("token") String token, @Query("terminalPort") int terminalPort, @Query("type") int type);

    @Multipart
    @POST("qiniuUpload/ssrapp/upload/avatar")
    Call<ResultDao> avatar(@Header("token") String token, @Part MultipartBody.Part file);



    @Multipart
    @POST("qiniuUpload/ssrapp/upload/communityImg")
    Call<ResultDao> communityImg(@Header("token") String token, @Part MultipartBody.Part file);

}
