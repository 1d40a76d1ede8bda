/*
 * Shows which simulator payment options apply to a card number carried as JSON in the launching
 * intent, then checks that card with the server before opening a payment screen. initData parses
 * the "toJsonStr" extra into scanModel, finishes on a malformed or wrong-type payload, and sets
 * the visibility of the two pay buttons from the payload's payType. Each button calls
 * checkSimulatorUse with its own numeric pay type. A successful response is serialized back to
 * JSON and passed to the next activity with request code 17.
 */
package com.syrirex.student.Simulator;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.syrirex.student.Home.HomeApi;
import com.syrirex.student.Home.model.CheckSimulatorUserResultModel;
import com.syrirex.student.Home.model.ScanModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.change.ScanLongActivity;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ScanActivity extends WActivity {

    @BindView(R.id.ac_scan_iv_top)
    ImageView acScanIvTop;
    @BindView(R.id.ac_scan_iv_back)
    ImageView acScanIvBack;
    @BindView(R.id.ac_scan_tv_pay_1)
    TextView acScanTvPay1;
    @BindView(R.id.ac_scan_tv_pay_2)
    TextView acScanTvPay2;
    @BindView(R.id.ac_scan_ed)
    EditText acScanEd;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;


    /**
     * Parsed intent payload. It stays null if the extra is missing, and in that case initData
     * returns before any later step reads it.
     */
    ScanModel scanModel ;


    @Override
    protected void initData(Bundle savedInstanceState) {
        UltimateBarX.with(this)
                .transparent()
                .light(true)
                .fitWindow(false)
                .applyStatusBar();
        // Pads rlLayout by the status bar height, because fitWindow(false) lets content draw under
        // the transparent bar.
        UltimateBarX.addStatusBarTopPadding(rlLayout);

        if (getIntent().getStringExtra("toJsonStr")!=null){
            try {
                // Gson throws on malformed JSON and returns null for an empty string. The catch
                // below and the null check after it are both needed to reject a bad payload.
                scanModel  =  new Gson().fromJson(getIntent().getStringExtra("toJsonStr"),ScanModel.class);
            }catch (Exception e){
                ToastUtil.showShort(getContext(),"二维码解析错误");
                finish();
                return;
            }
            if (scanModel == null){
                ToastUtil.showShort(getContext(),"二维码解析错误");
                finish();
                return;
            }
            acScanEd.setText(scanModel.getCardNum());
            // Both buttons are hidden here, and the payType switch below reveals the allowed ones.
            // Every branch of that switch shows at least one button.
            acScanTvPay1.setVisibility(View.GONE);
            acScanTvPay2.setVisibility(View.GONE);

        }else {
            ToastUtil.showLong(this, "参数异常");
            // finish runs 1000 ms later on a Timer thread. The return stops the code below from
            // reading scanModel while it is still null.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
            return;
        }

        // Only payloads whose type is exactly "simulatorPay" go on. The constant is on the left,
        // so a null type fails the check instead of throwing.
        if (!"simulatorPay".equals(scanModel.getType())){
            ToastUtil.showShort(getContext(),"这不是模拟器付费的二维码");
            finish();
            return;
        }

        // payType null or empty shows both buttons, "2" shows only acScanTvPay2, "3" shows only
        // acScanTvPay1, and any other value shows both. For example, payType "3" leaves only the
        // button that sends 2 to checkSimulatorUse.
        if (scanModel.getPayType()==null||scanModel.getPayType().equals("")){
            acScanTvPay1.setVisibility(View.VISIBLE);
            acScanTvPay2.setVisibility(View.VISIBLE);
        }else {
            switch (scanModel.getPayType()){
                case "2":
                    acScanTvPay2.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    acScanTvPay1.setVisibility(View.VISIBLE);
                    break;
                default:
                    acScanTvPay1.setVisibility(View.VISIBLE);
                    acScanTvPay2.setVisibility(View.VISIBLE);
                    break;
            }
        }

        acScanIvBack.setOnClickListener(view -> finish());

        // acScanTvPay1 passes 2 and acScanTvPay2 passes 1. checkSimulatorUse uses that number both
        // in the request and to pick the next screen.
        acScanTvPay1.setOnClickListener(
                view -> checkSimulatorUse(acScanEd.getText().toString(),2));

        acScanTvPay2.setOnClickListener(view -> checkSimulatorUse(acScanEd.getText().toString(),1));
    }



    /**
     * Validates the edit text rather than the cardNum argument; the two are equal when called from
     * the click listeners. A new Retrofit client is built on every call against the basic service
     * URL plus a slash, because Retrofit rejects base URLs that do not end in one.
     */
    public  void checkSimulatorUse(String  cardNum,int payType){
        if (acScanEd.getText().toString().equals("")){
            ToastUtil.showShort(getContext(),"身份证号不能为空");
            return;
        }


        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getBasicServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create());

        Retrofit retrofit = builder.build();

        HomeApi route = retrofit.create(HomeApi.class);
        Call<CheckSimulatorUserResultModel> call = route.checkSimulatorUse(cardNum,payType);
        // enqueue runs the request asynchronously, and on Android Retrofit delivers the callbacks
        // on the main thread. The toasts and activity starts below therefore run on the UI thread.
        call.enqueue(new Callback<CheckSimulatorUserResultModel>() {
            @Override
            public void onResponse(Call<CheckSimulatorUserResultModel> call, Response<CheckSimulatorUserResultModel> response) {
                // Success needs HTTP 200, a non-null body, a body code of 200 and non-null data. A
                // 200 with a body carrying another code goes to ShowListUtils.setMessage, a
                // non-200 status goes to setCode, and a 200 with a null body does nothing.
                if (response.code()==200){
                    if (response.body()!=null&&response.body().getCode()==200){
                        if (response.body().getData()==null){
                            ToastUtil.showShort(getContext(),"查询不到该学员的信息");
                        }else {
                            // payType 1, sent by acScanTvPay2, opens ScanLongActivity; any other
                            // value opens PaySimulatorActivity. Both receive the pay type and the
                            // whole response body as JSON under "payJson".
                            if (payType==1){
                                String json = new Gson().toJson(response.body());
                                Bundle bundle = new Bundle();
                                bundle.putInt("payType",payType);
                                bundle.putString("payJson", json);
                                goActivityForResult(ScanLongActivity.class, bundle,17);
                            }else {
                                String json = new Gson().toJson(response.body());
                                Bundle bundle = new Bundle();
                                bundle.putInt("payType",payType);
                                bundle.putString("payJson", json);
                                goActivityForResult(PaySimulatorActivity.class, bundle,17);
                            }

                        }
                    }else if (response.body()!=null){
                        ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                }else {
                    ShowListUtils.getInstance().setCode(response.code());
                }

            }

            @Override
            public void onFailure(Call<CheckSimulatorUserResultModel> call, Throwable t) {
                // Network and response-conversion failures are only reported as a lost connection
                // through ShowListUtils.
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through ScanActivity_ViewBinding, which looks them up in the
        // window's decor view.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        // SimulatorOpenActivity uses the same layout, so both classes bind the same view ids.
        return R.layout.activity_scan;
    }

    @Override
    protected View getView() {
        return null;
    }
}
