/*
 * Declares one Retrofit POST call to contractGeneral/ontractpdfImage, sending a token header plus
 * id and contractNo query parameters and returning the raw response body.
 */
package com.syrirex.student.contract;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ServiceForRetrofit {
    String URL = "";
    @POST("contractGeneral/ontractpdfImage")
    public Call<ResponseBody> ontractpdfImage(
            @Header("token") String token,
            @Query("id") String id,
            @Query("contractNo") String contractNo
    );
}
