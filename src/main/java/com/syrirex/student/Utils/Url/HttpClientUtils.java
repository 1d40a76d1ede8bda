/*
 * Builds Retrofit instances. getClient makes an OkHttp client with a 60-second connect timeout,
 * and getRetrofit and getRetrofitApi each wrap a freshly built client with a Gson converter and
 * the given base URL.
 */
package com.syrirex.student.Utils.Url;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClientUtils {
    public static HttpClientUtils utils = new HttpClientUtils();

    public OkHttpClient getClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS);
        return builder.build();
    }

    public Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit;
    }

    /**
     * Builds Retrofit the same way as getRetrofit, then create(cls) returns a generated
     * implementation of the endpoint interface.
     */
    public <T> T getRetrofitApi(String baseUrl, Class<T> cls) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(cls);
    }
}
