/*
 * Shows the outcome of a WeChat payment passed on by WXPayEntryActivity. initData decodes the
 * PayResp JSON and the payItem tag from the intent, picks the status text and icon from errCode,
 * and sets up the buttons according to payItem. For every item except longStudent, a Timer returns
 * automatically after five seconds through back(), whose destination also depends on payItem;
 * onDestroy cancels that timer. After a successful longStudent payment with Common.showStudyPay
 * set, getGD fetches a mini ad and shows it as a popup whose 999 message opens VipPreActivity
 * through goPAY.
 */
package com.syrirex.student.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.syrirex.student.Home.HomeApi;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Home.model.MiniAdModel;
import com.syrirex.student.Order.OrderActivity;
import com.syrirex.student.R;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.popup.popupMiniAd;
import com.syrirex.student.VIP.VipPreActivity;
import com.syrirex.student.change.Common;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BackActivity extends WActivity {

    /**
     * Bound by BackActivity_ViewBinding, which requires all six views, so the pay_result layout
     * must contain each of these ids.
     */
    @BindView(R.id.pay_result_tv)
    TextView    payResultTv;
    @BindView(R.id.pay_result_ll)
    LinearLayout payResultLl;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_result)
    ImageView ivResult;

    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @Override
    protected int getLayoutId() {
        return R.layout.pay_result;
    }

    @Override
    protected View getView() {
        return null;
    }

    /**
     * Routing tag copied from the intent; back() and the timer branch both switch on it, so it
     * must be set before either can run.
     */
    String payItem;
    @Override
    protected void initData(Bundle savedInstanceState) {

        // Default action for the order button; the longStudent branch below replaces this
        // listener, so this assignment has to come first.
        tvOrder.setOnClickListener(view -> goOrder());
            try {
                payItem = getIntent().getStringExtra("payItem");
                // The response arrives as JSON built by WXPayEntryActivity from its PayResp; a
                // missing or malformed extra fails here or on first use, and the catch below then
                // shows an error toast and closes.
                PayResp resp = new Gson().fromJson(getIntent().getStringExtra("resp"),PayResp.class);
                String payResult = "";
                int status = 0;
                // Only errCode 0 sets status to 1, which later selects the checked icon; -1
                // appends the SDK's errStr, and any other code falls to the default text.
                switch (resp.errCode) {
                    case 0:
                        payResult = "支付成功";
                        status = 1;
                        break;
                    case -1:
                        payResult = "支付失败,errStr=" + resp.errStr;
                        break;
                    case -2:
                        payResult = "支付取消";
                        break;
                    default:
                        payResult = "请查询商户订单列表中订单的支付状态";
                        break;
                }
                // Items other than examRoom and longStudent change no buttons, but still get the
                // status text, icon and five-second timer.
                switch (payItem){
                    case "examRoom":
                        tvContent.setText("5s后自动返回");
                        if (resp.errCode==0){
                            tvGo.setVisibility(View.VISIBLE);
                            tvGo.setText("看考场视频");
                            // The extra button on a successful examRoom payment returns through
                            // back(), which for examRoom uses the superclass back handling.
                            tvGo.setOnClickListener(view -> back());
                        }


                        break;


                    case "longStudent":
                        tvContent.setText("5s后自动返回");
                        if (resp.errCode==0){
                            // The mini ad is requested only when the payment succeeded and
                            // Common.showStudyPay is set.
                            if (Common.showStudyPay){
                                getGD();
                            }

                            tvOrder.setText("进入远程教育学习");

                            tvOrder.setOnClickListener(view -> back());
                        }else {
                            tvOrder.setText("返回上一页");
                            tvOrder.setOnClickListener(view -> finish());
                        }
                        break;
                }

                payResultTv.setText(payResult);
                ivResult.setImageResource(status==1?R.mipmap.icon_checked_:R.mipmap.icon_failure);
                 // longStudent gets no timer, so that screen stays until the user acts; other
                 // items return automatically after 5000 ms.
                 if (!payItem.equals("longStudent")) {
                     timer.schedule(new TimerTask() {
                         @Override
                         public void run() {
                             // TimerTask runs on the Timer's background thread, so the UI work is
                             // posted back to the main thread; -1 is Activity.RESULT_OK.
                             runOnUiThread(() -> {
                                 setResult(-1);
                                 back();
                             });
                         }
                     }, 5000);
                 }
            } catch (Exception e) {
                ToastUtil.showShort(getContext(), "参数异常");
                finish();
            }



    }


    /**
     * Opens VipPreActivity for the given subject with request code 22; it is only called with 1,
     * from the mini ad popup's 999 message.
     */
    private void  goPAY( int selectSubject){

        Bundle bundle=new Bundle();

        bundle.putInt("selectSubject",selectSubject);

        Intent intent=new Intent(mActivity, VipPreActivity.class);

        intent.putExtras(bundle);

        startActivityForResult(intent, 22);


    }

    private void getGD(){
        // A new Retrofit instance is built on each call; the slash is appended because Retrofit
        // requires a base URL that ends with one.
        Retrofit mRetrofit = new Retrofit.Builder().baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        HomeApi mHomeApi = mRetrofit.create(HomeApi.class);

        Map<String, Object> map = new HashMap<>();
        map.put("showPath", "study_pay");
        map.put("source", 2);

        // The callback runs asynchronously: a popup on HTTP and body code 200 with data, the body
        // code and message passed to ShowListUtils on a body error, the HTTP code on other
        // statuses, and the connection flag cleared on network failure.
        mHomeApi.miniAd(UserHelpUtil.getInstance().getUserToken(), map).enqueue(new Callback<MiniAdModel>() {
            @Override
            public void onResponse(Call<MiniAdModel> call, Response<MiniAdModel> response) {
                P.c("返回" + new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        if (response.body().getData() != null) {

                            // The popup is anchored at payResultLl; the Handler overrides
                            // dispatchMessage, so any message with what 999 opens the pre-signup
                            // payment for subject 1.
                            popupMiniAd.instance().onMiniAd2(payResultLl, mActivity, response.body().getData(), new Handler(){
                                @Override
                                public void dispatchMessage(Message msg) {
                                    super.dispatchMessage(msg);
                                    if (msg.what==999)
                                        goPAY(1);
                                }
                            });
                        }
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<MiniAdModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Sending the system back key through back() gives it the same destination as the timer
        // and the buttons.
        back();
    }

    private  void  back(){
        // examRoom returns to the previous screen through the superclass handler, because calling
        // this class's onBackPressed would recurse; every other tag, longStudent included, opens
        // MainActivity.
        switch (payItem){
            case  "examRoom":
                super.onBackPressed();
                break;


            case "longStudent":
                startActivity(new Intent(this, MainActivity.class));
                break;
            default:
                startActivity(new Intent(this, MainActivity.class));
                break;
        }
        // finish runs for every tag, so this screen never stays on the stack after back().
        finish();
    }
    public void goOrder() {
        startActivity(new Intent(this, OrderActivity.class));
        finish();
    }

    /**
     * Shared by the scheduled return in initData and by onDestroy; cancelling in onDestroy stops a
     * pending task from calling back() after the activity is gone.
     */
    Timer timer=new Timer();

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
