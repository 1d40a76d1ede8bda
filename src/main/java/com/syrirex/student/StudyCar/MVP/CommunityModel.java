/*
 * Sends the community-content request through a Retrofit API and reports the outcome to a single
 * listener. Every path ends in exactly one onCommunityResult call: the parsed body on success, or
 * null after the error is recorded in ShowListUtils. The request is asynchronous, so the method
 * returns before the listener is called.
 */
package com.syrirex.student.StudyCar.MVP;

import com.syrirex.student.Home.HomeApi;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommunityModel {
    private static CommunityModel instance;

    /**
     * Creates the shared instance on first use; the outer null check skips locking once it exists,
     * and the inner check stops two threads that both saw null from each creating one.
     */
    static CommunityModel instance() {
        if (instance == null) {
            synchronized (CommunityModel.class) {
                if (instance == null) {
                    instance = new CommunityModel();
                }
            }
        }
        return instance;
    }

    void queryCommunityContent(final CommunityContract.OnCommunityListener onRequestListener, int pageNo,int pageSize,int region,int carType, int schoolId,Integer studentId) {
        // studentId stays a boxed Integer all the way to the API call, so a null value is passed
        // through rather than unboxed.
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getBaseUrl(), HomeApi.class)
                .queryCommunityContent(UserHelpUtil.getInstance().getUserToken(),
                        pageNo, pageSize,region,carType,schoolId,studentId)
                .enqueue(new Callback<com.syrirex.student.Home.model.CommunityModel>() {
                    @Override
                    public void onResponse(Call<com.syrirex.student.Home.model.CommunityModel> call, Response<com.syrirex.student.Home.model.CommunityModel> response) {
                        if (response.code() == 200) {
                            // HTTP 200 alone is not success, because the body's own code must also
                            // be 200; for example, HTTP 200 with body code 500 yields null, and
                            // the body's code and message go to ShowListUtils.
                            if (response.body() != null && response.body().getCode() == 200) {
                                onRequestListener.onCommunityResult(response.body());
                            } else {
                                onRequestListener.onCommunityResult(null);
                                if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                                }
                            }
                        } else {
                            onRequestListener.onCommunityResult(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<com.syrirex.student.Home.model.CommunityModel> call, Throwable t) {
                        ShowListUtils.getInstance().setConnect(false);
                        onRequestListener.onCommunityResult(null);
                    }
                });
    }
}
