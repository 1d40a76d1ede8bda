/*
 * Declares the Retrofit GET endpoints for exam-room data. Each call sends a token query parameter
 * and returns a Call that wraps one of three models: the rooms, one room's routes, or one city's
 * areas.
 */
package com.syrirex.student.examroom;

import com.syrirex.student.examroom.model.ExamRoomAreaDao;
import com.syrirex.student.examroom.model.ExamRoomDao;
import com.syrirex.student.examroom.model.ExamRoomLineDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ExamRoomApi {
    @GET("examRoom/queryExamRoom")
    Call<ExamRoomDao> queryExamRoom(@Query("token") String token,
                                    @Query("provinceCode") String provinceCode,
                                    @Query("cityCode") String cityCode,
                                    @Query("areaCode") String areaCode,
                                    @Query("subjectsId") Integer subjectsId);

    @GET("examRoom/queryExamRoomLine")
    Call<ExamRoomLineDao> queryExamRoomLine(@Query("token") String token,
                                            @Query("examRoomId") Integer examRoomId);

    @GET("examRoom/queryExamRoomArea")
    Call<ExamRoomAreaDao> queryExamRoomArea(@Query("token") String token,
                                            @Query("cityCode") String cityCode);
}
