/*
 * Holds a lazily created singleton that, on each query, builds a Retrofit client and
 * asynchronously fetches the app's basic settings using the stored user token. Every outcome calls
 * the listener once. A body whose own code is 200 is passed on. A null body, a non-200 body code,
 * a non-200 HTTP status or a failed call all deliver null instead. The error is reported through
 * ShowListUtils as the body's message, the HTTP code or a lost connection.
 */
package com.syrirex.student.Set.MVP;

import com.syrirex.student.Home.HomeApi;
import com.syrirex.student.Set.model.AboutDao;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AboutModel {
    private static AboutModel instance;

    /**
     * Creation happens inside a lock on the class, so concurrent first calls create only one
     * instance.
     */
    static AboutModel instance() {
        synchronized (AboutModel.class) {
            if (instance == null) {
                instance = new AboutModel();
            }
        }
        return instance;
    }

    void querySystemInit(final AboutContract.OnRequestListener onRequestListener) {
        new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())//网络接口地址
                .addConverterFactory(GsonConverterFactory.create())//数据解析类
                .build()
                .create(HomeApi.class)
                .queryAppBasicSetting(UserHelpUtil.getInstance().getUserToken())
                .enqueue(new Callback<AboutDao>() {
                    @Override
                    public void onResponse(Call<AboutDao> call, Response<AboutDao> response) {
                        int code = response.code();
                        // Success needs both checks: HTTP 200 and then a body code of 200. For
                        // example, HTTP 200 with body code 401 delivers null and shows the body's
                        // message.
                        if (code == 200) {
                            AboutDao aboutDao = response.body();
                            if (aboutDao == null || aboutDao.getCode() != 200) {
                                onRequestListener.onAboutResult(null);
                                // A null body has no code or message to show, so it reports
                                // nothing beyond the null result.
                                if (aboutDao != null) {
                                    ShowListUtils.getInstance().setMessage(aboutDao.getCode(), aboutDao.getMessage());
                                }
                            } else {
                                onRequestListener.onAboutResult(aboutDao);
                            }
                        } else {
                            onRequestListener.onAboutResult(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<AboutDao> call, Throwable t) {
                        // Calls that never produce a response end here, and setConnect(false)
                        // reports the lost connection instead of a status code.
                        onRequestListener.onAboutResult(null);
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }

}
