/*
 * Sends the app's order-creation and payment-preparation requests over Retrofit and reports each
 * outcome to a PayContract.OnPayListener. PayPresenter gets the single shared instance through
 * instance() and passes itself as the listener. Every method here enqueues its call and returns at
 * once; the result arrives later through one listener method per request. The listener gets the
 * parsed body only when both the HTTP status and the body's own code are 200. Every other outcome
 * delivers null and records the reason in the ShowListUtils singleton.
 */
package com.syrirex.student.Simulator.MVP;

import com.syrirex.student.Home.HomeApi;
import com.syrirex.student.Home.model.Model;
import com.syrirex.student.Home.model.wxModel;
import com.syrirex.student.SignUp.model.zfbModel;
import com.syrirex.student.Simulator.PayApi;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PayModel {
    /**
     * Created lazily by instance() and holds no other state, so one object serves all callers.
     */
    private static PayModel instance;

    /**
     * Package-private, so only code in this package, such as PayPresenter, reaches the model. The
     * second null check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    static PayModel instance() {
        if (instance == null) {
            synchronized (PayModel.class) {
                if (instance == null) {
                    instance = new PayModel();
                }
            }
        }
        return instance;
    }

    /**
     * 长期学员 下单
     */
    void addOrderLongStudent(final PayContract.OnPayListener onPayListener, String token, Integer courseId, Integer studentType) {
        // Builds a fresh Retrofit client on every call against the basic service URL. The trailing
        // slash is appended because Retrofit rejects a base URL that does not end in one.
        HomeApi api = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getBasicServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HomeApi.class);
        // Uses the three-argument addOrder. enqueue runs the request asynchronously, so this
        // method returns before any result exists and the listener is called later.
        api.addOrder(token, courseId, studentType).enqueue(new Callback<Model>() {
            @Override
            public void onResponse(Call<Model> call, Response<Model> response) {
                // There are two levels of success: the HTTP status first, then the code inside the
                // body. For example, HTTP 200 with body code 500 delivers null and passes 500 and
                // the body message to setMessage, while HTTP 404 delivers null and passes 404 to
                // setCode.
                if (response.code() == 200) {
                    // The null check comes first, so a 200 reply with an empty body falls to the
                    // else branch instead of throwing.
                    if (response.body() != null && response.body().getCode() == 200) {
                        // On success the listener receives the whole parsed body, not selected
                        // fields.
                        onPayListener.onOrderLongStudentResult(response.body());
                    } else {
                        // Null tells the listener the order was not created. When a body is present,
                        // the server's own code and message are passed to ShowListUtils.
                        onPayListener.onOrderLongStudentResult(null);

                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    // For a non-200 HTTP status the body is never read; only the status number is
                    // recorded.
                    onPayListener.onOrderLongStudentResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<Model> call, Throwable t) {
                // A transport failure, such as no connection, a timeout or a body the Gson
                // converter cannot parse, is flagged as a connection problem before the listener
                // hears null.
                ShowListUtils.getInstance().setConnect(false);
                onPayListener.onOrderLongStudentResult(null);
            }
        });
    }

    /**
     * 模拟机 下单
     */
    void addOrderSimulator(final PayContract.OnPayListener onPayListener, String token, int simulatorId, int optType, String date) {
        // Follows the same flow as addOrderLongStudent, but through the four-argument addOrder
        // overload, and reports via onOrderSimulatorResult.
        HomeApi api = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getBasicServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HomeApi.class);
        api.addOrder(token, simulatorId, optType, date).enqueue(new Callback<Model>() {
            @Override
            public void onResponse(Call<Model> call, Response<Model> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onPayListener.onOrderSimulatorResult(response.body());
                    } else {
                        onPayListener.onOrderSimulatorResult(null);

                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onPayListener.onOrderSimulatorResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<Model> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                onPayListener.onOrderSimulatorResult(null);
            }
        });
    }

    /**
     * 模拟机 下单
     */
    void addOrderSimulator1(final PayContract.OnPayListener onPayListener, String token, int simulatorId, int optType, String date,
                            String extraName, String extraAddr) {
        HomeApi api = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getBasicServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HomeApi.class);
        // Sends the extra name and address through addOrder1. The outcome goes to
        // onOrderSimulatorResult, the same callback as addOrderSimulator, so a view that uses both
        // cannot tell from the callback which request answered.
        api.addOrder1(token, simulatorId, optType, date, extraName, extraAddr).enqueue(new Callback<Model>() {
            @Override
            public void onResponse(Call<Model> call, Response<Model> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onPayListener.onOrderSimulatorResult(response.body());
                    } else {
                        onPayListener.onOrderSimulatorResult(null);

                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onPayListener.onOrderSimulatorResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<Model> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                onPayListener.onOrderSimulatorResult(null);
            }
        });
    }

    /**
     * 考场 下单
     */
    void addOrderExamRoom(final PayContract.OnPayListener onPayListener, int roomId) {
        // Unlike the two order methods above, this one takes its API from HttpClientUtils and
        // targets the student service URL. The token is read from UserHelpUtil instead of being
        // passed in.
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/",
                HomeApi.class)
                .createExamRoomOrder(UserHelpUtil.getInstance().getUserToken(), roomId).enqueue(new Callback<Model>() {
            @Override
            public void onResponse(Call<Model> call, Response<Model> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onPayListener.onOrderExamRoomResult(response.body());
                    } else {
                        onPayListener.onOrderExamRoomResult(null);

                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onPayListener.onOrderExamRoomResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<Model> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                onPayListener.onOrderExamRoomResult(null);
            }
        });
    }

    /**
     * 长期学员 支付
     */
    void unifiedorderLongStudent(final PayContract.OnPayListener onPayListener, int orderId) {
        // Payment preparation uses the pay service URL. This method calls unifiedorder_, whereas
        // unifiedorderSimulator calls unifiedorder.
        PayApi api = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getPayServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PayApi.class);
        api.unifiedorder_(UserHelpUtil.getInstance().getUserToken(), orderId).enqueue(new Callback<wxModel>() {
            @Override
            public void onResponse(Call<wxModel> call, Response<wxModel> response) {
                if (response.code() == 200) {
                    // For payments, the body code rather than the HTTP status alone decides
                    // whether a wxModel reaches the listener.
                    if (response.body() != null && response.body().getCode() == 200) {
                        onPayListener.onUnifiedorderLongStudentResult(response.body());
                    } else {
                        onPayListener.onUnifiedorderLongStudentResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onPayListener.onUnifiedorderLongStudentResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<wxModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                onPayListener.onUnifiedorderLongStudentResult(null);
            }
        });
    }


    /**
     * 模拟机 支付
     */
    void unifiedorderSimulator(final PayContract.OnPayListener listener, int orderId) {
        // Builds its own Retrofit client like unifiedorderLongStudent, but calls unifiedorder and
        // reports through onUnifiedorderSimulatorResult.
        PayApi api = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getPayServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PayApi.class);
        api.unifiedorder(UserHelpUtil.getInstance().getUserToken(), orderId).enqueue(new Callback<wxModel>() {
            @Override
            public void onResponse(Call<wxModel> call, Response<wxModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        listener.onUnifiedorderSimulatorResult(response.body());
                    } else {
                        listener.onUnifiedorderSimulatorResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    listener.onUnifiedorderSimulatorResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<wxModel> call, Throwable t) {
                // From here on, the failure handlers notify the listener before setting the
                // connection flag, the reverse of the methods above. A listener that reads
                // ShowListUtils synchronously therefore sees the flag still at its previous value.
                listener.onUnifiedorderSimulatorResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });

    }

    /**
     * 考场 支付
     */
    void unifiedorderExamRoom(final PayContract.OnPayListener listener, int orderId) {
        // Gets the API from HttpClientUtils for the pay service and calls unifiedorderWxExamRoom.
        // The reply parses as wxModel, like the two payment methods above.
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getPayServiceUrl() + "/",
                PayApi.class)
                .unifiedorderWxExamRoom(UserHelpUtil.getInstance().getUserToken(), orderId).enqueue(new Callback<wxModel>() {
            @Override
            public void onResponse(Call<wxModel> call, Response<wxModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        listener.onUnifiedorderExamRoomResult(response.body());
                    } else {
                        listener.onUnifiedorderExamRoomResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    listener.onUnifiedorderExamRoomResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<wxModel> call, Throwable t) {
                listener.onUnifiedorderExamRoomResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });

    }

    /**
     * 考场 支付宝支付
     */
    void unifiedorderZfbExamRoom(final PayContract.OnPayListener listener, int orderId) {
        // Follows the same route as unifiedorderExamRoom, but calls unifiedorder_Zfb_ExamRoom. Its
        // body parses as zfbModel and goes to onUnifiedorderZfbExamRoomResult.
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getPayServiceUrl() + "/",
                PayApi.class)
                .unifiedorder_Zfb_ExamRoom(UserHelpUtil.getInstance().getUserToken(), orderId).enqueue(new Callback<zfbModel>() {
            @Override
            public void onResponse(Call<zfbModel> call, Response<zfbModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        listener.onUnifiedorderZfbExamRoomResult(response.body());
                    } else {
                        listener.onUnifiedorderZfbExamRoomResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    listener.onUnifiedorderZfbExamRoomResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<zfbModel> call, Throwable t) {
                listener.onUnifiedorderZfbExamRoomResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });

    }

    /**
     * 商品 支付宝支付
     */
    void unifiedorderZfbGoods(final PayContract.OnPayListener listener, int orderId, int payType) {
        // Builds a fresh Retrofit client for the pay service, like unifiedorderLongStudent and
        // unifiedorderSimulator.
        PayApi api = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getPayServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PayApi.class);
        // The user token is supplied for both of the first two parameters of
        // unifiedorder_Zfb_Goods. The order id and the caller's payType follow unchanged.
        api.unifiedorder_Zfb_Goods(UserHelpUtil.getInstance().getUserToken(), UserHelpUtil.getInstance().getUserToken(), orderId,
                payType).enqueue(new Callback<zfbModel>() {
            @Override
            public void onResponse(Call<zfbModel> call, Response<zfbModel> response) {
                // Uses the same two-level check. For example, HTTP 200 with body code 200 hands
                // the zfbModel to onUnifiedorderZfbGoodsResult, while any other body code, a null
                // body or a non-200 status hands it null.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        listener.onUnifiedorderZfbGoodsResult(response.body());
                    } else {
                        listener.onUnifiedorderZfbGoodsResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    listener.onUnifiedorderZfbGoodsResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<zfbModel> call, Throwable t) {
                listener.onUnifiedorderZfbGoodsResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });

    }
}
