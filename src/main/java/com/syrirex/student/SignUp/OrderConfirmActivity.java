/*
 * Confirms payment for a sign-up order, letting the user pay from an in-app wallet account (option
 * 1), WeChat Pay (option 2) or Alipay (option 3). initData reads the order from the intent,
 * rejects a zero price or order id, and wires the option selectors and the pay button. onStart
 * relies on the fields initData fills: it builds the three presenters and, from SignIns,
 * SignIns_step and payFlag, picks which sections to show, starting account queries or a
 * contract-template fetch. Presenter replies then drive the rest: account replies gate the pay
 * button, the template enables contract signing, an OTP reply opens the code popup, and code entry
 * sends the wallet payment.
 */
package com.syrirex.student.SignUp;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Home.model.wxModel;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.MVP.OrderConfirmContract;
import com.syrirex.student.SignUp.MVP.OrderConfirmPresenter;
import com.syrirex.student.SignUp.model.PayResult;
import com.syrirex.student.SignUp.model.SendApiOtpModel;
import com.syrirex.student.SignUp.model.zfbModel;
import com.syrirex.student.Utils.BaseUtils;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.PhoneCode;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.popup.popupCard;
import com.syrirex.student.Wallet.MVP.WalletContract;
import com.syrirex.student.Wallet.MVP.WalletPresenter;
import com.syrirex.student.Wallet.PingAnActivity;
import com.syrirex.student.Wallet.WalletToActivity;
import com.syrirex.student.Wallet.model.AccountDtoModel;
import com.syrirex.student.Wallet.model.AcctInfoModel;
import com.syrirex.student.Wallet.model.WalletModel_;
import com.syrirex.student.contract.DataPdfImgActivity;
import com.syrirex.student.contract.MVP.PdfContract;
import com.syrirex.student.contract.MVP.PdfPresenter;
import com.syrirex.student.contract.model.CreateContractModel;
import com.syrirex.student.contract.model.InsContractGeneralTemplateModel;
import com.syrirex.student.contract.model.LastcontractModel;
import com.syrirex.student.contract.model.OntractpdfImageModel;
import com.syrirex.student.contract.model.PdfResultDao;

import java.util.Map;

