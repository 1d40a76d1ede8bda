/*
 * Declares the Retrofit HTTP endpoints for agent-user actions: applying as an agent, reading the
 * account, binding a user, paging balance and freeze records, paging bound users, and requesting a
 * withdrawal. Every parameter, including the token, is sent as a URL query parameter, even on POST
 * methods. Each method only builds a Call, so nothing is sent until the caller executes or
 * enqueues it.
 */
package com.syrirex.student.agentuser;

import com.syrirex.student.agentuser.model.AgentAccountBindingDao;
import com.syrirex.student.agentuser.model.AgentAccountDao;
import com.syrirex.student.agentuser.model.AgentAccountRecordDao;
import com.syrirex.student.agentuser.model.BaseDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AgentUserApi {

    /**
     * Six-argument overload that also sends insId; it posts to the same path as the five-argument
     * overload below.
     */
    @POST("agentUser/apply")
    Call<BaseDao> agentUserApply(@Query("token") String token,
                                 @Query("mobile") String mobile,
                                 @Query("insName") String insName,
                                 @Query("stationName") String stationName,
                                 @Query("userName") String userName,
                                 @Query("insId") String insId);

    /**
     * Same request without insId, so the query string carries only the other five parameters.
     */
    @POST("agentUser/apply")
    Call<BaseDao> agentUserApply(@Query("token") String token,
                                 @Query("mobile") String mobile,
                                 @Query("insName") String insName,
                                 @Query("stationName") String stationName,
                                 @Query("userName") String userName);

    @GET("agentUser/getAgentAccount")
    Call<AgentAccountDao> getAgentAccount(@Query("token") String token);

    @POST("agentUser/agentUserBinding")
    Call<BaseDao> agentUserBinding(@Query("token") String token,
                                   @Query("bindingUserId") int bindingUserId);

    /**
     * pageIndex and pageSize are passed through as given; this interface does not check them.
     */
    @GET("agentUser/getAgentAccountRecord")
    Call<AgentAccountRecordDao> getAgentAccountRecord(@Query("token") String token,
                                                      @Query("pageIndex") int pageIndex,
                                                      @Query("pageSize") int pageSize);
    /**
     * Returns the same response type as getAgentAccountRecord but calls the freeze-record path, so
     * both lists can be parsed into one model.
     */
    @GET("agentUser/getAgentAccountFreezeRecord")
    Call<AgentAccountRecordDao> getAgentAccountRecord1(@Query("token") String token,
                                                      @Query("pageIndex") int pageIndex,
                                                      @Query("pageSize") int pageSize);

    @GET("agentUser/getBindAppAgentUser")
    Call<AgentAccountBindingDao> getBindAppAgentUser(@Query("token") String token,
                                                     @Query("pageIndex") int pageIndex,
                                                     @Query("pageSize") int pageSize);

    /**
     * The amount goes out as a query string built from the double, together with the withdrawal
     * account text; the path and parameter names must match the server exactly.
     */
    @POST("agentUser/agentWithdrawtApply")
    Call<BaseDao> agentWithdrawtApply(@Query("token") String token,
                                   @Query("amount") double amount,
                                   @Query("withdrawtAccount") String withdrawtAccount);
}
