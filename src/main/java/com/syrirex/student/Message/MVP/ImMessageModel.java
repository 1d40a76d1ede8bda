package com.syrirex.student.Message.MVP;

import com.syrirex.student.Message.MessageApi;
import com.syrirex.student.Message.model.MessageInfoModel;
import com.syrirex.student.Message.model.MessageInfosModel;
import com.syrirex.student.Message.model.MessageModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each call builds a new Retrofit for the given base URL. The listener is called only for HTTP 200
 * whose body code is also 200. Every other outcome goes to ShowListUtils, and the listener is not
 * called.
 */
public class ImMessageModel {

    private static ImMessageModel instance;

    /**
     * Created lazily. The second null check inside the lock stops two threads that both passed the
     * first check from creating two instances.
     */
    static ImMessageModel instance() {
        if (instance == null)
            synchronized (ImMessageModel.class) {
                if (instance == null)
                    instance = new ImMessageModel();
            }
        return instance;
    }

    /**
     * Retrofit requires the base URL to end in "/", otherwise build() throws.
     */
    void del(final IContract.OnMessageListener onMessageListener, String urlString, int id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(urlString)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // The token is read when the call is made, so each request carries whichever user is
        // signed in at that moment.
        Call<MessageModel> loginCall = retrofit.create(MessageApi.class).del(UserHelpUtil.getInstance().getUserToken(), id);
        // enqueue() runs the request off the calling thread. On Android, Retrofit delivers these
        // callbacks on the main thread.
        loginCall.enqueue(new Callback<MessageModel>() {
            @Override
            public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {
                // A transport-level 200 can still carry a failing business code, so the body code
                // is checked separately.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {

                        onMessageListener.onMessageResult(1, response.body());

                    } else {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    // Only the HTTP status reaches ShowListUtils here, because the body is not
                    // read.
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<MessageModel> call, Throwable t) {
                // Any failure is reported the same way, whether no connection, a timeout or an
                // unreadable response body.
                ShowListUtils.getInstance().setConnect(false);
            }
        });

    }

    /**
     * The list form calls dels() but reports the same type 1 as the single delete, so the listener
     * cannot tell them apart.
     */
    void del(final IContract.OnMessageListener onMessageListener, String urlString, ArrayList<Integer> list) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(urlString)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Call<MessageModel> loginCall = retrofit.create(MessageApi.class).dels(UserHelpUtil.getInstance().getUserToken(), list);
        loginCall.enqueue(new Callback<MessageModel>() {
            @Override
            public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {

                        onMessageListener.onMessageResult(1, response.body());

                    } else {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<MessageModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });

    }

    void unreadNumber(final IContract.OnMessageListener onMessageListener, String urlString) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(urlString)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Call<MessageModel> loginCall = retrofit.create(MessageApi.class).unreadNumber(UserHelpUtil.getInstance().getUserToken());
        loginCall.enqueue(new Callback<MessageModel>() {
            @Override
            public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {

                        // Type 2 marks the unread-count result.
                        onMessageListener.onMessageResult(2, response.body());

                    } else {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<MessageModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });

    }

    void update(final IContract.OnMessageListener onMessageListener, String urlString, int id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(urlString)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Call<MessageModel> loginCall = retrofit.create(MessageApi.class).update(UserHelpUtil.getInstance().getUserToken(), id);
        loginCall.enqueue(new Callback<MessageModel>() {
            @Override
            public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {

                        // Type 3 is used for both the single and the list update.
                        onMessageListener.onMessageResult(3, response.body());

                    } else {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<MessageModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });

    }

    /**
     * Sends every id in the list through updates(), and reports type 3 just as the single update
     * does.
     */
    void update(final IContract.OnMessageListener onMessageListener, String urlString, ArrayList<Integer> list) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(urlString)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Call<MessageModel> loginCall = retrofit.create(MessageApi.class).updates(UserHelpUtil.getInstance().getUserToken(), list);
        loginCall.enqueue(new Callback<MessageModel>() {
            @Override
            public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {

                        onMessageListener.onMessageResult(3, response.body());

                    } else {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<MessageModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });

    }

    /**
     * Its result arrives on the info listener, not onMessageResult, so the type numbers of the two
     * listeners are separate.
     */
    void platfromMessageInfo(final IContract.OnMessageInfoListener onMessageInfoListener, String urlString, int id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(urlString)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Call<MessageInfoModel> loginCall = retrofit.create(MessageApi.class).platfromMessageInfo(UserHelpUtil.getInstance().getUserToken(), id);
        loginCall.enqueue(new Callback<MessageInfoModel>() {
            @Override
            public void onResponse(Call<MessageInfoModel> call, Response<MessageInfoModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {

                        onMessageInfoListener.onMessageInfoModelResult(1, response.body());
                    } else {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<MessageInfoModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });

    }

    /**
     * pagenum and pagesize are passed to the server unchanged, with no range check.
     */
    void studentPlatfromMessageList(final IContract.OnMessageInfoListener onMessageInfoListener, String urlString, int pagenum, int pagesize) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(urlString)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Call<MessageInfosModel> loginCall = retrofit.create(MessageApi.class).studentPlatfromMessageList(UserHelpUtil.getInstance().getUserToken(), pagenum, pagesize);
        loginCall.enqueue(new Callback<MessageInfosModel>() {
            @Override
            public void onResponse(Call<MessageInfosModel> call, Response<MessageInfosModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {

                        onMessageInfoListener.onMessageInfosModelResult(1, response.body());
                    } else {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<MessageInfosModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });

    }
}
