/*
 * Wraps each content, community and comment network call in its own method. Each method builds a
 * Retrofit client against the base URL from CommonUrl, sends the token that UserHelpUtil holds at
 * call time, and enqueues the request asynchronously. Results come back through one of three
 * IContract listener types, tagged with a small integer that tells the caller which operation
 * finished, so one listener can serve several calls. HTTP errors, server-side error codes and
 * connection failures are handed to ShowListUtils, and only a few methods also report a failure
 * code of 10 to the listener. Callers get the shared object through instance() before making any
 * request.
 */
package com.syrirex.student.Creative.MVP;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrirex.student.Creative.CreativeApi;
import com.syrirex.student.Creative.model.CommentModel;
import com.syrirex.student.Creative.model.CommunityListModel;
import com.syrirex.student.Creative.model.CommunityModel;
import com.syrirex.student.Creative.model.CreativeModel;
import com.syrirex.student.Creative.model.ResultModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.MediaTypes;
import com.syrirex.student.Utils.base.UserHelpUtil;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps no per-request state. Every method creates its own Retrofit, API proxy and JSON body, so
 * concurrent calls share nothing in this class except the singleton reference.
 */
public class ImCreativeModel {
    /**
     * Created lazily by instance() and null until the first call.
     */
    private static ImCreativeModel instance;

    /**
     * Package-private, so only classes in this MVP package can reach it. The outer null check
     * skips the lock once the object exists. The inner check, inside the lock, stops two threads
     * that both saw null from each creating a copy.
     */
    static ImCreativeModel instance() {
        if (instance == null) {
            synchronized (ImCreativeModel.class) {
                if (instance == null) {
                    instance = new ImCreativeModel();
                }
            }
        }
        return instance;
    }

    /**
     * Fetches content types for the given module, passing module straight to
     * CreativeApi.queryContentType. Only success reaches the listener, as onCreativeResult(1,
     * body). An HTTP error, a server error code or a connection failure goes only to
     * ShowListUtils, so a caller waiting on the listener gets no callback in those cases.
     */
    public void queryContentType(final IContract.OnCreativeRequestListener onCreativeRequestListener, int module) {
        // A fresh Retrofit is built for every request with Gson conversion, so a base URL changed
        // in CommonUrl takes effect on the next call; this class caches no client.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // The proxy is created from the CreativeApi interface, which holds the endpoint
        // definitions; this method only chooses which proxy method to invoke.
        CreativeApi creativeApi = retrofit.create(CreativeApi.class);
        // The token is read when the request is built, so a call made after the stored token
        // changes uses the new value. enqueue returns at once, and the callback runs when the call
        // completes.
        creativeApi.queryContentType(UserHelpUtil.getInstance().getUserToken(), module).enqueue(new Callback<CreativeModel>() {
            @Override
            public void onResponse(Call<CreativeModel> call, Response<CreativeModel> response) {
                // Status is checked in two layers: first the HTTP code, then the code field inside
                // the JSON body. For example, HTTP 200 with body code 200 is success, HTTP 200
                // with body code 500 goes to setMessage(500, message), and HTTP 404 goes to
                // setCode(404) without the body being read.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onCreativeRequestListener.onCreativeResult(1, response.body());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    // Only the numeric HTTP code is passed on; any error body the server sent is
                    // not read here.
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CreativeModel> call, Throwable t) {
                // A failure with no response at all only sets the connection flag in ShowListUtils
                // to false; the Throwable itself is not passed on.
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Publishes new content built from the given fields. Unlike the other onResult callers, it
     * reports every outcome. Success sends onResult(1, body). A server error code, an HTTP error
     * or a connection failure sends onResult(10, null), so the caller always gets exactly one
     * callback per request.
     */
    public void createContet(final IContract.OnCreativeRequestListener onCreativeRequestListener, int classType,
                             String content,  String coverImgUrl,int module ,String title,int typeId ,String videoUrl) {
        // The JSON body carries eight keys in a fixed set. introduction is always sent as an empty
        // string whatever the caller passes, because this method takes no parameter for it.
        final Gson gson = new Gson();
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("classType", classType);
        jsonObject.addProperty("content", content);
        jsonObject.addProperty("coverImgUrl", coverImgUrl);
        jsonObject.addProperty("introduction", "");
        jsonObject.addProperty("module", module);
        jsonObject.addProperty("title", title);
        jsonObject.addProperty("typeId", typeId);
        jsonObject.addProperty("videoUrl", videoUrl);
        // The object is serialized to text and wrapped with the JSON media type from MediaTypes;
        // every body-sending method in this class follows the same pattern.
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, gson.toJson(jsonObject));

        // Client construction happens after the body is ready but repeats the same per-call
        // builder as every other method.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CreativeApi creativeApi = retrofit.create(CreativeApi.class);
        // CreativeApi.createContet takes the token and the prepared body. The reply is parsed as a
        // ResultModel, whose getCode and getMessage drive the branches below.
        creativeApi.createContet(UserHelpUtil.getInstance().getUserToken(), requestBody).enqueue(new Callback<ResultModel>() {
            @Override
            public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                // For example, HTTP 200 with body code 200 leads to onResult(1, body). HTTP 200
                // with body code 403 leads to setMessage(403, message) and then onResult(10,
                // null).
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onCreativeRequestListener.onResult(1, response.body());
                    } else {
                        // The null check only guards the message. A null body under HTTP 200 skips
                        // setMessage but still falls through to the failure callback.
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                        onCreativeRequestListener.onResult(10, null);
                    }
                } else {
                    // For example, HTTP 500 leads to setCode(500) followed by onResult(10, null);
                    // the listener never receives a partial body.
                    ShowListUtils.getInstance().setCode(response.code());
                    onCreativeRequestListener.onResult(10, null);
                }
            }

            @Override
            public void onFailure(Call<ResultModel> call, Throwable t) {
                // Both steps run in order: the connection flag is cleared first, then the caller
                // receives 10 with null.
                ShowListUtils.getInstance().setConnect(false);
                onCreativeRequestListener.onResult(10, null);
            }
        });
    }

