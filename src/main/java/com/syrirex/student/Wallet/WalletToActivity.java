/*
 * Runs the screen that moves an entered amount into the wallet account. At start it asks the
 * wallet presenter for balance and account data, and the replies fill the balance label, masked
 * card number and bank name, and store the phone number. The button posts the amount to
 * transferInOpt. A 200 reply stores businessNo and otpOrderNo and opens the code popup in mode 1.
 * A 854 reply opens a signing prompt that leads to the code popup in mode 2 with signId. The
 * entered code then calls transferIn or applySignVerify. Both popups reassign the shared
 * popupWindow, tvContext and ivClose fields each time they open.
 */
package com.syrirex.student.Wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrirex.student.Public.MVP.DocumentContract;
import com.syrirex.student.Public.MVP.DocumentPresenter;
import com.syrirex.student.Public.model.DocumentDao;
import com.syrirex.student.R;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.PhoneCode;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.MediaTypes;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Wallet.MVP.WalletContract;
import com.syrirex.student.Wallet.MVP.WalletPresenter;
import com.syrirex.student.Wallet.MVP.WalletToContract;
import com.syrirex.student.Wallet.MVP.WalletToPresenter;
import com.syrirex.student.Wallet.model.AccountDtoModel;
import com.syrirex.student.Wallet.model.AcctInfoModel;
import com.syrirex.student.Wallet.model.OptModel;
import com.syrirex.student.Wallet.model.WalletModel;
import com.syrirex.student.Wallet.model.WalletModel_;
import com.syrirex.student.Wallet.model.toModel;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Acts as the view for three presenters, so their results come back through the onResult,
 * onInfoResult, onSignVerifyResult and onDocumentResult callbacks below.
 */
