/*
 * Shows one purchasable package and takes the user through paying for it; the "sub" intent extra
 * picks the subject (18 by default, while 19 swaps the heading and the four tag images). get()
 * fetches the combo list and keeps the first entry as goodMap. The confirm button creates an order
 * from that entry's id, and onOrderResult stores the order and calls onPay, which asks the WeChat
 * or Alipay presenter for a prepay according to checkCode. The prepay callbacks launch the payment
 * SDK, and a successful Alipay result opens BiZuoPayOkActivity. onResume can also show a
 * pay-method popup driven by the "pay_false" preference.
 */
package com.syrirex.student.divercard;

import android.content.Intent;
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
import com.flyco.roundview.RoundTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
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
import com.syrirex.student.VIP.model.OrderModel;
import com.syrirex.student.VIP.model.QuestionRecentPayUserDao;
import com.syrirex.student.VIP.model.VipGoodModel;
import com.syrirex.student.VIP.model.VipUserModel;
import com.syrirex.student.Welcome.SharedPreferencesUtil;
import com.syrirex.student.change.ResultList;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

public class Exam300Activity  extends WActivity implements VipDetailsContract.VipDetailsView, DocumentContract.DocumentView, VipPayContract.VipPayView {

    @Override
    protected int getLayoutId() {
        return R.layout.exam_300_layout;
    }

    @Override
    protected View getView() {
        return null;
    }

