/*
 * Lets the user pay for a VIP item with one of two methods, then hands the outcome on. initData
 * reads the item id and price from the intent and defaults the choice to 2. The rows set checkCode
 * through isCheckClickListener, and onPay asks vipPayPersenter for an order for that method. The
 * presenter answers through onWxResult or onZfbResult. For method 3, PayTask runs on a worker
 * thread and its result map comes back through mHandler on the thread that created the activity.
 * There it is mapped to a PayResp, and only the success code opens VipPayResultActivity.
 */
package com.syrirex.student.VIP;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.syrirex.student.Home.model.wxModel;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.model.PayResult;
import com.syrirex.student.SignUp.model.zfbModel;
import com.syrirex.student.Utils.BaseUtils;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.VIP.MVP.VipPayContract;
import com.syrirex.student.VIP.MVP.VipPayPersenter;

import java.util.Map;

public class VipPayActivity extends WActivity implements VipPayContract.VipPayView {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_fee)
    TextView tvFee;//金额

    @BindView(R.id.iv_check_weChat)
    ImageView ivCheckWeChat;

    @BindView(R.id.ll_check_weChat)
    LinearLayout llCheckWeChat;//微信查看

    @BindView(R.id.ll_weChat)
    LinearLayout llWeChat;//微信

    @BindView(R.id.iv_check_zhifubao)
    ImageView ivCheckZhifubao;

    @BindView(R.id.ll_check_zhifubao)
    LinearLayout llCheckZhifubao;//支付宝查看

    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;//支付宝


    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;


    /**
     * Read by onPay to choose the order request; only 2 and 3 lead to an order.
     */
    int checkCode = 2;//选择支付形式 2微信 3支付宝
    VipPayPersenter vipPayPersenter;
    /**
     * Tag on the message the worker thread posts to mHandler; handleMessage ignores any other
     * what.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Item id sent with the order request; 0 when the intent has no "id" extra.
     */
    private int id;
    private double price;//服务费用


    /**
     * 支付宝回调
     */
    private Handler mHandler = new Handler() {

        // Runs on the looper mHandler was built on, so finish and goActivity touch the activity
        // from that thread and not from the pay thread.
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    // msg.obj is the Map returned by payV2 in onZfbResult, so this cast matches
                    // what that runnable puts in.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    @SuppressWarnings("unused")
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    PayResp resp = new PayResp();
                    // Maps the status string onto a PayResp errCode: 9000 to 0, 6001 to -2, 4000
                    // to -1 and anything else to -3. For example, "6001" gives errCode -2, so no
                    // result screen opens.
                    switch (resultStatus) {
                        case "9000":
                            resp.errCode = 0;
                            break;
                        case "6001":
                            resp.errCode = -2;
                            break;
                        case "4000":
                            resp.errCode = -1;
                            break;
                        default:
                            resp.errCode = -3;
                            break;
                    }
                    resp.errStr = payResult.getMemo();
                    // The result screen is opened only for errCode 0, with "payItem" set to "vip"
                    // and the whole PayResp as JSON under "resp".
                    if (resp.errCode == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("payItem", "vip");
                        bundle.putString("resp", new Gson().toJson(resp));
                        goActivity(VipPayResultActivity.class, bundle);
                    }
                    // Reached for every status, so the pay screen closes whether or not the
                    // payment went through.
                    finish();
                    break;
                }

            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // vipPayPersenter is created in initData, so this relies on initData having run before the
        // activity is destroyed.
        vipPayPersenter.destroy();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        vipPayPersenter = new VipPayPersenter(this);
        // Marks method 2 before any click, matching the field's starting value of checkCode.
        isCheckClickListener(2);
        llCheckWeChat.setOnClickListener(v -> {
            isCheckClickListener(2);
        });

        llCheckZhifubao.setOnClickListener(v -> {
            isCheckClickListener(3);
        });
        // The outer rows just forward to the check rows, so both areas of a method act the same.
        llWeChat.setOnClickListener(v -> llCheckWeChat.callOnClick());
        llZfb.setOnClickListener(v -> llCheckZhifubao.callOnClick());
        ivBack.setOnClickListener(v -> finish());
        try {
            Intent intent = getIntent();
            id = intent.getIntExtra("id", 0);
            // The price is only shown here; the order requests send the id, not this value.
            price = intent.getDoubleExtra("price", 0);
            // Always two decimals: a price of 12.5 shows as "12.50" and a missing extra as "0.00".
            tvFee.setText(String.format("%.2f", price));
        } catch (Exception e) {
            ToastUtil.showShort(getContext(), "参数异常");
            finish();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected View getView() {
        return null;
    }

    /**
     * Sets both icons to level 2 and then raises the chosen one to level 1, so at most one shows
     * as selected. A code other than 2 or 3 leaves both at level 2.
     */
    public void isCheckClickListener(int code) {
        checkCode = code;
        ivCheckWeChat.setImageLevel(2);
        ivCheckZhifubao.setImageLevel(2);
        switch (code) {
            case 2:
                ivCheckWeChat.setImageLevel(1);
                break;
            case 3:
                ivCheckZhifubao.setImageLevel(1);
                break;

            default:
                break;
        }


    }

    /**
     * Takes a View so it can serve as a click handler. The loading dialog it opens is closed in
     * onWxResult or onZfbResult.
     */
    public void onPay(View view) {
        LoadingUtil.show("生成订单中...", getContext());
        switch (checkCode) {
            case 2:
                vipPayPersenter.unifiedorderWxVip(id);

                break;
            case 3:
                vipPayPersenter.unifiedorderZfbVip(id);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields through VipPayActivity_ViewBinding; those fields are null
        // until this has run.
        ButterKnife.bind(this);
    }


    @Override
    public void onWxResult(wxModel result) {
        LoadingUtil.close();
        if (result != null) {
            // Hands the order data to BaseUtils.wxPay tagged "vip", then closes this screen at
            // once; no result is routed back through mHandler.
            new BaseUtils().wxPay(result.getData(), getContext(), "vip", "");
            finish();
        }
    }

    @Override
    public void onZfbResult(zfbModel result) {
        LoadingUtil.close();
        if (result != null) {
            String Info = result.getData();
            // payV2 blocks until the payment flow ends, so it runs on a new thread, and only the
            // message comes back to mHandler.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(VipPayActivity.this);
                    // The second argument true is passed as is to the SDK; the returned map is
                    // what PayResult parses.
                    Map<String, String> result = alipay.payV2(Info, true);

                    android.os.Message msg = new android.os.Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);

                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

}
