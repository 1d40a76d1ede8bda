/*
 * Second step of the card flow: it receives the institution record that DiverCardMain passes as
 * JSON and shows its name and phone. It also collects the holder's name, ID number, phone and
 * address. Pressing sure validates the inputs, then onDelete shows a full-screen confirmation
 * popup, and only that popup's confirm button calls get, which posts the data to
 * contract/createContract. A 200 code opens WaitActivity with the new record's id. Any other code
 * posts the "close" event, which finishes this screen and DiverCardMain, and then toasts the
 * server message.
 */
package com.syrirex.student.divercard;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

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

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public class CreateCardActivity extends WActivity {
    @BindView(R.id.ac_help_iv_back)
    ImageView acHelpIvBack;
    @BindView(R.id.item0)
    EditText item0;
    @BindView(R.id.item1)
    EditText item1;
    @BindView(R.id.item2)
    EditText item2;
    @BindView(R.id.item3)
    EditText item3;
    @BindView(R.id.item4)
    TextView item4;
    @BindView(R.id.item5)
    TextView item5;
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.layout)
    LinearLayout layout;

    /**
     * 弹窗
     */
    private PopupWindow popupWindow = null;

    /**
     * Inflated on the first onDelete call and reused afterwards; the three TextViews below are
     * looked up from it at the same time.
     */
    private View popupDelete;

    /**
     * popupwindow 内容
     */
    private TextView tvContext;
    private TextView tvNo;
    private TextView tvYes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.create_diver_card;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // get posts this same "close" key when a submission is rejected, so this observer also
        // ends the screen that posted it.
        LiveEventBus.get("close", PageState.class).observe(this, new Observer<PageState>() {
            @Override
            public void onChanged(@Nullable PageState object) {
                finish();
            }
        });

        acHelpIvBack.setOnClickListener(view1 -> {
            finish();
        });

        String jsonInfo = getIntent().getStringExtra("json");
        // The "json" extra carries the Info that DiverCardMain serialized; its insId is sent back
        // with the submission.
        DiverCardMain.Info info = new Gson().fromJson(jsonInfo, DiverCardMain.Info.class);

        item4.setText(info.getInsName());
        item5.setText(info.getInsPhone());


        sure.setOnClickListener(view -> {

            String name = item0.getText().toString().trim();
            String card = item1.getText().toString().trim();
            String phone = item2.getText().toString().trim();

            if (name.length() == 0) {
                ToastUtil.showShort(CreateCardActivity.this, "请输入姓名");
                return;
            }
            if (card.length() == 0) {
                ToastUtil.showShort(CreateCardActivity.this, "请输入身份证号");
                return;
            }
            // Only the length is checked: an ID such as 12345 (5 characters) is rejected, while
            // any 15- or 18-character text passes, digits or not.
            if (card.length() != 15 && card.length() != 18) {
                ToastUtil.showShort(CreateCardActivity.this, "身份证格式不正确");
                return;
            }
            if (phone.length() == 0) {
                ToastUtil.showShort(CreateCardActivity.this, "请输入手机号码");
                return;
            }
            // Exactly 11 characters are required after trimming; the characters themselves are not
            // checked.
            if (phone.length() != 11) {
                ToastUtil.showShort(CreateCardActivity.this, "手机号码长度为11位");
                return;
            }


            // The values are read again from the fields with the same trim, so they match what was
            // validated; address is optional and may be empty.
            Map<String, String> map = new HashMap<>();
            map.put("address", item3.getText().toString().trim());
            map.put("cardNum", item1.getText().toString().trim());
            map.put("insId", info.getInsId());
            map.put("mobile", item2.getText().toString().trim());
            map.put("name", item0.getText().toString().trim());
            onDelete(map);

        });
    }

    public void onDelete(Map<String, String> map) {
        if (popupDelete == null) {
            popupDelete = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_update, null);
            tvContext = popupDelete.findViewById(R.id.tv_context);
            tvNo = popupDelete.findViewById(R.id.tv_no);
            tvYes = popupDelete.findViewById(R.id.tv_yes);
        }

        // Each call builds a new PopupWindow around the shared view and reassigns the field, so
        // the listeners below, which read the field at click time, dismiss the newest window.
        popupWindow = new PopupWindow(popupDelete, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // 弹窗内容
        tvContext.setText("请确认当前信息是否正确，一旦提交将不能修改");
        tvNo.setText("再想想~");
        //取消、确定按钮关闭popupwidow
        tvNo.setOnClickListener(view -> popupWindow.dismiss());

        tvYes.setText("确定");
        // Listeners are set again on every call, so the confirm button submits the map from this
        // press and not from an earlier one.
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                get(map);
            }
        });
        // With clipping disabled, the full-screen popup may extend past the screen bounds, for
        // example over the status bar.
        popupWindow.setClippingEnabled(false);
        // layout serves only as the window token; Gravity.CENTER with zero offsets centres the
        // popup.
        popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
    }

    private void get(Map<String, String> map) {
        LoadingUtil.show("处理中", CreateCardActivity.this);
        // A Retrofit instance is built on each call from the signup service URL plus a trailing
        // slash, which Retrofit requires of a base URL. The token goes in a header and every form
        // value goes as a query parameter on the POST.
        new Retrofit.Builder().baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/").addConverterFactory(GsonConverterFactory.create()).build().create(API.class).createContract(UserHelpUtil.getInstance().getUserToken(), map).enqueue(new Callback<Info>() {
            @Override
            public void onResponse(Call<Info> call, Response<Info> response) {
                LoadingUtil.close();

                Info info = response.body();
                // An empty body, such as one from a non-2xx response, returns here with the
                // loading indicator closed and no message shown.
                if (info == null) {
                    return;
                }
                if (info.getCode() == 200) {

                    Bundle bundle = new Bundle();
                    bundle.putString("id", info.getData().getId());
                    goActivity(WaitActivity.class, bundle);

                } else {
                    //关闭
                    LiveEventBus.get("close").post(new PageState());
                    ToastUtil.showShort(CreateCardActivity.this, info.getMessage());
                }
            }

            @Override
            public void onFailure(Call<Info> call, Throwable t) {
                // A network failure only closes the indicator; the user stays on the form and can
                // submit again.
                LoadingUtil.close();
            }
        });
    }

    interface API {
        @POST("contract/createContract")
        Call<Info> createContract(@Header("token") String token, @QueryMap Map<String, String> map);
    }

    /**
     * Gson model of the createContract reply: code 200 means success, message is shown otherwise,
     * and data carries the created record.
     */
    class Info {
        private int code;
        private String message;
        private Data data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

    }

    /**
     * Holds the created record's id, which is passed to WaitActivity under "id".
     */
    class Data {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