    /**
     * Records a view of the content with this id by sending {"id": id}. Success calls onResult(2,
     * body). Error paths reach only ShowListUtils and never call the listener.
     */
    public void browse(final IContract.OnCreativeRequestListener onCreativeRequestListener, int id) {
        final Gson gson = new Gson();
        final JsonObject jsonObject = new JsonObject();
        // addProperty stores the int as a JSON number, so the body serializes as a numeric id
        // rather than a string.
        jsonObject.addProperty("id", id);
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, gson.toJson(jsonObject));

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CreativeApi creativeApi = retrofit.create(CreativeApi.class);
        creativeApi.browse(UserHelpUtil.getInstance().getUserToken(), requestBody).enqueue(new Callback<ResultModel>() {
            @Override
            public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        // Code 2 separates this reply from the other onResult callers that share
                        // the listener type: createContet uses 1, collect 3, deleteContent 4,
                        // forwarding 5, like 6, focusUser 7 and cancelFocusUser 8.
                        onCreativeRequestListener.onResult(2, response.body());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<ResultModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Sends {"id": id} to CreativeApi.collect. The body layout matches browse, deleteContent,
     * forwarding and like; only the endpoint and the result code differ.
     */
    public void collect(final IContract.OnCreativeRequestListener onCreativeRequestListener, int id) {
        final Gson gson = new Gson();
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, gson.toJson(jsonObject));

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CreativeApi creativeApi = retrofit.create(CreativeApi.class);
        creativeApi.collect(UserHelpUtil.getInstance().getUserToken(), requestBody).enqueue(new Callback<ResultModel>() {
            @Override
            public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        // Result code 3. As with browse, a server error code or HTTP error is
                        // shown through ShowListUtils but does not call the listener.
                        onCreativeRequestListener.onResult(3, response.body());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<ResultModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Deletes the content with this id. A caller that removes the item from a list should do so in
     * its onResult(4, ...) handler, because a failed delete produces no listener callback.
     */
    public void deleteContent(final IContract.OnCreativeRequestListener onCreativeRequestListener, int id) {
        final Gson gson = new Gson();
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, gson.toJson(jsonObject));

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CreativeApi creativeApi = retrofit.create(CreativeApi.class);
        creativeApi.deleteContent(UserHelpUtil.getInstance().getUserToken(), requestBody).enqueue(new Callback<ResultModel>() {
            @Override
            public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        // Code 4 arrives only when both the HTTP code and the body code are 200.
                        onCreativeRequestListener.onResult(4, response.body());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<ResultModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Sends {"id": id} to CreativeApi.forwarding and reports success as onResult(5, body);
     * failures are handled as in browse.
     */
    public void forwarding(final IContract.OnCreativeRequestListener onCreativeRequestListener, int id) {
        final Gson gson = new Gson();
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, gson.toJson(jsonObject));

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CreativeApi creativeApi = retrofit.create(CreativeApi.class);
        creativeApi.forwarding(UserHelpUtil.getInstance().getUserToken(), requestBody).enqueue(new Callback<ResultModel>() {
            @Override
            public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        // Result code 5. A server error code here leads to setMessage only.
                        onCreativeRequestListener.onResult(5, response.body());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<ResultModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Sends {"id": id} to CreativeApi.like. This method only issues the request, and the result
     * code is the same whatever the server does with it.
     */
    public void like(final IContract.OnCreativeRequestListener onCreativeRequestListener, int id) {
        final Gson gson = new Gson();
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, gson.toJson(jsonObject));

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CreativeApi creativeApi = retrofit.create(CreativeApi.class);
        creativeApi.like(UserHelpUtil.getInstance().getUserToken(), requestBody).enqueue(new Callback<ResultModel>() {
            @Override
            public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        // Result code 6 is returned with the server's ResultModel. Any state the
                        // caller shows should come from that body or from the caller's own
                        // tracking.
                        onCreativeRequestListener.onResult(6, response.body());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<ResultModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Six-argument overload that adds classType. All of its parameters go straight to
     * CreativeApi.queryCommunityContent. Its connection failure also reports
     * onCommunityListResult(10, null), but HTTP and server errors still reach only ShowListUtils.
     */
    public void queryCommunityContent(final IContract.OnCommunityRequestListener onCommunityRequestListener, int moduleId, int type,
                                      int orderByType, int page, int classType) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CreativeApi creativeApi = retrofit.create(CreativeApi.class);
        creativeApi.queryCommunityContent(UserHelpUtil.getInstance().getUserToken(), moduleId, type, orderByType, page, classType).enqueue(new Callback<CommunityListModel>() {
            @Override
            public void onResponse(Call<CommunityListModel> call, Response<CommunityListModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        // Result code 1 is shared by every list query that reports to
                        // onCommunityListResult in this class, so the code alone does not tell
                        // which query produced the list.
                        onCommunityRequestListener.onCommunityListResult(1, response.body());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CommunityListModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                // The null body here is the only failure signal this overload sends to the
                // listener, and it comes after the connection flag is cleared.
                onCommunityRequestListener.onCommunityListResult(10, null);
            }
        });
    }

    /**
     * Five-argument overload without classType. Unlike the six-argument version, its onFailure
     * does not call the listener, so a dropped connection leaves the caller without a callback.
     */
    public void queryCommunityContent(final IContract.OnCommunityRequestListener onCommunityRequestListener, int moduleID,
                                      int type, int orderByType, int page) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CreativeApi creativeApi = retrofit.create(CreativeApi.class);

        // Java picks the CreativeApi method by argument count, so this call goes to the
        // five-parameter API method, not the one with classType.
        creativeApi.queryCommunityContent(UserHelpUtil.getInstance().getUserToken(), moduleID, type, orderByType, page).enqueue(new Callback<CommunityListModel>() {
            @Override
            public void onResponse(Call<CommunityListModel> call, Response<CommunityListModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onCommunityRequestListener.onCommunityListResult(1, response.body());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CommunityListModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Takes the same parameters and handles responses the same way as the five-argument
     * queryCommunityContent. It calls a separate API method, CreativeApi.queryCommunityContent_.
     */
    public void queryCommunityContent_(final IContract.OnCommunityRequestListener onCommunityRequestListener, int moduleID,
                                      int type, int orderByType, int page) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CreativeApi creativeApi = retrofit.create(CreativeApi.class);

        // The reply is parsed as the same CommunityListModel type and reported with the same code
        // 1, so listeners handle both queries the same way.
        creativeApi.queryCommunityContent_(UserHelpUtil.getInstance().getUserToken(), moduleID, type, orderByType, page).enqueue(new Callback<CommunityListModel>() {
            @Override
            public void onResponse(Call<CommunityListModel> call, Response<CommunityListModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onCommunityRequestListener.onCommunityListResult(1, response.body());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CommunityListModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Fetches one content item by id. Success goes through onCommunityResult, not
     * onCommunityListResult, with code 1 and the parsed CommunityModel.
     */
    public void queryCommunityContentById(final IContract.OnCommunityRequestListener onCommunityRequestListener, int id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CreativeApi creativeApi = retrofit.create(CreativeApi.class);

        creativeApi.queryCommunityContentById(UserHelpUtil.getInstance().getUserToken(), id).enqueue(new Callback<CommunityModel>() {
            @Override
            public void onResponse(Call<CommunityModel> call, Response<CommunityModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        // Because this uses the single-item callback, a listener implementing both
                        // methods can reuse code 1 without mixing list and detail results.
                        onCommunityRequestListener.onCommunityResult(1, response.body());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CommunityModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Package-private, as are the following methods up to deleteComments. The body key is userId,
     * not id, so the int passed in is sent under that key.
     */
    void focusUser(final IContract.OnCreativeRequestListener onCreativeRequestListener, int id) {
        final Gson gson = new Gson();
        final JsonObject jsonObject = new JsonObject();
        // This is the only body shape in the class that names its key userId; cancelFocusUser uses
        // the same one.
        jsonObject.addProperty("userId", id);
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, gson.toJson(jsonObject));

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CreativeApi creativeApi = retrofit.create(CreativeApi.class);
        creativeApi.focusUser(UserHelpUtil.getInstance().getUserToken(), requestBody).enqueue(new Callback<ResultModel>() {
            @Override
            public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        // Result code 7 on success; error paths do not call the listener.
                        onCreativeRequestListener.onResult(7, response.body());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<ResultModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Sends the same {"userId": id} body as focusUser to a different endpoint, so each call goes
     * to one endpoint and the two are kept apart only by the result code.
     */
    void cancelFocusUser(final IContract.OnCreativeRequestListener onCreativeRequestListener, int id) {
        final Gson gson = new Gson();
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", id);
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, gson.toJson(jsonObject));

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CreativeApi creativeApi = retrofit.create(CreativeApi.class);
        creativeApi.cancelFocusUser(UserHelpUtil.getInstance().getUserToken(), requestBody).enqueue(new Callback<ResultModel>() {
            @Override
            public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        // Result code 8. A listener can tell it from focusUser's 7 even though
                        // both replies are ResultModel.
                        onCreativeRequestListener.onResult(8, response.body());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<ResultModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Posts a comment, sending content, topicId and topicType as given; a null content is not
     * checked before the request. Success returns the parsed CommentModel through onCommentResult
     * with code 1.
     */
    void createComments(final IContract.OnCommentRequestListener onCommentRequestListener, String content, int topicId, int topicType) {
        final Gson gson = new Gson();
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("content", content);
        jsonObject.addProperty("topicId", topicId);
        // The three properties make up the whole body; no author field is added, and the request
        // carries only the token from UserHelpUtil.
        jsonObject.addProperty("topicType", topicType);
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, gson.toJson(jsonObject));

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CreativeApi creativeApi = retrofit.create(CreativeApi.class);
        creativeApi.createComments(UserHelpUtil.getInstance().getUserToken(), requestBody).enqueue(new Callback<CommentModel>() {
            @Override
            public void onResponse(Call<CommentModel> call, Response<CommentModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        // Code 1 here belongs to the comment listener; deleteComments uses 2 and
                        // queryComments 3 on the same listener type.
                        onCommentRequestListener.onCommentResult(1, response.body());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CommentModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Removes the comment with this id by sending {"id": id}. Like the other comment calls, it
     * gives no listener callback on failure.
     */
    void deleteComments(final IContract.OnCommentRequestListener onCommentRequestListener, int id) {
        final Gson gson = new Gson();
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);

        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, gson.toJson(jsonObject));

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CreativeApi creativeApi = retrofit.create(CreativeApi.class);
        creativeApi.deleteComments(UserHelpUtil.getInstance().getUserToken(), requestBody).enqueue(new Callback<CommentModel>() {
            @Override
            public void onResponse(Call<CommentModel> call, Response<CommentModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        // Result code 2 on success, with the server's CommentModel rather than the
                        // removed comment.
                        onCommentRequestListener.onCommentResult(2, response.body());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CommentModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Pages through the comments for one topic. commentType, orderRule and page go straight to the
     * API with no range checks here.
     */
    public void queryComments(final IContract.OnCommentRequestListener onCommentRequestListener, int topicId, int commentType, int orderRule, int page) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CreativeApi creativeApi = retrofit.create(CreativeApi.class);
        creativeApi.queryComments(UserHelpUtil.getInstance().getUserToken(), topicId, commentType, orderRule, page).enqueue(new Callback<CommentModel>() {
            @Override
            public void onResponse(Call<CommentModel> call, Response<CommentModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        // Result code 3. Since createComments also returns a CommentModel, the
                        // listener must switch on the code to tell a new comment from a page of
                        // comments.
                        onCommentRequestListener.onCommentResult(3, response.body());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CommentModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Queries collected community content by type and page. Like the six-argument
     * queryCommunityContent, it reports onCommunityListResult(10, null) on a connection failure
     * but not on HTTP or server errors.
     */
    public void queryCollectCommunityContent(final IContract.OnCommunityRequestListener onCommunityRequestListener, int type, int page) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CreativeApi creativeApi = retrofit.create(CreativeApi.class);

        creativeApi.queryCollectCommunityContent(UserHelpUtil.getInstance().getUserToken(), type, page).enqueue(new Callback<CommunityListModel>() {
            @Override
            public void onResponse(Call<CommunityListModel> call, Response<CommunityListModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        // Success reuses list code 1, so the same list-handling path as the feed
                        // queries receives collected items.
                        onCommunityRequestListener.onCommunityListResult(1, response.body());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CommunityListModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                // Sent after the connection flag is cleared, so the failure is both flagged in
                // ShowListUtils and passed to the listener.
                onCommunityRequestListener.onCommunityListResult(10, null);
            }
        });
    }

    /**
     * Queries browsing-record content by type, ordering and page. It follows the same reporting as
     * queryCollectCommunityContent: code 1 on success, 10 with null only when no response arrives.
     */
    public void queryContentBrowsingRecord(final IContract.OnCommunityRequestListener onCommunityRequestListener, int type, int orderByType, int page) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CreativeApi creativeApi = retrofit.create(CreativeApi.class);

        creativeApi.queryContentBrowsingRecord(UserHelpUtil.getInstance().getUserToken(), type, orderByType, page).enqueue(new Callback<CommunityListModel>() {
            @Override
            public void onResponse(Call<CommunityListModel> call, Response<CommunityListModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onCommunityRequestListener.onCommunityListResult(1, response.body());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CommunityListModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                // This is the last of the three list queries in the class that send a failure
                // callback; HTTP and server errors above still produce no listener call.
                onCommunityRequestListener.onCommunityListResult(10, null);
            }
        });
    }
}
