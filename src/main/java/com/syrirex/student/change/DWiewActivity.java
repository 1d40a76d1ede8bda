/*
 * Sells one unlock product and sends users who already have it to DImageActiity. On every resume
 * it enqueues two requests whose replies can arrive in either order. One loads the goods list; its
 * first entry fills the price labels and asks VipDetailsPersenter to create an order, which comes
 * back through onOrderResult. The other loads the user's VIP data and redirects when the unlock
 * status is 1. The pay button opens a popup for choosing WeChat (2) or Alipay (3). Confirming
 * sends the stored order data to VipPayPersenter, whose callbacks start the WeChat SDK or run
 * Alipay's PayTask on a background thread that reports back through mHandler.
 */
package com.syrirex.student.change;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.syrirex.student.Home.model.wxModel;
import com.syrirex.student.Public.PublicApi;
import com.syrirex.student.Public.model.DocumentDao;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.model.PayResult;
import com.syrirex.student.SignUp.model.zfbModel;
import com.syrirex.student.Utils.BaseUtils;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.BasePageDao;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.VIP.MVP.VipDetailsContract;
import com.syrirex.student.VIP.MVP.VipDetailsPersenter;
import com.syrirex.student.VIP.MVP.VipPayContract;
import com.syrirex.student.VIP.MVP.VipPayPersenter;
import com.syrirex.student.VIP.VipApi;
import com.syrirex.student.VIP.model.OrderModel;
import com.syrirex.student.VIP.model.QuestionRecentPayUserDao;
import com.syrirex.student.VIP.model.VipGoodModel;
import com.syrirex.student.VIP.model.VipUserModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 需判断是否已解锁权益   1已解锁
 * 已解锁跳到另个页面
 * <p>
 * 未解锁指引
 */

