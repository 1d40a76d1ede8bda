/*
 * Sells a package: a popup lists the packages the server returns for comboType 3, the user picks
 * one and an order is created, and the order is paid by WeChat or Alipay before the VIP status is
 * checked. Control moves from goumai to showNoPay1, then get, then createOrder, then onOrderResult
 * and onPay, then onWxResult or onZfbResult. The Alipay result comes back through mHandler, and
 * the WeChat outcome comes back through onResume. The fields pos (chosen row), checkCode (pay
 * method) and orderModel (last order) are shared across these steps. showNoPay1 must run before
 * showNoPay, because it creates mAdapter and tv_document, which showNoPay reads.
 */
package com.syrirex.student.divercard;

import android.app.ActionBar;
import android.content.Intent;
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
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
import com.syrirex.student.Welcome.SharedPreferencesUtil;
import com.syrirex.student.change.ResultList;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

public class ManFenStudyActivity extends WActivity
        implements VipDetailsContract.VipDetailsView, DocumentContract.DocumentView, VipPayContract.VipPayView{
    /**
     * Adapter of the package list; created in showNoPay1 and null until then. get fills it and
     * showNoPay reads the chosen row from it.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Package-selection popup. It is dismissed after an order result or a confirmed VIP status.
     */
    private PopupWindow popupWindow1;
    @BindView(R.id.ac_help_iv_back)
    ImageView acHelpIvBack;
    @Override
    protected int getLayoutId() {
        return R.layout.actviity_manfen;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        acHelpIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each tap builds a new selection popup and starts a new package request.
        goumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNoPay1(R.layout.pay_manfen);
            }
        });

        // The popup buttons and onPay call these presenters, and their results come back through
        // the View callbacks this activity implements.
        documentPresenter = new DocumentPresenter(this);
        vipPayPersenter = new VipPayPersenter(this);
        vipDetailsPersenter = new VipDetailsPersenter(this);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields (acHelpIvBack, goumai, layout) through
        // ManFenStudyActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @BindView(R.id.goumai)
    RoundTextView goumai;

    View tv_document;
    /**
     * Index of the chosen package. The adapter uses it to highlight a row, the pay button to show
     * a price, tv_pay to pick the order id, and showNoPay to show the price again. It starts at 0,
     * so the first row is preselected.
     */
    int pos=0;
    /**
     * Inflates the selection layout, wires its list and buttons, requests the packages, then shows
     * the popup. The list stays empty until get answers.
     */
    private void showNoPay1(int id) {
        popupWindowPay1 = LayoutInflater.from(mActivity).inflate(id, null);
        tv_document = popupWindowPay1.findViewById(R.id.tv_document);
        View iv_dismiss = popupWindowPay1.findViewById(R.id.iv_dismiss);
        RecyclerView list = popupWindowPay1.findViewById(R.id.list);
        RoundTextView tv_pay = popupWindowPay1.findViewById(R.id.tv_pay);
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Each item is a map from the server, using the keys name, comboIntroduce, price and id.
        list.setAdapter(mAdapter =new BaseQuickAdapter<Map<String,Object>, BaseViewHolder>(R.layout.manfen_item) {
            @Override
            protected void convert(BaseViewHolder helper, Map<String, Object> item) {
                helper.setText(R.id.item0, (String) item.get("name"));
                helper.setText(R.id.item1, (String) item.get("comboIntroduce"));
                helper.setText(R.id.item2, "￥"+item.get("price"));

                RoundLinearLayout layout=(RoundLinearLayout)helper.itemView.findViewById(R.id.layout);

                // The row at pos gets a bg1 fill, no stroke and white text. Every other row gets a
                // white fill, a stroke width of 2 and black/c1 text.
                if (pos == helper.getBindingAdapterPosition()) {
                    layout.getDelegate().setBackgroundColor(ContextCompat.getColor(mActivity,R.color.bg1));
                    layout.getDelegate().setStrokeWidth(0);
                    helper.setTextColor(R.id.item0, ContextCompat.getColor(mActivity,R.color.white));
                    helper.setTextColor(R.id.item1, ContextCompat.getColor(mActivity,R.color.white));
                    helper.setTextColor(R.id.item2, ContextCompat.getColor(mActivity,R.color.white));
                } else {
                    layout.getDelegate().setBackgroundColor(ContextCompat.getColor(mActivity,R.color.white));
                    layout.getDelegate().setStrokeWidth(2);
                    helper. setTextColor(R.id.item0,ContextCompat.getColor(mActivity,R.color.black));
                    helper.setTextColor(R.id.item1,ContextCompat.getColor(mActivity,R.color.c1));
                    helper.setTextColor(R.id.item2, ContextCompat.getColor(mActivity,R.color.black));
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Setting pos and then rebinding every row moves the highlight to the tapped row.
                // For example, tapping a row with price 99 sets the button to "确认支付99".
                pos=position;
                mAdapter.notifyDataSetChanged();

                Map<String,Object> map=(Map<String,Object>) mAdapter.getData().get(position);
                tv_pay.setText("确认支付"+ map.get("price"));
            }
        });

        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until the list holds an entry at pos. The id must be a numeric
                // string, or parseInt throws NumberFormatException.
                if (pos >= mAdapter.getData().size()) {
                    return;
                }
                Map<String,Object> map=(Map<String,Object>) mAdapter.getData().get(pos);
                // The order comes back in onOrderResult, which stores it and starts payment with
                // the current checkCode.
                vipDetailsPersenter.createOrder(Integer.parseInt((String) map.get("id")));
            }
        });

        // The raw HashMap lets an Integer value reach get, whose parameter is declared Map<String,
        // String>.
        HashMap map=new HashMap<>();
        map.put("comboType",3);
        get(map,tv_pay);

        iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow1.dismiss();
            }
        });
        tv_document.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The document arrives in onDocumentResult. showNoPay's document link forwards
                // here too.
                documentPresenter.queryDocument(1, 12);
            }
        });
        // The popup fills the screen, takes no focus, is not clipped, and is centred on the bound
        // root layout.
        popupWindow1 = new PopupWindow(popupWindowPay1, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        popupWindow1.setFocusable(false);
        popupWindow1.setClippingEnabled(false);
        popupWindow1.showAtLocation(layout, Gravity.CENTER, 0, 0);
    }

    @BindView(R.id.layout)
    View layout;
    View popupWindowPay1 =null;
    View popupWindowPay =null;
    ImageView ivDismiss;
    LinearLayout llCheckWeChat,llCheckZhifubao;
    ImageView ivCheckWeChat,ivCheckZhifubao;
    TextView tvDocument,tvCancel,tvPay;
    VipDetailsPersenter vipDetailsPersenter;
    private PopupWindow popupWindow;


    /**
     * Builds the pay-method popup shown after a payment that was not OK, from mHandler or from
     * onResume. It reads mAdapter, pos and tv_document, which come from showNoPay1, and the list
     * must hold a row at pos.
     */
    private void showNoPay(int id) {
        popupWindowPay = LayoutInflater.from(mActivity).inflate(id, null);
        ivDismiss = popupWindowPay.findViewById(R.id.iv_dismiss);
        llCheckWeChat = popupWindowPay.findViewById(R.id.ll_check_weChat);
        ivCheckWeChat = popupWindowPay.findViewById(R.id.iv_check_weChat);
        llCheckZhifubao = popupWindowPay.findViewById(R.id.ll_check_zhifubao);
        ivCheckZhifubao = popupWindowPay.findViewById(R.id.iv_check_zhifubao);
        tvDocument = popupWindowPay.findViewById(R.id.tv_document);
        tvCancel = popupWindowPay.findViewById(R.id.tv_cancel);
        tvPay = popupWindowPay.findViewById(R.id.tv_pay);
        // WeChat is preselected each time the popup is built.
        isCheckClickListener(2);
        llCheckWeChat.setOnClickListener(v -> isCheckClickListener(2));
        llCheckZhifubao.setOnClickListener(v -> isCheckClickListener(3));
        tvDocument.setOnClickListener(v -> tv_document.callOnClick());
        ivDismiss.setOnClickListener(v -> popupWindow.dismiss());
        if (tvCancel != null) {
            tvCancel.setOnClickListener(v -> ivDismiss.callOnClick());
        }

        mAdapter.notifyDataSetChanged();
        Map<String,Object> map=(Map<String,Object>) mAdapter.getData().get(pos);
        // For example, with price 99 the text is "确认支付￥99" for popup_vip_sprint_pay and "99元立即开通"
        // for any other layout.
        tvPay.setText(String.format(id == R.layout.popup_vip_sprint_pay ? "确认支付￥%s" : "%s元立即开通", map.get("price")));
        tvPay.setOnClickListener(v -> {
            // Pays again against the stored orderModel. No new order is created.
            popupWindow.dismiss();
            onPay();
        });
        popupWindow = new PopupWindow(popupWindowPay, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(false);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation((View) findViewById(R.id.layout), Gravity.CENTER, 0, 0);
    }

    /**
     * Stores the method in checkCode and shows it with image levels. Both icons are set to level 2
     * first, then the chosen one to level 1. Any id other than 2 or 3 leaves both at level 2.
     */
    public void isCheckClickListener(int id) {
        checkCode = id;

        ivCheckWeChat.setImageLevel(2);
        ivCheckZhifubao.setImageLevel(2);

        switch (id) {
            case 2:
                ivCheckWeChat.setImageLevel(1);
                break;
            case 3:
                ivCheckZhifubao.setImageLevel(1);
                break;
        }
    }
    /**
     * Package list endpoint. The user token is sent in the "token" header, and the filters go in
     * the query string.
     */
    interface API {
        @GET("question/vip/getVipCombo")
        Call<ResultList<Map<String, String>>> getVipCombo(@Header("token") String token,
                                                          @QueryMap Map<String, String> params);
    }
    /**
     * Shows a loading indicator and fetches the packages asynchronously. The indicator is closed
     * on every path: a null body, success, or failure. On failure the list and the button are left
     * unchanged.
     */
    private void get(Map<String, String> params,RoundTextView tv_pay) {
        LoadingUtil.show("处理中", this);
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", API.class)
                .getVipCombo(UserHelpUtil.getInstance().getUserToken(), params)
                .enqueue(new Callback<ResultList<Map<String, String>>>() {
                    @Override
                    public void onResponse(Call<ResultList<Map<String, String>>> call, Response<ResultList<Map<String, String>>> response) {
                        if (response.body() == null) {
                            LoadingUtil.close();
                            return;
                        }
                        P.c(response.body());
                        // Keeps pos inside the new list. For example, pos 3 with 2 packages
                        // returned resets pos to 0.
                        if (pos >= response.body().getData().size()) {
                            pos = 0;
                        }
                        mAdapter.setNewData(response.body().getData());
                        // The button text is set only when at least one package came back, because
                        // an empty list has no row at pos.
                        if (response.body().getData().size() != 0) {
                            tv_pay.setText("确认支付"+response.body().getData().get(pos).get("price"));
                        }
                        LoadingUtil.close();
                    }

                    @Override
                    public void onFailure(Call<ResultList<Map<String, String>>> call, Throwable t) {
                        LoadingUtil.close();

                    }
                });
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created without a Looper argument during activity construction, so it runs on the main
     * thread. This lets the Alipay result, posted from the pay thread, update the UI. The Alipay
     * status is mapped to WeChat PayResp codes, so one errCode decides the next step.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为“9000”则代表支付成功
                    //将resultCode转成微信支付的类型
                    PayResp payResp = new PayResp();
                    switch (resultStatus) {
                        //支付成功
                        case "9000":
                            payResp.errCode = BaseResp.ErrCode.ERR_OK;
                            break;
                        //6001代表用户取消
                        case "6001":
                            payResp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
                            break;
                        //4000代表支付失败
                        case "4000":
                            payResp.errCode = BaseResp.ErrCode.ERR_COMM;
                            break;
                        default:
                            payResp.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
                            break;

                    }
                    payResp.errStr = payResult.getMemo();
                    // Success checks VIP status on the server. Any other code, including cancel,
                    // reopens the pay-method popup.
                    if (payResp.errCode == BaseResp.ErrCode.ERR_OK) {
                        check();
                    } else {
                        showNoPay(R.layout.popup_vip_sprint_pay);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Pay method: 2 is WeChat, 3 is Alipay, and 2 is the default.
     */
    int checkCode = 2;
    /**
     * Opens a loading indicator, which onWxResult or onZfbResult closes. orderModel must already
     * hold an order, because wxPay and zfbPay read it.
     */
    public void onPay() {
        LoadingUtil.show("生成订单中...", getContext());
        switch (checkCode) {
            case 2: {
                wxPay();
                break;
            }
            case 3: {
                zfbPay();
                break;
            }
        }
    }

    DocumentPresenter documentPresenter;
    VipPayPersenter vipPayPersenter;
    OrderModel orderModel = null;
    private void wxPay() {
        vipPayPersenter.unifiedorderWxVip(orderModel.getData());

    }

    private void zfbPay() {
        vipPayPersenter.unifiedorderZfbVip(orderModel.getData());

    }

    @Override
    public void onVipUserNewResult(VipUserModel vipUserModel) {

    }

    @Override
    public void onRecentPayUserResult(BasePageDao<QuestionRecentPayUserDao> queryRecentPayUserModel) {

    }

    @Override
    public void onVipGoodsNewResult(VipGoodModel vipGoodsNewModel) {

    }

    @Override
    public void onOrderResult(OrderModel orderModel) {
        // The order is stored before onPay, because the pay calls read this field.
        this.orderModel = orderModel;
        onPay();
        if (popupWindow1 != null) {
            popupWindow1.dismiss();
        }
    }

    @Override
    public void onDocumentResult(DocumentDao documentDao) {
        new SunCarPublicUtils().goDocumentActivity(this, documentDao);
    }

    @Override
    public void onWxResult(wxModel wxModel) {
        LoadingUtil.close();
        if (wxModel != null) {
            // Hands the order data from the server to BaseUtils.wxPay, tagged "manfen".
            new BaseUtils().wxPay(wxModel.getData(), getContext(), "manfen", "");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // An intent with the "pay" extra makes each resume check the VIP status again.
        if ( getIntent().hasExtra("pay")){
            check();
        }

        // The "pay_false" flag is read, then cleared on every resume, so a stored failure reopens
        // the pay popup only once.
        if (SharedPreferencesUtil.getBoolean(mActivity, "pay_false", false)) {
            //如果支付失败了弹窗
            showNoPay(R.layout.popup_vip_sprint_pay);
        }
        SharedPreferencesUtil.putBoolean(mActivity, "pay_false", false);
    }

    /**
     * Fetches VIP info using the user token as both arguments. With HTTP 200 and body code 200,
     * the info is stored in UserHelpUtil. If deductionFullPointOneStatus is 1, both popups are
     * closed and the activity is replaced by ManFenSuccesActivity. A non-200 HTTP code goes to
     * ShowListUtils.setCode, and a network failure goes to setConnect(false).
     */
    private void check() {
         HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", VipApi.class)
                .getVipUserNew(UserHelpUtil.getInstance().getUserToken(), UserHelpUtil.getInstance().getUserToken())
                .enqueue(new Callback<VipUserModel>() {
                    @Override
                    public void onResponse(Call<VipUserModel> call, Response<VipUserModel> response) {
                        if (response.code() == 200) {
                            P.c(new Gson().toJson(response.body()));
                            if (response.body() != null && response.body().getCode() == 200) {
                                UserHelpUtil.getInstance().setVipInfo(response.body().getData());
                                if (response.body().getData().getDeductionFullPointOneStatus() == 1){
                                    if (popupWindow != null) {
                                        popupWindow.dismiss();
                                    }
                                    if (popupWindow1 != null) {
                                        popupWindow1.dismiss();
                                    }
                                    Intent intent = new Intent(ManFenStudyActivity.this, ManFenSuccesActivity.class);
                                    startActivity(intent);
                                    finish();
                                }

                            }
                        } else {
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
    public void onZfbResult(zfbModel zfbModel) {
        LoadingUtil.close();

        if (zfbModel != null) {
            final String payInfo = zfbModel.getData();

           // payV2 returns only when the payment flow ends, so it runs on its own thread. Its
           // result map is posted to mHandler under SDK_PAY_FLAG.
           Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask(ManFenStudyActivity.this);
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                };

            Thread payThread = new Thread(payRunnable);
            payThread.start();

        }
    }
}
