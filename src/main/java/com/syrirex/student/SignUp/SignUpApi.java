/*
 * Declares the Retrofit HTTP endpoints used by the sign-up flow: lists and details of coaches,
 * driving fields, courses and institutions, coach comments, order submission, payment, contract
 * signing and coupon checks. Each method returns an unexecuted Call, so nothing is sent until the
 * caller runs execute or enqueue. The response body is converted into the named model type by
 * whatever converter the Retrofit instance is built with. Every method sends a token header, and
 * the paged lists take current and size query parameters. Several overloads share one path and
 * differ only in which query parameters they add.
 */
package com.syrirex.student.SignUp;

import com.syrirex.student.Coupon.model.CouponExModel;
import com.syrirex.student.Home.model.wxModel;
import com.syrirex.student.SignUp.model.CoachListModel;
import com.syrirex.student.SignUp.model.CoachModel;
import com.syrirex.student.SignUp.model.CommentDao;
import com.syrirex.student.SignUp.model.CommentTagDao;
import com.syrirex.student.SignUp.model.ConsultingDao;
import com.syrirex.student.SignUp.model.ContractResultModel;
import com.syrirex.student.SignUp.model.CourseListModel;
import com.syrirex.student.SignUp.model.CourseModel;
import com.syrirex.student.SignUp.model.DrivingFieldDao;
import com.syrirex.student.SignUp.model.DrivingFieldListModel;
import com.syrirex.student.SignUp.model.LikeModel;
import com.syrirex.student.SignUp.model.Model;
import com.syrirex.student.SignUp.model.PayResultDao;
import com.syrirex.student.SignUp.model.SchoolModel;
import com.syrirex.student.SignUp.model.SendApiOtpModel;
import com.syrirex.student.SignUp.model.SignUpCheckCouponModel;
import com.syrirex.student.SignUp.model.SignUpOrderModel;
import com.syrirex.student.SignUp.model.SignUrlModel;
import com.syrirex.student.SignUp.model.zfbModel;
import com.syrirex.student.Wallet.model.WalletModel_;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SignUpApi {

    /**
     * Coaches of one course, paged by current and size; Retrofit appends these as current, size
     * and courseId query parameters.
     */
    @GET("coach/list")
    Call<CoachListModel> coachList(@Header("token") String token, @Query("current") int current, @Query("size") int size, @Query("courseId") int courseId);

    /**
     * Same path as the course overload, but it filters by city and position; Java chooses the
     * overload from the argument types, so a String cityCode followed by two doubles selects this
     * one.
     */
    @GET("coach/list")
    Call<CoachListModel> coachList(@Header("token") String token, @Query("current") int current, @Query("size") int size, @Query("cityCode") String cityCode, @Query("latitude") double latitude, @Query("longitude") double longitude);


    /**
     * Text search over driving fields; Retrofit leaves a null searchText out of the query, so the
     * same call can list without a filter.
     */
    @GET("drivingField/list")
    Call<DrivingFieldListModel> drivingFieldList(@Header("token") String token, @Query("current") int current, @Query("size") int size, @Query("searchText") String searchText);

    /**
     * Doubles are written with String.valueOf, so latitude 30.5 and longitude 114.3 are sent as
     * latitude=30.5&longitude=114.3.
     */
    @GET("drivingField/list")
    Call<DrivingFieldListModel> drivingFieldList(@Header("token") String token, @Query("current") int current, @Query("size") int size, @Query("cityCode") String cityCode, @Query("latitude") double latitude, @Query("longitude") double longitude);

    //场地列表
    @GET("drivingField/list")
    Call<DrivingFieldListModel> drivingFieldList(@Header("token") String token,@Query("current") int current, @Query("size") int size, @Query("latitude") double latitude, @Query("longitude") double longitude);
    //关联场地列表
    @GET("drivingField/list")
    Call<DrivingFieldListModel>  drivingFieldList(@Header("token") String token,@Query("current") int current, @Query("size") int size,@Query("insId") Integer insId, @Query("latitude") double latitude, @Query("longitude") double longitude);

    /**
     * insId is a boxed Integer, so passing null drops the institution filter from the URL while
     * keeping the coordinates and cityCode.
     */
    @GET("drivingField/list")
    Call<DrivingFieldListModel>  drivingFieldList(@Header("token") String token,@Query("current") int current, @Query("size") int size,@Query("insId") Integer insId, @Query("latitude") double latitude, @Query("longitude") double longitude,@Query("cityCode") String cityCode);

    /**
     * Differs from the search overload only in the type of its last parameter: an int argument
     * picks this one, and a String picks the searchText version.
     */
    @GET("drivingField/list")
    Call<DrivingFieldListModel> drivingFieldList(@Header("token") String token, @Query("current") int current, @Query("size") int size, @Query("insId") int insId);

    //场地详情
    @GET("drivingField/detail")
    Call<DrivingFieldDao> drivingFieldDetail(@Header("token") String token, @Query("id") int id, @Query("latitude") double latitude, @Query("longitude") double longitude);

    /**
     * The caller builds the RequestBody and sets its media type; Retrofit sends a RequestBody as
     * it is, without running a converter.
     */
    @POST("signup/submitOrder")
    Call<SignUpOrderModel> submitOrder(@Header("token") String token, @Body RequestBody body);

    @GET("coach/detail")
    Call<CoachModel> coachDetail(@Header("token") String token, @Query("id") int id);

    //报名流程， 第一步，初始化临时信息
    @POST("signup/preSignUp")
    Call<ConsultingDao> preSignUp(@Header("token") String token, @Body RequestBody body);
    //报名流程， 第二步，提交推荐人信息
    @POST("signup/studentReferee")
    Call<ConsultingDao> studentReferee(@Header("token") String token, @Body RequestBody body);


    /**
     * Takes the token twice: the first argument goes into the token header and the second into a
     * token query parameter. id is also sent in the query, and the POST has no body.
     */
    @POST("alipay/signup/unifiedorder")
    Call<zfbModel> unifiedorder_Zfb(@Header("token") String username, @Query("token") String token, @Query("id") int id);

    /**
     * Same parameter layout as unifiedorder_Zfb on the wx path, with the response parsed into
     * wxModel.
     */
    @POST("wx/signup/unifiedorder")
    Call<wxModel> unifiedorder_Wx(@Header("token") String username, @Query("token") String token, @Query("id") int id);

    /**
     * create, like and delete all return LikeModel, so callers read the same response shape for
     * each comment action.
     */
    @POST("coachComments/create")
    Call<LikeModel> create(@Header("token") String username, @Body RequestBody body);

    @GET("coachComments/commentsTagStatis")
    Call<CommentTagDao> commentsTagStatis(@Header("token") String username, @Query("id") int id);


    /**
     * Uses POST with a body rather than query parameters, so paging and filter fields travel in
     * the caller's body.
     */
    @POST("coachComments/query")
    Call<CommentDao> query(@Header("token") String username, @Body RequestBody body);


    @POST("coachComments/like")
    Call<LikeModel> like(@Header("token") String username, @Body RequestBody body);

    @POST("coachComments/delete")
    Call<LikeModel> delete(@Header("token") String username, @Body RequestBody body);

    /**
     * Both coachId and userId go in the query string of a GET.
     */
    @GET("coachComments/queryIsComments")
    Call<Model> queryIsComments(@Header("token") String username, @Query("coachId") int coachId, @Query("userId") int userId);

    //课程列表
    @GET("fsuCourse/list")
    Call<CourseListModel> fsuCourseList(@Header("token") String username, @Query("coachId") int coachId, @Query("current") int current, @Query("size") int size);

    //课程详情
    @GET("fsuCourse/detail")
    Call<CourseModel> fsuCourseDetail(@Header("token") String username, @Query("id") int id);


    //驾校详情
    @GET("institution/detail")
    Call<SchoolModel> institutionDetail(@Header("token") String token, @Query("id") int id, @Query("latitude") double latitude, @Query("longitude") double longitude);

    /**
     * Overload without coordinates on the same path as the one that sends a position.
     */
    @GET("institution/detail")
    Call<SchoolModel> institutionDetail(@Header("token") String token, @Query("id") int id);


    //支付查询
    @POST("signup/payResult")
    Call<PayResultDao> payResult(@Header("token") String username, @Body RequestBody body);

    //支付验证码
    @POST("signup/sendApiPayOtp")
    Call<SendApiOtpModel> sendApiPayOtp(@Header("token") String username, @Body RequestBody body);

    //壹账通接口
    @POST("signup/payByPingAn")
    Call<WalletModel_> payByPingAn(@Header("token") String username, @Body RequestBody body);

    /**
     * signUrl and signResult take no parameters besides the token header.
     */
    @GET("esign/signUrl")
    Call<SignUrlModel> signUrl(@Header("token") String username);

    @GET("esign/signResult")
    Call<ContractResultModel> signResult(@Header("token") String username);

    /**
     * Returns CouponExModel, a model from the coupon package, although the call sends a contract.
     */
    @POST("esign/sendContract")
    Call<CouponExModel> sendContract(@Header("token") String username,@Body RequestBody body);

    //优惠券
    @POST("signup/checkCoupon")
    Call<SignUpCheckCouponModel> checkCoupon(@Header("token") String username,@Body RequestBody body);

}
