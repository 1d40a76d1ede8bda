/*
 * Retrofit service describing the exam endpoints: question banks, version checks, wrong-answer
 * statistics, simulated exams, exam records, broadcast questions and lighting simulation. Each
 * method returns an unexecuted Call that the caller must run synchronously or enqueue. Responses
 * are converted into the listed model types by whatever converter the Retrofit instance was built
 * with. Every argument is sent as a URL query parameter, including on the one POST endpoint.
 * Authenticated endpoints take the token as an explicit query argument rather than a header.
 */
package com.syrirex.student.Examination;

import com.syrirex.student.Examination.model.ExaminationDao;
import com.syrirex.student.Examination.model.ExaminationVersionDao;
import com.syrirex.student.Examination.model.ExaminationWrongDao;
import com.syrirex.student.Examination.model.Model;
import com.syrirex.student.Examination.model.SimulateExamDao;
import com.syrirex.student.examrecord.model.ExamRecordDao;
import com.syrirex.student.lightingsimlation.model.LightingSimulationDao;
import com.syrirex.student.questionbroadcast.model.BroadcastDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths are relative, so they resolve against the base URL of the Retrofit instance that creates
 * this interface.
 */
public interface ExaminationApi {

    // 获取题库
    @GET("exam/practiceList")
    Call<ExaminationDao> practiceList(
            @Query("pageIndex") Integer pageIndex,
            @Query("pageSize") Integer pageSize,
            @Query("subject") String subject,
            @Query("updateTime") String updateTime);

    // 获取VIP题库
    @GET("exam/getVipQuestionBank")
    Call<ExaminationDao> getVipQuestionBank(
            @Query("token") String token,
            @Query("pageIndex") Integer pageIndex,
            @Query("pageSize") Integer pageSize,
            @Query("subject") String subject,
            @Query("cityCode") String cityCode,
            @Query("type") Integer type);

    // 获取版本号
    @GET("exam/getQuestionVersion")
    Call<ExaminationVersionDao> getQuestionVersion(
            @Query("updateTime") String updateTime);

    // 100错题统计+题目集合
    @GET("exam/wrongTopicOneHundred")
    Call<ExaminationWrongDao> wrongTopicOneHundred(
            @Query("subject") String subject);

    // 获取模拟考试题目
    @GET("exam/simulateExamList")
    Call<SimulateExamDao> simulateExamList(
            @Query("pageIndex") Integer pageIndex,
            @Query("pageSize") Integer pageSize,
            @Query("subject") String subject);

    // 提交模拟考试试卷
    @POST("exam/submitSimulateExam")
    Call<Model> submitSimulateExam(
            @Query("token") String token,
            @Query("startTime") Long startTime,
            @Query("examSeconds") Long examSeconds,
            @Query("score") Integer score,
            @Query("subject") String subject,
            @Query("uuid") String uuid);

    // 获取考試記錄
    @GET("exam/simulateExamRecordList")
    Call<ExamRecordDao> simulateExamRecordList(
            @Query("token") String token,
            @Query("pageIndex") Integer pageIndex,
            @Query("pageSize") Integer pageSize,
            @Query("subject") String subject
    );

    // 获取报点题目内容
    @GET("exam/getQuestionBroadcastDto")
    Call<BroadcastDao> getQuestionBroadcastDto();

    // 获取灯光模拟题库
    @GET("exam/getLightingSimlation")
    Call<LightingSimulationDao> getLightingSimulation();

}