public class OrderConfirmActivity extends WActivity implements WalletContract.WalletView, OrderConfirmContract.OrderConfirmView, PdfContract.PdfView {
    /**
     * Message code for the Alipay result posted from the pay thread; handleMessage tests the
     * literal 1, so the two must stay equal.
     */
    private static final int SDK_PAY_FLAG = 1;
    String classTypeIdID;
    @BindView(R.id.contenttext)
    TextView contenttext;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_check_pingan)
    ImageView ivCheck_PA;
    @BindView(R.id.iv_check_weChat)
    ImageView ivCheckWeChat;
    @BindView(R.id.iv_check_zhifubao)
    ImageView ivCheckZhifubao;
    @BindView(R.id.ll_check_pingan)
    LinearLayout llCheckPingan;
    @BindView(R.id.ll_check_weChat)
    LinearLayout llCheckWeChat;
    @BindView(R.id.ll_check_zhifubao)
    LinearLayout llCheckZhifubao;
    @BindView(R.id.ll_pingan)
    LinearLayout llPingan;
    @BindView(R.id.ll_pingan2)
    LinearLayout llPingan2;
    @BindView(R.id.ll_weChat)
    LinearLayout llWeChat;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    String mobileNo;
    OrderConfirmPresenter orderConfirmPresenter;
    @BindView(R.id.pingan_contract)
    LinearLayout pinganContract;
    @BindView(R.id.pingan_fee)
    LinearLayout pinganFee;
    @BindView(R.id.pingan_step1)
    LinearLayout pinganStep1;
    @BindView(R.id.pingan_step2)
    LinearLayout pinganStep2;
    @BindView(R.id.pingan_step3)
    LinearLayout pinganStep3;
    private PdfPresenter pdfPresenter;
    @BindView(R.id.rl_order_confirm)
    RelativeLayout rlOrderConfirm;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tv_btn2)
    TextView tvBtn2;
    @BindView(R.id.tv_btn_contract)
    TextView tvBtnContract;
    @BindView(R.id.tv_btn_fee)
    TextView tvBtnFee;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_contract)
    TextView tvContract;
    @BindView(R.id.tv_feeFee)
    TextView tvFeeFee;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    WalletPresenter walletPresenter;
    private int SignIns;
    private String SignIns_step;
    private double availBalance;
    private double balance;
    private double breakFreezeAmt;
    private String contractName;
    private String contractUrl;
    private String contractUrlBase64;
    /**
     * Created while the activity is constructed on the main thread, so it runs there even though
     * the Alipay result is posted from a worker thread. Whatever status the PayResult holds, it
     * opens PayResultActivity with only the order id and closes this screen.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message message) {
            if (message.what == 1) {
                PayResult payResult = new PayResult((Map) message.obj);
                payResult.getResult();
                payResult.getResultStatus();
                Bundle bundle = new Bundle();
                bundle.putInt("id", orderId);
                goActivity(PayResultActivity.class, bundle);
                finish();
            }
        }
    };
    private int orderId;
    private String otpOrderNo;
    private String payFlag;
    private double price;
    private String requestNo;
    /**
     * A 60 s countdown with 1 s ticks drives the resend link in the code popup. It is only started
     * in onCodeV, after tvContext has been looked up, so the callbacks never see a null view.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        public void onFinish() {
            tvContext.setEnabled(true);
            tvContext.setTextColor(Color.parseColor("#6F8BAC"));
            tvContext.setText("重新发送");
        }

        // Example: 42000 ms left shows "重新发送（42S)". The resend text stays disabled until onFinish
        // enables it.
        public void onTick(long millisUntilFinished) {
            tvContext.setText("重新发送（" + millisUntilFinished / 1000 + "S)");
            tvContext.setEnabled(false);
        }
    };
    private TextView tvContext;
    private TextView tvNumber;
    String classTypeId;// 获取类型ID
    /**
     * Stays 0 until an account reply arrives; 200 means the account is open and 813 means it is
     * not. The contract button uses this value to pick its path.
     */
    int cardCode = 0; //获取账户状态码
    int insId;// 驾校ID
    int checkCode =0 ;// 1平安宝 2微信 3支付宝

    /**
     * Replaced by a new window on each onCodeV call and dismissed when the wallet payment reply
     * arrives.
     */
    private PopupWindow popupWindow = null;

    /**
     * Inflated only once; later onCodeV calls reuse this view and the child views looked up from
     * it.
     */
    private View popupWindowCode;
    private PhoneCode phoneCode;
    private ImageView ivClose;

    @Override
    protected void onStart() {
        super.onStart();

        // Each start builds fresh presenters that all use the sign-up service base URL with a
        // trailing slash added.
        walletPresenter = new WalletPresenter(this, CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/");
        orderConfirmPresenter = new OrderConfirmPresenter(this, CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/");
        pdfPresenter = new PdfPresenter(this, CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/");

        // SignIns 1 enables the wallet option. Step "1" shows the alternative panel with WeChat
        // and Alipay; any other step shows the wallet section.
        if (SignIns == 1) {
            if ("1".equals(SignIns_step)) {
                llPingan2.setVisibility(View.VISIBLE);
                llPingan.setVisibility(View.GONE);
                llWeChat.setVisibility(View.VISIBLE);
                llZfb.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);
                pinganStep1.setVisibility(View.GONE);
                pinganStep2.setVisibility(View.GONE);
                pinganStep3.setVisibility(View.GONE);
                pinganContract.setVisibility(View.GONE);
                pinganFee.setVisibility(View.GONE);
                // The bundle holds the values as they are at this start. It carries neither
                // SignIns_step nor payFlag, so the reopened screen reads both as null and takes
                // the else branch below, which shows the contract steps.
                Bundle bundle = new Bundle();
                bundle.putDouble("price", price);
                bundle.putInt("orderId", orderId);
                bundle.putInt("SignIns", SignIns);
                bundle.putInt("insId", insId);
                bundle.putString("classTypeId", classTypeId);
                bundle.putString("classTypeIdID", classTypeIdID);
                tvBtn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goActivity(OrderConfirmActivity.class, bundle);
                    }
                });

            } else {

                contenttext.setText("");
                llPingan2.setVisibility(View.GONE);
                llPingan.setVisibility(View.VISIBLE);
                llWeChat.setVisibility(View.GONE);
                llZfb.setVisibility(View.GONE);

                // The loading indicator is closed in onResult(AcctInfoModel). The account replies
                // also set cardCode and mobileNo, which the contract and OTP steps read later.
                LoadingUtil.show(getContext());
                walletPresenter.fsuOpenAccountQueryAcctInfo();
                walletPresenter.qryIAccount();
                if ("1".equals(payFlag)) { // 如果已经签过合同了
                    // A signed contract goes straight to payment: the pay button and the wallet
                    // selector are shown and the contract steps are hidden.
                    tvPay.setVisibility(View.VISIBLE);
                    llCheckPingan.setVisibility(View.VISIBLE);

                    ivCheck_PA.setVisibility(View.VISIBLE);
                    pinganStep1.setVisibility(View.GONE);
                    pinganStep2.setVisibility(View.GONE);
                    pinganStep3.setVisibility(View.GONE);
                    pinganContract.setVisibility(View.GONE);
                    pinganFee.setVisibility(View.GONE);


                } else {
                    // With no signed contract the pay button is hidden and the contract steps
                    // appear. The template fetched here, with insId sent as a string, is handled
                    // in onInsContractGeneralTemplateResult.
                    tvPay.setVisibility(View.GONE);
                    pinganStep1.setVisibility(View.VISIBLE);
                    pinganStep2.setVisibility(View.VISIBLE);
                    pinganStep3.setVisibility(View.VISIBLE);
                    pinganContract.setVisibility(View.VISIBLE);
                    pinganFee.setVisibility(View.VISIBLE);
                    pdfPresenter.insContractGeneralTemplate(classTypeId, insId + "");

                }
                System.out.println("bbbbbb cardCode:" + cardCode);

            }
        } else if (SignIns == 2) {
            // SignIns 2 offers only WeChat and Alipay. Any other SignIns value leaves all three
            // option sections hidden, as set in initData.
            llPingan.setVisibility(View.GONE);
            llWeChat.setVisibility(View.VISIBLE);
            llZfb.setVisibility(View.VISIBLE);
            llPingan2.setVisibility(View.GONE);
            tvPay.setVisibility(View.VISIBLE);
            pinganStep1.setVisibility(View.GONE);
            pinganStep2.setVisibility(View.GONE);
            pinganStep3.setVisibility(View.GONE);
            pinganContract.setVisibility(View.GONE);
            pinganFee.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick writes to the popup after the screen is gone.
        countDownTimer.cancel();
        // All three presenters are created together in onStart, so testing one shows whether the
        // others exist.
        if (orderConfirmPresenter != null) {
            orderConfirmPresenter.destroy();
            walletPresenter.destroy();
            pdfPresenter.destroy();
        }
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        //初始化
        ivCheck_PA.setImageLevel(2);
        ivCheckWeChat.setImageLevel(2);
        ivCheckZhifubao.setImageLevel(2);

        // The pay button stays disabled until isCheckClickListener records a payment option.
        tvPay.setEnabled(false);//不可点击
        tvPay.setBackgroundResource(R.drawable.gradient_red_radius25_mask);


        // A missing extra reads as 0 or null. Either a zero price or a zero order id makes the
        // check below reject the order.
        price = getIntent().getDoubleExtra("price", 0);
        orderId = getIntent().getIntExtra("orderId", 0);
        SignIns = getIntent().getIntExtra("SignIns", 0);
        SignIns_step = getIntent().getStringExtra("SignIns_step");
        payFlag = getIntent().getStringExtra("payFlag");
        classTypeId = getIntent().getStringExtra("classTypeId");
        classTypeIdID = getIntent().getStringExtra("classTypeIdID");
        insId = getIntent().getIntExtra("insId", 0);// 驾校id

        llPingan.setVisibility(View.GONE);
        llWeChat.setVisibility(View.GONE);
        llZfb.setVisibility(View.GONE);

        // Example: a price extra of 0 shows "参数有误", opens MainActivity and finishes. The return
        // skips all listener wiring, so the screen does nothing more.
        if (price == 0 || orderId == 0) {
            ToastUtil.showShort(getContext(), "参数有误");
            goActivity(MainActivity.class);
            finish();
            return;
        }

        // Shows two decimals; a price of 1280.5 is shown as "1280.50".
        tvPrice.setText(String.format("%.2f", price));
        tvBtn.setVisibility(View.GONE);
        ivCheck_PA.setVisibility(View.GONE);

        ivBack.setOnClickListener(view -> finish());
        llCheckPingan.setOnClickListener(view -> isCheckClickListener(1));
        llCheckWeChat.setOnClickListener(view -> isCheckClickListener(2));
        llCheckZhifubao.setOnClickListener(view -> isCheckClickListener(3));


        //支付
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkCode is set by isCheckClickListener. Option 1 asks for an OTP, and its
                // reply arrives in onOtpResult.
                switch (checkCode) {
                    case 1:
                        //平安宝支付
                        LoadingUtil.show(getContext());
                        orderConfirmPresenter.sendApiPayOtp(orderId);// 获取动态密码
                        break;
                    case 2:
                        //微信支付
                        if (UserHelpUtil.getInstance().getCardNum() != null && !UserHelpUtil.getInstance().getCardNum().equals("")) {
                            LoadingUtil.show(getContext());
                            orderConfirmPresenter.unifiedorderWeChat(orderId);
                        } else {
                            popupCard.instance().onCard(rlOrderConfirm, OrderConfirmActivity.this);
                        }
                        break;
                    case 3:
                        //支付宝支付
                        if (UserHelpUtil.getInstance().getCardNum() != null && !UserHelpUtil.getInstance().getCardNum().equals("")) {
                            LoadingUtil.show(getContext());
                            orderConfirmPresenter.unifiedorderZfb(orderId);
                        } else {
                            popupCard.instance().onCard(rlOrderConfirm, OrderConfirmActivity.this);
                        }
                        break;
                    // Reached only while checkCode is still 0 or another value that
                    // isCheckClickListener does not map to an option.
                    default:
                        LoadingUtil.close();
                        ToastUtil.showShort(getContext(), "错误参数");
                        break;
                }

            }
        });

        tvBtnFee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

    }

    @Override
    protected View getView() {
        return null;
    }


    @Override
    public void onResult(AcctInfoModel result) { // 平安宝信息返回

        LoadingUtil.close();

        // On a null reply the loading indicator is still closed, but the UI is left as it was.
        if (result == null) return;
        cardCode = result.getCode();//获取账户状态码
        System.out.println("bbbbbb onResult cardCode:" + cardCode);
        if (result.getCode() == 200) {
            // Only the first account and its first balance entry are read.
            AcctInfoModel.DataBean.HqBalanceDTOListBean dto = result.getData().get(0).getHqBalanceDTOList().get(0);

            availBalance = dto.getAvailBalance();
            balance = dto.getBalance();
            breakFreezeAmt = dto.getFreezeAmt();
            // The check uses balance, not availBalance. Example: a price of 3000 against a balance
            // of 2500 shows "余额不足，可用余额2500.00元" with a recharge button, and the pay button stays
            // disabled.
            if (price > balance) {
                tvContent.setText("余额不足，可用余额" + String.format("%.2f", balance) + "元");
                tvBtn.setVisibility(View.VISIBLE);
                ivCheck_PA.setVisibility(View.GONE);
                tvBtn.setText("充值");

                tvPay.setEnabled(false);//不可点击
                tvPay.setBackgroundResource(R.drawable.gradient_red_radius25_mask);

                tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goActivity(WalletToActivity.class);
                    }
                });
            } else {
                tvBtn.setVisibility(View.GONE);
                ivCheck_PA.setVisibility(View.VISIBLE);
                tvContent.setText("可用余额" + String.format("%.2f", balance) + "元");

                // With enough balance, the wallet option is selected automatically, which also
                // enables the pay button.
                isCheckClickListener(1);

            }

        } else if (result.getCode() == 813) {
            tvContent.setText("未开通");
            tvBtn.setVisibility(View.VISIBLE);
            tvBtn.setText("开通");

            tvPay.setEnabled(false);//不可点击
            tvPay.setBackgroundResource(R.drawable.gradient_red_radius25_mask);

            tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity(PingAnActivity.class);
                }
            });
        }

    }

    /**
     * Records the chosen option and enables the pay button. All three icons are reset to
     * unselected before the chosen one is marked, so at most one shows as selected. A code other
     * than 1–3 still enables the button but marks no icon.
     */
    public void isCheckClickListener(int code) { //点击事件
        this.checkCode = code;

        tvPay.setEnabled(true);//可点击
        tvPay.setBackgroundResource(R.drawable.gradient_red_radius25);

        ivCheck_PA.setImageLevel(2);
        ivCheckWeChat.setImageLevel(2);
        ivCheckZhifubao.setImageLevel(2);


        switch (code) {
            case 1:
                ivCheck_PA.setImageLevel(1);
                break;
            case 2:
                ivCheckWeChat.setImageLevel(1);
                break;
            case 3:
                ivCheckZhifubao.setImageLevel(1);
                break;
        }

    }

    //平安宝开通状态
    @Override
    public void onInfoResult(AccountDtoModel result) {
        // Unlike onResult(AcctInfoModel), this reply leaves the loading indicator alone. On
        // success it keeps the bound phone number that the code popup displays.
        if (result == null) return;
        cardCode = result.getCode();//获取账户状态码
        if (result.getCode() == 200) {
            mobileNo = result.getData().get(0).getMobileNo();
        } else if (result.getCode() == 813) {
            tvContent.setText("未开通");
            tvBtn.setVisibility(View.VISIBLE);
            tvBtn.setText("开通");

            tvPay.setEnabled(false);//不可点击
            tvPay.setBackgroundResource(R.drawable.gradient_red_radius25_mask);

            tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity(PingAnActivity.class);
                }
            });
        }
    }

    //平安付回调
    @Override
    public void onResult(WalletModel_ result) {

        // Any non-null reply counts as success. The popup is closed, and the result screen
        // receives the order id along with fixed values: payFlag "1", SignIns 1 and cardCode 813.
        LoadingUtil.close();
        if (result == null) {
            return;
        }
        ToastUtil.showShort(getContext(), "操作成功");
        if (popupWindow != null) popupWindow.dismiss();
        // finish only marks the activity for closing, so the goActivity call below still runs.
        finish();
        Bundle bundle = new Bundle();
        bundle.putInt("id", orderId);
        bundle.putBoolean("isSignUp", true);
        bundle.putString("payFlag", "1");
        bundle.putInt("SignIns", 1);//启用平安宝插件
        bundle.putInt("orderId", orderId);
        bundle.putInt("cardCode", 813);
        goActivity(PayResultActivity.class, bundle);

    }

    @Override
    public void onWxModelResult(wxModel result) {
        LoadingUtil.close();
        if (result != null) {
            // Hands the prepaid data to BaseUtils.wxPay, tagged "signUp" and the order id, then
            // closes this screen at once.
            new BaseUtils().wxPay(result.getData(), getContext(), "signUp", String.valueOf(orderId));//微信支付
            finish();
        }


    }

    //支付宝返回
    @Override
    public void onZfbModelResult(zfbModel result) {
        LoadingUtil.close();
        if (result != null) {
            final String orderInfo = result.getData();
            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread. The
            // second argument asks the SDK to show its loading view, and the result map goes to
            // mHandler for main-thread handling.
            Runnable payRunnable = new Runnable() {
                public void run() {
                    PayTask alipay = new PayTask(OrderConfirmActivity.this);
                    Map result = alipay.payV2(orderInfo, true);

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }


    }

    //合同返回
    @Override
    public void onInsContractGeneralTemplateResult(InsContractGeneralTemplateModel result) {
        LoadingUtil.close();
        if (result == null) return;

        // Stores the template URL and name for later use by the contract button and
        // onCreateContractResult.
        if (result.getData() != null) {
            contractUrl = result.getData().getContractUrl(); //API返回PDF地址
            contractName = result.getData().getName();
            contractUrlBase64 = result.getData().getContractUrlBase64();
            tvContract.setText(contractName);
            System.out.println("bbbbbb onInsContractGeneralTemplateResult cardCode:" + cardCode);

            tvBtnContract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty or missing URL means the driving school has no template, so the
                    // user is told and nothing opens.
                    if (contractUrl == null || "".equals(contractUrl)) {
                        ToastUtil.showShort(getContext(), "该驾校没有配置合同模板。");
                    } else {
                        // cardCode is read at tap time. At 813 (account not opened) the template
                        // opens directly in the contract viewer. Any other value, including 0 when
                        // no account reply has arrived yet, creates a contract first.
                        if (cardCode == 813) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", contractUrl);
                            bundle.putString("contractName", contractName);
                            bundle.putString("classTypeId", classTypeId);// 获取类型ID
                            bundle.putInt("insId", insId);// 获取驾校ID
                            bundle.putString("payType", "pingan");// 合同类型
                            bundle.putString("title", "签署电子合同");
                            goActivity(DataPdfImgActivity.class, bundle);
                        } else {
                            if (mobileNo == null) {
                                mobileNo = "13800000000";
                            }
                            //生成合同
                            pdfPresenter.createContract("", price + "", UserHelpUtil.getInstance().getCardNum(), classTypeIdID, insId + "",
                                    UserHelpUtil.getInstance().getUserPhone(), UserHelpUtil.getInstance().getUserName(), orderId, "true", 1);

                        }
                    }
                }
            });
        } else {
            ToastUtil.showShort(getContext(), "合同模板请求失败");
        }


    }

    //生成合同
    @Override
    public void onCreateContractResult(CreateContractModel result) {
        LoadingUtil.close();

        if (result == null) {
            return;
        }
        if (result.getData() != null) {

            // The nested getters below can fail when the reply lacks contract info. The catch
            // turns that failure into the "生成合同失败" toast.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("url", contractUrl);
                bundle.putString("contractName", contractName);
                bundle.putString("classTypeId", classTypeId);// 获取类型ID
                bundle.putInt("insId", insId);// 获取驾校ID
                bundle.putInt("cardCode", cardCode);
                // Passes both contract ids and the current cardCode, so the viewer can sign this
                // generated contract rather than the bare template.
                bundle.putInt("idId", result.getData().getContractInfo().getId());
                bundle.putInt("contractId", result.getData().getContractInfo().getContractId());
                bundle.putString("title", "签署电子合同");
                bundle.putString("payType", "pingan");// 合同类型
                goActivity(DataPdfImgActivity.class, bundle);
            } catch (Exception e) {
                ToastUtil.showShort(getContext(), "生成合同失败");
            }

        } else {
            ToastUtil.showShort(getContext(), "生成合同失败");
        }

    }

    // 验证码弹窗
    public void onCodeV() {

        // The popup views are looked up only on the first call, which also gives tvContext its
        // value before the countdown first runs.
        if (popupWindowCode == null) {
            popupWindowCode = LayoutInflater.from(getContext()).inflate(R.layout.popuo_verification_code, null);
            ivClose = popupWindowCode.findViewById(R.id.iv_close);
            tvNumber = popupWindowCode.findViewById(R.id.tv_number);
            tvContext = popupWindowCode.findViewById(R.id.tv_context);
            phoneCode = popupWindowCode.findViewById(R.id.phone_code);
        }

        // The old window is dismissed first, so a resend, which calls onCodeV again, never stacks
        // two popups.
        if (popupWindow != null) popupWindow.dismiss();
        popupWindow = new PopupWindow(popupWindowCode, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Cancelling before starting restarts the countdown at 60 s on every call, instead of
        // leaving an earlier run ticking.
        countDownTimer.cancel();
        countDownTimer.start();
        phoneCode.showEmptyCode();

        tvNumber.setText("已发送验证码至绑定手机号" + mobileNo);


        // A resend goes through sendApiPayOtp, then onOtpResult, then back into onCodeV, which
        // refreshes the ids and rebuilds the popup.
        tvContext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderConfirmPresenter.sendApiPayOtp(orderId);// 获取动态密码
            }
        });


        phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                LoadingUtil.show(getContext());

                // Uses the otpOrderNo and requestNo from the latest onOtpResult together with the
                // entered code. The reply arrives in onResult(WalletModel_).
                orderConfirmPresenter.payByPingAn(orderId, otpOrderNo, requestNo, code);

            }

            @Override
            public void onInput() {

            }
        });
        // Closing stops the countdown too, so no ticks continue for a hidden popup.
        ivClose.setOnClickListener(view -> {
            popupWindow.dismiss();
            countDownTimer.cancel();
        });
        // Focusable so the code input can receive the keyboard. Disabling clipping lets the
        // full-screen window reach the screen edges.
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(rlOrderConfirm, Gravity.CENTER, 0, 0);

    }

    @Override
    public void onOtpResult(SendApiOtpModel result) {
        LoadingUtil.close();
        if (result == null) return;
        // These two ids must come from the same OTP request that payByPingAn later confirms.
        otpOrderNo = result.getData().getOtpOrderNo();
        requestNo = result.getData().getRequestNo();
        onCodeV();
    }

    /**
     * Required by PdfContract.PdfView; this screen takes no action on these four replies.
     */
    @Override
    public void onConfirmContractResult(PdfResultDao result) {
    }

    @Override
    public void onLastcontractResult(LastcontractModel result) {
    }

    @Override
    public void ontractpdfImageResult(String url) {
    }

    @Override
    public void ontractpdfImage2Result(OntractpdfImageModel result) {
    }


}
