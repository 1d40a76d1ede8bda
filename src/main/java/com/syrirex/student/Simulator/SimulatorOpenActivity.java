/*
 * Checks simulator payment for the card number held by UserHelpUtil. On start it asks the server
 * which pay options apply and reveals the matching buttons; each button then checks the card and
 * opens the payment screen. initData prefills acScanEd, shows a loading indicator and calls
 * checkSimulatorPayType, whose early return and both callbacks close that indicator. The buttons
 * call checkSimulatorUse, which on success opens PaySimulatorActivity with request code 17. The
 * layout and ids are shared with ScanActivity.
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
import com.syrirex.student.Home.model.Model;
import com.syrirex.student.R;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SimulatorOpenActivity extends WActivity {

    @BindView(R.id.ac_scan_iv_top)
    ImageView acScanIvTop;
    @BindView(R.id.ac_scan_iv_back)
    ImageView acScanIvBack;
    @BindView(R.id.ac_scan_ed)
    EditText acScanEd;
    @BindView(R.id.ac_scan_tv_pay_1)
    TextView acScanTvPay1;
    @BindView(R.id.ac_scan_tv_pay_2)
    TextView acScanTvPay2;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;

    @Override
    protected void initData(Bundle savedInstanceState) {
        UltimateBarX.with(this)
                .transparent()
                .light(true)
                .fitWindow(false)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(rlLayout);
        // Listeners are set before the lookup starts. Until the response arrives, the buttons'
        // visibility is whatever the layout declares.
        acScanIvBack.setOnClickListener(view -> finish());

        // acScanTvPay1 sends pay type 2 and acScanTvPay2 sends 1, the same mapping ScanActivity
        // uses.
        acScanTvPay1.setOnClickListener(
                view -> checkSimulatorUse(acScanEd.getText().toString(), 2));

        acScanTvPay2.setOnClickListener(view -> checkSimulatorUse(acScanEd.getText().toString(), 1));


        acScanEd.setText(UserHelpUtil.getInstance().getCardNum());
        // checkSimulatorPayType closes this indicator, either on its empty-card return or in one
        // of its callbacks.
        LoadingUtil.show("查询中", getContext());
        checkSimulatorPayType(acScanEd.getText().toString());
    }


    //查询开启模拟器是否需要付费
    public void checkSimulatorPayType(String cardNum) {
        // Reads acScanEd rather than cardNum. No request is made on this path, so it must close
        // the loading indicator itself.
        if (acScanEd.getText().toString().equals("")) {
            LoadingUtil.close();
            ToastUtil.showShort(getContext(), "身份证号不能为空");
            return;
        }

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getBasicServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create());

        Retrofit retrofit = builder.build();

        // The response data is a String pay-type code, compared with "" and switched on below.
        PayApi route = retrofit.create(PayApi.class);
        Call<Model> call = route.checkSimulatorPayType(cardNum);
        call.enqueue(new Callback<Model>() {
            @Override
            public void onResponse(Call<Model> call, Response<Model> response) {
                // Closed first so the indicator goes away whichever branch the response takes.
                LoadingUtil.close();
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        if (response.body().getData() == null) {
                            ToastUtil.showShort(getContext(), "查询不到该学员的信息");
                        } else {
                            // Null data was handled above, so only an empty string reaches the
                            // show-both branch here. Otherwise "2" shows acScanTvPay2, "3" shows
                            // acScanTvPay1, and any other code shows both. For example, "2" leaves
                            // only the button that sends 1.
                            if (response.body().getData() == null || response.body().getData().equals("")) {
                                acScanTvPay1.setVisibility(View.VISIBLE);
                                acScanTvPay2.setVisibility(View.VISIBLE);
                            } else {
                                switch (response.body().getData()) {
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
                        }
                    } else if (response.body() != null) {
                        // A body with a non-200 code goes to setMessage. A 200 with no body does
                        // nothing, and the buttons stay as the layout set them.
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }

            }

            @Override
            public void onFailure(Call<Model> call, Throwable t) {
                LoadingUtil.close();
                // After closing the loading indicator, a failure is reported only as a lost
                // connection.
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }


    /**
     * Sends the same request as ScanActivity.checkSimulatorUse, but uses no loading indicator.
     * Every successful result opens PaySimulatorActivity, whatever payType is, passing the pay
     * type and the whole response body as JSON under "payJson" with request code 17.
     */
    public void checkSimulatorUse(String cardNum, int payType) {
        if (acScanEd.getText().toString().equals("")) {
            ToastUtil.showShort(getContext(), "身份证号不能为空");
            return;
        }
        // A fresh Retrofit client is built on every call. The trailing slash is required because
        // Retrofit rejects base URLs that do not end in one.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getBasicServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create());

        Retrofit retrofit = builder.build();

        HomeApi route = retrofit.create(HomeApi.class);
        Call<CheckSimulatorUserResultModel> call = route.checkSimulatorUse(cardNum, payType);
        call.enqueue(new Callback<CheckSimulatorUserResultModel>() {
            @Override
            public void onResponse(Call<CheckSimulatorUserResultModel> call, Response<CheckSimulatorUserResultModel> response) {
                // Errors are routed as in checkSimulatorPayType: HTTP status errors go to setCode,
                // body error codes go to setMessage, and a 200 without a body is ignored.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        if (response.body().getData() == null) {
                            ToastUtil.showShort(getContext(), "查询不到该学员的信息");
                        } else {
                            String json = new Gson().toJson(response.body());
                            Bundle bundle = new Bundle();
                            bundle.putInt("payType", payType);
                            bundle.putString("payJson", json);
                            goActivityForResult(PaySimulatorActivity.class, bundle, 17);
                        }
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }

            }

            @Override
            public void onFailure(Call<CheckSimulatorUserResultModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields through SimulatorOpenActivity_ViewBinding against the window's decor
        // view.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        // Shares activity_scan with ScanActivity, which is why these fields bind the ac_scan ids.
        return R.layout.activity_scan;
    }

    @Override
    protected View getView() {
        return null;
    }
}