public class DWiewActivity extends WActivity implements VipPayContract.VipPayView, VipDetailsContract.VipDetailsView {
    @BindView(R.id.ac_help_iv_back)
    ImageView acHelpIvBack;
    @BindView(R.id.xy)
    TextView xy;
    @BindView(R.id.goPay)
    LinearLayout goPay;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.originalPrice)
    TextView originalPrice;

    /**
     * First entry of the goods list; null until getVip succeeds, and both the terms link and the
     * popup price read it.
     */
    private VipGoodModel.DataBean dataBean;

    /**
     * Created in initData; it turns the stored order data into WeChat or Alipay payment requests.
     */
    VipPayPersenter vipPayPersenter;
    VipDetailsPersenter vipDetailsPersenter;


    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dw_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests repeat on each resume, so every return to this screen creates a fresh
        // order and re-checks the unlock status.
        getVip();
        check();
    }

    private void check() {
        // Retrofit needs a base URL ending in "/", hence the appended slash.
        VipApi retrofit = HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", VipApi.class);
        // The same user token is passed for both parameters of the call.
        retrofit.getVipUserNew(UserHelpUtil.getInstance().getUserToken(), UserHelpUtil.getInstance().getUserToken()).enqueue(new Callback<VipUserModel>() {
            @Override
            public void onResponse(Call<VipUserModel> call, Response<VipUserModel> response) {
                if (response.code() == 200) {
                    P.c(new Gson().toJson(response.body()));
                    if (response.body() != null && response.body().getCode() == 200) {
                        UserHelpUtil.getInstance().setVipInfo(response.body().getData());
                        // Status 1 means unlocked. The VIP data is stored before leaving, and
                        // finish removes this screen so back does not return to the offer.
                        if (response.body().getData().getPointMapTwoStatus() == 1) {
                            goActivity(DImageActiity.class);
                            finish();
                        }
                    }
                } else {
                    // Only the HTTP status reaches ShowListUtils here; a body whose code is not
                    // 200 is ignored without any message.
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<VipUserModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenters must exist before onResume's getVip reply calls createOrder.
        vipPayPersenter = new VipPayPersenter(this);
        vipDetailsPersenter = new VipDetailsPersenter(this);
        acHelpIvBack.setOnClickListener(view -> {
            finish();
        });

        xy.setOnClickListener(view -> {
            // Taps are ignored until the goods list has loaded, because loa reads the good's type.
            if (dataBean != null) {
                loa();
            }
        });

        goPay.setOnClickListener(view -> {
            // Taps are ignored until onOrderResult has stored an order, which can only follow a
            // successful goods load.
            if (orderModel != null) {
                showNoPay(R.layout.popup_vip_sprint_pay);
            }
        });
    }


    private void getVip() {

        VipApi retrofit = HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", VipApi.class);
        retrofit.getVipGoodsNew(7).enqueue(new Callback<VipGoodModel>() {
            @Override
            public void onResponse(Call<VipGoodModel> call, Response<VipGoodModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        // An empty goods list is treated as nothing left to buy, so the user is
                        // sent straight to the image screen.
                        if (response.body().getData().size() != 0) {
                            // Only the first good is offered; any further entries are ignored.
                            dataBean = response.body().getData().get(0);

                            P.c(new Gson().toJson(dataBean));
                            originalPrice.setText("￥" + dataBean.getOriginalPrice());
                            originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            price.setText("立即解锁 ￥" + dataBean.getPrice());
                            // The order is created with the good's id, and its result arrives
                            // asynchronously in onOrderResult.
                            vipDetailsPersenter.createOrder(dataBean.getId());

                        } else {
                            Intent intent = new Intent(DWiewActivity.this, DImageActiity.class);
                            startActivity(intent);
                            finish();
                        }
                    } else if (response.body() != null) {
                        // The body arrived but carried a business code other than 200, so the
                        // server's own message is shown.
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<VipGoodModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Rebuilt on every showNoPay call; the dismiss and pay listeners refer to whichever instance
     * is current.
     */
    private PopupWindow popupWindow;
    View popupWindowPay = null;

    TextView tvDocument, tvCancel, tvPay;
    ImageView ivDismiss, ivCheckWeChat, ivCheckZhifubao;
    LinearLayout llCheckWeChat, llCheckZhifubao;

    /**
     * Stays at its last value between popups only until showNoPay resets it to 2.
     */
    int checkCode = 2;//2微信 3支付宝

    /**
     * 点击类型
     */
    public void isCheckClickListener(int code) {
        this.checkCode = code;
        ivCheckWeChat.setImageLevel(2);
        ivCheckZhifubao.setImageLevel(2);
        switch (code) {
            case 2://微信
                ivCheckWeChat.setImageLevel(1);
                break;
            case 3:
                ivCheckZhifubao.setImageLevel(1);
                break;
        }
    }


    /**
     * Builds its own Retrofit on the base URL, unlike the other calls that use HttpClientUtils. It
     * asks for a document with the user token, 1 and the good's type, then hands a successful
     * reply to SunCarPublicUtils to open.
     */
    private void loa() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        PublicApi publicApi = retrofit.create(PublicApi.class);
        Call<DocumentDao> task = publicApi.queryDocument(UserHelpUtil.getInstance().getUserToken(), 1, dataBean.getType());
        task.enqueue(new Callback<DocumentDao>() {
            @Override
            public void onResponse(retrofit2.Call<DocumentDao> call, Response<DocumentDao> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        new SunCarPublicUtils().goDocumentActivity(DWiewActivity.this, response.body());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<DocumentDao> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    private void showNoPay(int id) {
        // The layout is inflated again on each call, so listeners and views from an earlier popup
        // are discarded.
        popupWindowPay = LayoutInflater.from(mActivity).inflate(id, null);
        ivDismiss = popupWindowPay.findViewById(R.id.iv_dismiss);
        llCheckWeChat = popupWindowPay.findViewById(R.id.ll_check_weChat);
        ivCheckWeChat = popupWindowPay.findViewById(R.id.iv_check_weChat);
        llCheckZhifubao = popupWindowPay.findViewById(R.id.ll_check_zhifubao);
        ivCheckZhifubao = popupWindowPay.findViewById(R.id.iv_check_zhifubao);
        tvDocument = popupWindowPay.findViewById(R.id.tv_document);
        tvCancel = popupWindowPay.findViewById(R.id.tv_cancel);
        tvPay = popupWindowPay.findViewById(R.id.tv_pay);

        // Every opening starts with WeChat selected, overwriting any earlier choice.
        isCheckClickListener(2);

        llCheckWeChat.setOnClickListener(view -> {
            isCheckClickListener(2);
        });

        llCheckZhifubao.setOnClickListener(view -> {
            isCheckClickListener(3);
        });


        ivDismiss.setOnClickListener(view -> {
            popupWindow.dismiss();
        });

        // The inflated layout may have no cancel view; when present it reuses the dismiss icon's
        // handler.
        if (tvCancel != null) {
            tvCancel.setOnClickListener(view -> {
                ivDismiss.callOnClick();
            });
        }

        // With the sprint layout a price of 19.9 shows as "确认支付￥19.90"; any other layout would
        // show "19.90元立即开通". %.2f requires getPrice to return a floating or decimal value.
        tvPay.setText(String.format(id == R.layout.popup_vip_sprint_pay ? "确认支付￥%.2f" : "%.2f元立即开通", dataBean.getPrice()));
        tvPay.setOnClickListener(view -> {
            // The popup closes before onPay shows its loading dialog over the activity.
            popupWindow.dismiss();
            onPay();

        });

        popupWindow = new PopupWindow(popupWindowPay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Not focusable and not clipped, so the full-screen popup may extend past the screen
        // edges.
        popupWindow.setFocusable(false);
        popupWindow.setClippingEnabled(false);

        // Centred over the view with id parent, which must exist in dw_layout.
        popupWindow.showAtLocation((View) findViewById(R.id.parent), Gravity.CENTER, 0, 0);

    }


    public void onPay() {
        // The loading dialog is closed again in onWxResult or onZfbResult once the presenter
        // answers.
        LoadingUtil.show("生成订单中...", getContext());
        switch (checkCode) {
            case 1:
                break;
            case 2:
                wxPay();
                break;
            case 3:
                zfbPay();
                break;
        }
    }

    private void wxPay() {
        // orderModel is non-null here because the pay button only opens the popup after
        // onOrderResult.
        vipPayPersenter.unifiedorderWxVip(orderModel.getData()
        );
    }

    private void zfbPay() {
        vipPayPersenter.unifiedorderZfbVip(orderModel.getData()
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }


    @Override
    public void onWxResult(wxModel wxModel) {
        LoadingUtil.close();
        if (wxModel != null) {
            // The presenter's data is passed to BaseUtils.wxPay together with the fixed arguments
            // "close" and "".
            new BaseUtils().wxPay(wxModel.getData(), getContext(), "close", "");
        }

    }

    @Override
    public void onZfbResult(zfbModel zfbModel) {
        LoadingUtil.close();
        if (zfbModel != null) {
            String orderInfo = zfbModel.getData();
            // payV2 blocks while the Alipay flow runs, so it runs on a new thread and its result
            // map is posted to mHandler.
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(DWiewActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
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

    /**
     * Null until onOrderResult; each resume can replace it with a newer order.
     */
    OrderModel orderModel = null;

    @Override
    public void onOrderResult(OrderModel orderModel) {

        this.orderModel = orderModel;

    }

    @Override
    public void onRecentPayUserResult(BasePageDao<QuestionRecentPayUserDao> basePageDao) {

    }

    @Override
    public void onVipUserNewResult(VipUserModel userNewResult) {

    }

    @Override
    public void onVipGoodsNewResult(VipGoodModel vipGoodModel) {
    }

    /**
     * Tags messages from the Alipay thread so handleMessage can recognise them.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();

                    PayResp payResp = new PayResp();

                    // Converts Alipay's status string into the WeChat SDK's error codes. Any
                    // status not listed becomes ERR_SENT_FAILED.
                    switch (resultStatus) {
                        // 判断resultStatus 为9000则代表支付成功
                        case "9000":
                            payResp.errCode = BaseResp.ErrCode.ERR_OK;

                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            break;
                        case "4000":
                            payResp.errCode = BaseResp.ErrCode.ERR_COMM;

                            break;
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        case "6001":
                            payResp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;

                            // "用户中途取消"
                            break;

                        default:
                            payResp.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
                            break;
                    }
                    // The memo from Alipay becomes the error text whatever the status.
                    payResp.errStr = payResult.getMemo();
                    break;
                }
                default:
                    break;
            }
        }
    };
}
