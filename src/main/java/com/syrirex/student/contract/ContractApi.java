/*
 * Retrofit declaration of the contract endpoints. Each method returns a Call that posts to a
 * contractGeneral path, sends the session token in a token header and sends its other arguments as
 * URL query parameters. Callers get the implementation from a Retrofit instance and run each Call
 * themselves.
 */
package com.syrirex.student.contract;

import com.syrirex.student.contract.model.CreateContractModel;
import com.syrirex.student.contract.model.InsContractGeneralTemplateModel;
import com.syrirex.student.contract.model.LastcontractModel;
import com.syrirex.student.contract.model.OntractpdfImageModel;
import com.syrirex.student.contract.model.PdfResultDao;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ContractApi {
    /**
     * Sends the image URL, PDF URL, status, user id and type. The code argument goes out under the
     * query name contractNo, and the reply is parsed as a PdfResultDao.
     */
    @POST("contractGeneral/confirmContract")
    Call<PdfResultDao> confirmContract(@Header("token") String token,
                                       @Query("imageUrl") String imageUrl, @Query("pdfUrl") String pdfUrl,
                                       @Query("status") String status, @Query("userId") String userId,
                                       @Query("contractNo") String code, @Query("type") String type);


    /**
     * 查询上一次合同记录
     */
    @POST("contractGeneral/lastcontract")
    Call<LastcontractModel> lastcontract(@Header("token") String token);

    /**
     * 合同预览
     */
    @POST("contractGeneral/ontractpdfImage")
    Call<PdfResultDao> ontractpdfImage(@Header("token") String token,
                                       @Query("id") String id, @Query("contractNo") String contractNo);

    /**
     * Uses the same path and parameters as ontractpdfImage but parses the reply as an
     * OntractpdfImageModel, so callers pick the method by the result type they need.
     */
    @POST("contractGeneral/ontractpdfImage")
    Call<OntractpdfImageModel> ontractpdfImage2(@Header("token") String token,
                                                @Query("id") String id, @Query("contractNo") String contractNo);

    /**
     * The type argument is sent as the classType query parameter together with insId.
     */
    @POST("contractGeneral/insContractGeneralTemplate")
    Call<InsContractGeneralTemplateModel> insContractGeneralTemplate(
            @Header("token") String token, @Query("classType") String type,
            @Query("insId") String insId);

    /**
     * 创建合同
     */
    @POST("contractGeneral/createContract")
    Call<CreateContractModel> createContract(@Header("token") String token,
                                             @Query("token") String token2, @Query("address") String address,
                                             @Query("amount") String amount, @Query("cardNum") String cardNum,
                                             @Query("classType") String classType, @Query("insId") String insId,
                                             @Query("mobile") String mobile, @Query("name") String name,
                                             @Query("orderId") int orderId, @Query("isIIAcount") String isIIAcount,
                                             @Query("opt") int opt);
}
