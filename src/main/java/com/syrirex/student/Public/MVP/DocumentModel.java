/*
 * Fetches a DocumentDao for a terminal port and type over Retrofit, sending the saved user token
 * as the token header. Only a successful result reaches the listener. Error codes and connection
 * failures are handed to ShowListUtils instead.
 */
package com.syrirex.student.Public.MVP;

import com.syrirex.student.Public.PublicApi;
import com.syrirex.student.Public.model.DocumentDao;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DocumentModel {


    /**
     * Lazily created shared instance, built under a class lock after a second null check.
     */
    private static DocumentModel instance;

    static DocumentModel instance() {
        if (instance == null) {
            synchronized (DocumentModel.class) {
                if (instance == null) {
                    instance = new DocumentModel();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a fresh Retrofit client and PublicApi proxy on each call, then enqueues the request
     * so the callback runs asynchronously.
     */
    void queryDocument(final DocumentContract.OnRequestListener mOnRequestListener, int terminalPort, int type){
        new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PublicApi.class)
                .queryDocument(UserHelpUtil.getInstance().getUserToken(),terminalPort,type)
                .enqueue(new Callback<DocumentDao>() {
                    @Override
                    public void onResponse(Call<DocumentDao> call, Response<DocumentDao> response) {
                        // Any HTTP status other than 200 goes to setCode, and the listener is not
                        // called.
                        if (response.code() == 200) {
                            // The listener fires only when the body exists and its own code is
                            // 200. For example, HTTP 200 with body code 401 sends 401 and the
                            // message to setMessage. A null body produces no call at all.
                            if (response.body() != null && response.body().getCode() == 200) {
                                mOnRequestListener.onDocumentResult(response.body());
                            }  else if (response.body() != null) {
                                ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                            }
                        } else {
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<DocumentDao> call, Throwable throwable) {
                        // On a transport failure only the connect flag is set false, and the
                        // listener hears nothing.
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }
}
