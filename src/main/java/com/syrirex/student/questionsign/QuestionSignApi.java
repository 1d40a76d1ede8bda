/*
 * Declares the three Retrofit GET endpoints behind the sign screens: top-level counts, the
 * sub-type counts of one category, and the item list of one type.
 */
package com.syrirex.student.questionsign;

import com.syrirex.student.questionsign.model.QuestionSignCountDao;
import com.syrirex.student.questionsign.model.QuestionSignListDao;
import com.syrirex.student.questionsign.model.QuestionSignTypeCountDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QuestionSignApi {
    @GET("questionSign/count")
    Call<QuestionSignCountDao> questionSignCount();

    /**
     * The id goes in the query string; Retrofit leaves out a query parameter whose value is null.
     */
    @GET("questionSign/typeCount")
    Call<QuestionSignTypeCountDao> questionSignTypeCount(@Query("id") Integer id);

    @GET("questionSign/list")
    Call<QuestionSignListDao> questionSignList(@Query("id") Integer id);
}
