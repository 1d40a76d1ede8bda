/*
 * Runs a contract-signing step. A five-second countdown keeps the sign button disabled and then
 * enables it. Pressing the button fetches the contract record for the id extra over Retrofit. If
 * the reply has code 200 and the record's status is not 1, it posts a close event, opens
 * WebActivity on the sign URL and finishes. API describes the request, and CardDetail is the Gson
 * shape of its reply.
 */
package com.syrirex.student.divercard;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Web.WebActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public class WaitActivity extends WActivity {
    @BindView(R.id.ac_help_iv_back)
    ImageView acHelpIvBack;
    @BindView(R.id.load)
    TextView load;
    @BindView(R.id.sure)
    Button sure;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Read once here and reused by every press of the button.
        String conurlId = getIntent().getStringExtra("id");
        acHelpIvBack.setOnClickListener(v -> {
            finish();
        });
        // Started on every initData call. The button is disabled on each tick and enabled only in
        // onFinish.
        timerTask();

        sure.setOnClickListener(v -> {
            get(conurlId);
        });
    }

    private void get(String conurlId) {
        // Both onResponse and onFailure close this dialog, so each request path dismisses it.
        LoadingUtil.show("处理中", mActivity);
        // A new Retrofit client is built on each press. A slash is appended to the signup service
        // URL because relative paths such as contract/contractInfo are resolved against this base.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                // 设置数据解析器
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        API api = retrofit.create(API.class);
        Call<CardDetail> task = api.contractInfo(UserHelpUtil.getInstance().getUserToken(), conurlId);
        task.enqueue(new Callback<CardDetail>() {
            @Override
            public void onResponse(Call<CardDetail> call, Response<CardDetail> response) {
                LoadingUtil.close();
                CardDetail baseResponse = response.body();
                // A null body, which Retrofit gives for a non-success HTTP reply, or any code
                // other than 200 does nothing beyond closing the dialog. Status 1 likewise leaves
                // the user on this screen.
                if (baseResponse != null && baseResponse.getCode() == 200) {
                    if (baseResponse.getData().getStatus() != 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", baseResponse.getData().getSignUrl());
                        bundle.putString("title", "电子合同签署");
                        Intent intent = new Intent(mActivity, WebActivity.class);
                        intent.putExtras(bundle);
                        // Sent before leaving so that listeners on the close key can react.
                        LiveEventBus.get("close").post(new PageState());
                        mActivity.startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<CardDetail> call, Throwable t) {
                LoadingUtil.close();
            }
        });
    }

    private void timerTask() {
        new CountDownTimer(5000, 1000) {

            // The division truncates, so 4987 ms shows 4. The button is disabled and given the
            // inactive background on every tick.
            public void onTick(long millisUntilFinished) {
                //设置不可点击
                String time = String.valueOf((int) (millisUntilFinished / 1000));
                load.setText("合同正在生成中..." + time + "秒后进行签署");
                sure.setEnabled(false);
                sure.setBackgroundResource(R.drawable.card_un);
            }

            // This is the only place the button is enabled and given its active background.
            public void onFinish() {
                //设置可以点击
                load.setText("点击签署合同，进行合同签署");
                sure.setEnabled(true);
                sure.setBackgroundResource(R.drawable.gradient_red_radius3);
            }
        }.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wait_layout;
    }

    @Override
    protected View getView() {
        return null;
    }

    /**
     * Retrofit interface for one endpoint: GET contract/contractInfo, with the token as a header
     * and the contract id as the id query parameter.
     */
    interface API {
        @GET("contract/contractInfo")
        Call<CardDetail> contractInfo(@Header("token") String token, @Query("id") String id);
    }

    /**
     * Reply read by Gson: code is compared with 200, and data holds the record whose status and
     * signUrl decide where to go next.
     */
    class CardDetail {
        private int code;
        private CardListActivity.CardInfo data;
        private String message;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public CardListActivity.CardInfo getData() {
            return data;
        }

        public void setData(CardListActivity.CardInfo data) {
            this.data = data;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Holder offering the same getStatus and getSignUrl getters that the response handler calls on
     * the record.
     */
    class CardInfo {
        private String url;
        private String contractUrl;
        private String signUrl;
        private int status;


        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getContractUrl() {
            return contractUrl;
        }

        public void setContractUrl(String contractUrl) {
            this.contractUrl = contractUrl;
        }

        public String getSignUrl() {
            return signUrl;
        }

        public void setSignUrl(String signUrl) {
            this.signUrl = signUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
