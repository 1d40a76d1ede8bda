/*
 * Checkout screen that turns an order for one of three item kinds ("longStudent", "simulator" or
 * "examRoom", read from the payItem extra) into a WeChat or Alipay payment. initData reads the fee
 * and the item's own extras and shows the fee, the user's chosen method is kept in checkCode, and
 * onPay asks PayPresenter to create an order. The presenter answers through the on...Result
 * callbacks, which read the order id from model.getData() and request a unified order for the
 * chosen method. That result goes to BaseUtils.wxPay or to the Alipay PayTask on a worker thread,
 * whose outcome returns through mHandler and is forwarded to BackActivity as a PayResp.
 */
package com.syrirex.student.Simulator;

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

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.syrirex.student.Home.model.Model;
import com.syrirex.student.Home.model.wxModel;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.model.PayResult;
import com.syrirex.student.SignUp.model.zfbModel;
import com.syrirex.student.Simulator.MVP.PayContract;
import com.syrirex.student.Simulator.MVP.PayPresenter;
import com.syrirex.student.Utils.BaseUtils;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.wxapi.BackActivity;

import java.util.Map;

/***
 * 商品支付页面
 */
public class PayActivity extends WActivity implements PayContract.PayView {

    /**
     * Method codes stored in checkCode; isCheckClickListener and the order callbacks switch on
     * these two values.
     */
    public static final int ALI = 3;
    public static final int WX = 2;
    @BindView(R.id.iv_back)
    ImageView acPayWxIvBack;
    @BindView(R.id.tv_fee)
    TextView acPayWxTvFee;
    @BindView(R.id.rl_layout)
    RelativeLayout acPayWxRl;
    /**
     * Created in initData and destroyed in onDestroy; every order and unified-order request goes
     * through it.
     */
    PayPresenter payPresenter;

    /**
     * Read once in initData; it picks the branch in onPay and is passed on after payment, to
     * BaseUtils.wxPay or in the bundle sent to BackActivity.
     */
    private String payItem;

    @BindView(R.id.iv_check_weChat)
    ImageView ivCheckWeChat;
    @BindView(R.id.ll_check_weChat)
    LinearLayout llCheckWeChat;
    @BindView(R.id.ll_weChat)
    LinearLayout llWeChat;
    @BindView(R.id.iv_check_zhifubao)
    ImageView ivCheckZhifubao;
    @BindView(R.id.ll_check_zhifubao)
    LinearLayout llCheckZhifubao;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;

    /**
     * Boxed Integer, so onPay can turn the -1 "absent" value into null before the longStudent
     * order.
     */
    private String card;//卡号
    private Integer type;
    private Integer goodsId;

    /**
     * payType, hoursNumber and simulatorCode are filled only for "simulator" and examRoomId only
     * for "examRoom"; the other item kinds leave them at their defaults.
     */
    private int payType;//付款方式
    private int hoursNumber;//买多少小时
    private int examRoomId;
    private String simulatorCode;

    /**
     * 2 微信
     * 3 支付宝
     */
    int checkCode = WX;

