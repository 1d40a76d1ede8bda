/*
 * Retrofit interface for the wallet's HTTP calls: sign verification and transfer-in signing,
 * account cancellation, account and person queries, ID image checks, multipart file upload,
 * one-time-code sending, freeze records, refunds, reserved transfer methods, and profit-share
 * lists and details. Each method returns an unexecuted Call typed with its response model, so the
 * caller decides whether to enqueue or execute it. The paths are relative, which is why the
 * activities append a trailing slash to the service URLs they give their presenters.
 */
package com.syrirex.student.Wallet;

import com.syrirex.student.Public.model.ConfirmDao;
import com.syrirex.student.Wallet.model.AccountDtoModel;
import com.syrirex.student.Wallet.model.AcctInfoModel;
import com.syrirex.student.Wallet.model.AppropriationDetailsListModel;
import com.syrirex.student.Wallet.model.AppropriationListModel;
import com.syrirex.student.Wallet.model.FrozenDao;
import com.syrirex.student.Wallet.model.OptModel;
import com.syrirex.student.Wallet.model.StudentReserveModel;
import com.syrirex.student.Wallet.model.UploadFileModel;
import com.syrirex.student.Wallet.model.WalletModel;
import com.syrirex.student.Wallet.model.WalletModel_;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Most calls send the token as a header. applyRefund and queryStudentReserve send it only as a
 * "token" query parameter. querySinUpFreezeRecord and the two profit-share calls send both a
 * header and a "token" query value, taken from separate arguments. uploadFile is multipart and
 * carries its file as a MultipartBody.Part, while the RequestBody calls send whatever body the
 * caller built. queryStudentReserve is the only GET.
 */
public interface WalletApi {

    /**
     * 已有钱包用户登录验证
     *
     * @param token
     * @param login
     * @return
     */
    @POST("fsuTrading/applySignVerify")
    Call<WalletModel_> applySignVerify(@Header("token") String token, @Body RequestBody login);

    /**
     * 无钱包用户申请转入入
     *
     * @param token
     * @return
     */
    @POST("fsuTrading/transferInApplySign")
    Call<WalletModel> transferInApplySign(@Header("token") String token);

    /**
     * 用户注销
     *
     * @param token
     * @return
     */
    @POST("fsuOpenAccount/loginOutOpenAccount")
    Call<WalletModel> loginOutOpenAccount(@Header("token") String token, @Body RequestBody login);

    /**
     * 人员信息（钱包信息）
     *
     * @return
     */
    @POST("fsuOpenAccount/queryAcctInfo")
    Call<AcctInfoModel> fsuOpenAccountQueryAcctInfo(@Header("token") String token);

    /**
     * 人员信息
     *
     * @param token
     * @return
     */
    @POST("fsuOpenAccount/qryIAccount")
    Call<AccountDtoModel> qryIAccount(@Header("token") String token);

    /**
     * 校验是否获取到图片
     *
     * @param token
     * @return
     */
    @POST("fsuOpenAccount/getIdImageInfoAndupload")
    Call<WalletModel> getIdImageInfoAndupload(@Header("token") String token, @Body RequestBody open);

    /**
     * 上传文件
     *
     * @param token
     * @return
     */
    @Multipart
    @POST("fsuOpenAccount/uploadFile")
    Call<UploadFileModel> uploadFile(@Header("token") String token, @Part MultipartBody.Part file);

    /**
     * 验证码请求
     *
     * @param token
     * @return
     */
    @POST("fsuOpenAccount/commonSendOtp")
    Call<OptModel> CommonSendOtp(@Header("token") String token, @Body RequestBody open);

    /**
     * 注册钱包冻结冻结扣款明细
     *
     * @param token
     * @return
     */
    @POST("fsuFreeze/querySinUpFreezeRecord")
    Call<FrozenDao> querySinUpFreezeRecord(@Header("token") String token, @Query("token") String idnumber);

    /**
     * 申请退款
     *
     * @param idnumber
     * @param id
     * @return
     */
    @POST("fsuRefund/applyRefund")
    Call<ConfirmDao> applyRefund(@Query("token") String idnumber, @Query("id")int id);


    /**
     * 根据订单号查询预留转入方式
     * @param idnumber
     * @param id
     * @return
     */
    @GET("fsuRefund/queryStudentReserve")
    Call<StudentReserveModel> queryStudentReserve(@Query("token") String idnumber, @Query("id")int id);



    /**
     * 根据订单号查询分润
     * @param positionNumber
     * @param idnumber
     * @param id
     * @return
     */
    @POST("fsuShareProfit/list")
    Call<AppropriationListModel> fsuShareProfitList(@Header("token") String positionNumber, @Query("token") String idnumber, @Query("id")int id);


    /**
     * 根据订单号分润查询分润详情
     * @param positionNumber
     * @param idnumber
     * @param id
     * @return
     */
    @POST("fsuShareProfit/qeuryShareRecordByShareId")
    Call<AppropriationDetailsListModel> qeuryShareRecordByShareId(@Header("token") String positionNumber, @Query("token") String idnumber, @Query("id")int id);

}
