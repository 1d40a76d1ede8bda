/*
 * Retrofit interface for three GET endpoints, each sending the user token as the "token" header
 * and the search text as a query parameter. The coach and driving-field lists also take latitude
 * and longitude, while the community query takes a module, a page number and a page size.
 */
package com.syrirex.student.Search;

import com.syrirex.student.Search.model.CommunityListModel;
import com.syrirex.student.SignUp.model.CoachListModel;
import com.syrirex.student.SignUp.model.DrivingFieldListModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface SearchApi {
    @GET("coach/list")
    Call<CoachListModel> coachList(
            @Header("token") String token,
            @Query("searchText") String searchText,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude
    );

    @GET("drivingField/list")
    Call<DrivingFieldListModel> drivingFieldList(
            @Header("token") String token,
            @Query("searchText") String searchText,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude
    );

    /**
     * SearchActivity calls this with module 1, "current" as the page number and a size of 10.
     */
    @GET("community/content/queryCommunityContent")
    Call<CommunityListModel> queryCommunityContent(
            @Header("token") String token,
            @Query("module") int module,
            @Query("current") int current,
            @Query("size") int size,
            @Query("searchText") String searchText
    );
}
