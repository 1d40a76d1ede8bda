/*
 * Declares the two GET endpoints used by the exam-skill screen, both resolved against the base URL
 * passed in by the caller, and both returning the same ExamSkillDao shape.
 */
package com.syrirex.student.examskill;

import com.syrirex.student.examskill.model.ExamSkillDao;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ExamSkillApi {

    /**
     * 应试技能
     */
    @GET("exam/getExamSkills")
    Call<ExamSkillDao> getExamSkills();

    /**
     *  相关法规
     */
    @GET("exam/getRegulations")
    Call<ExamSkillDao> getRegulations();

}
