/*
 * Looks up a student's remote-study record by ID card number and name and, when the record
 * qualifies, passes it on to PayLongActivity. initData styles the status bar, shows the sign-in
 * rule text, pre-fills both fields from UserHelpUtil and loads a banner ad. Tapping acScanTvQ
 * sends the fields to the checkRemoteUser endpoint through LongstudentApi. A qualifying reply
 * opens a full-screen confirmation popup, and its confirm button starts PayLongActivity for result
 * with the serialized reply. popupWindow is the state shared between the popup builder and its
 * button handlers.
 */
package com.syrirex.student.LongStudent;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zalretro.adsuyi.ad.ADSuyiBannerAd;
import cn.zalretro.adsuyi.ad.ADSuyiInterstitialAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiBannerAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.google.gson.Gson;
import com.syrirex.student.LongStudent.model.CheckRemoteUserResultModel;
import com.syrirex.student.LongStudent.model.CheckRemoteUserVipResultModel;
import com.syrirex.student.LongStudent.model.LongStudentModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.ShowListUtils;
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
import retrofit2.http.POST;
import retrofit2.http.Query;

public class LongStudentPayActivity extends WActivity {
    @BindView(R.id.ac_longs_ll)
    LinearLayout acLongsLl;
    @BindView(R.id.ll_top_padding)
    View llTopPadding;
    @BindView(R.id.ac_long_ed)
    EditText acLongEd;
    @BindView(R.id.ac_long_ed_name)
    EditText acLongEdName;
    @BindView(R.id.ac_scan_tv_q)
    TextView acScanTvQ;
    /**
     * Holds the popup most recently built by showUpdatePopup; each new popup replaces it, and the
     * button handlers read it at click time to dismiss it.
     */
    private PopupWindow popupWindow;
    LongStudentModel.DataBean dataBean;
    /**
     * Sent as the lsJson extra when a popup built with src 1 is confirmed.
     */
    String strJson;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.adLayout)
    FrameLayout adLayout;

    private ADSuyiInterstitialAd interstitialAd;

    /**
     * Loads an interstitial with sound on and shows it from onAdReceive as soon as it arrives, so
     * onAdReady only logs.
     */
    private void ad1() {
        interstitialAd = new ADSuyiInterstitialAd(this);

        ADSuyiExtraParams localExtraParams = new ADSuyiExtraParams.Builder()
                .setVideoWithMute(false)
                        .build();
        interstitialAd.setLocalExtraParams(localExtraParams);

        interstitialAd.setListener(new ADSuyiInterstitialAdListener() {
            @Override
            public void onAdReady(ADSuyiInterstitialAdInfo interstitialInfo) {
                Log.d("广告===>", "onAdReady----->");
                Log.d("广告===>", "广告准备完毕回调... ");
            }

            @Override
            public void onAdReceive(ADSuyiInterstitialAdInfo interstitialInfo) {
                // Showing the ad here, rather than in onAdReady, displays it the moment it is
                // received.
                ADSuyiAdUtil.showInterstitialAdConvenient(mActivity, interstitialInfo);
                Log.d("广告===>", "onAdReceive----->");
                Log.d("广告===>", "广告获取成功回调... ");
            }

            @Override
            public void onAdExpose(ADSuyiInterstitialAdInfo interstitialInfo) {
                Log.d("广告===>", "onAdExpose----->");
                Log.d("广告===>", "广告展示回调，有展示回调不一定是有效曝光，如网络等情况导致上报失败");
            }

            @Override
            public void onAdClick(ADSuyiInterstitialAdInfo interstitialInfo) {
                Log.d("广告===>", "onAdClick----->");
                Log.d("广告===>", "广告点击回调，有点击回调不一定是有效点击，如网络等情况导致上报失败");
            }

            @Override
            public void onAdClose(ADSuyiInterstitialAdInfo interstitialInfo) {
                Log.d("广告===>", "onAdClose----->");
                Log.d("广告===>", "广告点击关闭回调");
            }

            @Override
            public void onAdFailed(ADSuyiError error) {
                // The error may be null, so it is logged only when present.
                if (error != null) {
                    Log.d("广告===>", "onAdFailed----->" + error.toString());
                }

            }
        });

        interstitialAd.loadAd("YOUR_INTERSTITIAL_AD_ID");
    }

    /**
     * Loads a banner into adLayout that refreshes itself on an interval of 30. Every listener
     * callback only logs, so a failed load leaves adLayout as it was.
     */
    private void ad() {
        //创建广告视图
        ADSuyiBannerAd adSuyiBannerAd = new ADSuyiBannerAd(mActivity,adLayout);
        //设置广告刷新时间
        adSuyiBannerAd.setAutoRefreshInterval(30);
        //设置监听
        adSuyiBannerAd.setListener(new ADSuyiBannerAdListener() {
            @Override
            public void onAdReceive(ADSuyiAdInfo adSuyiAdInfo) {
                //广告获取成功
                Log.d("广告===>", "广告获取成功回调... ");
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adSuyiAdInfo) {
                Log.d("广告===>", "广告展示回调，有展示回调不一定是有效曝光，如网络等情况导致上报失败");
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adSuyiAdInfo) {
                Log.d("广告===>", "广告点击回调，有点击回调不一定是有效点击，如网络等情况导致上报失败");
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adSuyiAdInfo) {
                Log.d("广告===>", "广告关闭回调");
            }

            @Override
            public void onAdFailed(ADSuyiError adSuyiError) {
                if (adSuyiError != null) {
                    Log.d("广告===>", "onAdFailed----->" + adSuyiError.toString());
                }
            }
        });

        //加载广告
        adSuyiBannerAd.loadAd("YOUR_BANNER_AD_ID");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_longs_pay;
    }

    @Override
    protected View getView() {
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views; they stay null until this runs.
        ButterKnife.bind(this);
    }

    /**
     * Sets up the screen in order: status bar first, then texts and the click handler, then the
     * banner ad, which needs adLayout to be bound.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        //设置状态栏透明
        UltimateBarX.with(this)
                .fitWindow(false)
                //设置状态栏背景
                .transparent()
                //设置状态栏字体颜色
                .light(false)
                .applyStatusBar();
        // Because fitWindow(false) lets the layout draw under the transparent status bar, this
        // pads llTopPadding by the bar's height to keep content below it.
        UltimateBarX.addStatusBarTopPadding(llTopPadding);
        setOnClickListener();
        ad();
    }

    /**
     * Colors the sign-in rule text in two parts and pre-fills the ID card number and name from
     * UserHelpUtil. It also makes acScanTvQ submit whatever the two fields hold when tapped.
     */
    public void setOnClickListener() {

        String startString = "2.学员每次进入课程都需要签到，学习完成后进行签退，签到之后，最少学习10分钟，最多不可以超过180分钟，否则系统将会强制签退，再次重新签到（如果签到了，但是没有签退，学时也不会进行记录哦~）";
        SpannableStringBuilder builder = new SpannableStringBuilder(startString);
        // 括号内的提示用红色突出显示
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#595959")), 0, startString.indexOf("（"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text splits at the full-width '（': grey up to it, red from it to the end. indexOf
        // returns -1 if that character is missing, which setSpan rejects, so the literal must keep
        // it.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4444")), startString.indexOf("（"), startString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv2.setText(builder);


        acLongEd.setText(UserHelpUtil.getInstance().getCardNum());
        acLongEdName.setText(UserHelpUtil.getInstance().getUserName());
        // The fields are read at tap time, so any edits made after pre-filling are what gets sent.
        acScanTvQ.setOnClickListener(view ->
                checkSimulatorUse(acLongEd.getText().toString(), acLongEdName.getText().toString())
        );



    }


    /**
     * Builds a new Retrofit client on each call, using the basic service URL plus a trailing slash
     * so the relative endpoint paths resolve under it. It then posts the card number, the name,
     * and the stored phone and user id asynchronously. Retrofit delivers the callback on the main
     * thread, so the handlers can show toasts and popups directly.
     */
    public void checkSimulatorUse(String cardNum, String stuName) {
        String httpWebHEAD = CommonUrl.getInstance().getSystemInitDao().getBasicServiceUrl();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(httpWebHEAD + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        LongstudentApi expert = retrofit.create(LongstudentApi.class);
        Call<CheckRemoteUserResultModel> call = expert.checkRemoteUser(cardNum, stuName, UserHelpUtil.getInstance().getUserPhone(), UserHelpUtil.getInstance().getUserId());
        // HTTP 200 with body code 200 goes to the data checks below. HTTP 200 with another body
        // code passes the server's code and message to ShowListUtils. HTTP 200 with no body does
        // nothing. Any other HTTP status is reported by code.
        call.enqueue(new Callback<CheckRemoteUserResultModel>() {
            @Override
            public void onResponse(Call<CheckRemoteUserResultModel> call, Response<CheckRemoteUserResultModel> response) {
                //请求成功的情况

                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        //判断 data 为空和不为空的情况

                        if (response.body().getData() == null) {

                            ToastUtil.showShort(getContext(), "查询不到该学员的信息");

                        } else {

                            CheckRemoteUserResultModel checkRemoteUserResultModel = response.body();
                            // Only a record with isProvince 1 and remoteEdu not 1 opens the popup,
                            // with src 2. isProvince 1 with remoteEdu 1 shows nothing at all, and
                            // any other isProvince gives the same not-found toast as empty data.
                            if (response.body().getData().getIsProvince() == 1) {
                                if (response.body().getData().getRemoteEdu() != 1) {
                                    showUpdatePopup(checkRemoteUserResultModel, 2);
                                }
                            } else {
                                ToastUtil.showShort(getContext(), "查询不到该学员的信息");
                            }
                        }

                    } else if (response.body() != null) {


                        ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());

                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            // Runs when no response arrives, such as when there is no connection; it sets only a
            // connection flag and shows no toast here.
            @Override
            public void onFailure(Call<CheckRemoteUserResultModel> call, Throwable t) {
                //连接失败
                ShowListUtils.getInstance().setConnect(false);


            }
        });

    }

    /**
     * Both endpoints are POSTs whose parameters travel as URL query strings, not in a request
     * body; appId carries the stored user id.
     */
    interface LongstudentApi {
        @POST("student-remote-edu/checkRemoteUser")
        Call<CheckRemoteUserResultModel> checkRemoteUser(@Query("cardNum") String cardNum, @Query("stuName") String stuName, @Query("mobile") String mobile, @Query("appId") int appId);

        @POST("student-remote-edu/checkRemoteUserVip")
        Call<CheckRemoteUserVipResultModel> checkRemoteUserVip(@Query("cardNum") String cardNum);
    }

    /**
     * Fills a full-screen popup with the record's name, ID card, school and vehicle type. src
     * picks what confirm does: 1 opens LongStudentActivity with strJson, and 2 starts
     * PayLongActivity for result with request code 17. Any other src value only dismisses the
     * popup.
     */
    private void showUpdatePopup(CheckRemoteUserResultModel checkRemoteUserResultModel, int src) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_exam_long_pay, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_cid = view.findViewById(R.id.tv_cid);
        TextView tv_school = view.findViewById(R.id.tv_school);
        TextView tv_car_type = view.findViewById(R.id.tv_car_type);
        TextView btn_commit = view.findViewById(R.id.btn_commit);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);

        tv_name.setText("姓名：" + checkRemoteUserResultModel.getData().getName());
        tv_cid.setText("身份证：" + checkRemoteUserResultModel.getData().getCardNum());
        tv_school.setText("驾校名称：" + checkRemoteUserResultModel.getData().getInsName());
        tv_car_type.setText("报名车型：" + checkRemoteUserResultModel.getData().getTrainType());


        // This handler reads popupWindow when clicked, after the field is assigned below, so it
        // dismisses this same popup.
        btn_cancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });


        btn_commit.setOnClickListener(v -> {
            //确定
            popupWindow.dismiss();
            if (src == 1) {
                Bundle bd = new Bundle();
                bd.putString("lsJson", strJson);
                Intent intent = new Intent(this, LongStudentActivity.class);
                intent.putExtras(bd);
                startActivity(intent);
            } else if (src == 2) {

                // The whole reply model, not only getData(), is serialized into the payJson extra.
                String Json = new Gson().toJson(checkRemoteUserResultModel);


                Bundle bd = new Bundle();
                bd.putString("payJson", Json);
                P.c("显示的是" + Json);
                goActivityForResult(PayLongActivity.class, bd, 17);
            }
        });

        // MATCH_PARENT in both directions makes the popup cover the screen. Focusable lets it take
        // key events such as back, and turning off clipping lets it extend under the transparent
        // status bar.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        // acLongsLl serves only as the anchor that supplies the window token; the position comes
        // from Gravity.CENTER with zero offsets.
        popupWindow.showAtLocation(acLongsLl, Gravity.CENTER, 0, 0);
    }

}
