/*
 * Declares the Retrofit endpoints for the question-chapter features: question IDs filtered by type
 * or category, the chapter list, and special-practice groups. Every query is relative to the base
 * URL the caller supplies.
 */
package com.syrirex.student.questionchapter;

import com.syrirex.student.questionchapter.model.QuestionChapterDao;
import com.syrirex.student.questionchapter.model.QuestionIdDao;
import com.syrirex.student.questionchapter.model.QuestionSpecialPracticeStaticDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QuestionChapterApi {

    /**
     * 按题型或分类查询题目ID
     */
    @GET("exam/queryQuestionId")
    Call<QuestionIdDao> queryQuestionId(@Query("pageIndex") Integer pageIndex, @Query("pageSize") Integer pageSize,
                                        @Query("qType") Integer qType, @Query("categoryTypeId") Integer categoryTypeId,
                                        @Query("subject") String subject,@Query("updateTime") String updateTime, @Query("cityCode") String cityCode);


    /**
     * 题库章节 大项
     */
    @GET("exam/getQuestionChapter")
    Call<QuestionChapterDao> getQuestionChapter(@Query("subject") int subject, @Query("cityCode") String cityCode);

    /**
     * 做专项练习题组
     */
    @GET("exam/getQuestionSpecialPracticeStatic")
    Call<QuestionSpecialPracticeStaticDao> getQuestionSpecialPracticeStatic(@Query("subject") String subject, @Query("cityCode") String cityCode, @Query("type") int type);

}
