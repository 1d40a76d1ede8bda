/*
 * Sends the four order queries to the server with Retrofit and reports results back to an
 * IContract.OnRequestListener. Each method builds a fresh Retrofit client on the given base URL
 * with a Gson converter. It then calls the matching OrderApi endpoint with the current user token
 * and enqueues it, so the answer arrives later in a callback. Only a successful answer reaches the
 * listener, always with code 1. Error codes, server messages and connection failures go to
 * ShowListUtils instead, so the listener hears nothing in those cases.
 */
package com.syrirex.student.Order.MVP;

import com.syrirex.student.Order.OrderApi;
import com.syrirex.student.Order.model.OrderExamRoomModel;
import com.syrirex.student.Order.model.OrderSimulatorConsumeListModel;
import com.syrirex.student.Order.model.OrderSimulatorPayListModel;
import com.syrirex.student.Order.model.OrderVipModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ImOrderModel {

    /**
     * Shared instance, created on the first call to instance().
     */
    private static ImOrderModel instance;

    /**
     * Lazily creates the single model; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    static ImOrderModel instance() {
        if (instance == null) {
            synchronized (ImOrderModel.class) {
                if (instance == null)
                    instance = new ImOrderModel();
            }
        }
        return instance;
    }

    /**
     * Asks for the user's VIP question orders. The url becomes the Retrofit base URL, which
     * Retrofit requires to end in a slash, so callers must pass it that way.
     */
    void queryVipQuestionOrder(final IContract.OnRequestListener onRequestListener, String url) {
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mRetrofit.create(OrderApi.class).queryVipQuestionOrder(UserHelpUtil.getInstance().getUserToken())
                .enqueue(new Callback<OrderVipModel>() {
                    @Override
                    public void onResponse(Call<OrderVipModel> call, Response<OrderVipModel> response) {
                        // Only HTTP 200 is read further; any other status, such as 404 or 500, is
                        // reported by its number through setCode.
                        if(response.code()==200){
                            // The body carries its own code, and the result counts only when that
                            // is also 200. For example, a 200 response whose body code is 401
                            // shows the body's code and message instead. A 200 response with no
                            // body does nothing at all.
                            if(response.body()!=null&&response.body().getCode()==200){
                                onRequestListener.onVipResult(1,response.body());
                            }else if(response.body()!=null){
                                ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                            }
                        }else{
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderVipModel> call, Throwable t) {
                        // A network failure, or an error while building the request or reading the
                        // response, only sets the connection flag to false; the listener is not
                        // told.
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }

    /**
     * Fetches one page of pay records. pageNum and pageSize go unchanged to the endpoint, and the
     * response is checked the same way as in queryVipQuestionOrder, with success delivered through
     * onPayResult.
     */
    void payList(final IContract.OnRequestListener onRequestListener, int pageNum, int pageSize, String url) {
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mRetrofit.create(OrderApi.class).payList(UserHelpUtil.getInstance().getUserToken(),pageNum,pageSize)
                .enqueue(new Callback<OrderSimulatorPayListModel>() {
                    @Override
                    public void onResponse(Call<OrderSimulatorPayListModel> call, Response<OrderSimulatorPayListModel> response) {
                        if(response.code()==200){
                            if(response.body()!=null&&response.body().getCode()==200){
                                onRequestListener.onPayResult(1,response.body());
                            }else if(response.body()!=null){
                                ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                            }
                        }else{
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderSimulatorPayListModel> call, Throwable t) {
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }

    /**
     * Fetches one page of consume records, with the same paging arguments and response handling as
     * payList, delivering success through onConsumeResult.
     */
    void consumeList(final IContract.OnRequestListener onRequestListener, int pageNum, int pageSize, String url) {
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mRetrofit.create(OrderApi.class).consumeList(UserHelpUtil.getInstance().getUserToken(),pageNum,pageSize)
                .enqueue(new Callback<OrderSimulatorConsumeListModel>() {
                    @Override
                    public void onResponse(Call<OrderSimulatorConsumeListModel> call, Response<OrderSimulatorConsumeListModel> response) {
                        if(response.code()==200){
                            if(response.body()!=null&&response.body().getCode()==200){
                                onRequestListener.onConsumeResult(1,response.body());
                            }else if(response.body()!=null){
                                ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                            }
                        }else{
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderSimulatorConsumeListModel> call, Throwable t) {
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }

    /**
     * Looks up orders for one exam room; examRoomId is passed to the endpoint as given, and
     * success goes to onExamRoomResult.
     */
    void queryExamRoomOrder(final IContract.OnRequestListener onRequestListener, Integer examRoomId, String url) {
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mRetrofit.create(OrderApi.class).queryExamRoomOrder(UserHelpUtil.getInstance().getUserToken(),examRoomId)
                .enqueue(new Callback<OrderExamRoomModel>() {
                    @Override
                    public void onResponse(Call<OrderExamRoomModel> call, Response<OrderExamRoomModel> response) {
                        if(response.code()==200){
                            if(response.body()!=null&&response.body().getCode()==200){
                                onRequestListener.onExamRoomResult(1,response.body());
                            }else if(response.body()!=null){
                                ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                            }
                        }else{
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderExamRoomModel> call, Throwable t) {
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }
}
