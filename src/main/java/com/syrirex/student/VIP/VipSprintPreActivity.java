/*
 * Sells a pre-exam sprint VIP package and runs its payment. initData asks the details presenter
 * for goods, onVipGoodsNewResult creates an order for the first good, and onOrderResult stores
 * that order. The main button asks the pay presenter for a WeChat order, while the popup lets the
 * user pick WeChat or Alipay. An Alipay payment runs on a worker thread and reports back through
 * mHandler, which opens VipSprintPayResultActivity on success or sets the shared "pay_false" flag
 * otherwise. onResume reads and clears that flag to show a retention popup, and closing that popup
 * leads to a second one.
 */
package com.syrirex.student.VIP;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.syrirex.student.Home.model.wxModel;
import com.syrirex.student.Public.MVP.DocumentContract;
import com.syrirex.student.Public.MVP.DocumentPresenter;
import com.syrirex.student.Public.model.DocumentDao;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.model.PayResult;
import com.syrirex.student.SignUp.model.zfbModel;
import com.syrirex.student.Utils.BaseUtils;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.SharedUtils;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.base.BasePageDao;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.VIP.MVP.VipDetailsContract;
import com.syrirex.student.VIP.MVP.VipDetailsPersenter;
import com.syrirex.student.VIP.MVP.VipPayContract;
import com.syrirex.student.VIP.MVP.VipPayPersenter;
import com.syrirex.student.VIP.model.OrderModel;
import com.syrirex.student.VIP.model.QuestionRecentPayUserDao;
import com.syrirex.student.VIP.model.VipGoodModel;
import com.syrirex.student.VIP.model.VipUserModel;
import com.syrirex.student.Welcome.SharedPreferencesUtil;

import java.util.Map;

public class VipSprintPreActivity extends WActivity implements VipDetailsContract.VipDetailsView, DocumentContract.DocumentView, VipPayContract.VipPayView {

    @BindView(R.id.layout)
    View layout;
    ImageView ivDismiss;
    LinearLayout llCheckWeChat, llCheckZhifubao;
    /**
     * These popup views are reassigned each time showNoPay inflates a layout, and
     * isCheckClickListener needs them to be set first.
     */
    ImageView ivCheckWeChat, ivCheckZhifubao;
    View popupWindowPay = null;
    // 2：微信支付，3：支付宝
    int checkCode = 2;
    VipGoodModel.DataBean vipGood;
    OrderModel orderModel;
    VipDetailsPersenter vipDetailsPersenter;
    VipPayPersenter vipPayPersenter;
    DocumentPresenter documentPresenter;
    TextView tvDocument, tvCancel, tvPay;
    @BindView(R.id.btn_pay)
    View btnPay;
    @BindView(R.id.name)
    TextView name;

