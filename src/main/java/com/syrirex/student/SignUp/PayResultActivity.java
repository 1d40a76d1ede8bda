/*
 * Shows the outcome of a sign-up payment and sends the student on to the contract steps. initData
 * takes a positive "id" from the intent and asks PayResultPresenter for the payment status.
 * onPayResult labels that status, then picks one flow: a paid order with card code 813 gets
 * view-contract and frozen-funds buttons, a paid or coupon order starts a 4-second timer into
 * PayResultContactActivity, and anything else offers a re-query. onStart reads the order fields
 * that the timer forwards from the intent and UserHelpUtil. onSignUpUrlResult and CountDownT form
 * a loop that asks for the contract url every five seconds until one arrives.
 */
package com.syrirex.student.SignUp;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.MVP.PayResultContract;
import com.syrirex.student.SignUp.MVP.PayResultPresenter;
import com.syrirex.student.SignUp.model.PayResultDao;
import com.syrirex.student.SignUp.model.SignUrlModel;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Wallet.WalletFrozenActivity;
import com.syrirex.student.contract.DataPdfImgActivity;

public class PayResultActivity extends WActivity implements PayResultContract.PayResultView{

    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.btn2)
    Button btn2;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_pay_result)
    TextView tvPayResult;
    PayResultPresenter payResultPresenter;
    /**
     * Payment-query id from the intent; initData makes sure it is positive before payResult or the
     * frozen-details button use it.
     */
    private int id;
    /**
     * Starts as an empty string, so the view-contract bundle carries "" rather than null until
     * onSignUpUrlResult stores a real url.
     */
    private String url = "";
    /**
     * Read in onStart; only the exact text "1" selects the coupon flows in onPayResult.
     */
    private String couponFlag;
    private double price;
    private String insId;
    private String orderId;
    private String userId;
    private String idId;
    private String contractId;
    private String cardCode;
    private String insName;
    private String courseName;
    /**
     * Both timers are replaced each time their flow starts, and are held in fields so onDestroy
     * can cancel them.
     */
    private CountDownTimer signUrlTimer;
    private CountDownTimer jumpTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timers are cancelled before the presenter is destroyed, because a pending onFinish would
        // otherwise call payResultPresenter or start an activity after the screen is gone.
        if (signUrlTimer != null) signUrlTimer.cancel();
        if (jumpTimer != null) jumpTimer.cancel();
        payResultPresenter.destroy();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        payResultPresenter = new PayResultPresenter(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(MainActivity.class);
            }
        });

        // getIntExtra defaults to 0, so a missing, zero or negative id takes the else branch: it
        // shows a toast and closes the screen without querying.
        if (getIntent().getIntExtra("id", 0) > 0) {
            id = getIntent().getIntExtra("id", 0);
            LoadingUtil.show("正在查询支付结果...", getContext());
            tvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    goActivity(MainActivity.class);
                }
            });
            tvText.setText("正在查询支付结果...");
            // The answer arrives in onPayResult, which closes the loading dialog opened above.
            payResultPresenter.payResult(id);
        } else {
            ToastUtil.showShort(getContext(), "参数错误");
            finish();
        }
    }

    /**
     * Waits 5000 ms with 1000 ms ticks, keeping btn disabled with the masked background. It then
     * shows loading and calls signUrl, whose reply lands in onSignUpUrlResult and may call this
     * method again, so the request repeats about every five seconds. Each call replaces
     * signUrlTimer with a new timer.
     */
    public void  CountDownT() {
        signUrlTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Runs on every tick, so the disabled state and the text are set again each second
                // while the wait lasts.
                btn.setEnabled(false);
                btn.setBackgroundResource(R.drawable.gradient_red_radius5_mask);
                tvText.setText("合同生成中");
            }

            @Override
            public void onFinish() {
                LoadingUtil.show(getContext());
                payResultPresenter.signUrl();
            }
        }.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields through PayResultActivity_ViewBinding; every listener
        // and text set in this class needs these views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again each time the screen returns to the foreground, so these fields are
        // re-read before a later timer uses them. An exception stops the block at that read, and
        // the fields after it keep their earlier values (null on the first start).
        try {
            couponFlag = getIntent().getStringExtra("couponFlag");
            // String concatenation turns the int extra into text; a missing extra gives "0", which
            // later parses back to 0.
            orderId = "" + getIntent().getIntExtra("orderId", 0);// 订单id
            cardCode = "" + getIntent().getIntExtra("cardCode", 0);
            if (orderId == null || "".equals(orderId))
                orderId = UserHelpUtil.getInstance().getOrderInfo("orderId");
            userId = "" + UserHelpUtil.getInstance().getUserId();
            insId = UserHelpUtil.getInstance().getOrderInfo("insId");
            if (orderId == null || "".equals(orderId))
                cardCode = UserHelpUtil.getInstance().getOrderInfo("cardCode");
            idId = UserHelpUtil.getInstance().getOrderInfo("classTypeIdID");
            contractId = UserHelpUtil.getInstance().getOrderInfo("contractId");
            // Defaults to 0.0 when the intent has no price extra.
            price = getIntent().getDoubleExtra("price", 0);
            insName = UserHelpUtil.getInstance().getOrderInfo("insName");
            courseName = UserHelpUtil.getInstance().getOrderInfo("courseName");
        } catch (Exception e) {

        }
    }

    /**
     * Only a non-empty url ends the retry loop; a null model, null data, or a null or empty url
     * all restart CountDownT.
     */
    @Override
    public void onSignUpUrlResult(SignUrlModel model) {
        LoadingUtil.close();
        if (model != null) {
            if (model.getData() != null){
                if(model.getData().getUrl() == null || model.getData().getUrl().equals("")){
                    CountDownT();
                }else {
                    url = model.getData().getUrl();
                    // Re-enables btn and restores its unmasked background after CountDownT
                    // disabled it.
                    btn.setEnabled(true);
                    btn.setBackgroundResource(R.drawable.gradient_red_radius5);
                    tvText.setText("请进行合同签署");
                }
            }else {
                CountDownT();
            }
        } else {
            CountDownT();
        }
    }

    @Override
    public void onPayResult(PayResultDao model) {
        LoadingUtil.close();
        if (model != null) {
            // Status codes -1 through 7 each get a fixed label, and any other value gets the
            // unknown-status label. The branches below may overwrite it: status 1 with couponFlag
            // "1" ends up showing the written-off label.
            switch (model.getData().getPayResult()){
                case -1:
                    tvPayResult.setText("已取消");
                    break;
                case 0:
                    tvPayResult.setText("未支付");
                    break;
                case 1:
                    tvPayResult.setText("已支付");
                    break;
                case 2:
                    tvPayResult.setText("退款申请中");
                    break;
                case 3:
                    tvPayResult.setText("已退款");
                    break;
                case 4:
                    tvPayResult.setText("退款失败");
                    break;
                case 5:
                    tvPayResult.setText("已完成");
                    break;case 6:
                    tvPayResult.setText("五次不过");
                    break;
                case 7:
                    tvPayResult.setText("已核销");
                    break;
                default:
                    tvPayResult.setText("未知状态码");
                    break;

            }
            // Branch order decides the flow. For status 1, card code 813 is checked before
            // couponFlag, so an order with both shows the frozen-funds view, not the auto-jump.
            if (model.getData().getPayResult() == 1) {
                // cardCode holds the int extra as text, so an extra of 813 becomes "813" and
                // matches here.
                if("813".equals(cardCode)){
                    tvBack.setVisibility(View.GONE);
                    tvText.setText("您已报名成功，同时报名费用也冻结至您的二类账户里");
                    btn.setVisibility(View.VISIBLE);
                    btn.setText("查看合同");
                    btn2.setVisibility(View.VISIBLE);
                    // Opens the contract viewer in look mode ("isLook" "1") with the url last
                    // stored by onSignUpUrlResult.
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", url);
                            bundle.putString("title", "查看合同");
                            bundle.putBoolean("isSignUp", true);
                            bundle.putString("isLook", "1");
                            try {
                                // Integer.parseInt throws on null or non-numeric text. The catch
                                // drops this id, and also contractId because it is put afterwards,
                                // but navigation still happens.
                                bundle.putInt("idId", Integer.parseInt(UserHelpUtil.getInstance().getOrderInfo("idId")));//电子合同的id
                                bundle.putInt("contractId", Integer.parseInt(UserHelpUtil.getInstance().getOrderInfo("contractId")));//合同的id
                            } catch (Exception e) {

                            }
                            goActivity(DataPdfImgActivity.class, bundle);
                        }
                    });
                    // 查看冻结详情
                    btn2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("url", url);
                            bundle2.putString("title", "冻结详情");
                            bundle2.putBoolean("isSignUp", true);
                            // id is the payment-query id, sent as text.
                            bundle2.putString("id", id + "");
                            bundle2.putString("isLook", "1");
                            goActivity(WalletFrozenActivity.class, bundle2);
                        }
                    });
                }else if ("1".equals(couponFlag)) {
                    tvBack.setVisibility(View.GONE);
                    btn.setVisibility(View.GONE);
                    titlename.setText("核销成功");
                    tvPayResult.setText("已核销");
                    tvText.setText("您已核销成功");
                    tvText2.setVisibility(View.VISIBLE);
                    tvText2.setText("正在为您跳转完善合同信息页面 3S");
                    btn.setText("签署合同（自动跳转）");
                    // With 4000 ms and 1000 ms ticks, the seconds shown come from integer
                    // division, so 2999 ms left shows "2". onFinish then opens
                    // PayResultContactActivity in sign mode ("isLook" "2").
                    jumpTimer = new CountDownTimer(4000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            String s = String.valueOf((int) (millisUntilFinished / 1000));
                            tvText2.setText("正在为您跳转完善合同信息页面 " + s + "S");
                        }

                        @Override
                        public void onFinish() {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isSignUp", true);
                            bundle.putString("title", "签署合同");
                            bundle.putString("isLook", "2");
                            // The puts run in order inside one try. If idId is null or not
                            // numeric, only classTypeIdID is left out, and navigation still happens.
                            try {
                                bundle.putDouble("price", price);
                                bundle.putString("insId", insId);
                                // orderId holds text from onStart, and "0" parses to 0. A parse
                                // failure here also skips the school, class and classTypeIdID
                                // puts, since they follow it in the same try.
                                bundle.putInt("orderId", Integer.parseInt(orderId));
                                bundle.putString("schoolname", insName);
                                bundle.putString("classname", courseName);
                                bundle.putInt("classTypeIdID", Integer.parseInt(idId));
                            } catch (Exception e) {

                            }

                            // Runs even when some puts failed, so PayResultContactActivity may
                            // receive a partial bundle.
                            goActivity(PayResultContactActivity.class, bundle);
                        }
                    }.start();


                    // btn is hidden in this branch, so moving on to the next screen depends on
                    // jumpTimer alone.
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });

                }else {
                    tvBack.setVisibility(View.GONE);
                    btn.setVisibility(View.GONE);
                    titlename.setText("支付成功");
                    tvPayResult.setText("已支付");
                    tvText.setText("您已支付成功");
                    tvText2.setVisibility(View.VISIBLE);
                    tvText2.setText("正在为您跳转完善合同信息页面 1S");
                    btn.setText("签署合同（自动跳转）");
                    // Same 4-second auto-jump and bundle as the coupon branch, shown with the
                    // payment-success title and texts.
                    jumpTimer = new CountDownTimer(4000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            String s = String.valueOf((int) (millisUntilFinished / 1000));
                            tvText2.setText("正在为您跳转完善合同信息页面 " + s + "S");
                        }

                        @Override
                        public void onFinish() {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isSignUp", true);
                            bundle.putString("title", "签署合同");
                            bundle.putString("isLook", "2");
                            try {
                                bundle.putDouble("price", price);
                                bundle.putString("insId", insId);
                                bundle.putInt("orderId", Integer.parseInt(orderId));
                                bundle.putString("schoolname", insName);
                                bundle.putString("classname", courseName);
                                bundle.putInt("classTypeIdID", Integer.parseInt(idId));
                            } catch (Exception e) {

                            }
                            goActivity(PayResultContactActivity.class, bundle);
                        }
                    }.start();


                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }
            } else if ("1".equals(couponFlag)) {
                tvBack.setVisibility(View.GONE);
                btn.setVisibility(View.GONE);
                titlename.setText("核销成功");
                tvPayResult.setText("已核销");
                tvText.setText("您已核销成功");
                tvText2.setVisibility(View.VISIBLE);
                tvText2.setText("正在为您跳转完善合同信息页面 1S");
                btn.setText("签署合同（自动跳转）");
                jumpTimer = new CountDownTimer(4000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String s = String.valueOf((int) (millisUntilFinished / 1000));
                        tvText2.setText("正在为您跳转完善合同信息页面 " + s + "S");
                    }

                    @Override
                    public void onFinish() {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSignUp", true);
                        bundle.putString("title", "签署合同");
                        bundle.putString("isLook", "2");
                        try {
                            bundle.putDouble("price", price);
                            bundle.putString("insId", insId);
                            bundle.putInt("orderId", Integer.parseInt(orderId));
                            bundle.putString("schoolname", insName);
                            bundle.putString("classname", courseName);
                            bundle.putInt("classTypeIdID", Integer.parseInt(idId));
                        } catch (Exception e) {

                        }

                        goActivity(PayResultContactActivity.class, bundle);
                    }
                }.start();


                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

            } else {
                // Every other case shows the back text and a re-query button. Each click repeats
                // payResult(id), and its reply runs this whole method again.
                tvBack.setVisibility(View.VISIBLE);
                btn.setVisibility(View.VISIBLE);
                tvText.setText("查询结果可能有延迟，可重新查询");
                btn.setText("重新查询");
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LoadingUtil.show("正在查询支付结果...", getContext());
                        payResultPresenter.payResult(id);
                    }
                });
            }

        }

    }
}
