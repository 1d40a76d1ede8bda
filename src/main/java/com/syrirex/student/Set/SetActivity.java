/*
 * Runs the settings screen, wiring each row in initData to a notification toggle, an update check,
 * a cache wipe, a logout and pages for about, account and two bundled HTML documents. The update
 * row asks HomePresenter for system settings, which come back through onSystemResult and lead to
 * the update prompt or a "latest version" toast. The cache-wipe and logout confirmations share the
 * popupWindow field, so their buttons always close whichever popup was shown last. A logout
 * confirmation opens a loading indicator that logout's Retrofit callback closes on every path,
 * then clears the stored session and finishes with RESULT_OK.
 */
package com.syrirex.student.Set;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.syrirex.student.Home.MVP.HomePresenter;
import com.syrirex.student.Home.MVP.IContract;
import com.syrirex.student.Home.model.SystemInitModel;
import com.syrirex.student.Public.MVP.DocumentContract;
import com.syrirex.student.Public.MVP.DocumentPresenter;
import com.syrirex.student.Public.model.DocumentDao;
import com.syrirex.student.R;
import com.syrirex.student.Utils.APKUtils;
import com.syrirex.student.Utils.PushClass;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.SimplePopup;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.util.AppConfig;
import com.syrirex.student.Utils.util.UpdateUtil;
import com.syrirex.student.Wallet.model.WalletModel_;
import com.syrirex.student.Web.WebActivity;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Hosts the settings controls and acts as the view for both presenters, which report back through
 * onSystemResult and onDocumentResult.
 */