    @Override
    protected View getView() {
        return acPayWxRl;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        payPresenter.destroy();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        payPresenter = new PayPresenter(this);
        Intent intent = getIntent();
        payItem = intent.getStringExtra("payItem");
        // A missing extra gives -1, so both an absent and a zero fee fail here; 2550 is shown as
        // "25.50". finish() does not end this method, so the switch and initView still run.
        int fee = intent.getIntExtra("fee", -1);
        if (fee < 1) {
            ToastUtil.showLong(getContext(), "参数错误");
            finish();
        } else {
            acPayWxTvFee.setText("" + String.format("%.2f", fee / 100.0F));
        }

        // String.valueOf turns a null payItem into "null", which falls to the default case instead
        // of throwing in the switch.
        switch (String.valueOf(payItem)) {
            case "longStudent":
                card = intent.getStringExtra("cardNum");
                // Both default to -1 when the caller sent no such extra; onPay reads -1 as "not
                // given".
                type = intent.getIntExtra("type", -1);
                goodsId = intent.getIntExtra("goodsId", -1);
                break;
            case "simulator":
                card = intent.getStringExtra("card");
                payType = intent.getIntExtra("payType", -1);
                hoursNumber = intent.getIntExtra("hoursNumber", -1);
                simulatorCode = intent.getStringExtra("simulatorCode");
                // Only payType and hoursNumber are checked; card and simulatorCode may still be
                // null here.
                if (payType == -1 || hoursNumber == -1) {
                    ToastUtil.showLong(getContext(), "参数错误");
                    finish();
                }
                break;
            case "examRoom":
                examRoomId = intent.getIntExtra("examRoomId", -1);
                if (examRoomId == -1) {
                    ToastUtil.showLong(getContext(), "参数错误");
                    finish();
                }
                break;
            default:
                ToastUtil.showLong(mActivity, "参数错误");
                finish();
        }
        initView();
    }

    /**
     * Selects WeChat up front so checkCode always matches the visible tick before any click.
     */
    private void initView() {
        //默认支付方式
        isCheckClickListener(WX);
        //微信支付
        llWeChat.setOnClickListener(v -> llCheckWeChat.callOnClick());
        // The outer rows forward their clicks to these inner rows through callOnClick, so a tap on
        // either row runs the same selection handler.
        llCheckWeChat.setOnClickListener(v -> isCheckClickListener(WX));
        //支付宝支付
        llZfb.setOnClickListener(v -> llCheckZhifubao.callOnClick());
        llCheckZhifubao.setOnClickListener(v -> isCheckClickListener(ALI));

        acPayWxIvBack.setOnClickListener(v -> finish());
    }

