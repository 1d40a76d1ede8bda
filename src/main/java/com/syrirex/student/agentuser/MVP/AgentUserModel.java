/*
 * Sends the agent-user requests to the student service through Retrofit and turns each reply into
 * a listener callback or an error report. Every method builds the API from the service URL plus a
 * trailing slash, passes the current user token as the first argument, and enqueues the call so
 * the result arrives later through a callback. A reply counts as success only when both the HTTP
 * status and the body's own code are 200. Any other outcome goes to ShowListUtils as an HTTP code,
 * a server code with message, or a lost connection. The two paged queries also call the listener
 * with null on failure, while the other four stay silent.
 */
package com.syrirex.student.agentuser.MVP;

import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.agentuser.AgentUserApi;
import com.syrirex.student.agentuser.model.AgentAccountBindingDao;
import com.syrirex.student.agentuser.model.AgentAccountDao;
import com.syrirex.student.agentuser.model.AgentAccountRecordDao;
import com.syrirex.student.agentuser.model.BaseDao;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AgentUserModel {

    /**
     * Single shared instance, created lazily by instance(); the model holds no other state, so all
     * presenters share it.
     */
    private static AgentUserModel instance;

    /**
     * Double-checked creation: the unsynchronized test skips the lock once the instance exists,
     * and the second test inside the lock stops two threads that both saw null from each creating
     * one.
     */
    static AgentUserModel instance() {
        if (instance == null) {
            synchronized (AgentUserModel.class) {
                if (instance == null) {
                    instance = new AgentUserModel();
                }
            }
        }
        return instance;
    }

    /**
     * Binds the current user to the agent with the given id; the int parameter unboxes the Integer
     * from the presenter, so a null id throws before any request is made.
     */
    void agentUserBinding(final AgentUserContract.OnResultListener onRequestListener, int agentUserId){
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl()+"/", AgentUserApi.class).
                agentUserBinding(UserHelpUtil.getInstance().getUserToken(), agentUserId).enqueue(new Callback<BaseDao>() {
            @Override
            public void onResponse(Call<BaseDao> call, Response<BaseDao> response) {
                // Only a 200 status is examined further; any other status, such as 404, skips the
                // body check and reports the status code alone.
                if(response.code()==200){
                    if(response.body()!=null&& response.body().getCode()==200){
                        onRequestListener.onAgentUserBindingResult();
                    }else {
                        // Business-level rejection: the server's own code and message are shown
                        // instead of the HTTP status; with no body, the HTTP code is shown.
                        if (response.body() == null) {
                            ShowListUtils.getInstance().setCode(response.code());
                        } else {
                            ShowListUtils.getInstance().setMessage( response.body().getCode(),response.body().getMessage());
                        }
                    }
                }else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<BaseDao> call, Throwable t) {
                // No status exists here, so only the lost connection is reported and the listener
                // is never called.
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }



    /**
     * Submits a withdrawal of amount to the given alipay account; the success callback carries no
     * data, so the view learns only that the server accepted it.
     */
    void agentWithdrawtApply(final AgentUserContract.OnResultListener onRequestListener, Double amount, String alipay){
        String url = CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl()+"/";
        AgentUserApi api = HttpClientUtils.utils.getRetrofitApi(url, AgentUserApi.class);
        String token = UserHelpUtil.getInstance().getUserToken();
        api.agentWithdrawtApply(UserHelpUtil.getInstance().getUserToken(), amount, alipay).enqueue(new Callback<BaseDao>() {
            @Override
            public void onResponse(Call<BaseDao> call, Response<BaseDao> response) {
                if(response.code()==200){
                    // Same two-level test as the binding call: for example, a 200 reply whose body
                    // carries code 500 goes to setMessage rather than to the listener.
                    if(response.body()!=null&& response.body().getCode()==200){
                        onRequestListener.onAgentWithdrawtApplyResult();
                    }else {
                        if (response.body() == null) {
                            ShowListUtils.getInstance().setCode(response.code());
                        } else {
                            ShowListUtils.getInstance().setMessage( response.body().getCode(),response.body().getMessage());
                        }
                    }
                }else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<BaseDao> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * The five strings are passed positionally in the order received, so callers must keep the
     * order of the Presenter signature; swapping two of them would still compile.
     */
    void agentUserApply(final AgentUserContract.OnResultListener onRequestListener, String noClass, String agentUserClass, String agentUserName, String agentUserMobile, String alipay){
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", AgentUserApi.class).
                agentUserApply(UserHelpUtil.getInstance().getUserToken(), noClass, agentUserClass, agentUserName, agentUserMobile, alipay).enqueue(new Callback<BaseDao>() {
            @Override
            public void onResponse(Call<BaseDao> call, Response<BaseDao> response) {
                if(response.code()==200){
                    if(response.body()!=null&& response.body().getCode()==200){
                        onRequestListener.onAgentUserApplyResult();
                    }else {
                        if (response.body() == null) {
                            ShowListUtils.getInstance().setCode(response.code());
                        } else {
                            ShowListUtils.getInstance().setMessage( response.body().getCode(),response.body().getMessage());
                        }
                    }
                }else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<BaseDao> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Fetches the current user's agent account; on success the whole response body is forwarded,
     * since AgentAccountDao itself carries the code and message checked here.
     */
    void getAgentAccount(final AgentUserContract.OnResultListener onRequestListener){
       HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl()+"/", AgentUserApi.class).
                getAgentAccount(UserHelpUtil.getInstance().getUserToken()).enqueue(new Callback<AgentAccountDao>() {
            @Override
            public void onResponse(Call<AgentAccountDao> call, Response<AgentAccountDao> response) {
                if(response.code()==200){
                    if(response.body()!=null&& response.body().getCode()==200){
                        onRequestListener.onGetAgentAccountResult(response.body());
                    }else {
                        if (response.body() == null) {
                            ShowListUtils.getInstance().setCode(response.code());
                        } else {
                            ShowListUtils.getInstance().setMessage( response.body().getCode(),response.body().getMessage());
                        }
                    }
                }else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<AgentAccountDao> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Fetches one page of account records; pageNum and pageSize are sent unchanged, with no range
     * checks in this method.
     */
    void getAgentAccountRecord(final AgentUserContract.OnResultListener onRequestListener, Integer pageNum, Integer pageSize){
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl()+"/", AgentUserApi.class).
                getAgentAccountRecord(UserHelpUtil.getInstance().getUserToken(), pageNum, pageSize).enqueue(new Callback<AgentAccountRecordDao>() {
            @Override
            public void onResponse(Call<AgentAccountRecordDao> call, Response<AgentAccountRecordDao> response) {
                if(response.code()==200){
                    if(response.body()!=null&& response.body().getCode()==200){
                        onRequestListener.onGetAgentAccountRecordResult(response.body());
                    }else {
                        // Unlike the first four requests, the listener is told of every failure
                        // with a null result, so the caller is notified on every outcome; here it
                        // is called before the error is reported.
                        onRequestListener.onGetAgentAccountRecordResult(null);
                        if (response.body() == null) {
                            ShowListUtils.getInstance().setCode(response.code());
                        } else {
                            ShowListUtils.getInstance().setMessage( response.body().getCode(),response.body().getMessage());
                        }
                    }
                }else {
                    // Non-200 status, for example 500: the null result goes first, then the bare
                    // HTTP code.
                    onRequestListener.onGetAgentAccountRecordResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<AgentAccountRecordDao> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                // On failure the order is reversed: the connection flag is set before the null
                // result reaches the listener.
                onRequestListener.onGetAgentAccountRecordResult(null);
            }
        });
    }

    /**
     * Fetches one page of binding entries for the current user token, following the same
     * null-on-failure pattern as getAgentAccountRecord.
     */
    void getBindAppAgentUser(final AgentUserContract.OnResultListener onRequestListener, Integer pageNum, Integer pageSize){
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl()+"/", AgentUserApi.class).
                getBindAppAgentUser(UserHelpUtil.getInstance().getUserToken(), pageNum, pageSize).enqueue(new Callback<AgentAccountBindingDao>() {
            @Override
            public void onResponse(Call<AgentAccountBindingDao> call, Response<AgentAccountBindingDao> response) {
                if(response.code()==200){
                    if(response.body()!=null&& response.body().getCode()==200){
                        onRequestListener.onGetBindAppAgentUserResult(response.body());
                    }else {
                        onRequestListener.onGetBindAppAgentUserResult(null);
                        if (response.body() == null) {
                            ShowListUtils.getInstance().setCode(response.code());
                        } else {
                            ShowListUtils.getInstance().setMessage( response.body().getCode(),response.body().getMessage());
                        }
                    }
                }else {
                    onRequestListener.onGetBindAppAgentUserResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<AgentAccountBindingDao> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                // Every path through this callback ends with exactly one listener call, carrying
                // either the body or null.
                onRequestListener.onGetBindAppAgentUserResult(null);
            }
        });
    }
}
