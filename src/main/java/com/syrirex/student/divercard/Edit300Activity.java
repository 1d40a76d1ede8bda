/*
 * Activates a VIP membership from a form of name, ID number, driving school and branch name.
 * Pressing confirm checks that each field is non-empty and passes the values to get, which posts
 * them with the user token to question/vip/activeVip on the student service. On a 200 code the
 * next screen depends on the "from" extra: if it is present, Edit300Activity2 opens; if not,
 * ClassVipItem.goNewItem runs with the "sub" extra. The back button follows the same rule when
 * leaving.
 */
package com.syrirex.student.divercard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.roundview.RoundTextView;
import com.syrirex.student.R;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.change.Result;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class Edit300Activity extends WActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ac_help_iv_back)
    ImageView acHelpIvBack;

    @BindView(R.id.confirm)
    RoundTextView confirm;
    @BindView(R.id.txt0)
    EditText txt0;
    @BindView(R.id.txt03)
    EditText txt03;
    @BindView(R.id.txt1)
    EditText txt1;
    @BindView(R.id.txt2)
    EditText txt2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void get(Map<String, String> stringStringMap) {
        LoadingUtil.show("处理中", Edit300Activity.this);

        // Here the token is sent as a query parameter rather than as a header as in the other
        // screens, and each form value follows as its own query parameter.
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", API.class).activeVip(UserHelpUtil.getInstance().getUserToken(), stringStringMap).enqueue(new Callback<Result<Map<String, String>>>() {
            @Override
            public void onResponse(Call<Result<Map<String, String>>> call, Response<Result<Map<String, String>>> response) {
                P.c(response.body());

                // Any other outcome, a non-200 code or an empty body, falls through with no
                // message and leaves the form as it is.
                if (response.body() != null && response.body().getCode() == 200) {
                    ToastUtil.showShort(mActivity, "激活成功!");


                    if (getIntent().hasExtra("from")) {
                        Intent intent1 = new Intent(Edit300Activity.this, Edit300Activity2.class);
                        startActivity(intent1);
                        finish();
                    } else {
                        // sub defaults to 1 when the caller did not set it; the 3 is passed on
                        // unchanged.
                        ClassVipItem.instance().goNewItem(mActivity, getIntent().getIntExtra("sub", 1), 3);

                        finish();
                    }

                }

                // Runs on every response, success or not, after any navigation above.
                LoadingUtil.close();

            }

            @Override
            public void onFailure(Call<Result<Map<String, String>>> call, Throwable t) {
                LoadingUtil.close();

            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_300_layout;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        P.c("接收到的" + getIntent().getIntExtra("sub", 1));

        acHelpIvBack.setOnClickListener(view -> {
            // Without "from", leaving by back also calls goNewItem with the same arguments used
            // after a successful activation.
            if (!getIntent().hasExtra("from")) {
                ClassVipItem.instance().goNewItem(mActivity, getIntent().getIntExtra("sub", 1), 3);
            }

            finish();
        });

        confirm.setOnClickListener(view -> {
            String name = txt0.getText().toString();
            String id = txt1.getText().toString();
            String school = txt2.getText().toString();
            String point = txt03.getText().toString();

            // TextUtils.isEmpty does not trim, so a value made only of spaces passes and is sent.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showShort(Edit300Activity.this, "请输入姓名");
                return;
            }

            if (TextUtils.isEmpty(id)) {
                ToastUtil.showShort(Edit300Activity.this, "请输入身份证号");
                return;
            }

            if (TextUtils.isEmpty(school)) {
                ToastUtil.showShort(Edit300Activity.this, "请输入所属驾校");
                return;
            }

            if (TextUtils.isEmpty(point)) {
                ToastUtil.showShort(Edit300Activity.this, "请输入网点名称");
                return;
            }

            // @QueryMap turns each key into a query parameter name, so the branch is sent as
            // stationName=<branch name>.
            HashMap<String, String> map = new HashMap<>();
            map.put("name", name);
            map.put("cardNum", id);
            map.put("insName", school);
            map.put("stationName", point);

            get(map);
        });
    }

    /**
     * Retrofit interface obtained through HttpClientUtils; the reply is a Result wrapping a string
     * map, and only its code is read.
     */
    interface API {
        @POST("question/vip/activeVip")
        Call<Result<Map<String, String>>> activeVip(@Query("token") String token, @QueryMap Map<String, String> params);
    }
}
