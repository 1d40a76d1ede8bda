/*
 * Collects a feedback text and posts it, with the user's token, to the student service. The submit
 * button is enabled only while the text box is non-empty, and its background changes with it. Each
 * submission builds its own Retrofit client. A success code from both HTTP and the response body
 * shows a toast and closes the screen, while the other outcomes are reported through
 * ShowListUtils.
 */
package com.syrirex.student.Set;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.R;
import com.syrirex.student.Set.model.IdentCodeModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 意见反馈界面
 */
public class FeedbackActivity extends WActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ac_et_content)
    EditText acEtContent;
    @BindView(R.id.ac_btn_fix)
    Button acBtnFix;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }
    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts disabled because the text box begins empty; the watcher below takes over after
        // the first edit.
        acBtnFix.setEnabled(false);
        setOnClickListener();
    }

    public void setOnClickListener(){
        ivBack.setOnClickListener(view -> finish());

        acEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a completely empty string counts as empty, so text made only of spaces
                // enables the button.
                if (s.toString().equals("")) {
                    acBtnFix.setEnabled(false);
                    acBtnFix.setBackgroundResource(R.drawable.gradient_red_radius25_mask);
                } else {
                    acBtnFix.setEnabled(true);
                    acBtnFix.setBackgroundResource(R.drawable.gradient_red_radius25);
                }
            }
        });

        acBtnFix.setOnClickListener(new View.OnClickListener() {
            // A new Retrofit is built on each tap from studentServiceUrl plus "/", because
            // Retrofit rejects a base URL that does not end in "/". The button is disabled while
            // a request is in flight and enabled again when it ends without success.
            @Override
            public void onClick(View view) {
                //意见反馈
                acBtnFix.setEnabled(false);
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                thisApi feedbackApi = retrofit.create(thisApi.class);
                // The token and content are passed as declared in thisApi; the content is read at
                // tap time.
                Call<IdentCodeModel> call = feedbackApi.add(UserHelpUtil.getInstance().getUserToken(),acEtContent.getText().toString());
                call.enqueue(new Callback<IdentCodeModel>() {
                    @Override
                    public void onResponse(Call<IdentCodeModel> call, Response<IdentCodeModel> response) {
                        // On Android, Retrofit delivers callbacks on the main thread, so views can
                        // be touched here. The button state follows the current text, not the
                        // result.
                        acBtnFix.setEnabled(!acEtContent.getText().toString().equals(""));
                        // Success is checked at two levels: HTTP status 200, then the code field
                        // in the parsed body. A 200 status with a null body shows nothing.
                        if (response.code() == 200) {//请求地址成功
                            if (response.body() != null) {//解析成功
                                if (response.body().getCode() == 200) {
                                    ToastUtil.showShort(getContext(), "意见反馈成功");
                                    finish();
                                } else {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                                }
                            }
                        } else {
                            // A non-200 HTTP status is reported to ShowListUtils by its status
                            // code.
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<IdentCodeModel> call, Throwable t) {
                        acBtnFix.setEnabled(!acEtContent.getText().toString().equals(""));
                        // Reached when no usable response arrived, for example with no connection
                        // or when the body could not be converted.
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    interface thisApi {
        @POST("complaintApp/add")
        Call<IdentCodeModel> add(@Query("token") String token,
                                 @Query("content") String content);
    }

}
