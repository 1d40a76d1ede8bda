/*
 * Shows a payment screen for a student whose details arrive as JSON in the "payJson" intent extra,
 * and lets the user pick a package before going to payment. initData parses that JSON, fills the
 * student fields and asks the server for the student's packages by card number. The reply is kept
 * in parentData, and comboData, which backs the list adapter, holds either its first entry or all
 * of them. selectCombo keeps the selected index, the price labels and the introduction web view in
 * step. The pay button, or a popup shown once, packs the chosen package into a Bundle for
 * PayActivity. The presenter callbacks pick a VIP good and open VipPayActivity once an order comes
 * back.
 */
package com.syrirex.student.change;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.syrirex.student.Home.HomeApi;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Home.model.CheckSimulatorUserResultModel;
import com.syrirex.student.LongStudent.adapter.RemoteEduComboAdapter;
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
import com.syrirex.student.VIP.MVP.VipDetailsContract;
import com.syrirex.student.VIP.MVP.VipDetailsPersenter;
import com.syrirex.student.VIP.VipPayActivity;
import com.syrirex.student.VIP.model.OrderModel;
import com.syrirex.student.VIP.model.QuestionRecentPayUserDao;
import com.syrirex.student.VIP.model.VipGoodModel;
import com.syrirex.student.VIP.model.VipUserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScanLongActivity extends WActivity implements VipDetailsContract.VipDetailsView {
    /**
     * Rows shown by the adapter, always either parentData's first entry alone or all of parentData
     * in the same order, so an index here matches the same index in parentData.
     */
    private List<CheckRemoteUserVipResultModel.DataBean> comboData=new ArrayList<>();
    /**
     * Full package list from the last successful server reply; null until that reply arrives,
     * which the expand click guards against.
     */
    List<CheckRemoteUserVipResultModel.DataBean> parentData;
    @BindView(R.id.ac_pay_iv_back)
    ImageView acPayIvBack;
    @BindView(R.id.ac_pay_tv_Fee_1)
    TextView acPayTvFee1;
    @BindView(R.id.ac_pay_tv_Fee_sum)
    TextView acPayTvFeeSum;
    @BindView(R.id.ac_pay_tv_pay)
    TextView acPayTvPay;
    CheckSimulatorUserResultModel model;

    @BindView(R.id.ac_pay_ll)
    LinearLayout acPayLl;
    @BindView(R.id.chang)
    ImageView chang;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    RemoteEduComboAdapter adapter;
    @BindView(R.id.ac_pay_tv_userName)
    TextView acPayTvUserName;
    @BindView(R.id.ac_pay_tv_cardNum)
    TextView acPayTvCardNum;
    @BindView(R.id.ac_pay_tv_schoolName)
    TextView acPayTvSchoolName;
    @BindView(R.id.pay_name)
    TextView payName;
    @BindView(R.id.txsf)
    WebView textView;
    @BindView(R.id.ac_pay_tv_Fee_2)
    TextView acPayTvFee2;
    @BindView(R.id.tcs)
    TextView tcs;
    /**
     * Index into comboData of the chosen package; null until selectCombo first runs, and the pay
     * button then falls back to the fee in model.
     */
    private Integer selectedId;
    private String tempStr="";
    private PopupWindow popupWindow;
    VipDetailsPersenter vipDetailsPersenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scan_la;
    }

    @Override
    protected View getView() {
        return null;
    }

    /**
     * Is -1 until the popup for a package without a type has been shown once; after that, the pay
     * button goes straight to payment.
     */
    int noShow = -1;
    @Override
    protected void initData(Bundle savedInstanceState) {
        acPayIvBack.setOnClickListener(view -> {
            finish();
        });

        vipDetailsPersenter=new VipDetailsPersenter(this);
        vipDetailsPersenter.getVipGoodsNew(null);
        // Without the extra, or when parsing throws, a toast is shown and the screen goes to
        // MainActivity after a 1000 ms delay.
        if((getIntent().getStringExtra("payJson"))!=null){
            try {
                model=new Gson().fromJson(getIntent().getStringExtra("payJson"), CheckSimulatorUserResultModel.class);

            }catch (Exception e)
            {
                ToastUtil.showLong(this,"参数异常");
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        goActivity(MainActivity.class);
                        finish();
                    }
                },1000);
                return;
            }

            // Fees are divided by 100 and printed with two decimals, so a fee of 12345 shows as
            // "¥123.45".
            acPayTvFeeSum.setText("¥"+String.format("%.2f",model.getData().getFee()/100f));
            acPayTvUserName.setText(model.getData().getName());
            acPayTvCardNum.setText(model.getData().getCardNum());
            acPayTvSchoolName.setText(model.getData().getInsName());

            adapter = new RemoteEduComboAdapter(mActivity, comboData);
            adapter.setOnItemClickListener(position -> {
                selectCombo(position);
            });
            rvMain.setLayoutManager(new LinearLayoutManager(mActivity));
            rvMain.setAdapter(adapter);

            CommonUrl commonUrl =  CommonUrl.getInstance();
            // The package lookup is asynchronous, so parentData stays null and the list stays
            // empty until onResponse runs.
            HttpClientUtils.utils.getRetrofitApi(commonUrl.getSystemInitDao().getBasicServiceUrl() + "/", HomeApi.class)
                    .checkSimulatorUse1(model.getData().getCardNum())
                    .enqueue(new Callback<CheckRemoteUserVipResultModel>() {
                        @Override
                        public void onResponse(Call<CheckRemoteUserVipResultModel> call, Response<CheckRemoteUserVipResultModel> response) {
                            // Only an HTTP 200 whose body also carries code 200 fills the list.
                            // Other body codes go to ShowListUtils.setMessage, other HTTP codes to
                            // setCode, and network failures to setConnect(false).
                            if(response.code()==200){
                                if(response.body()!=null&&response.body().getCode()==200){
                                    parentData=response.body().getData();
                                    if(parentData==null||parentData.isEmpty()){
                                        ToastUtil.showShort(getContext(),"查询不到该学员的信息");
                                    }else{
                                        // With fewer than two packages there is nothing to expand,
                                        // so the expand button is hidden.
                                        if(parentData.size()<2){
                                            chang.setVisibility(View.GONE);
                                        }
                                        try {
                                            textView.loadDataWithBaseURL(null, parentData.get(0).getIntroduce(), "text/html", "utf-8", null);
                                        }catch (Exception e)
                                        {
                                            textView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                                        }
                                        // Starts collapsed with only the first package, selected
                                        // at index 0.
                                        comboData.clear();
                                        comboData.add(parentData.get(0));
                                        adapter.setSelectedId(0);
                                        selectCombo(0);
                                        adapter.notifyDataSetChanged();
                                    }
                                }else{
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                                }
                            }else{
                                ShowListUtils.getInstance().setCode(response.code());
                            }
                        }
                        @Override
                        public void onFailure(Call<CheckRemoteUserVipResultModel> call, Throwable t) {
                           ShowListUtils.getInstance().setConnect(false);
                        }
                    });

            // Toggles the list between the first package and all packages, resetting the selection
            // to index 0 each time. The button hides itself on the first tap, so in practice it
            // only expands.
            chang.setOnClickListener(v->{
                if(parentData==null||parentData.isEmpty()){
                    return;
                }
                chang.setVisibility(View.GONE);
                if(adapter.getItemCount()==1){
                    comboData.clear();
                    comboData.addAll(parentData);
                    adapter.setSelectedId(0);
                    selectCombo(0);
                    adapter.notifyDataSetChanged();
                }else{
                    comboData.clear();
                    comboData.add(parentData.get(0));
                    adapter.setSelectedId(0);
                    selectCombo(0);
                    adapter.notifyDataSetChanged();
                }


            });


            acPayTvPay.setText("确认支付");
            acPayTvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On the first tap, if the chosen package has a null type, the popup is shown
                    // instead of paying. noShow then turns 1, so the next tap goes on to payment.
                    if(selectedId!=null&&comboData.get(selectedId).getType()==null&&noShow==-1){
                        showNoPay(R.layout.pop_can);
                        noShow = 1;
                        return;
                    }
                    // "fee" is the package price in the same hundredths the labels divide by 100.
                    // "type" and "goodsId" are added only when the package has a type.
                    Bundle bd = new Bundle();
                    bd.putString("payItem", "simulator");
                    if (selectedId != null) {
                        CheckRemoteUserVipResultModel.DataBean course = comboData.get(selectedId);
                        bd.putInt("fee", course.getPrice());
                        if(course.getType()!=null){
                            bd.putInt("type",course.getType());
                            bd.putInt("goodsId",course.getId());
                        }

                    } else {
                        bd.putInt("fee", model.getData().getFee());
                    }

                    bd.putInt("payType", 1);
                    bd.putString("simulatorCode", model.getData().getSimulatorCode());
                    bd.putInt("hoursNumber", model.getData().getHoursNumber());
                    bd.putString("cardNum", model.getData().getCardNum());
                    bd.putString("card", model.getData().getCardNum());
                    bd.putString("simulatorCode", model.getData().getSimulatorCode());
                    goActivity(PayActivity.class, bd);
                }
            });

        }else{
            ToastUtil.showLong(this,"参数异常");
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    goActivity(MainActivity.class);
                    finish();
                }
            },1000);

        }

    }

    /**
     * Scans all of parentData and returns the last entry whose subject is "14", or null when none
     * matches or all subjects are null.
     */
    private CheckRemoteUserVipResultModel.DataBean getObj()
    {
        CheckRemoteUserVipResultModel.DataBean dataBean=null;
        for (int i = 0; i < parentData.size(); i++) {
            P.c(parentData.get(i));
            if(parentData.get(i).getSubject()!=null&&parentData.get(i).getSubject().equals("14"))
            {
                dataBean=parentData.get(i);
            }
        }


       return dataBean;
    }

    View popupWindowPay = null;
    /**
     * Inflates resId into a full-screen popup centred over acPayLl, with a tip whose characters
     * from index 49 up to, but not including, 63 are coloured red.
     */
    private void showNoPay(int resId) {
        popupWindowPay = LayoutInflater.from(mActivity).inflate(resId, null);
        TextView price = popupWindowPay.findViewById(R.id.price);

        TextView pay = popupWindowPay.findViewById(R.id.pay);
        TextView tip = popupWindowPay.findViewById(R.id.tip);
        SpannableStringBuilder style=new SpannableStringBuilder("覆盖深圳科三全部考场：分别为大鹏水头考场、东周考场、辅城坳考场、华南城考场、龙华清湖考场、竹坑考场（考场视频仅限深圳学员使用）");
        style.setSpan(new ForegroundColorSpan(Color.RED),49,63,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tip.setText(style);

        popupWindowPay.findViewById(R.id.iv_dismiss).setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // If getObj returns null, getPrice throws and the catch only logs it. The popup still
        // opens, with an empty price and a pay button that does nothing.
        CheckRemoteUserVipResultModel.DataBean course=null;
        try {
            course = getObj();
            price.setText(String.format("%.2f", course.getPrice() / 100f));

            CheckRemoteUserVipResultModel.DataBean finalCourse = course;
            pay.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                Bundle bd = new Bundle();
                // Unlike the main pay button, this sends payItem "longStudent" and only the card
                // number from model, with no simulator code or hours.
                bd.putString("payItem", "longStudent");
                bd.putInt("fee", finalCourse.getPrice());
                if(finalCourse.getType()!=null){
                    bd.putInt("type", finalCourse.getType());
                    bd.putInt("goodsId", finalCourse.getId());
                }
                bd.putString("cardNum", model.getData().getCardNum());
                goActivity(PayActivity.class, bd);
            });
        }catch (Exception e)
        {
            P.c(e.getMessage());
        }

        popupWindow = new PopupWindow(popupWindowPay, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Not focusable and not clipped, so it can draw over the status bar. It is closed only by
        // the dismiss icon or by its pay button.
        popupWindow.setFocusable(false);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(acPayLl,  Gravity.CENTER, 0, 0);
    }

    /**
     * Updates the adapter highlight, selectedId and all three price labels from
     * comboData[position]. The introduction is read from parentData[position], which is the same
     * entry because comboData keeps parentData's order from index 0.
     */
    private void selectCombo(int position) {
        adapter.setSelectedId(position);
        selectedId = position;
        CheckRemoteUserVipResultModel.DataBean course = comboData.get(position);
        acPayTvFeeSum.setText("¥" + String.format("%.2f", course.getPrice() / 100f));
        acPayTvFee2.setText("¥"+String.format("%.2f",course.getPrice()/100f));
        payName.setText(course.getName());
        acPayTvFee1.setText("¥"+String.format("%.2f",course.getPrice()/100f));
        try {
            // An empty introduction hides the web view but still loads it. Any exception loads an
            // empty page instead.
            if(TextUtils.isEmpty(parentData.get(position).getIntroduce()))
            {
                textView.setVisibility(View.GONE);
            }
            else {
                textView.setVisibility(View.VISIBLE);
            }
            textView.loadDataWithBaseURL(null, parentData.get(position).getIntroduce(), "text/html", "utf-8", null);
            P.c("介绍"+position);
        }catch (Exception e)
        {
            textView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onVipUserNewResult(VipUserModel result) {
        P.c(result);
        P.c("1111");
    }

    VipGoodModel.DataBean vipGoodModel=null;
    /**
     * Keeps the last good whose name contains "季度", so onOrderResult can send its price. It stays
     * null if no name matches.
     */
    @Override
    public void onVipGoodsNewResult(VipGoodModel result) {
        P.c(result);
        P.c("2222");

        List<VipGoodModel.DataBean> goods = result.getData();
        for (int i = 0; i < goods.size(); i++) {

            if (goods.get(i).getName().contains("季度")) {
                vipGoodModel=goods.get(i);
            }
        }
    }

    @Override
    public void onOrderResult(OrderModel result) {
        P.c(result);
        P.c("3333");
        // Opens VipPayActivity with the returned order id and the price of the good picked in
        // onVipGoodsNewResult.
        if (result != null) {
            int id = result.getData();
            Bundle bd = new Bundle();
            bd.putInt("id", id);
            bd.putDouble("price",vipGoodModel.getPrice());
            goActivity(VipPayActivity.class, bd);
        }
    }
    /**
     * matches() needs the whole input to be one non-digit character, so this returns false only
     * then. For example, "a" gives false, while "7", "ab" and "" give true.
     */
    private boolean matcherReg(CharSequence regex) {
        Pattern p = Pattern.compile("[^0-9]");
        Matcher m = p.matcher(regex.toString());
        return !m.matches();
    }
    @Override
    public void onRecentPayUserResult(BasePageDao<QuestionRecentPayUserDao> result) {
        P.c(result);
        P.c("4444");
    }
}