    /**
     * 选择支付方式 数据标记 , 2 微信  3 支付宝
     */
    public void isCheckClickListener(int type) {
        // Both icons are set to level 2 first, so only the chosen one ends at level 1; an unknown
        // type leaves both at level 2 while checkCode still stores it.
        this.checkCode = type;
        ivCheckWeChat.setImageLevel(2);
        ivCheckZhifubao.setImageLevel(2);

        switch (type) {
            case WX:
                ivCheckWeChat.setImageLevel(1);
                break;
            case ALI:
                ivCheckZhifubao.setImageLevel(1);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the loading dialog, which the matching on...Result callback closes once the presenter
     * answers.
     */
    public void onPay(View view) {
        LoadingUtil.show("生成订单中...", getContext());
        switch (payItem) {
            case "longStudent":
                // A -1 type means the caller sent no type, so both type and goodsId become null
                // for the presenter; a real type such as 4 is sent with its goodsId unchanged.
                if (type != null && type == -1) {
                    type = null;
                    goodsId = null;
                }
                payPresenter.addOrderLongStudent(card, type, goodsId);
                break;
            case "simulator":
                // A "type" extra selects the variant that also sends goodsId and type, read again
                // from the Intent as strings; type 4 becomes "4", and a missing goodsId becomes
                // "-1".
                if (getIntent().hasExtra("type")) {
                    String type = String.valueOf(getIntent().getIntExtra("type", -1));
                    String goodsId = String.valueOf(getIntent().getIntExtra("goodsId", -1));
                    payPresenter.addOrderSimulator1(card, payType, hoursNumber, simulatorCode, goodsId, type);
                } else {
                    payPresenter.addOrderSimulator(card, payType, hoursNumber, simulatorCode);
                }
                break;
            case "examRoom":
                payPresenter.addOrderExamRoom(examRoomId);
                break;
            default:
                break;
        }
    }

    /**
     * model.getData() carries the new order id as a numeric string; a null model only closes the
     * dialog, and a checkCode other than WX or ALI sends nothing.
     */
    @Override
    public void onOrderLongStudentResult(Model model) {
        LoadingUtil.close();
        if (model != null) {
            switch (checkCode) {
                case WX:
                    payPresenter.unifiedorderLongStudent(Integer.parseInt(model.getData()));
                    break;
                case ALI:
                    payPresenter.unifiedorderZfbGoods(Integer.parseInt(model.getData()), 13);
            }
        }
    }

    @Override
    public void onOrderSimulatorResult(Model model) {
        LoadingUtil.close();
        if (model != null) {
            switch (checkCode) {
                case WX:
                    payPresenter.unifiedorderSimulator(Integer.parseInt(model.getData()));
                    break;
                case ALI:
                    // The number passed with the order id follows payType: 1 passes 18, 2 passes
                    // 19, and any other payType sends no request.
                    if (payType == 1) {
                        payPresenter.unifiedorderZfbGoods(Integer.parseInt(model.getData()), 18);
                    } else if (payType == 2) {
                        payPresenter.unifiedorderZfbGoods(Integer.parseInt(model.getData()), 19);
                    }
                    break;
            }
        }
    }

    @Override
    public void onOrderExamRoomResult(Model model) {
        LoadingUtil.close();
        if (model != null) {
            switch (checkCode) {
                case WX:
                    payPresenter.unifiedorderExamRoom(Integer.parseInt(model.getData()));
                    break;
                case ALI:
                    // Exam-room orders use their own Alipay call instead of unifiedorderZfbGoods.
                    payPresenter.unifiedorderZfbExamRoom(Integer.parseInt(model.getData()));
                    break;
            }
        }
    }

    /**
     * All three WeChat callbacks share wxPay, and both Alipay callbacks share aliPay.
     */
    @Override
    public void onUnifiedorderLongStudentResult(wxModel model) {
        wxPay(model);
    }

    @Override
    public void onUnifiedorderSimulatorResult(wxModel model) {
        wxPay(model);
    }

    @Override
    public void onUnifiedorderExamRoomResult(wxModel model) {
        wxPay(model);
    }

    @Override
    public void onUnifiedorderZfbExamRoomResult(zfbModel model) {
        aliPay(model);
    }

    @Override
    public void onUnifiedorderZfbGoodsResult(zfbModel model) {
        aliPay(model);
    }

    /**
     * Hands the payment data and payItem to BaseUtils.wxPay and closes this screen; with a null
     * model the screen stays open.
     */
    private void wxPay(wxModel model) {
        LoadingUtil.close();
        if (model != null) {
            BaseUtils baseUtils = new BaseUtils();
            baseUtils.wxPay(model.getData(), getContext(), payItem, "");
            finish();
        }
    }

    private void aliPay(zfbModel model) {
        LoadingUtil.close();
        if (model != null) {
            String info = model.getData();
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // payV2 blocks until the Alipay flow ends and returns its result map; true
                    // asks the SDK to show its own loading view.
                    PayTask alipay = new PayTask(PayActivity.this);
                    Map<String, String> result = alipay.payV2(info, true);

                    // The result is posted to mHandler so that the navigation that follows runs on
                    // the thread that created the handler, not on this worker thread.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * Marks messages that carry an Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    PayResp resp = new PayResp();
                    // Turns the Alipay status into a PayResp error code: "6001" gives -2, "4000"
                    // gives -1, "9000" gives 0, and any other status, such as "8000", gives -3.
                    switch (resultStatus){
                        //用户中途取消
                        case "6001":
                            resp.errCode = -2;
                            break;
                        //网络连接出错
                        case "4000":
                            resp.errCode = -1;
                            break;
                        //支付成功
                        case "9000":
                            resp.errCode = 0;
                            break;
                        default:
                            resp.errCode = -3;
                            break;
                    }
                    // The PayResp is sent as Gson JSON under "resp" with payItem, and this screen
                    // closes once BackActivity is started.
                    resp.errStr = payResult.getMemo();
                    Bundle bundle = new Bundle();
                    bundle.putString("payItem", payItem);
                    bundle.putString("resp", new Gson().toJson(resp));
                    goActivity(BackActivity.class, bundle);
                    finish();
                }
                default:
                    break;
            }
        }
    };

}
