/*
 * Retrofit service for the robot coach endpoints, each call sending the session token in a token
 * header. Single-object results come wrapped in BaseDao and list results in BasePageDao. login
 * returns a raw BaseDao and takes its payload as a prebuilt RequestBody.
 */
package com.syrirex.student.robotcoach;

import com.syrirex.student.Utils.base.BaseDao;
import com.syrirex.student.Utils.base.BasePageDao;
import com.syrirex.student.robotcoach.model.RobotCoachProjectListDao;
import com.syrirex.student.robotcoach.model.RobotCoachQrParamDao;
import com.syrirex.student.robotcoach.model.RobotCoachSimulateListDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingListDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingProjectsDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingStatusDao;
import com.syrirex.student.robotcoach.model.RobotCoachUserDetailDao;
import com.syrirex.student.robotcoach.model.RobotCoachUserSimulateDetailDao;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RobotCoachApi {

    @POST("robotCoach/login")
    Call<BaseDao> login(@Header("token") String token, @Body RequestBody body);

    @GET("robotCoach/trainingStatus")
    Call<BaseDao<RobotCoachTrainingStatusDao>> trainingStatus(@Header("token") String token);

    @GET("robotCoach/userDetail")
    Call<BaseDao<RobotCoachUserDetailDao>> userDetail(@Header("token") String token);

    @GET("robotCoach/userSimulateDetail")
    Call<BaseDao<RobotCoachUserSimulateDetailDao>> userSimulateDetail(@Header("token") String token);

    /**
     * Paged queries take pageIndex and pageSize plus a dateMonth filter. Retrofit leaves out any
     * query parameter passed as null, so a boxed Integer or String argument may be null to omit
     * it.
     */
    @GET("robotCoach/trainingList")
    Call<BasePageDao<RobotCoachTrainingListDao>> trainingList(@Header("token") String token, @Query("pageIndex") Integer pageIndex, @Query("pageSize") Integer pageSize, @Query("dateMonth") String dateMonth);

    @GET("robotCoach/trainingProjects")
    Call<BasePageDao<RobotCoachTrainingProjectsDao>> trainingProjects(@Header("token") String token, @Query("recordId") Integer recordId);

    /**
     * Combines month, project code, record id and train type filters; any of them may be null and
     * is then not sent.
     */
    @GET("robotCoach/projectList")
    Call<BasePageDao<RobotCoachProjectListDao>> projectList(@Header("token") String token, @Query("pageIndex") Integer pageIndex, @Query("pageSize") Integer pageSize, @Query("dateMonth") String dateMonth, @Query("projectCode") String projectCode, @Query("recordId") Integer recordId ,@Query("trainType") Integer trainType);

    @GET("robotCoach/simulateList")
    Call<BasePageDao<RobotCoachSimulateListDao>> simulateList(@Header("token") String token, @Query("pageIndex") Integer pageIndex, @Query("pageSize") Integer pageSize, @Query("dateMonth") String dateMonth);

    /**
     * Looks up the parameters tied to a scanned QR code string.
     */
    @GET("robotCoach/qrParam")
    Call<BaseDao<RobotCoachQrParamDao>> qrParam(@Header("token") String token, @Query("qrCode") String qrCode);

}