public class WalletToActivity
        extends WActivity
        implements WalletContract.WalletView,
        WalletToContract.WalletToView,
        DocumentContract.DocumentView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_cardNo)
    TextView tvCardNo;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_bankName)
    TextView tvBankName;
    @BindView(R.id.tv_bank_type)
    TextView tvBankType;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.ll_wallet_to)
    LinearLayout llWalletTo;
    @BindView(R.id.et_amount)
    LastInputEditText etAmount;

    private WalletPresenter walletPresenter;
    private WalletToPresenter walletToPresenter;
    /**
     * Set together with availBalance and breakFreezeAmt in onResult(AcctInfoModel); only balance
     * is shown.
     */
    private double balance;
    private double availBalance;
    private double breakFreezeAmt;
    private AccountDtoModel dtoModel;
    private String mobileNo;
    /**
     * Filled by a successful transferInOpt and sent back by transferIn together with otpOrderNo;
     * both stay empty until the first success.
     */
    String businessNo = "";
    String otpOrderNo = "";
    private TextView popuptTvTitle, tvContext, popuptTvBtn;
    private ImageView ivClose;
    private View popupView;
    /**
     * Set by onResult(WalletModel) when signing starts and passed to applySignVerify with the
     * entered code.
     */
    String signId;

    /**
     * Both presenters get the same base URL with a trailing slash. One loading dialog covers the
     * two queries, and whichever reply arrives first closes it.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        walletPresenter = new WalletPresenter(this, CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/");
        walletToPresenter = new WalletToPresenter(this, CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/");
        documentPresenter = new DocumentPresenter(this);
        LoadingUtil.show(getContext());
        walletPresenter.fsuOpenAccountQueryAcctInfo();
        walletPresenter.qryIAccount();
        setView();
    }

    public void setView() {
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Keeps the amount to one dot and at most two decimals. Calling setText fires this
                // watcher again on the trimmed text, which already passes these checks.
                String temp = s.toString();
                if (temp.equals("")) {
                    return;
                }
                // Examples: "." has its dot at index 0 and is cleared. "12.5." has its first dot
                // at 2, not at the end, so the last character is dropped, giving "12.5". "3.456"
                // has its dot at 1, which is less than 5 - 3, so it is cut to "3.45". "3.45" is
                // left as it is.
                String posDot = temp.substring(temp.length() - 1);
                // 找到小数点的位置
                int posDotNext = temp.indexOf(".");
                // 判断最后一位是否为小数点
                if (posDot.equals(".")) {
                    //第一位是.的情况
                    if (posDotNext == 0) {
                        //让输入框的内容为空。
                        etAmount.setText("");
                    }
                    if (posDotNext != temp.length() - 1) {
                        etAmount.setText(temp.substring(0, temp.length() - 1));
                    }
                } else {
                    // 最多保留两位小数
                    if (posDotNext != -1 && posDotNext < temp.length() - 3) {
                        etAmount.setText(temp.substring(0, posDotNext + 3));
                    }
                }
            }
        });
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field sends nothing; otherwise the text is parsed as the amount.
                if (!etAmount.getText().toString().equals("")) {
                    transferInOpt(Double.parseDouble(etAmount.getText().toString()));
                }
            }
        });

        ivBack.setOnClickListener(view -> finish());
    }

    /**
     * Posts {"transAmt": amount} with the user token header through a Retrofit client built for
     * this call. Every reply and every failure closes the loading dialog.
     */
    public void transferInOpt(double transAmt) {
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("transAmt", transAmt);

        RequestBody body = RequestBody.create(MediaTypes.JSON, gson.toJson(jsonObject));
        new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(WalletToApi.class)
                .transferInOpt(UserHelpUtil.getInstance().getUserToken(), body)
                .enqueue(new Callback<OptModel>() {
                    @Override
                    public void onResponse(Call<OptModel> call, Response<OptModel> response) {
                        LoadingUtil.close();
                        // Success needs both HTTP 200 and body code 200. Body code 854 opens the
                        // signing prompt instead. Other body codes go to ShowListUtils.setMessage,
                        // and other HTTP statuses go to setCode.
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                // The popup only waits for input, so businessNo and otpOrderNo are
                                // set before the code is entered and transferIn reads them.
                                onCodeV(1);
                                businessNo = response.body().getData().getBusinessNo();
                                otpOrderNo = response.body().getData().getOtpOrderNo();
                            } else if (response.body() != null && response.body().getCode() == 854) {
                                onPopup();
                            } else if (response.body() != null) {
                                ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                            }
                        } else {
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<OptModel> call, Throwable t) {
                        LoadingUtil.close();
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }

    /**
     * Sends the stored order numbers, the entered code and the amount read again from etAmount at
     * this moment, along with fixed account type and channel values.
     */
    public void transferIn(String otpValue) {
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("businessNo", businessNo);
        jsonObject.addProperty("otpOrderNo", otpOrderNo);
        jsonObject.addProperty("otpValue", otpValue);
        jsonObject.addProperty("toAccType", 2);
        jsonObject.addProperty("transAmount", Double.parseDouble(etAmount.getText().toString()));
        jsonObject.addProperty("transChannelType", "02");
        jsonObject.addProperty("transRemark", "02");
        RequestBody body = RequestBody.create(MediaTypes.JSON, gson.toJson(jsonObject));
        new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(WalletToApi.class)
                .transferIn(UserHelpUtil.getInstance().getUserToken(), body)
                .enqueue(new Callback<toModel>() {
                    @Override
                    public void onResponse(Call<toModel> call, Response<toModel> response) {
                        LoadingUtil.close();
                        // The code popup closes on any HTTP reply. After a network failure it
                        // stays open so the code can be entered again.
                        popupWindow.dismiss();
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                // After a success the field is cleared and the screen closes.
                                ToastUtil.showShort(getContext(), "操作成功");
                                etAmount.setText("");
                                finish();
                            } else if (response.body() != null) {
                                ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                            }
                        } else {
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<toModel> call, Throwable t) {
                        LoadingUtil.close();
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }

    private PopupWindow popupWindow = null;
    private View popupWindowCode;
    private PhoneCode phoneCode;
    private TextView tvNumber;
    /**
     * Sixty-second resend countdown with one-second ticks. With 45300 ms left, the label shows 45
     * seconds. Resend stays disabled until onFinish enables it again and changes its color.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String s = "重新发送（" + millisUntilFinished / 1000 + "S)";
            tvContext.setText(s);
            tvContext.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvContext.setEnabled(true);
            tvContext.setTextColor(Color.parseColor("#6F8BAC"));
            tvContext.setText("重新发送");
        }
    };

    /**
     * Code 1 means the transfer flow and code 2 means the signing flow. It decides what resend and
     * a completed code trigger. The inflated layout is cached, but a new PopupWindow is built
     * after the old one is dismissed.
     */
    public void onCodeV(int code) {
        if (popupWindowCode == null) {
            popupWindowCode = LayoutInflater.from(getContext()).inflate(R.layout.popuo_verification_code, null);
        }
        ivClose = popupWindowCode.findViewById(R.id.iv_close);
        tvNumber = popupWindowCode.findViewById(R.id.tv_number);

        tvContext = popupWindowCode.findViewById(R.id.tv_context);
        phoneCode = popupWindowCode.findViewById(R.id.phone_code);

        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(popupWindowCode,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        // Cancelling before start restarts the count at sixty seconds each time the popup opens,
        // and the input is cleared.
        countDownTimer.cancel();
        countDownTimer.start();
        phoneCode.showEmptyCode();
        tvNumber.setText("已发送验证码至绑定手机号" + mobileNo);
        // Resend repeats the first step. A successful transferInOpt calls onCodeV(1) again, and a
        // new signing result calls onCodeV(2), so the popup and timer are rebuilt.
        tvContext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingUtil.show(getContext());
                if (code == 1) {
                    transferInOpt(Double.parseDouble(etAmount.getText().toString()));
                } else if (code == 2) {
                    walletToPresenter.transferInApplySign();
                }
            }
        });
        // onSucess fires when PhoneCode reports a complete code, which is then sent for the
        // current mode.
        phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code2) {
                LoadingUtil.show(getContext());

                if (code == 1) {
                    transferIn(code2);
                } else if (code == 2) {
                    walletToPresenter.applySignVerify(code2, signId);
                }

            }

            @Override
            public void onInput() {
            }
        });
        // Closing also stops the countdown, so ticks no longer change the label.
        ivClose.setOnClickListener(view -> {
            popupWindow.dismiss();
            countDownTimer.cancel();
        });
        // Focusable lets the popup take keyboard input. It is centred over the screen's root
        // layout.
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(llWalletTo, Gravity.CENTER, 0, 0);
    }

    /**
     * Signing prompt shown when transferInOpt returns 854. Its button starts signing, and the
     * presenter's reply arrives in onResult(WalletModel).
     */
    public void onPopup() {
        if (popupView == null) {
            popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_card, null);
        }
        popuptTvTitle = popupView.findViewById(R.id.tv_title);
        tvContext = popupView.findViewById(R.id.tv_text);
        popuptTvBtn = popupView.findViewById(R.id.pp_card_tv);
        ivClose = popupView.findViewById(R.id.pp_card_iv_close);

        popupWindow = new PopupWindow(popupView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        popuptTvTitle.setText("签约提示");
        String changeColorText = "首次使用充值业务需要开通《个人银行结算账户跨行首付款服务协议》请输入获取的验证码进行认证。";
        SpannableString spannableString = new SpannableString(changeColorText);
        // The span runs from index 12 to 30 and covers the opening 《 and the agreement title.
        // Tapping it asks for the agreement document, and the reply arrives in onDocumentResult.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                documentPresenter.queryDocument(1, 9);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#000000"));
            }
        }, 12, 30, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvContext.setText(spannableString);
        // Without LinkMovementMethod, taps on the ClickableSpan would not reach onClick.
        tvContext.setMovementMethod(LinkMovementMethod.getInstance());
        popuptTvBtn.setText("认证");
        //关闭
        ivClose.setOnClickListener(view -> popupWindow.dismiss());
        //认证
        popuptTvBtn.setOnClickListener(view -> {
            LoadingUtil.show(getContext());
            walletToPresenter.transferInApplySign();
        });
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(llWalletTo, Gravity.CENTER, 0, 0);
    }

    /**
     * Both paths resolve against the base URL passed to Retrofit, and the token goes in a "token"
     * header.
     */
    interface WalletToApi {
        /**
         * 转入
         *
         * @param token       用户令牌
         * @param RequestBody 请求体
         * @return 请求
         */
        @POST("fsuTrading/transferIn")
        Call<toModel> transferIn(@Header("token") String token, @Body RequestBody RequestBody);

        /**
         * 转入交易发起
         *
         * @param token       用户令牌
         * @param RequestBody 请求体
         * @return 返回
         */
        @POST("fsuTrading/transferInOpt")
        Call<OptModel> transferInOpt(@Header("token") String token, @Body RequestBody RequestBody);
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_to;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through WalletToActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Reads the first entry of the first account's balance list. A balance of 12.5 shows as
     * "12.50". Code 813 shows a parameter error toast.
     */
    @Override
    public void onResult(AcctInfoModel infoModel) {
        LoadingUtil.close();
        if (infoModel.getCode() == 200) {
            List<AcctInfoModel.DataBean.HqBalanceDTOListBean> data = infoModel.getData().get(0).getHqBalanceDTOList();
            AcctInfoModel.DataBean.HqBalanceDTOListBean dtoListBean = data.get(0);
            availBalance = dtoListBean.getAvailBalance();
            balance = dtoListBean.getBalance();
            breakFreezeAmt = dtoListBean.getFreezeAmt();
            tvBalance.setText(String.format("%.2f", balance));
        } else if (infoModel.getCode() == 813) {
            ToastUtil.showShort(getContext(), "参数有误");
        } else {
            ShowListUtils.getInstance().setMessage(infoModel.getCode(), infoModel.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so later ticks do not update this screen's views, then releases both
        // presenters.
        countDownTimer.cancel();
        if (walletPresenter != null) {
            walletPresenter.destroy();
        }
        if (walletToPresenter != null) {
            walletToPresenter.destroy();
        }
    }

    @Override
    public void onInfoResult(AccountDtoModel dtoModel) {
        LoadingUtil.close();
        if (dtoModel.getCode() == 200) {
            this.dtoModel = dtoModel;
            String accountNoMask = this.dtoModel.getData().get(0).getAccountNoMask();
            // Shows only the last four characters, so a mask ending in 5678 shows "5678". The
            // bound card number, if there is one, is cut the same way below.
            tvCardNo.setText(accountNoMask.substring(accountNoMask.length() - 4));
            // Used in the code popup's "sent to" line.
            mobileNo = this.dtoModel.getData().get(0).getMobileNo();
            // The bank name and the last four digits of the card appear only when at least one
            // bound card exists.
            if (!dtoModel.getData().get(0).getBindcardList().isEmpty()) {
                String bankName = dtoModel.getData().get(0).getBindcardList().get(0).getBankName();
                String bindCardNo = this.dtoModel.getData().get(0).getBindcardList().get(0).getBindCardNo();
                tvBankName.setText(bankName + "(" + bindCardNo.substring(bindCardNo.length() - 4) + ")");
            }
        } else if (dtoModel.getCode() == 813) {
            ToastUtil.showShort(getContext(), "参数有误");
        } else {
            ShowListUtils.getInstance().setMessage(dtoModel.getCode(), dtoModel.getMessage());
        }
    }

    /**
     * Result of applySignVerify. The popup closes either way, and the success toast appears only
     * for a non-null result.
     */
    @Override
    public void onSignVerifyResult(WalletModel_ walletModel_) {
        LoadingUtil.close();
        popupWindow.dismiss();
        if (walletModel_ != null) {
            ToastUtil.showShort(getContext(), "签约成功");

        }
    }

    /**
     * Result of transferInApplySign. Any open popup is closed, and the returned data is kept as
     * signId before the mode-2 code popup opens.
     */
    @Override
    public void onResult(WalletModel walletModel) {
        LoadingUtil.close();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (walletModel != null && walletModel.getData() != null) {
            signId = walletModel.getData();
            onCodeV(2);
        }
    }

    /**
     * Created in initData and used by the agreement link in onPopup.
     */
    DocumentPresenter documentPresenter;

    /**
     * Opens the returned agreement document in its own screen.
     */
    @Override
    public void onDocumentResult(DocumentDao documentDao) {
        SunCarPublicUtils util = new SunCarPublicUtils();
        util.goDocumentActivity(this, documentDao);
    }
}
