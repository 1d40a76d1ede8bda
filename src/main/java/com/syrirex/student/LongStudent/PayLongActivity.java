/*
 * Shows a long-term student's remote-education payment screen and sends the chosen package on to
 * the payment activities. initData reads the student record from the "payJson" intent extra and
 * fills the header views. Unless the service is already open, it then fetches the package list for
 * the card number. parentData keeps the full list, while comboData, shared with the adapter, holds
 * either its first entry or all of it. selectCombo keeps the adapter highlight, selectedId, the
 * price texts and the HTML introduction in step, and the pay button, the showNoPay popup and the
 * mini-ad handler each build the same kind of bundle for PayActivity. The presenter callbacks
 * separately pick a VIP goods item and open VipPayActivity when an order result arrives.
 */
package com.syrirex.student.LongStudent;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Home.model.MiniAdModel;
import com.syrirex.student.LongStudent.adapter.RemoteEduComboAdapter;
import com.syrirex.student.LongStudent.model.CheckRemoteUserResultModel;
import com.syrirex.student.LongStudent.model.CheckRemoteUserVipResultModel;
import com.syrirex.student.R;
import com.syrirex.student.Simulator.PayActivity;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.BasePageDao;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.popup.popupMiniAd;
import com.syrirex.student.VIP.MVP.VipDetailsContract;
import com.syrirex.student.VIP.MVP.VipDetailsPersenter;
import com.syrirex.student.VIP.VipPayActivity;
import com.syrirex.student.VIP.model.OrderModel;
import com.syrirex.student.VIP.model.QuestionRecentPayUserDao;
import com.syrirex.student.VIP.model.VipGoodModel;
import com.syrirex.student.VIP.model.VipUserModel;
import com.syrirex.student.change.Common;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

