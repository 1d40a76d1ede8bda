/*
 * Declares the Retrofit endpoints behind the home area and related screens: app settings, banners,
 * content and community lists, orders, simulator user checks, QR-code logins, and lists of
 * schools, coaches, courses and driving fields. Each method describes one HTTP request; Retrofit
 * builds the implementation and returns a Call that sends it when executed or enqueued and parses
 * the reply into the named model. List calls page by current and size, and four of them also
 * filter by city code and coordinates. miniAdOne and miniAd hit the same path, the first with a
 * single source value and the second with any query map.
 */
package com.syrirex.student.Home;

import com.syrirex.student.Home.model.BannerModel;
import com.syrirex.student.Home.model.CheckSimulatorUserResultModel;
import com.syrirex.student.Home.model.CommunityModel;
import com.syrirex.student.Home.model.ContentTypeModel;
import com.syrirex.student.Home.model.MiniAdModel;
import com.syrirex.student.Home.model.Model;
import com.syrirex.student.Home.model.RequestModel;
import com.syrirex.student.Home.model.ServerModel;
import com.syrirex.student.Home.model.SignUpSuccessNotifyModel;
import com.syrirex.student.Home.model.SystemInitModel;
import com.syrirex.student.LongStudent.model.CheckRemoteUserVipResultModel;
import com.syrirex.student.LongStudent.model.LongStudentModel;
import com.syrirex.student.Set.model.AboutDao;
import com.syrirex.student.SignUp.model.CoachListModel;
import com.syrirex.student.SignUp.model.CourseListModel;
import com.syrirex.student.SignUp.model.DrivingFieldListModel;
import com.syrirex.student.SignUp.model.SchoolListModel;
import com.syrirex.student.SignUp.model.SchoolModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Tokens are sent two ways. Most methods put the token in a header, while agentUserBinding,
 * createExamRoomOrder and remoteEduInfo send it as a query parameter, and xiaoluLogin and
 * studentApp send both. The two simulator checks and the three addOrder variants send no token at
 * all. Some overloads share a path: the four- and six-argument simulator orders both post to
 * trainingSimulator/addOrder, and the two institutionList forms differ only by the location
 * filter. Boxed parameters such as classType, type and goodsId may be null, and Retrofit then
 * leaves them out of the URL.
 */
public interface HomeApi {


    //获取APP基础信息设置
    @GET("system/querySystemInit")
    Call<SystemInitModel> querySystemInit(@Header("token") String token, @Query("appPlatForm") int appPlatForm, @Query("appType") int appType, @Query("version") String version);


    //模拟机检测优学系统用户
    @POST("trainingSimulator/checkSimulatorUser")
    Call<CheckSimulatorUserResultModel> checkSimulatorUse(@Query("cardNum") String cardNum, @Query("payType") int payType);

    //模拟机远程考试检测优学系统用户
    @POST("trainingSimulator/checkSimulatorUserVip")
    Call<CheckRemoteUserVipResultModel> checkSimulatorUse1(@Query("cardNum") String cardNum);

    //获取广告信息
    @GET("baiscData/queryBannner")
    Call<BannerModel> queryBannner(@Header("token") String token, @Query("module") int module);

    //获取内容分类
    @GET("baiscData/queryContentType")
    Call<ContentTypeModel> queryContentType(@Header("token") String token, @Query("module") int module);

    //获取服务信息
    @GET("baiscData/queryServer")
    Call<ServerModel> queryServer(@Header("token") String token, @Query("module") int module);

    //查询宣传社区内容
    @GET("community/content/queryCommunityContent")
    Call<CommunityModel> queryCommunityContent(@Header("token") String token, @Query("current") int current, @Query("module") int module, @Query("size") int size, @Query("typeId") int typeId, @Query("isVip") int isVip,@Query("classType") Integer classType);


