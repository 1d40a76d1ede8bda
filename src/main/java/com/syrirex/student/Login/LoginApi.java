/*
 * Retrofit declarations for the login endpoints: requesting a verification code, logging in with a
 * code, and logging in with a password. Each is a POST carrying a token header and a caller-built
 * request body, and each answers with a LoginModel.
 */
package com.syrirex.student.Login;

import com.syrirex.student.Login.model.LoginModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LoginApi {

    /**
     * 获取验证码
     */
    @POST("system/queryVerCodeReq")
    Call<LoginModel> getVerify(
            @Header("token") String sign,
            @Body RequestBody body
    );

    /**
     * 手机验证码登录
     */
    @POST("system/mobile/login")
    Call<LoginModel> onLoginVerify(
            @Header("token") String sign,
            @Body RequestBody body

    );

    /**
     * 密码登录
     */
    @POST("system/login")
    Call<LoginModel> onLoginPassword(
            @Header("token") String sign,
            @Body RequestBody body

    );
}
