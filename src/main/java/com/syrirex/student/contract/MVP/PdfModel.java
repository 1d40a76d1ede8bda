/*
 * Runs the five e-contract requests asynchronously with enqueue and hands each outcome to the
 * presenter's listener. Every request reads the current user token from UserHelpUtil when it is
 * made. Failures are passed to ShowListUtils in three ways: a body with a non-200 code passes that
 * code and its message, a non-200 HTTP status passes the status, and a transport failure calls
 * setConnect(false). lastcontract reports none of these. Each request calls its listener exactly
 * once, with null on any failure.
 */
package com.syrirex.student.contract.MVP;

import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.contract.ContractApi;
import com.syrirex.student.contract.model.CreateContractModel;
import com.syrirex.student.contract.model.InsContractGeneralTemplateModel;
import com.syrirex.student.contract.model.LastcontractModel;
import com.syrirex.student.contract.model.OntractpdfImageModel;
import com.syrirex.student.contract.model.PdfResultDao;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends the e-contract requests of ContractApi. One shared instance; each call builds a Retrofit
 * client on the base URL it is given. The listener gets the body only when both the HTTP status
 * and the body's own code are 200, otherwise null.
 */
public class PdfModel {

    /**
     * Lazily created shared instance; the class has no other fields, so every caller can use the
     * same one.
     */
    private static PdfModel instance;

    /**
     * The null check outside the lock skips synchronising once the instance exists, and the second
     * check inside the lock stops two threads from each creating one.
     */
    static PdfModel instance() {
        if (instance == null) {
            synchronized (PdfModel.class) {
                if (instance == null) {
                    instance = new PdfModel();
                }
            }
        }
        return instance;
    }

