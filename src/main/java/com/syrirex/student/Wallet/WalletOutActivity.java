/*
 * Lets the user move money from the wallet to a bound bank card, confirmed by a verification code.
 * initData builds a WalletPresenter whose two queries report back through onResult (available
 * balance) and onInfoResult (bound card and phone number), and setView wires the amount field and
 * buttons. Tapping the button calls toTransferOtp; its success opens the code popup through
 * onCodeV and stores businessNo and otpOrderNo. A completed code calls toTransfer, which sends
 * those two numbers, the code and the amount read again from etAmount. One 60-second
 * CountDownTimer, shared by every popup, controls when the resend link is enabled.
 */
package com.syrirex.student.Wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.syrirex.student.R;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.PhoneCode;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.MediaTypes;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Wallet.MVP.WalletContract;
import com.syrirex.student.Wallet.MVP.WalletPresenter;
import com.syrirex.student.Wallet.model.AccountDtoModel;
import com.syrirex.student.Wallet.model.AcctInfoModel;
import com.syrirex.student.Wallet.model.OptModel;
import com.syrirex.student.Wallet.model.WalletModel_;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class WalletOutActivity extends WActivity implements WalletContract.WalletView {
    /**
     * Set by a successful toTransferOtp response and sent back by toTransfer; both stay empty
     * until the first code request succeeds.
     */
    String businessNo = "";
    String otpOrderNo = "";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private WalletPresenter walletPresenter;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_bankName)
    TextView tvBankName;
    @BindView(R.id.tv_bank_type)
    TextView tvBankType;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tv_whole_out)
    TextView tvWholeOut;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.et_amount)
    LastInputEditText etAmount;
    @BindView(R.id.ll_wallet_to)
    LinearLayout llWalletTo;
    /**
     * Filled by onResult from the first balance entry; availBalance also feeds the whole-amount
     * link and the hint text.
     */
    private double availBalance;
    private double balance;
    private double breakFreezeAmt;
    private AccountDtoModel dtoModel;
    /**
     * Popup content view, inflated once in onCodeV and reused by every later PopupWindow; the four
     * view fields below come from it, so tvContext_ stays null until the first popup opens.
     */
    private View popupWindowCode;
    private PopupWindow popupWindow = null;
    private ImageView ivClose;
    private TextView tvNumber;
    private TextView tvContext_;
    private PhoneCode phoneCode;
    /**
     * Phone number taken from onInfoResult and shown in the code popup; null if that query has not
     * succeeded.
     */
    private String mobileNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_out;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from writing to the popup label after the activity is gone;
        // cancel does no harm if the timer never started.
        countDownTimer.cancel();
        walletPresenter.destroy();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Retrofit needs a base URL that ends in "/", hence the appended slash; toTransferOtp and
        // toTransfer build the same base again.
        walletPresenter = new WalletPresenter(this, CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/");
        // Each of the two queries below closes the loading indicator in its own callback, so
        // whichever answers first hides it.
        LoadingUtil.show(getContext());
        walletPresenter.fsuOpenAccountQueryAcctInfo();
        walletPresenter.qryIAccount();

        setView();

    }

    /**
     * Ticks once a second for 60 seconds; at 42500 ms left the label shows 42 seconds and the
     * resend link stays disabled until onFinish. It writes to tvContext_, which exists only after
     * onCodeV, and onCodeV is where the timer starts.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            long s = millisUntilFinished / 1000;
            String data = "重新发送（" + s + "S)";
            tvContext_.setText(data);
            tvContext_.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvContext_.setEnabled(true);
            tvContext_.setTextColor(Color.parseColor("#6F8BAC"));
            tvContext_.setText("重新发送");
        }
    };

    public void setView() {
        // Trims the amount as it is typed; each setText here fires this watcher again, which then
        // checks the shortened text.
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String charSequence = s.toString();
                if (charSequence.equals("")) {
                    return;
                }
                // Only the last character and the first dot are checked: typing a second dot, as
                // in "12.5." (first dot at 2, length 5), drops it back to "12.5", while a lone "."
                // clears the field.
                String substring = charSequence.substring(charSequence.length() - 1);
                int position = charSequence.indexOf(".");
                //以"."开头时清空，出现第二个"."时将其去掉
                if (substring.equals(".")) {
                    if (position == 0) {
                        etAmount.setText("");
                    }
                    if (position != charSequence.length() - 1) {
                        etAmount.setText(charSequence.substring(0, charSequence.length() - 1));
                    }
                } else {
                    //最多保留两位小数
                    if (position != -1 && position < charSequence.length() - 3) {
                        // With the dot at index 1, "3.456" has length 5 and 1 < 2, so it is cut to
                        // "3.45"; "3.45" fails 1 < 1 and is kept.
                        etAmount.setText(charSequence.substring(0, position + 3));
                    }
                }
            }
        });

        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field sends nothing; otherwise the parsed text becomes the amount of
                // the code request.
                if (!etAmount.getText().toString().equals("")) {
                    toTransferOtp(Double.parseDouble(etAmount.getText().toString()));
                }
            }
        });

        tvWholeOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills in availBalance, what can leave the account; 1234.5 is shown as "1234.50".
                etAmount.setText(String.format("%.2f", availBalance));
            }
        });

        ivBack.setOnClickListener(v -> finish());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through WalletOutActivity_ViewBinding, starting the lookup at
        // the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void onResult(AcctInfoModel acctInfoModel) {
        LoadingUtil.close();
        // Only the first account and its first balance entry are used; code 813 gets its own toast
        // and every other code goes to ShowListUtils.
        if (acctInfoModel.getCode() == 200) {
            AcctInfoModel.DataBean.HqBalanceDTOListBean hqBalanceDTOListBean = acctInfoModel.getData().get(0).getHqBalanceDTOList().get(0);
            availBalance = hqBalanceDTOListBean.getAvailBalance();
            balance = hqBalanceDTOListBean.getBalance();
            breakFreezeAmt = hqBalanceDTOListBean.getFreezeAmt();
            // availBalance (the balance less the frozen amount) can be transferred out.
            tvContext.setText("可转出金额" + String.format("%.2f", availBalance) + "元，");
        } else if (acctInfoModel.getCode() == 813) {
            ToastUtil.showShort(this, "参数有误");
        } else {
            ShowListUtils.getInstance().setMessage(acctInfoModel.getCode(), acctInfoModel.getMessage());
        }
    }

    @Override
    public void onInfoResult(AccountDtoModel accountDtoModel) {
        LoadingUtil.close();
        if (accountDtoModel.getCode() == 200) {
            dtoModel = accountDtoModel;
            mobileNo = dtoModel.getData().get(0).getMobileNo();
            // The label shows the bank name and the last four characters of the first bound card,
            // so "6222000011112222" gives "(2222)"; the card number needs at least four characters
            // for substring. With no bound card the label is left unchanged.
            if (!dtoModel.getData().get(0).getBindcardList().isEmpty()) {
                String bindCardName = accountDtoModel.getData().get(0).getBindcardList().get(0).getBankName();
                String bindCardNo = dtoModel.getData().get(0).getBindcardList().get(0).getBindCardNo();
                tvBankName.setText(bindCardName + "(" + bindCardNo.substring(bindCardNo.length() - 4) + ")");
            }
        } else if (accountDtoModel.getCode() == 813) {
            ToastUtil.showShort(this, "参数有误");
        } else {
            ShowListUtils.getInstance().setMessage(accountDtoModel.getCode(), accountDtoModel.getMessage());
        }
    }

    /**
     * Both endpoints resolve against the signup service base URL and take the user token as a
     * header and a JSON body.
     */
    interface WalletOutApi {
        @POST("fsuTrading/toTransferOtp")
        Call<OptModel> toTransferOtp(@Header("token") String token, @Body RequestBody body);

        @POST("fsuTrading/toTransfer")
        Call<WalletModel_> toTransfer(@Header("token") String token, @Body RequestBody body);
    }

    /**
     * Asks the server to send a code for the given amount, posting JSON such as {"amount":100.0}.
     */
    public void toTransferOtp(double amount) {
        Gson gson = new Gson();
        JsonObject object = new JsonObject();
        object.addProperty("amount", amount);
        String data = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaTypes.JSON, data);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        WalletOutApi projectApi = retrofit.create(WalletOutApi.class);
        projectApi.toTransferOtp(UserHelpUtil.getInstance().getUserToken(), body)
                .enqueue(new Callback<OptModel>() {
                    @Override
                    public void onResponse(Call<OptModel> call, Response<OptModel> response) {
                        // Retrofit runs these callbacks on the main thread, so views can be
                        // touched here. A business code of 200 opens the popup and stores the two
                        // order numbers that toTransfer needs. Other business codes and HTTP codes
                        // go to ShowListUtils, and a null body with HTTP 200 is ignored.
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                onCodeV();
                                businessNo = response.body().getData().getBusinessNo();
                                otpOrderNo = response.body().getData().getOtpOrderNo();
                            } else if (response.body() != null) {
                                ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                            }
                        } else {
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<OptModel> call, Throwable t) {
                        // No loading indicator is shown for this call, so there is none to close
                        // here.
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }


    /**
     * Submits the transfer with the entered code, sending businessNo under the key "bussinessNo".
     * The amount is parsed again from etAmount at this moment, so editing the field while the
     * popup is open changes what is sent.
     */
    public void toTransfer(String ot) {
        Gson gson = new Gson();
        JsonObject object = new JsonObject();
        object.addProperty("bussinessNo", businessNo);
        object.addProperty("otpOrderNo", otpOrderNo);
        object.addProperty("otpValue", ot);
        object.addProperty("amount", Double.parseDouble(etAmount.getText().toString()));
        String data = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaTypes.JSON, data);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        WalletOutApi projectApi = retrofit.create(WalletOutApi.class);
        projectApi.toTransfer(UserHelpUtil.getInstance().getUserToken(), body)
                .enqueue(new Callback<WalletModel_>() {
                    @Override
                    public void onResponse(Call<WalletModel_> call, Response<WalletModel_> response) {
                        // Any HTTP answer closes both the loading indicator shown in onSucess and
                        // the popup; only a 200 business code clears the field and ends the
                        // activity.
                        LoadingUtil.close();
                        popupWindow.dismiss();
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                ToastUtil.showShort(WalletOutActivity.this, "操作成功");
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
                    public void onFailure(Call<WalletModel_> call, Throwable t) {
                        // On a network failure the popup stays open.
                        LoadingUtil.close();
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }


    /**
     * Shows the code popup after each successful code request, resends included. Any popup still
     * showing is dismissed first, and a fresh PopupWindow is built around the same content view.
     */
    public void onCodeV() {
        if (popupWindowCode == null) {
            popupWindowCode = LayoutInflater.from(getContext()).inflate(R.layout.popuo_verification_code, null);
            ivClose = popupWindowCode.findViewById(R.id.iv_close);
            tvNumber = popupWindowCode.findViewById(R.id.tv_number);
            tvContext_ = popupWindowCode.findViewById(R.id.tv_context);
            phoneCode = popupWindowCode.findViewById(R.id.phone_code);
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(popupWindowCode, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Cancel, then start, so each popup counts a full 60 seconds from now on the one shared
        // timer.
        countDownTimer.cancel();
        countDownTimer.start();
        phoneCode.showEmptyCode();
        tvNumber.setText("已发送验证码至绑定手机号" + mobileNo);
        tvContext_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resend asks for a new code with the current amount; on success that call comes
                // back into onCodeV.
                toTransferOtp(Double.parseDouble(etAmount.getText().toString()));
            }
        });
        // When PhoneCode reports a complete code, the loading indicator is shown and the transfer
        // is submitted; the response of toTransfer closes both.
        phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                LoadingUtil.show(getContext());
                toTransfer(code);
            }

            @Override
            public void onInput() {
            }
        });
        ivClose.setOnClickListener(v -> {
            popupWindow.dismiss();
            // Closing also stops the countdown, so the hidden label is no longer updated.
            countDownTimer.cancel();
        });

        //设置可以获取焦点
        popupWindow.setFocusable(true);
        // 允许弹窗超出屏幕边界
        popupWindow.setClippingEnabled(false);
        // Being focusable lets the code input take the keyboard; the popup is centered in the
        // window that holds llWalletTo.
        popupWindow.showAtLocation(llWalletTo, Gravity.CENTER, 0, 0);
    }

}