    //模拟机添加订单
    @POST("trainingSimulator/addOrder")
    Call<Model> addOrder1(@Query("cardNum") String cardNum,
                         @Query("payType") int payType,
                         @Query("hoursNumber") int hoursNumber,
                         @Query("simulatorCode") String simulatorCode,
                         @Query("goodsId") String goodsId,
                         @Query("type") String type);

    //远程教育添加订单
    @POST("student-remote-edu/addOrder")
    Call<Model> addOrder(@Query("cardNum") String cardNum, @Query("type") Integer type, @Query("goodsId") Integer goodsId);

    //模拟机添加订单
    @POST("trainingSimulator/addOrder")
    Call<Model> addOrder(@Query("cardNum") String cardNum,
                         @Query("payType") int payType,
                         @Query("hoursNumber") int hoursNumber,
                         @Query("simulatorCode") String simulatorCode
                         );

    //绑定
    @POST("agentUser/agentUserBinding")
    Call<Model> agentUserBinding(@Query("token") String token, @Query("bindingUserId") Long bindingUserId);

    //创建考场订单
    @POST("examRoom/createExamRoomOrder")
    Call<Model> createExamRoomOrder(@Query("token") String token, @Query("examRoomId") Integer examRoomId);

    //查询固定广告接口
    @GET("miniAd/one")
    Call<MiniAdModel> miniAdOne(@Header("token") String token, @Query("source") int source);

    //查询远程教育信息
    @GET("remoteEdu/info")
    Call<LongStudentModel> remoteEduInfo(@Query("token") String token);

    //学校地址查询接口
    @GET("institution/myInstitution")
    Call<SchoolModel> myInstitution(@Header("token") String token, @Query("cityCode") String cityCode, @Query("latitude") double latitude, @Query("longitude") double longitude);


    //登陆扫码
    @POST("loginDevice/xiaoluLogin")
    Call<com.syrirex.student.Fans.model.RequestModel> xiaoluLogin(@Header("token") String token, @Query("token") String token1, @Query("qrcode") String qrcode, @Query("subject") int subject);

    //检测报名成功
    @GET("signup/signUpSuccesNotif")
    Call<SignUpSuccessNotifyModel> signUpSuccessNotify(@Header("token") String token);


    //查询机构
    @GET("institution/list")
    Call<SchoolListModel> institutionList(@Header("token") String token, @Query("current") int current, @Query("size") int size, @Query("cityCode") String cityCode, @Query("latitude") double latitude, @Query("longitude") double longitude);

    //查询机构
    @GET("institution/list")
    Call<SchoolListModel> institutionList(@Header("token") String token, @Query("current") int current, @Query("size") int size);

    //查询基础设置
    @GET("system/queryAppBasicSetting")
    Call<AboutDao> queryAppBasicSetting(@Header("token") String token);

    //查询教练
    @GET("coach/list")
    Call<CoachListModel> coachList(@Header("token") String token, @Query("current") int current, @Query("size") int size, @Query("cityCode") String cityCode, @Query("latitude") double latitude, @Query("longitude") double longitude);

    //查询课程
    @GET("fsuCourse/list")
    Call<CourseListModel> fsuCourseList(@Header("token") String token, @Query("current") int current, @Query("size") int size, @Query("cityCode") String cityCode, @Query("latitude") double latitude, @Query("longitude") double longitude);


    //查询场地
    @GET("drivingField/list")
    Call<DrivingFieldListModel> drivingFieldList(@Header("token") String token, @Query("current") int current, @Query("size") int size, @Query("cityCode") String cityCode, @Query("latitude") double latitude, @Query("longitude") double longitude);


    //学生扫码
    @GET("student/studentApp")
    Call<RequestModel> studentApp(@Header("token") String token, @Query("token") String token1, @Query("qrCode") String qrcode);


    //查询固定广告接口
    @GET("miniAd/one")
    Call<MiniAdModel> miniAd(@Header("token") String token, @QueryMap Map<String, Object> map);

}
