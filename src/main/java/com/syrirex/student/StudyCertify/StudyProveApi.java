/*
 * Retrofit service with a single POST call that sends a learning certificate's fields, every one
 * as a String query parameter, and returns a Call yielding a StudyProveModel.
 */
package com.syrirex.student.StudyCertify;

import com.syrirex.student.StudyCertify.model.StudyProveModel;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface StudyProveApi {

    /**
     * The path starts with a slash, so Retrofit resolves it against the host root of the base URL
     * rather than appending it to the base path.
     */
    @POST("/learningcertificate/save-and-put-on")
    Call<StudyProveModel> UpStudyInfo(@Query("token") String token,@Query("id") String id, @Query("name") String name,@Query("cardNum") String cardNum,@Query("inscode") String inscode,
                                      @Query("stuNum") String stuNum,@Query("venue") String venue,@Query("scores") String scores,@Query("number") String number,@Query("certificateurl") String certificateurl);

}