    /**
     * A new client is built for each request, so each call uses the base URL the presenter passes.
     * Retrofit needs that URL to end in "/" or build() throws. Gson turns each JSON body into the
     * matching model class.
     */
    private ContractApi api(String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ContractApi.class);
    }

    /**
     * The school's contract template for a course type.
     */
    void insContractGeneralTemplate(final PdfContract.OnRequestListener onRequestListener, String url, String classType, String insId) {
        // The token is read at call time, so a changed login takes effect on the next request.
        api(url).insContractGeneralTemplate(UserHelpUtil.getInstance().getUserToken(), classType, insId)
                .enqueue(new Callback<InsContractGeneralTemplateModel>() {
                    @Override
                    public void onResponse(Call<InsContractGeneralTemplateModel> call, Response<InsContractGeneralTemplateModel> response) {
                        // HTTP 200 is checked first; a 200 with an empty body or a body code other
                        // than 200 still yields null. For example, HTTP 200 with body code 401
                        // calls the listener with null, then passes 401 and the body's message to
                        // ShowListUtils.
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                onRequestListener.onInsContractGeneralTemplateResult(response.body());
                            } else {
                                // The listener is told first. The message is passed on only when
                                // there is a body to read it from.
                                onRequestListener.onInsContractGeneralTemplateResult(null);
                                if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                                }
                            }
                        } else {
                            // Any other HTTP status, such as 500, yields null and passes the
                            // status itself to ShowListUtils.
                            onRequestListener.onInsContractGeneralTemplateResult(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<InsContractGeneralTemplateModel> call, Throwable t) {
                        // Network errors and replies Gson cannot parse land here; they yield null
                        // and mark the connection as lost.
                        onRequestListener.onInsContractGeneralTemplateResult(null);
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }

    /**
     * Creates the contract of an order from the student's details; the token goes both as header
     * and as query parameter.
     */
    void createContract(final PdfContract.OnRequestListener onRequestListener, String url, String address, String amount,
                        String cardNum, String classType, String insId, String mobile, String name, int orderId,
                        String isIIAcount, int opt) {
        // The token is read once and sent twice, so the header and the query parameter carry the
        // same value.
        String token = UserHelpUtil.getInstance().getUserToken();
        api(url).createContract(token, token, address, amount, cardNum, classType, insId, mobile, name, orderId, isIIAcount, opt)
                .enqueue(new Callback<CreateContractModel>() {
                    @Override
                    public void onResponse(Call<CreateContractModel> call, Response<CreateContractModel> response) {
                        if (response.code() == 200) {
                            // On success the whole model is passed on, so the view reads the new
                            // contract's ids from data.contractInfo.
                            if (response.body() != null && response.body().getCode() == 200) {
                                onRequestListener.onCreateContractResult(response.body());
                            } else {
                                onRequestListener.onCreateContractResult(null);
                                if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                                }
                            }
                        } else {
                            onRequestListener.onCreateContractResult(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<CreateContractModel> call, Throwable t) {
                        onRequestListener.onCreateContractResult(null);
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }

    /**
     * Confirms a contract with the uploaded signed page (pdfUrl).
     */
    void confirmContract(final PdfContract.OnRequestListener onRequestListener, String url, String imageUrl, String pdfUrl,
                         String status, String userId, String contractNo, String type) {
        api(url).confirmContract(UserHelpUtil.getInstance().getUserToken(), imageUrl, pdfUrl, status, userId, contractNo, type)
                .enqueue(new Callback<PdfResultDao>() {
                    @Override
                    public void onResponse(Call<PdfResultDao> call, Response<PdfResultDao> response) {
                        // A body code other than 200 means the server refused the confirmation;
                        // its message is passed on and the view gets null.
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                onRequestListener.onConfirmContractResult(response.body());
                            } else {
                                onRequestListener.onConfirmContractResult(null);
                                if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                                }
                            }
                        } else {
                            onRequestListener.onConfirmContractResult(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<PdfResultDao> call, Throwable t) {
                        onRequestListener.onConfirmContractResult(null);
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }

    /**
     * The user's latest sign-up and its contract. It is asked on its own whenever a screen opens,
     * so a failure is not shown to the user.
     */
    void lastcontract(final PdfContract.OnRequestListener onRequestListener, String url) {
        // No path in this request reaches ShowListUtils. A null result can therefore mean a
        // network error, an HTTP error or a refused call alike.
        api(url).lastcontract(UserHelpUtil.getInstance().getUserToken())
                .enqueue(new Callback<LastcontractModel>() {
                    @Override
                    public void onResponse(Call<LastcontractModel> call, Response<LastcontractModel> response) {
                        // All three conditions are folded into one test, so HTTP errors, empty
                        // bodies and non-200 body codes are treated the same way.
                        if (response.code() == 200 && response.body() != null && response.body().getCode() == 200) {
                            onRequestListener.onLastcontractResult(response.body());
                        } else {
                            onRequestListener.onLastcontractResult(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<LastcontractModel> call, Throwable t) {
                        // A transport failure stays silent here as well, unlike the other calls,
                        // which call setConnect(false).
                        onRequestListener.onLastcontractResult(null);
                    }
                });
    }

    /**
     * One contract page as a base64 JPEG.
     */
    void ontractpdfImage2(final PdfContract.OnRequestListener onRequestListener, String url, String id, String contractNo) {
        api(url).ontractpdfImage2(UserHelpUtil.getInstance().getUserToken(), id, contractNo)
                .enqueue(new Callback<OntractpdfImageModel>() {
                    @Override
                    public void onResponse(Call<OntractpdfImageModel> call, Response<OntractpdfImageModel> response) {
                        // Uses the same three-way error routing as the other contract requests.
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                onRequestListener.ontractpdfImage2Result(response.body());
                            } else {
                                onRequestListener.ontractpdfImage2Result(null);
                                if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                                }
                            }
                        } else {
                            onRequestListener.ontractpdfImage2Result(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<OntractpdfImageModel> call, Throwable t) {
                        onRequestListener.ontractpdfImage2Result(null);
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }
}
