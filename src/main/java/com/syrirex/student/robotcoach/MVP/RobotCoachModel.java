/*
 * Sends each robot coach request to the sign-up service through Retrofit and turns every outcome
 * into exactly one listener call. Each method builds the service interface from the sign-up base
 * URL, attaches the current user token and enqueues the call. When the call completes, the body
 * goes to the listener only if both the HTTP status and the body's own code are 200. Every other
 * outcome passes null to the listener and records the reason in the shared ShowListUtils instance:
 * the body's code and message, the HTTP status, or a lost connection. Apart from its lazily
 * created single instance, the class holds no state.
 */
package com.syrirex.student.robotcoach.MVP;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.Url.MediaTypes;
import com.syrirex.student.Utils.base.BaseDao;
import com.syrirex.student.Utils.base.BasePageDao;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.robotcoach.RobotCoachApi;
import com.syrirex.student.robotcoach.model.RobotCoachProjectListDao;
import com.syrirex.student.robotcoach.model.RobotCoachQrParamDao;
import com.syrirex.student.robotcoach.model.RobotCoachSimulateListDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingListDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingProjectsDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingStatusDao;
import com.syrirex.student.robotcoach.model.RobotCoachUserDetailDao;
import com.syrirex.student.robotcoach.model.RobotCoachUserSimulateDetailDao;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RobotCoachModel {
    /**
     * Created on first use by instance() and never reset afterwards.
     */
    private static RobotCoachModel instance;

    /**
     * Double-checked creation. The unlocked test skips the lock once the instance exists. The
     * second test inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    static RobotCoachModel instance() {
        if (instance == null) {
            synchronized (RobotCoachModel.class) {
                if (instance == null)
                    instance = new RobotCoachModel();
            }
        }
        return instance;
    }

    void trainingStatus(final RobotCoachContract.OnRobotCoachListener onRequestListener) {
        // The base URL is read from CommonUrl at each call rather than stored. The "/" is appended
        // because Retrofit requires a base URL that ends in a slash.
        RobotCoachApi presentationService = HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/", RobotCoachApi.class);
        // The user token is fetched at the moment of the request and passed as the first API
        // argument, so it reflects whatever UserHelpUtil holds right then.
        presentationService.trainingStatus(UserHelpUtil.getInstance().getUserToken()).enqueue(new Callback<BaseDao<RobotCoachTrainingStatusDao>>() {
            @Override
            public void onResponse(Call<BaseDao<RobotCoachTrainingStatusDao>> call, Response<BaseDao<RobotCoachTrainingStatusDao>> response) {
                // The HTTP status is checked first. A 200 response can still carry a failure in
                // its body code, which is checked next.
                if (response.code() == 200) {
                    // Success needs a body whose own code is also 200. For example, HTTP 200 with
                    // body code 500 falls into the else branch, and the listener gets null.
                    if (response.body() != null && response.body().getCode() == 200) {
                        // The whole body object is passed on, so the listener sees the server's
                        // code and message as well as the data.
                        onRequestListener.onTrainingStatusResult(response.body());
                    } else {
                        // The listener is told first, then the body's code and message, when there
                        // is a body, are handed to ShowListUtils.
                        onRequestListener.onTrainingStatusResult(null);
                        // An HTTP 200 with an empty body also reaches this branch. The listener
                        // gets null, and ShowListUtils is left untouched because there is nothing
                        // to report.
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    // For a non-200 status the body is not read. Only the status number, for
                    // example 404, goes to ShowListUtils, and that happens after the listener has
                    // returned.
                    onRequestListener.onTrainingStatusResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<BaseDao<RobotCoachTrainingStatusDao>> call, Throwable t) {
                // Retrofit calls onFailure for transport errors such as a lost connection, a
                // timeout or a body that cannot be converted. Unlike the branches above, the
                // connection flag is set before the listener is told, so a listener that reads
                // ShowListUtils already sees it.
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onTrainingStatusResult(null);
            }
        });
    }

    void qrParam(final RobotCoachContract.OnRobotCoachListener onRequestListener, String qrCode) {
        RobotCoachApi presentationService = HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/", RobotCoachApi.class);
        // The flow is the same as trainingStatus. qrCode is handed to the API method as given,
        // without any check for null or empty.
        presentationService.qrParam(UserHelpUtil.getInstance().getUserToken(), qrCode).enqueue(new Callback<BaseDao<RobotCoachQrParamDao>>() {
            @Override
            public void onResponse(Call<BaseDao<RobotCoachQrParamDao>> call, Response<BaseDao<RobotCoachQrParamDao>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onQrParamResult(response.body());
                    } else {
                        // As in trainingStatus, the listener runs before setMessage. A listener
                        // that reads ShowListUtils right away therefore still sees the earlier
                        // message, not this one.
                        onRequestListener.onQrParamResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    // Here too setCode runs only after the listener returns.
                    onRequestListener.onQrParamResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<BaseDao<RobotCoachQrParamDao>> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onQrParamResult(null);
            }
        });
    }

    /**
     * Unlike the other requests, login sends qrCode inside a JSON request body instead of as a
     * plain call argument.
     */
    void login(final RobotCoachContract.OnRobotCoachListener onRequestListener, String qrCode) {
        RobotCoachApi presentationService = HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/", RobotCoachApi.class);
        // Builds a one-field object {"qrCode": value} with Gson's tree model, then serializes it
        // to a string.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("qrCode", qrCode);
        // MediaTypes.JSON sets the body's content type for the serialized object.
        RequestBody jsonData = RequestBody.create(MediaTypes.JSON, new Gson().toJson(jsonObject));

        // A raw BaseDao response, so only its code and message matter to this class.
        presentationService.login(UserHelpUtil.getInstance().getUserToken(), jsonData).enqueue(new Callback<BaseDao>() {
            @Override
            public void onResponse(Call<BaseDao> call, Response<BaseDao> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onLoginResult(response.body());
                    } else {
                        // The listener gets null whenever login does not succeed, whether the body
                        // code was wrong or the body was missing.
                        onRequestListener.onLoginResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onLoginResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<BaseDao> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onLoginResult(null);
            }
        });
    }

    void trainingList(final RobotCoachContract.OnRobotCoachListener onRequestListener, Integer pageNum, Integer pageSize, String keyword) {
        RobotCoachApi presentationService = HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/", RobotCoachApi.class);
        // The paging values and keyword are forwarded unchanged, and any of them may be null. The
        // listener receives the whole page object, not just its items.
        presentationService.trainingList(UserHelpUtil.getInstance().getUserToken(), pageNum, pageSize, keyword).enqueue(new Callback<BasePageDao<RobotCoachTrainingListDao>>() {
            @Override
            public void onResponse(Call<BasePageDao<RobotCoachTrainingListDao>> call, Response<BasePageDao<RobotCoachTrainingListDao>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onTrainingListResult(response.body());
                    } else {
                        // The failure path matches the other requests: null first, then the body's
                        // code and message when a body exists.
                        onRequestListener.onTrainingListResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onTrainingListResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<BasePageDao<RobotCoachTrainingListDao>> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onTrainingListResult(null);
            }
        });
    }

    void simulateList(final RobotCoachContract.OnRobotCoachListener onRequestListener, Integer pageNum, Integer pageSize, String keyword) {
        RobotCoachApi presentationService = HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/", RobotCoachApi.class);
        // Mirrors trainingList for simulation records, with the same paging arguments and the same
        // failure handling.
        presentationService.simulateList(UserHelpUtil.getInstance().getUserToken(), pageNum, pageSize, keyword).enqueue(new Callback<BasePageDao<RobotCoachSimulateListDao>>() {
            @Override
            public void onResponse(Call<BasePageDao<RobotCoachSimulateListDao>> call, Response<BasePageDao<RobotCoachSimulateListDao>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onSimulateListResult(response.body());
                    } else {
                        onRequestListener.onSimulateListResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onSimulateListResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<BasePageDao<RobotCoachSimulateListDao>> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onSimulateListResult(null);
            }
        });
    }

    void trainingProjects(final RobotCoachContract.OnRobotCoachListener onRequestListener, Integer type) {
        RobotCoachApi presentationService = HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/", RobotCoachApi.class);
        // Sends the token and a type. The answer is parsed as a page object.
        presentationService.trainingProjects(UserHelpUtil.getInstance().getUserToken(), type).enqueue(new Callback<BasePageDao<RobotCoachTrainingProjectsDao>>() {
            @Override
            public void onResponse(Call<BasePageDao<RobotCoachTrainingProjectsDao>> call, Response<BasePageDao<RobotCoachTrainingProjectsDao>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onTrainingProjectsResult(response.body());
                    } else {
                        onRequestListener.onTrainingProjectsResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onTrainingProjectsResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<BasePageDao<RobotCoachTrainingProjectsDao>> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onTrainingProjectsResult(null);
            }
        });
    }

    void projectList(final RobotCoachContract.OnRobotCoachListener onRequestListener, Integer pageNum, Integer pageSize, String keyword, String category, Integer state, Integer level) {
        RobotCoachApi presentationService = HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/", RobotCoachApi.class);
        // All six filters pass through untouched. Any of them may be null and reaches
        // RobotCoachApi as null.
        presentationService.projectList(UserHelpUtil.getInstance().getUserToken(), pageNum, pageSize, keyword, category, state, level).enqueue(new Callback<BasePageDao<RobotCoachProjectListDao>>() {
            @Override
            public void onResponse(Call<BasePageDao<RobotCoachProjectListDao>> call, Response<BasePageDao<RobotCoachProjectListDao>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onProjectListResult(response.body());
                    } else {
                        onRequestListener.onProjectListResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onProjectListResult(null);
                    // The HTTP status is recorded only after the listener has been told.
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<BasePageDao<RobotCoachProjectListDao>> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onProjectListResult(null);
            }
        });
    }

    void userSimulateDetail(final RobotCoachContract.OnRobotCoachListener onRequestListener) {
        RobotCoachApi presentationService = HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/", RobotCoachApi.class);
        // Token-only request. Its failure reporting matches that of the other methods.
        presentationService.userSimulateDetail(UserHelpUtil.getInstance().getUserToken()).enqueue(new Callback<BaseDao<RobotCoachUserSimulateDetailDao>>() {
            @Override
            public void onResponse(Call<BaseDao<RobotCoachUserSimulateDetailDao>> call, Response<BaseDao<RobotCoachUserSimulateDetailDao>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onUserSimulateDetailResult(response.body());
                    } else {
                        onRequestListener.onUserSimulateDetailResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onUserSimulateDetailResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<BaseDao<RobotCoachUserSimulateDetailDao>> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onUserSimulateDetailResult(null);
            }
        });
    }

    void userDetail(final RobotCoachContract.OnRobotCoachListener onRequestListener) {
        RobotCoachApi presentationService = HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/", RobotCoachApi.class);
        // Token-only request for the user's details. As everywhere in this class, the listener is
        // called exactly once per request, with either the body or null.
        presentationService.userDetail(UserHelpUtil.getInstance().getUserToken()).enqueue(new Callback<BaseDao<RobotCoachUserDetailDao>>() {
            @Override
            public void onResponse(Call<BaseDao<RobotCoachUserDetailDao>> call, Response<BaseDao<RobotCoachUserDetailDao>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onUserDetailResult(response.body());
                    } else {
                        onRequestListener.onUserDetailResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onUserDetailResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<BaseDao<RobotCoachUserDetailDao>> call, Throwable t) {
                // Same order as the other failures: the connection flag first, then null to the
                // listener.
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onUserDetailResult(null);
            }
        });
    }
}