public class PayLongActivity extends WActivity implements VipDetailsContract.VipDetailsView {
    @BindView(R.id.ac_pay_iv_back)
    ImageView acPayIvBack;
    @BindView(R.id.ac_pay_tv_Fee_1)
    TextView acPayTvFee1;
    @BindView(R.id.ac_pay_tv_userName)
    TextView acPayTvUserName;
    @BindView(R.id.ac_pay_tv_cardNum)
    TextView acPayTvCardNum;
    @BindView(R.id.ac_pay_tv_schoolName)
    TextView acPayTvSchoolName;
    @BindView(R.id.ac_pay_tv_Fee_sum)
    TextView acPayTvFeeSum;
    @BindView(R.id.ac_pay_tv_pay)
    TextView acPayTvPay;
    @BindView(R.id.ac_pay_ll)
    LinearLayout acPayLl;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.chang)
    ImageView chang;
    @BindView(R.id.pay_name)
    TextView payName;
    @BindView(R.id.txsf)
    WebView textView;
    @BindView(R.id.tc_title)
    TextView tcTitle;

    /**
     * Backing list handed to the adapter. It is only cleared and refilled in place, followed by
     * notifyDataSetChanged, so the adapter always works on this same list object.
     */
    private List<CheckRemoteUserVipResultModel.DataBean> comboData = new ArrayList<>();
    private String tempStr = "";
    CheckRemoteUserResultModel model;
    //记录选中的套餐
    private Integer selectedId;
    //作为总数
    List<CheckRemoteUserVipResultModel.DataBean> parentData;
    RemoteEduComboAdapter adapter;
    /**
     * Stays -1 until the study popup has been shown once; after that the pay button skips the
     * popup and goes straight to payment.
     */
    int noShow = -1;
    View popupWindowPay = null;
    private PopupWindow popupWindow;
    VipDetailsPersenter vipDetailsPersenter;
    /**
     * Goods item picked in onVipGoodsNewResult; onOrderResult reads its price.
     */
    VipGoodModel.DataBean vipGoodModel = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_l;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        acPayIvBack.setOnClickListener(v -> {
            finish();
        });

        // The goods request is sent first and answers asynchronously through onVipGoodsNewResult,
        // independent of the payJson handling below.
        vipDetailsPersenter = new VipDetailsPersenter(this);
        vipDetailsPersenter.getVipGoodsNew(null);


        // Without a payJson extra, or when it cannot be parsed, the screen shows a toast, then
        // after 1000 ms opens MainActivity and finishes. The return in the catch keeps the rest of
        // setup from running on a null model.
        if (getIntent().getStringExtra("payJson") != null) {
            try {
                model = new Gson().fromJson(getIntent().getStringExtra("payJson"), CheckRemoteUserResultModel.class);
            } catch (Exception e) {
                ToastUtil.showLong(this, "参数异常");
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        goActivity(MainActivity.class);
                        finish();
                    }
                }, 1000);
                return;
            }
            // Giveaway records hide the title and get no mini ad; every other record gets the ad
            // popup.
            if (model.getData().getRemoteGiveaway() == 1) {
                tcTitle.setVisibility(View.GONE);
            } else {
                // View.post runs the popup only once the view hierarchy is attached, so the anchor
                // found by findViewById is part of a live window.
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        popupMiniAd.instance().onMiniAd3(findViewById(R.id.ac_pay_ll), mActivity, new Handler() {
                            @Override
                            public void dispatchMessage(Message msg) {
                                super.dispatchMessage(msg);
                                // Message 999 from the ad popup starts payment. The ad is closed
                                // and the package returned by getObj is paid for. If the package
                                // list has not arrived yet, or no entry has subject "0", nothing
                                // happens.
                                if (msg.what == 999) {
                                    popupMiniAd.instance().onDismiss();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("payItem", "longStudent");
                                    CheckRemoteUserVipResultModel.DataBean data = parentData == null ? null : PayLongActivity.this.getObj();
                                    if (data == null) {
                                        return;
                                    }
                                    bundle.putInt("fee", data.getPrice());
                                    if (data.getType() != null) {
                                        bundle.putInt("type", data.getType());
                                        bundle.putInt("goodsId", data.getId());
                                    }
                                    bundle.putString("cardNum", model.getData().getCardNum());
                                    goActivity(PayActivity.class, bundle);
                                }
                            }
                        });
                    }
                });
            }

            // Fees are in cents, so a fee of 12990 shows as "¥129.90". This total is replaced by
            // the selected package's price once selectCombo runs.
            acPayTvFeeSum.setText("¥" + String.format("%.2f", model.getData().getFee() / 100f));
            acPayTvUserName.setText(model.getData().getName());
            acPayTvCardNum.setText(model.getData().getCardNum());
            acPayTvSchoolName.setText(model.getData().getInsName());
            // When remote education is already open, the list stays empty, the toggle is hidden
            // and the pay button gets no listener.
            if (model.getData().getRemoteEdu() == 1) {
                acPayTvPay.setText("已开通");
                chang.setVisibility(View.GONE);
            } else {
                adapter = new RemoteEduComboAdapter(mActivity, comboData);
                adapter.setOnItemClickListener(position -> {
                    selectCombo(position);
                });
                rvMain.setLayoutManager(new LinearLayoutManager(mActivity));
                rvMain.setAdapter(adapter);

                String basicServiceUrl = CommonUrl.getInstance().getSystemInitDao().getBasicServiceUrl();
                String cardNum = model.getData().getCardNum();

                // The package request is keyed by the card number and uses the API interface
                // declared in LongStudentPayActivity, resolved against the basic service URL.
                HttpClientUtils.utils.getRetrofitApi(basicServiceUrl + "/", LongStudentPayActivity.LongstudentApi.class).checkRemoteUserVip(cardNum).enqueue(new retrofit2.Callback<CheckRemoteUserVipResultModel>() {
                    @Override
                    public void onResponse(Call<CheckRemoteUserVipResultModel> call, Response<CheckRemoteUserVipResultModel> response) {
                        // HTTP status and body code are checked separately. A non-200 HTTP status
                        // goes to setCode, a non-200 body code goes to setMessage, and only a
                        // 200/200 response updates the list.
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                parentData = response.body().getData();
                                P.c(parentData);
                                if (parentData == null) {
                                    ToastUtil.showShort(getContext(), "查询不到该学员的信息");
                                } else {
                                    // With fewer than two packages there is nothing to expand, so
                                    // the toggle and title are hidden. An empty list then stops
                                    // here, leaving comboData empty and selectedId null.
                                    if (parentData.size() < 2) {
                                        chang.setVisibility(View.GONE);
                                        tcTitle.setVisibility(View.GONE);
                                    }
                                    if (parentData.isEmpty()) {
                                        return;
                                    }
                                    try {
                                        textView.loadDataWithBaseURL(null, parentData.get(0).getIntroduce(), "text/html", "utf-8", null);
                                    } catch (Exception e) {
                                        textView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                                    }
                                    // Only the first package is listed at first, and the toggle
                                    // reveals the rest. Its introduction HTML is loaded above and
                                    // loaded again by selectCombo(0).
                                    comboData.clear();
                                    comboData.add(parentData.get(0));
                                    P.c("添加的对象");
                                    P.c(comboData);
                                    adapter.setSelectedId(0);
                                    selectCombo(0);
                                    adapter.notifyDataSetChanged();
                                }
                            } else if (response.body() != null) {
                                ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                            }
                        } else {
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckRemoteUserVipResultModel> call, Throwable t) {
                        // A network failure only reports the lost connection; the list stays empty
                        // and nothing is selected.
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });


                // The toggle hides itself on its first tap, so in practice it expands from one
                // package to all. The collapse branch applies only when the adapter already lists
                // more than one. Either way the selection resets to index 0.
                chang.setOnClickListener(v -> {
                    if (parentData == null) {
                        return;
                    }
                    chang.setVisibility(View.GONE);
                    if (adapter.getItemCount() == 1) {
                        comboData.clear();
                        comboData.addAll(parentData);
                        adapter.setSelectedId(0);
                        selectCombo(0);
                        adapter.notifyDataSetChanged();
                    } else {
                        comboData.clear();
                        comboData.add(parentData.get(0));
                        adapter.setSelectedId(0);
                        selectCombo(0);
                        adapter.notifyDataSetChanged();
                    }
                });


                acPayTvPay.setText("确认开通");
                acPayTvPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first tap on a package that has no type and is not a giveaway shows
                        // the study popup instead of paying. Because noShow then becomes 1, the
                        // next tap goes on to payment.
                        if (selectedId != null && comboData.get(selectedId).getType() == null && noShow == -1 && comboData.get(selectedId).getRemoteGiveaway() != 1) {
                            showNoPay(R.layout.pop_study);
                            noShow = 1;
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("payItem", "longStudent");
                        // Common.showStudyPay ends up true only for a package without a type;
                        // typed packages also pass type and goodsId. With no selection, the
                        // record's own fee is paid instead.
                        if (selectedId != null) {
                            CheckRemoteUserVipResultModel.DataBean dataBean = comboData.get(selectedId);
                            bundle.putInt("fee", dataBean.getPrice());
                            Common.showStudyPay = true;
                            if (dataBean.getType() != null) {
                                Common.showStudyPay = false;
                                bundle.putInt("type", dataBean.getType());
                                bundle.putInt("goodsId", dataBean.getId());
                            }
                        } else {
                            bundle.putInt("fee", model.getData().getFee());
                        }
                        bundle.putString("cardNum", model.getData().getCardNum());
                        goActivity(PayActivity.class, bundle);
                    }
                });
            }
        } else {
            ToastUtil.showLong(this, "参数异常");
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    goActivity(MainActivity.class);
                    finish();
                }
            }, 1000);
        }
    }

    /**
     * Returns the last package whose subject is exactly "0", or null if none matches. parentData
     * must be non-null, since the loop reads its size.
     */
    private CheckRemoteUserVipResultModel.DataBean getObj() {
        CheckRemoteUserVipResultModel.DataBean dataBean = null;
        for (int i = 0; i < parentData.size(); i++) {
            P.c(parentData.get(i));
            if (parentData.get(i).getSubject() != null && parentData.get(i).getSubject().equals("0")) {
                P.c("sss");
                P.c(parentData.get(i).getSubject().contains(","));
                dataBean = parentData.get(i);
            }
        }
        return dataBean;
    }

    /**
     * Builds a full-screen popup offering the package found by getObj; -1 is MATCH_PARENT for both
     * width and height.
     */
    private void showNoPay(int resLayout) {
        popupWindowPay = LayoutInflater.from(mActivity).inflate(resLayout, null);
        TextView price = popupWindowPay.findViewById(R.id.price);
        TextView pay = popupWindowPay.findViewById(R.id.pay);
        View ivDismiss = popupWindowPay.findViewById(R.id.iv_dismiss);
        ivDismiss.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // If getObj finds no package, the price line throws and the exception is logged. The popup
        // still appears, showing the layout's own price text and with no listener on the pay
        // button.
        try {
            CheckRemoteUserVipResultModel.DataBean obj = getObj();
            price.setText(String.format("%.2f", obj.getPrice() / 100f));
            pay.setOnClickListener(v -> {
                // The listener reads the popupWindow field at click time, so it sees the window
                // assigned below even though the listener is set up first.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                Bundle bundle = new Bundle();
                bundle.putString("payItem", "longStudent");
                bundle.putInt("fee", obj.getPrice());
                if (obj.getType() != null) {
                    bundle.putInt("type", obj.getType());
                    bundle.putInt("goodsId", obj.getId());
                }
                bundle.putString("cardNum", model.getData().getCardNum());
                goActivity(PayActivity.class, bundle);
            });
        } catch (Exception e) {
            P.c(e.getMessage());
        }

        // With clipping disabled the popup may extend past the screen bounds, and it is centred
        // over the root layout.
        popupWindow = new PopupWindow(popupWindowPay, -1, -1);
        popupWindow.setFocusable(false);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(acPayLl, Gravity.CENTER, 0, 0);
    }


    /**
     * The position indexes comboData for price and name but parentData for the introduction. This
     * works because comboData is always parentData's first entry or the whole list, so index i
     * names the same package in both. A null parentData or a missing entry falls to the catch,
     * which loads an empty page.
     */
    private void selectCombo(int position) {
        adapter.setSelectedId(position);
        selectedId = position;
        CheckRemoteUserVipResultModel.DataBean dataBean = comboData.get(position);
        // Both price views show the same value; for example, 5000 cents gives "¥50.00".
        acPayTvFeeSum.setText("¥" + String.format("%.2f", dataBean.getPrice() / 100f));
        payName.setText(dataBean.getName());
        acPayTvFee1.setText("¥" + String.format("%.2f", dataBean.getPrice() / 100f));
        try {
            if (TextUtils.isEmpty(parentData.get(position).getIntroduce())) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
            }
            textView.loadDataWithBaseURL(null, parentData.get(position).getIntroduce(), "text/html", "utf-8", null);
            P.c("介绍" + position);
        } catch (Exception e) {
            textView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onVipUserNewResult(VipUserModel dao) {
        P.c(dao);
        P.c("1111");
    }

    /**
     * Keeps the last goods item whose name contains "季度"; if none matches, vipGoodModel keeps its
     * earlier value.
     */
    @Override
    public void onVipGoodsNewResult(VipGoodModel dao) {
        P.c(dao);
        P.c("2222");
        List<VipGoodModel.DataBean> data = dao.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getName().contains("季度")) {
                vipGoodModel = data.get(i);
            }
        }
    }

    /**
     * Opens VipPayActivity with the order id from the response and the price of the goods item
     * picked in onVipGoodsNewResult.
     */
    @Override
    public void onOrderResult(OrderModel dao) {
        P.c(dao);
        P.c("3333");
        if (dao != null) {
            int id = dao.getData();
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putDouble("price", vipGoodModel.getPrice());
            goActivity(VipPayActivity.class, bundle);
        }
    }


    private boolean matcherReg(CharSequence et) {
        Pattern p = Pattern.compile("[^0-9]");
        Matcher m = p.matcher(et.toString());
        return !m.matches();
    }

    @Override
    public void onRecentPayUserResult(BasePageDao<QuestionRecentPayUserDao> dao) {
        P.c(dao);
        P.c("4444");
    }


    /**
     * Retrofit request for one mini ad. The token travels in a "token" header, and each map entry
     * becomes a query parameter on the service's base URL.
     */
    interface API {
        @GET("miniAd/one")
        Call<MiniAdModel> miniAd(@Header("token") String token, @QueryMap Map<String, Object> map);
    }

}