    @BindView(R.id.ac_help_iv_back)
    ImageView acHelpIvBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.tag0)
    ImageView tag0;
    @BindView(R.id.tag1)
    ImageView tag1;
    @BindView(R.id.tag2)
    ImageView tag2;
    @BindView(R.id.tag3)
    ImageView tag3;
    @BindView(R.id.tv_doc_left)
    TextView tvDocLeft;
    @BindView(R.id.tv_document)
    TextView tvDocument;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.confirm)
    RoundTextView confirm;
    DocumentPresenter documentPresenter;
    VipPayPersenter vipPayPersenter;
    VipDetailsPersenter vipDetailsPersenter;
    /**
     * Subject code from the intent: 18 sends comboType 4 and any other value sends comboType 5,
     * while 19 also changes the header images. It is also appended to the WeChat pay tag and
     * forwarded to BiZuoPayOkActivity.
     */
    int sub = 18;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Any event posted on the "bizuook" key closes this screen, and the observer is tied to
        // this activity's lifecycle.
        LiveEventBus.get("bizuook").observe(
                this,
                o -> finish());
        sub = getIntent().getIntExtra("sub", 18);

        if (sub == 19) {
            tag.setText("如何更快速通过科目四");
            tag0.setImageResource(R.mipmap.bizuo_t0);
            tag1.setImageResource(R.mipmap.bizuo_t1);
            tag2.setImageResource(R.mipmap.bizuo_t2);
            tag3.setImageResource(R.mipmap.bizuo_t3);

        }


        documentPresenter = new DocumentPresenter(this);
        vipPayPersenter = new VipPayPersenter(this);
        vipDetailsPersenter = new VipDetailsPersenter(this);

        // raw map: comboType is sent as an Integer query value
        HashMap map = new HashMap<>();
        // Example: sub 18 sends comboType=4, while sub 19 (or any other value) sends 5.
        map.put("comboType", sub == 18 ? 4 : 5);
        get(map);
        tvDocument.setOnClickListener(view -> {
            documentPresenter.queryDocument(1, 12);
        });
        acHelpIvBack.setOnClickListener(view -> {
            finish();
        });

        confirm.setOnClickListener(view -> {
            // goodMap stays null until get() returns a non-empty list, so taps made before then or
            // after an empty result do nothing.
            if (goodMap != null) {
                P.c("id" + goodMap.get("id"));
                vipDetailsPersenter.createOrder(Integer.parseInt(goodMap.get("id")));
            }

        });
    }

    /**
     * First combo returned by getVipCombo, keyed by field name; its "id" builds the order, and its
     * "price" fills both the price label and the popup's pay button.
     */
    Map<String, String> goodMap;
    /**
     * The loading dialog opened here is closed in both callbacks, so a network failure does not
     * leave it showing.
     */
    private void get(Map<String, String> map) {
        LoadingUtil.show("处理中", this);
        retrofit2.Call<ResultList<Map<String, String>>> call = HttpClientUtils.utils.
                getRetrofitApi(CommonUrl.getInstance().
                        getSystemInitDao().getStudentServiceUrl() + "/", Exam300Activity.API.class).
                getVipCombo(UserHelpUtil.getInstance().getUserToken(), map);
        call.enqueue(new retrofit2.Callback<ResultList<Map<String, String>>>() {
            @Override
            public void onResponse(Call<ResultList<Map<String, String>>> call, Response<ResultList<Map<String, String>>> response) {
                P.c(response.body());
                // Only the first entry is used, and a null body or an empty list leaves goodMap
                // and the price label unchanged.
                if (response.body() != null && response.body().getData().size() != 0) {
                    goodMap = response.body().getData().get(0);
                    price.setText(response.body().getData().get(0).get("price"));
                }
                 LoadingUtil.close();
            }

            @Override
            public void onFailure(Call<ResultList<Map<String, String>>> call, Throwable t) {
                LoadingUtil.close();
            }
        });
    }


    /**
     * Retrofit endpoint resolved against the student service URL plus a trailing slash; the user
     * token goes in the "token" header and the map becomes query parameters.
     */
    interface API {
        @GET("question/vip/getVipCombo")
        Call<ResultList<Map<String, String>>> getVipCombo(@Header("token") String token, @QueryMap Map<String, String> map);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through Exam300Activity_ViewBinding, which looks up each id
        // in the window's decor view.
        ButterKnife.bind(this);
    }

    /**
     * This and the next two callbacks are required by VipDetailsView and do nothing on this
     * screen.
     */
    @Override
    public void onVipGoodsNewResult(VipGoodModel vipGoodModel) {

    }

    @Override
    public void onVipUserNewResult(VipUserModel vipUserModel) {

    }

    @Override
    public void onRecentPayUserResult(BasePageDao<QuestionRecentPayUserDao> daos) {

    }

    @Override
    public void onDocumentResult(DocumentDao documentDao) {
        // Reached from both document links, on the page and in the popup, each of which calls
        // queryDocument(1, 12).
        new SunCarPublicUtils().goDocumentActivity(this, documentDao);
    }

    /**
     * Last order created by createOrder; wxPay and zfbPay read its data, so it must be set before
     * onPay runs.
     */
    OrderModel orderModel = null;

    @Override
    public void onOrderResult(OrderModel orderModel) {
        this.orderModel = orderModel;
        // Payment starts as soon as the order exists and uses whichever method checkCode holds,
        // which is WeChat unless the popup changed it.
        onPay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is checked on every resume and then cleared, so one set flag shows the popup
        // only once.
        if (SharedPreferencesUtil.getBoolean(mActivity, "pay_false", false)) {
            showNoPay(R.layout.popup_vip_sprint_pay);

        }
        SharedPreferencesUtil.putBoolean(mActivity, "pay_false", false);
    }

    @Override
    public void onWxResult(wxModel wxResult) {

        // Closes the dialog opened by onPay whether or not a prepay result came back.
        LoadingUtil.close();

        if (wxResult != null) {
            // The tag passed is "bizuo" plus sub, for example "bizuo18".
            new BaseUtils().wxPay(wxResult.getData(), getContext(),  "bizuo"+ sub, "");
        }


    }

    @Override
    public void onZfbResult(zfbModel zfbResult) {
        LoadingUtil.close();
        if (zfbResult != null) {

            final String payInfo = zfbResult.getData();
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts the
            // result map to mHandler.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    //构造PayTask 对象
                    PayTask alipay = new PayTask(Exam300Activity.this);
                    //调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(payInfo, true);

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

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created without a Looper argument during construction, so it handles messages on the main
     * thread, where starting an activity is allowed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    PayResp payResp = new PayResp();
                    // Maps the Alipay status string onto the errCode of the WeChat SDK's PayResp:
                    // "9000" gives 0, "6001" gives -2, "4000" gives -1, and anything else gives
                    // -3.
                    switch (resultStatus){
                        case "9000":{//订单支付成功
                            payResp.errCode=0;
                            break;
                        }
                        case "6001":{
                            payResp.errCode=-2;
                            break;
                        }
                        case "4000":{
                            payResp.errCode=-1;
                            break;
                        }
                        default:{
                            payResp.errCode=-3;
                            break;
                        }

                    }
                    payResp.errStr=payResult.getMemo();


                    // Only errCode 0 leads anywhere; every other outcome stays on this screen with
                    // no message.
                    if (payResp.errCode==0){

                        Intent intent = new Intent(Exam300Activity.this, BiZuoPayOkActivity.class);
                        intent.putExtra("sub", sub);
                        startActivity(intent);
                    }

                }
                break;
                default:
                    break;
            }
        }
    };
    /**
     * Selected pay method, where 2 requests a WeChat prepay and 3 an Alipay one;
     * isCheckClickListener sets it.
     */
    int checkCode = 2;

    /**
     * The loading dialog shown here is closed by onWxResult or onZfbResult.
     */
    public void onPay() {
        LoadingUtil.show("生成订单中...", getContext());
        switch (checkCode) {
            case 2:
                wxPay();
                break;
            case 3:
                zfbPay();
                break;
        }
    }

    private void wxPay() {
        vipPayPersenter.unifiedorderWxVip(orderModel.getData());
    }

    private void zfbPay() {
        vipPayPersenter.unifiedorderZfbVip(orderModel.getData());
    }

    /**
     * Views of the popup currently shown; showNoPay reassigns them on each call.
     */
    ImageView ivDismiss;
    LinearLayout llCheckWeChat;
    ImageView ivCheckWeChat;
    LinearLayout llCheckZhifubao;
    ImageView ivCheckZhifubao;
    TextView tvCancel;
    TextView tvPay;
    View popupWindowPay = null;

    /**
     * Builds and shows a full-screen popup from the layout res with WeChat preselected through
     * isCheckClickListener(2), which also resets checkCode to 2.
     */
    private void showNoPay(int res) {

        popupWindowPay = LayoutInflater.from(mActivity).inflate(res, null);
        ivDismiss = (ImageView) popupWindowPay.findViewById(R.id.iv_dismiss);

        llCheckWeChat = popupWindowPay.findViewById(R.id.ll_check_weChat);
        ivCheckWeChat = popupWindowPay.findViewById(R.id.iv_check_weChat);
        llCheckZhifubao = popupWindowPay.findViewById(R.id.ll_check_zhifubao);
        ivCheckZhifubao = popupWindowPay.findViewById(R.id.iv_check_zhifubao);
        TextView tvDoc = popupWindowPay.findViewById(R.id.tv_document);
        this.tvCancel = popupWindowPay.findViewById(R.id.tv_cancel);
        this.tvPay = popupWindowPay.findViewById(R.id.tv_pay);


        isCheckClickListener(2);
        llCheckWeChat.setOnClickListener(view -> {
            isCheckClickListener(2);
        });
        llCheckZhifubao.setOnClickListener(view -> {
            isCheckClickListener(3);
        });

        tvDoc.setOnClickListener(v -> {
            documentPresenter.queryDocument(1, 12);
        });
        this.ivDismiss.setOnClickListener(v -> {
            popupWindow.dismiss();
            // Dismissing the popup_vip_sprint_pay layout opens a second popup with bizuo_nopay,
            // while dismissing that second one only closes it.
            if (res == R.layout.popup_vip_sprint_pay) {
                showNoPay(R.layout.bizuo_nopay);
            }

        });

        // tv_cancel may be absent from a layout, hence the null check; when present, cancel
        // behaves like the dismiss icon.
        if (this.tvCancel != null) {
            this.tvCancel.setOnClickListener(v -> {
                this.ivDismiss.callOnClick();
            });
        }
        // With price "30", popup_vip_sprint_pay shows "确认支付￥30" and other layouts show "30元立即开通".
        this.tvPay.setText(String.format(res == R.layout.popup_vip_sprint_pay?"确认支付￥%s":"%s元立即开通", goodMap.get("price")));
        this.tvPay.setOnClickListener(v -> {
            popupWindow.dismiss();
            onPay();
        });

        popupWindow = new PopupWindow(popupWindowPay, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // With clipping disabled, the MATCH_PARENT window may extend past the screen edges; it is
        // centred on the R.id.layout view.
        popupWindow.setFocusable(false);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation((View) findViewById(R.id.layout), Gravity.CENTER, 0, 0);
    }

    /**
     * Holds only the latest popup, and the dismiss and pay handlers close whatever it refers to at
     * click time.
     */
    private PopupWindow popupWindow;

    /**
     * Level 1 marks the chosen method and level 2 the other one; both are reset to 2 first, so an
     * id other than 2 or 3 leaves neither marked while still being stored in checkCode.
     */
    public void isCheckClickListener(int id) {
        checkCode = id;
        ivCheckWeChat.setImageLevel(2);
        ivCheckZhifubao.setImageLevel(2);
        switch (id) {
            case 2: {
                ivCheckWeChat.setImageLevel(1);
                break;
            }
            case 3: {
                ivCheckZhifubao.setImageLevel(1);
                break;
            }

        }

    }

}