public class SetActivity extends WActivity implements DocumentContract.DocumentView, IContract.SystemView {
    @BindView(R.id.ac_set_switch)
    Switch acSetSwitch;
    @BindView(R.id.ac_set_rl_about)
    RelativeLayout acSetRlAbout;
    @BindView(R.id.ac_set_update)
    RelativeLayout acSetUpdate;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ac_set_reset)
    RelativeLayout acSetReset;
    @BindView(R.id.ac_set_rl_account)
    RelativeLayout acSetRlAccount;
    @BindView(R.id.ac_set)
    RelativeLayout acSet;
    @BindView(R.id.ac_set_cancellation)
    Button acSetCancellation;
    /**
     * Layout for the logout confirmation, inflated by onCancellation the first time it is needed
     * and reused after that.
     */
    private View popupWindowCancellation;
    private TextView tvYes;
    private TextView tvNo;
    /**
     * Holds whichever popup was shown last, either the cache-wipe or the logout one; every dismiss
     * handler reads this field when it runs.
     */
    PopupWindow popupWindow = null;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_update)
    ImageView ivUpdate;
    @BindView(R.id.abou)
    TextView abou;
    DocumentPresenter documentPresenter;
    private HomePresenter presenter;

    @BindView(R.id.ac_set_rl_privacy_policy)
    RelativeLayout acSetRlPrivacyPolicyl;

    @BindView(R.id.ac_set_rl_software_protocol)
    RelativeLayout acSetRlSoftwareProtocol;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected View getView() {
        return acSet;
    }

    /**
     * Only the document presenter gets destroy() here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        documentPresenter.destroy();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new HomePresenter(this);
        documentPresenter = new DocumentPresenter(this);
        abou.setText("关于我们");
        ivBack.setOnClickListener(view -> finish());
        // INVISIBLE rather than GONE, so the button keeps its space in the layout when the user is
        // not logged in.
        acSetCancellation.setVisibility(UserHelpUtil.getInstance().isLogin() ? View.VISIBLE : View.INVISIBLE);
        tvVersion.setText(String.format("当前版本 %s", APKUtils.getVerName(mActivity)));
        // The switch starts from the stored flag, not from the system notification setting.
        acSetSwitch.setChecked(UserHelpUtil.getInstance().isNotice());
        acSetSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state the user is asking for, the opposite of the stored flag.
                boolean unNotice = !UserHelpUtil.getInstance().isNotice();
                // Turning notifications on while the system blocks them opens the system settings
                // and forces the switch back off, leaving the stored flag unchanged; every other
                // case updates the push registration first and then the flag.
                if (unNotice && !SunCarPublicUtils.isNotificationEnabled()) {
                    SunCarPublicUtils.gotoSetNotif();
                    acSetSwitch.setChecked(false);
                } else {
                    new PushClass().push(getContext(), unNotice);
                    UserHelpUtil.getInstance().setNotice(unNotice);
                }
            }
        });

        acSetRlAbout.setOnClickListener(view -> goActivity(AboutActivity.class));
        // Passes 3 and the installed version code; the reply comes back asynchronously in
        // onSystemResult.
        acSetUpdate.setOnClickListener(view -> presenter.querySystemInit(3, String.valueOf(APKUtils.getVersionCode(getContext()))));
        acSetRlPrivacyPolicyl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                // 到assets资源目录里面找
                intent.putExtra("url", "file:///android_asset/useInformation.html");
                Bundle bundle = new Bundle();
                bundle.putString("title", "个人信息收集清单");
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });acSetRlSoftwareProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                // 到assets资源目录里面找
                intent.putExtra("url", "file:///android_asset/userSDK.html");
                Bundle bundle = new Bundle();
                bundle.putString("title", "SDK共享清单");
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });
        // A new SimplePopup and PopupWindow are built on every tap, so the popupWindow field
        // always points at the one the listeners close.
        acSetReset.setOnClickListener(view -> {
            SimplePopup simplePopup = new SimplePopup(mActivity, "是否清除当前所有数据缓存", new SimplePopup.Listener() {
                @Override
                public void onCancel() {
                    popupWindow.dismiss();
                }

                @Override
                public void onCommit() {
                    popupWindow.dismiss();
                    //此方法必须重新开启新的线程进行.
                    LoadingUtil.show("正在清除缓存...", mActivity);
                    // Glide's disk clear runs in doInBackground; the video cache clear and all UI
                    // calls run in onPostExecute on the main thread.
                    new AsyncTask<Object, Object, Object>() {

                        @Override
                        protected Object doInBackground(Object[] objects) {
                            try {
                                Glide.get(mActivity).clearDiskCache();
                            } catch (Exception e) {
                                Log.e("clear cache", e.getMessage());
                                // The result is a boxed Boolean, false on any exception and true
                                // otherwise, and onPostExecute tests it with Objects.equals(o,
                                // true).
                                return false;
                            }
                            return true;
                        }

                        @Override
                        protected void onPostExecute(Object o) {
                            super.onPostExecute(o);
                            // The video cache is cleared whether or not the Glide step succeeded;
                            // only the toast text depends on the result.
                            GSYVideoManager.instance().clearAllDefaultCache(mActivity);
                            LoadingUtil.close();
                            if (Objects.equals(o, true)) {
                                ToastUtil.showShort(mActivity, "缓存已清除");
                            } else {
                                ToastUtil.showShort(mActivity, "清除缓存失败!");
                            }
                        }
                    }.execute();
                }

                @Override
                public void onDismiss() {
                    popupWindow.dismiss();
                }
            });
            popupWindow = new PopupWindow(simplePopup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            // Focusable, full-screen and unclipped, so the popup covers the whole window, status
            // bar area included, and takes input from the screen behind it.
            popupWindow.setClippingEnabled(false);

            popupWindow.showAtLocation(acSet, Gravity.CENTER, 0, 0);
        });
        // The account row and the logout button check the login state again on each tap, because
        // it may have changed since initData set the button's visibility.
        acSetRlAccount.setOnClickListener(view -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                goActivity(AboutUserActivity.class);
            } else ToastUtil.showShort(getContext(), "用户未登录");
        });
        acSetCancellation.setOnClickListener(view -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                onCancellation();
            } else ToastUtil.showShort(getContext(), "用户未登录");
        });
    }

    /**
     * Builds a new Retrofit client on every call, posts the user token as the "token" header and
     * handles the reply asynchronously; the loading indicator from onCancellation is closed in
     * every callback path.
     */
    public void logout() {
        Retrofit retrofit = new Retrofit.Builder()
               .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<WalletModel_> get = api.logout(UserHelpUtil.getInstance().getUserToken());
        get.enqueue(new Callback<WalletModel_>() {
            @Override
            public void onResponse(Call<WalletModel_> call, Response<WalletModel_> response) {
                LoadingUtil.close();
                // Two levels of success: the HTTP status must be 200 and the body's own code must
                // also be 200.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {

                        // The login and the user data are both cleared before the screen finishes,
                        // so the caller sees a logged-out state along with RESULT_OK.
                        UserHelpUtil.getInstance().onExitLogin();
                        UserHelpUtil.getInstance().onExitUserInfo();
                        UserHelpUtil.getInstance().isLogin();

                        ToastUtil.showLong(getContext(), "退出成功");
                        Intent intent = new Intent();
                        intent.putExtra("result", true);
                        setResult(Activity.RESULT_OK);
                        finish();

                    } else if (response.body() != null) {
                        // An HTTP 200 with a non-200 body code is reported through setMessage; an
                        // HTTP 200 with an empty body only closes the loader.
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    // A non-200 HTTP status goes to setCode, while a network or parsing failure
                    // goes to setConnect(false) in onFailure.
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<WalletModel_> call, Throwable t) {

                LoadingUtil.close();
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * The only endpoint this screen calls directly: a POST that takes no body and sends just the
     * token header.
     */
    interface Api {
        @POST("system/logout")
        Call<WalletModel_> logout(@Header("token") String token);

    }

    @Override
    public void onSystemResult(int type, SystemInitModel msg) {
        // A missing response or missing data does nothing: no toast and nothing stored.
        if (msg == null || msg.getData() == null) return;
        // Caches the system settings as JSON under "SystemDao" before checking for an update.
        AppConfig.getInstance().set("SystemDao", new Gson().toJson(msg.getData()));
        UserHelpUtil.getInstance().setCommunityServiceUrl(msg.getData().getCommunityServiceUrl());
        try {
            // A false from onUpdate means no newer version, which shows the "latest version"
            // toast; exceptions are only printed, so no message appears.
            if (!UpdateUtil.onUpdate(mActivity, acSet))
                ToastUtil.showShort(mActivity, "当前已是最新版本");
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDocumentResult(DocumentDao documentDao) {
        // Closes the loading indicator, then hands the document to SunCarPublicUtils to open its
        // screen.
        LoadingUtil.close();
        new SunCarPublicUtils().goDocumentActivity(this, documentDao);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields once the base onCreate has run; SetActivity_ViewBinding fills
        // them from the window's decor view.
        ButterKnife.bind(this);

    }
    public void onCancellation() {
        // The popup layout and its two text views are looked up only once, but a new PopupWindow
        // and new listeners are made on every call.
        if (popupWindowCancellation == null) {
            popupWindowCancellation = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_cancellation, null);
            tvNo = popupWindowCancellation.findViewById(R.id.tv_no);
            tvYes = popupWindowCancellation.findViewById(R.id.tv_yes);
        }
        popupWindow = new PopupWindow(popupWindowCancellation, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tvNo.setOnClickListener(view -> {
            popupWindow.dismiss();
        });
        // Confirming closes the popup, shows the loading indicator and starts logout, whose
        // callbacks close that indicator again.
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                LoadingUtil.show(getContext());
               logout();
            }
        });
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(acSet, Gravity.CENTER, 0, 0);
    }
}
