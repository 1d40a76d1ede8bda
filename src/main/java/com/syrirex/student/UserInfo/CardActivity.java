/*
 * Screen where the user enters a real name and an ID card number. Both fields are checked for
 * emptiness, then sent as a JSON POST to appuser/updateUser with the user's token header. On a 200
 * status and a 200 body code, the presenter reloads the user info. The reload's callback,
 * onUserInfoResult, shows a toast and one second later returns RESULT_OK and closes the page. HTTP
 * errors, body error codes and network failures are passed to ShowListUtils.
 */
package com.syrirex.student.UserInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrirex.student.Public.MVP.UserContract;
import com.syrirex.student.Public.MVP.UserPresenter;
import com.syrirex.student.Public.model.UserInfoDao;
import com.syrirex.student.R;
import com.syrirex.student.UserInfo.model.Model;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.MediaTypes;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardActivity extends WActivity implements UserContract.UserInfoView {

    @BindView(R.id.ac_card_iv_back)
    ImageView acCardIvBack;
    @BindView(R.id.ac_card_et_user)
    EditText acCardEtUser;
    @BindView(R.id.ac_card_et_card)
    EditText acCardEtCard;
    @BindView(R.id.ac_card_btn)
    Button acCardBtn;
    @BindView(R.id.ac_card)
    LinearLayout acCard;

    /**
     * Created in initData with this activity as its view, so the result of getUserInfo comes back
     * through onUserInfoResult.
     */
    UserPresenter userPresenter;

    @Override
    protected View getView() {
        return acCard;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through CardActivity_ViewBinding; the fields are null until
        // this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        userPresenter = new UserPresenter(this);

        acCardIvBack.setOnClickListener(view -> finish());

        acCardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only exact empty text is rejected, so a name of "  " passes. The name is checked
                // before the card number, so the name message shows first when both are empty.
                if (acCardEtUser.getText().toString().equals("")) {
                    ToastUtil.showLong(getContext(), "姓名不能为空");
                    return;
                }
                if (acCardEtCard.getText().toString().equals("")) {
                    ToastUtil.showLong(getContext(), "身份证号不能为空");
                    return;
                }
                // The card number goes first to match updateUser(cardNum, realName).
                updateUser(acCardEtCard.getText().toString(), acCardEtUser.getText().toString());
            }
        });

    }

    /**
     * Builds the body {"cardNum": cardNum, "realName": realName} and a new Retrofit client against
     * the common base URL on each call. It sends the update asynchronously, with the stored user
     * token in the "token" header.
     */
    public void updateUser(String cardNum, String realName) {
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cardNum", cardNum);
        jsonObject.addProperty("realName", realName);
        RequestBody requestBody1 = RequestBody.create(MediaTypes.JSON, gson.toJson(jsonObject));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        UserApi userApi = retrofit.create(UserApi.class);
        userApi.updateUser(UserHelpUtil.getInstance().getUserToken(), requestBody1).enqueue(new Callback<Model>() {
            @Override
            public void onResponse(Call<Model> call, Response<Model> response) {
                // The outer check is the HTTP status and the inner one is the code inside the
                // body. For example, HTTP 200 with body code 500 goes to setMessage(500, message),
                // while HTTP 401 goes to setCode(401). HTTP 200 with a null body does nothing.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        userPresenter.getUserInfo();
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<Model> call, Throwable t) {
                // Reached when no HTTP response is obtained; it is reported only as a lost
                // connection.
                ShowListUtils.getInstance().setConnect(false);
            }
        });

    }


    @Override
    public void onUserInfoResult(UserInfoDao userInfoDao) {
        // A null result leaves the page open with no message.
        if (userInfoDao == null) {
            return;
        }
        ToastUtil.showLong(getContext(), "绑定成功。一秒后退出当前页面");
        // The task runs once after 1000 ms on the Timer's own thread. It cancels the timer so that
        // thread ends, then sets RESULT_OK and finishes.
        Timer mTimer1 = new Timer();
        TimerTask mTt1 = new TimerTask() {
            @Override
            public void run() {
                mTimer1.cancel();
                setResult(RESULT_OK);
                finish();
            }
        };
        mTimer1.schedule(mTt1, 1000);
    }
}
