/*
 * Retrofit endpoints for the confirmation flow: fetch the single pending item, fetch the list of
 * items not yet confirmed, and submit a decision. Every call is a POST with no body, and the token
 * is sent twice, as a "token" header and as a "token" query parameter.
 */
package com.syrirex.student.SubjectRecord;

import com.syrirex.student.SubjectRecord.model.ConfirmListModel;
import com.syrirex.student.SubjectRecord.model.ConfirmModel;
import com.syrirex.student.Wallet.model.WalletModel_;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SubjectRecordApi {

    @POST("fsuConfirm/queryNotConfirm")
    Call<ConfirmModel> queryNotConfirm(
            @Header("token") String token,
            @Query("token") String token_id
    );

    @POST("fsuConfirm/queryNotConfirm/list")
    Call<ConfirmListModel> queryNotConfirmList(
            @Header("token") String token,
            @Query("token") String token_id
    );

    /**
     * status carries the student's decision: SubjectRecordActivity sends 1 to confirm and 2 to
     * reject. id is the id of the pending ConfirmModel item.
     */
    @POST("fsuConfirm/confirm")
    Call<WalletModel_> confirm(
            @Header("token") String token,
            @Query("token") String token_id,
            @Query("id") int id,
            @Query("status") int status


    );

}