    private SharedUtils utils = new SharedUtils(P.pred);

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A stored "type" of 1 selects the motorcycle D/E/F title, and any other value selects the
        // car C1/C2/C3 title.
        if (utils.getIntValue("type") == 1) {
            name.setText("2022年摩托车D/E/F考前冲刺");
        } else {
            name.setText("2022年小车C1/C2/C3考前冲刺");
        }
        // Both subject fields come from the "selectSubject" extra, which is 1 when absent.
        // vipSubject drives the goods query, and subject is passed on as text to the payment and
        // result screens.
        vipSubject = subject = getIntent().getIntExtra("selectSubject", 1);
        // Clears any failure flag left from an earlier attempt, so the popup only follows a
        // failure on this screen.
        SharedPreferencesUtil.putBoolean(mActivity, "pay_false", false);
        vipDetailsPersenter = new VipDetailsPersenter(this);
        vipPayPersenter = new VipPayPersenter(this);
        documentPresenter = new DocumentPresenter(this);
        vipDetailsPersenter.getVipGoodsNew(vipSubject);
        // The main button goes straight to wxPay, bypassing onPay and the method choice, so it
        // pays by WeChat without showing a loading dialog first.
        btnPay.setOnClickListener(v -> wxPay());
    }

    int subject;

    int vipSubject;

    /**
     * Stores the code in checkCode, sets both icons to level 2, then sets the chosen icon to level
     * 1. A type other than 2 or 3 leaves both icons at level 2 but is still stored.
     */
    public void isCheckClickListener(int type) {
        checkCode = type;
        ivCheckWeChat.setImageLevel(2);
        ivCheckZhifubao.setImageLevel(2);
        switch (type) {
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

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_sprint_pre;
    }

    private void wxPay() {
        // Does nothing until onOrderResult has stored an order.
        if (orderModel == null) {
            LoadingUtil.close();
            return;
        }
        // Asks for a WeChat prepay order built from the stored order's data; the answer arrives in
        // onWxResult.
        vipPayPersenter.unifiedorderWxVip(orderModel.getData());
    }

    /**
     * Requires an order already stored by onOrderResult; the Alipay order string arrives in
     * onZfbResult.
     */
    private void zfbPay() {
        vipPayPersenter.unifiedorderZfbVip(orderModel.getData());
    }

    private PopupWindow popupWindow;

    @Override
    protected void onResume() {
        super.onResume();
        // mHandler sets this flag after an Alipay payment that did not succeed, and reading then
        // clearing it here shows the retention popup once per failure.
        if (SharedPreferencesUtil.getBoolean(mActivity, "pay_false", false))
            showNoPay(R.layout.popup_vip_sprint_pay);
        SharedPreferencesUtil.putBoolean(mActivity, "pay_false", false);
    }

    public void onPay() {
        // The loading dialog is closed by wxPay's early return or by onWxResult or onZfbResult.
        LoadingUtil.show("生成订单中...", getContext());
        switch (checkCode) {
            case 2:
                wxPay();
                break;
            case 3:
                zfbPay();
            default:
                break;
        }
    }

    /**
     * Inflates popupId into a full-screen popup, wires its views and shows it over layout. It
     * requires vipGood, because the pay label uses its price.
     */
    private void showNoPay(int popupId) {
        popupWindowPay = LayoutInflater.from(mActivity).inflate(popupId, null);
        ivDismiss = popupWindowPay.findViewById(R.id.iv_dismiss);
        llCheckWeChat = popupWindowPay.findViewById(R.id.ll_check_weChat);
        ivCheckWeChat = popupWindowPay.findViewById(R.id.iv_check_weChat);
        llCheckZhifubao = popupWindowPay.findViewById(R.id.ll_check_zhifubao);
        ivCheckZhifubao = popupWindowPay.findViewById(R.id.iv_check_zhifubao);
        tvDocument = popupWindowPay.findViewById(R.id.tv_document);
        tvCancel = popupWindowPay.findViewById(R.id.tv_cancel);
        tvPay = popupWindowPay.findViewById(R.id.tv_pay);

        // Each popup starts with WeChat selected, which resets checkCode to 2.
        isCheckClickListener(2);
        llCheckWeChat.setOnClickListener(v -> {
            isCheckClickListener(2);
        });
        llCheckZhifubao.setOnClickListener(v -> {
            isCheckClickListener(3);
        });
        tvDocument.setOnClickListener(v -> {
            documentPresenter.queryDocument(1, 12);
        });
        // 关闭第一个弹窗后再弹出第二个挽留弹窗
        ivDismiss.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (popupId == R.layout.popup_vip_sprint_pay)
                showNoPay(R.layout.popup_vip_sprint_pay2);
        });
        // findViewById gives null when the inflated layout has no tv_cancel, so it is wired only
        // when found, and then it acts like the close icon.
        if (tvCancel != null)
            tvCancel.setOnClickListener(v -> ivDismiss.callOnClick());
        // The first popup reads as a payment confirmation and the second as an offer. For a price
        // of 68 they show 确认支付￥68.00 and 68.00元立即开通.
        tvPay.setText(String.format((popupId == R.layout.popup_vip_sprint_pay) ? "确认支付￥%.2f" : "%.2f元立即开通", Double.valueOf(vipGood.getPrice())));
        // Paying dismisses the popup and goes through onPay, which uses the method held in
        // checkCode.
        tvPay.setOnClickListener(v -> {
            popupWindow.dismiss();
            onPay();
        });
        // A width and height of -1 mean MATCH_PARENT, and with clipping disabled the popup may
        // extend beyond the screen bounds.
        popupWindow = new PopupWindow(popupWindowPay, -1, -1);
        popupWindow.setFocusable(false);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onVipUserNewResult(VipUserModel userModel) {
    }

    @Override
    public void onRecentPayUserResult(BasePageDao<QuestionRecentPayUserDao> dao) {
    }

    @Override
    public void onDocumentResult(DocumentDao documentDao) {
        new SunCarPublicUtils().goDocumentActivity(this, documentDao);
    }

    @Override
    public void onVipGoodsNewResult(VipGoodModel vipGoodModel) {
        // Only the first good of a non-empty list is used. A null or empty response leaves vipGood
        // null and creates no order, so the pay button then only closes the loading dialog.
        if (vipGoodModel != null && vipGoodModel.getData() != null && vipGoodModel.getData().size() > 0) {
            vipGood = vipGoodModel.getData().get(0);
            vipDetailsPersenter.createOrder(vipGood.getId());
            LoadingUtil.show(mActivity);
        }
    }

    @Override
    public void onOrderResult(OrderModel orderModel) {
        LoadingUtil.close();
        // A null result keeps any earlier order, and wxPay stays inert until an order arrives.
        if (orderModel != null) {
            this.orderModel = orderModel;
        }
    }

    @Override
    public void onWxResult(wxModel wxModel) {
        LoadingUtil.close();
        if (wxModel != null) {
            // Hands the prepay data to BaseUtils together with the "sprint" item and the subject
            // as text.
            new BaseUtils().wxPay(wxModel.getData(), getContext(), "sprint", subject + "");
        }
    }

    @Override
    public void onZfbResult(zfbModel zfbModel) {
        LoadingUtil.close();
        if (zfbModel != null) {
            final String payInfo = zfbModel.getData();
            // PayTask.payV2 blocks until Alipay finishes, so it runs on its own thread and posts
            // the result map to mHandler.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(VipSprintPreActivity.this);
                    Map<String, String> result = alipay.payV2(payInfo, true);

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

    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // The Alipay outcome is recast as a WeChat PayResp, so the result screen
                    // receives a payment response under "resp".
                    PayResp resp = new PayResp();
                    // 判断resultStatus 为9000则代表支付成功
                    switch (resultStatus) {
                        case "9000":
                            resp.errCode = 0;
                            break;
                        case "4000":
                            resp.errCode = -1;
                            break;
                        case "6001":
                            resp.errCode = -2;
                            break;
                        default:
                            resp.errCode = -3;
                            break;
                    }
                    resp.errStr = payResult.getMemo();
                    // Only errCode 0 opens VipSprintPayResultActivity, passing the item, the
                    // subject and the response as JSON.
                    if (resp.errCode == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("payItem", "sprint");
                        bundle.putString("selectSubject", subject + "");
                        bundle.putString("resp", new Gson().toJson(resp));
                        bundle.putAll(bundle);
                        goActivity(VipSprintPayResultActivity.class, bundle);
                    } else {
                        // Any other status sets the flag that a later onResume turns into the
                        // retention popup.
                        SharedPreferencesUtil.putBoolean(mActivity, "pay_false", true);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Dismisses an open popup so its window does not outlive the activity.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }
}
