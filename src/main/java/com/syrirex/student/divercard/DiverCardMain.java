/*
 * First step of the card flow: the user enters a code, which is looked up through contract/insInfo
 * on the signup service. A reply that carries data is serialized to JSON and passed to
 * CreateCardActivity, which shows the institution and submits the card. Otherwise a toast shows
 * the server message or a fallback text. This screen also finishes whenever the "close" event is
 * posted, which CreateCardActivity does when a submission is rejected.
 */
package com.syrirex.student.divercard;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public class DiverCardMain extends WActivity {
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.ac_help_iv_back)
    ImageView acHelpIvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.diver_main;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Any post to "close" ends this screen, whatever the payload.
        LiveEventBus.get("close", PageState.class).observe(this, new Observer<PageState>() {
            @Override
            public void onChanged(@Nullable PageState object) {
                finish();
            }
        });

        acHelpIvBack.setOnClickListener(view -> {
            finish();
        });

        sure.setOnClickListener(view -> {
            // The text is not trimmed, so a code made only of spaces passes the empty check and is
            // sent unchanged.
            String code = edit.getText().toString();
            if (code.length() == 0) {
                ToastUtil.showShort(DiverCardMain.this, "请输入识别码");
            } else {

                // The indicator shown here is closed in both callbacks of get.
                LoadingUtil.show("处理中", DiverCardMain.this.getContext());

                get(code);
            }
        });
    }

    private void get(String code) {
        // A new Retrofit instance is built for each lookup; the code is sent as the "code" query
        // parameter and the user token as a header.
        new Retrofit.Builder().baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/").addConverterFactory(GsonConverterFactory.create()).build().create(API.class).getCardInfo(UserHelpUtil.getInstance().getUserToken(), code).enqueue(new Callback<Card>() {
            @Override
            public void onResponse(Call<Card> call, Response<Card> response) {
                LoadingUtil.close();

                Card body = response.body();
                // Three cases stop here: a non-2xx status, an empty body, or a body without data.
                // The toast prefers the server message, so a 404 with no body shows the fallback
                // text.
                if (!response.isSuccessful() || body == null || body.getData() == null) {
                    ToastUtil.showShort(DiverCardMain.this, body != null && body.getMessage() != null ? body.getMessage() : "查询失败");
                    return;
                }
                Bundle bundle = new Bundle();
                // The body's code value isn't compared; a response without data is rejected. Data
                // is passed as JSON under "json", which CreateCardActivity parses back into Info.
                bundle.putString("json", new Gson().toJson(body.getData()));
                goActivity(CreateCardActivity.class, bundle);

            }

            @Override
            public void onFailure(Call<Card> call, Throwable t) {
                LoadingUtil.close();
                // Covers transport errors such as no connection, where there is no body to read a
                // message from.
                ToastUtil.showShort(DiverCardMain.this, "网络错误，请重试");
            }
        });
    }

    interface API {
        @GET("contract/insInfo")
        Call<Card> getCardInfo(@Header("token") String token, @Query("code") String code);
    }

    /**
     * Gson model of the insInfo reply; get reads only message and data.
     */
    class Card {
        private int code;
        private String message;
        private Info data;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Info getData() {
            return data;
        }

        public void setData(Info data) {
            this.data = data;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

    }

    /**
     * Institution record passed to CreateCardActivity as JSON: its name and phone are displayed
     * there, and insId is sent back in the submission.
     */
    class Info {
        private String insId;
        private String insName;
        private String insPhone;

        public String getInsId() {
            return insId;
        }

        public void setInsId(String insId) {
            this.insId = insId;
        }

        public String getInsName() {
            return insName;
        }

        public void setInsName(String insName) {
            this.insName = insName;
        }

        public String getInsPhone() {
            return insPhone;
        }

        public void setInsPhone(String insPhone) {
            this.insPhone = insPhone;
        }

    }
}
