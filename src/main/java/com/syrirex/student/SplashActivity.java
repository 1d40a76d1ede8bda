/*
 * Full-screen launch screen that waits 2.5 seconds, then sends first-time users to
 * WelcomeGuideActivity and everyone else through a splash ad before MainActivity. The ad is loaded
 * into the adPan container, sized to the whole display. Its listener leaves the screen through
 * jumpMain only when the ad closes or fails, and the other callbacks just log.
 */
package com.syrirex.student;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.zalretro.adsuyi.ad.ADSuyiSplashAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;

import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Utils.base.WActivity2;
import com.syrirex.student.Welcome.SharedPreferencesUtil;
import com.syrirex.student.Welcome.WelcomeGuideActivity;

public class SplashActivity extends WActivity2 {

    @BindView(R.id.adPan)
    FrameLayout adPan;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean defaultStatusBar() {
        return false;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        init();
    }

    private void init() {
        // The no-argument Handler posts to the calling thread's looper, and the check runs there
        // after 2500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The stored first_open flag defaults to true, so a device with no saved value is
                // treated as a first launch. This class never writes the flag.
                if (SharedPreferencesUtil.getBoolean(mActivity, "first_open", true)) {
                    startActivity(new Intent(mActivity, WelcomeGuideActivity.class));
                    finish();
                }else {
                    ad();//广告
                }
            }
        }, 2500);
    }

    /**
     * 跳转主页
     */
    private void jumpMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish removes the splash from the back stack, so pressing Back in MainActivity does not
        // return here.
        finish();
    }



    /**
     * Kept as a field so the ad object stays referenced while it loads and shows.
     */
    ADSuyiSplashAd adSuyiSplashAd;
    private void ad() {
        adSuyiSplashAd = new ADSuyiSplashAd(this, adPan);

        // 创建开屏广告参数对象
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // The ad size is the display's full pixel width and height.
        ADSuyiExtraParams adExtraParams = new ADSuyiExtraParams.Builder()
                .adSize(new ADSuyiAdSize(width, height - 0))
                .build();
        // 设置开屏广告参数
        adSuyiSplashAd.setLocalExtraParams(adExtraParams);
        adSuyiSplashAd.setImmersive(false);
        // 设置开屏广告事件监听器
        adSuyiSplashAd.setListener(new ADSuyiSplashAdListener() {
            //广告获取成功回调
            @Override
            public void onAdReceive(ADSuyiAdInfo adSuyiAdInfo) {
                Log.d("广告===>", "广告获取成功回调... ");
            }

            //广告展示回调
            @Override
            public void onAdExpose(ADSuyiAdInfo adSuyiAdInfo) {
                Log.d("广告===>", "广告展示回调，有展示回调不一定是有效曝光，如网络等情况导致上报失败");
            }

            //广告点击回调
            @Override
            public void onAdClick(ADSuyiAdInfo adSuyiAdInfo) {
                Log.d("广告===>", "广告点击回调，有点击回调不一定是有效点击，如网络等情况导致上报失败");
            }

            //广告关闭回调，在此进行页面跳转
            @Override
            public void onAdClose(ADSuyiAdInfo adSuyiAdInfo) {
                Log.d("广告===>", "广告关闭回调，需要在此进行页面跳转");

               jumpMain();
            }

            //广告失败回调，在此进行页面跳转
            @Override
            public void onAdFailed(ADSuyiError adSuyiError) {
                // The error may be null. Navigation happens either way, so a failed load does not
                // leave the user on the splash.
                if (adSuyiError != null) {
                    Log.d("广告===>", "onAdFailed----->" + adSuyiError.toString());
                }
                jumpMain();
            }

            //激励回调，此处不处理
            @Override
            public void onReward(ADSuyiAdInfo adSuyiAdInfo) {

            }

            //广告跳过回调
            @Override
            public void onAdSkip(ADSuyiAdInfo adSuyiAdInfo) {
                // Skipping only logs; leaving the screen depends on onAdClose or onAdFailed being
                // called.
                Log.d("广告===>", "广告跳过回调，不一定准确，埋点数据仅供参考... ");
            }

            @Override
            public void onADTick(long l) {
                Log.d("广告===>", "倒计时剩余时长（单位秒）" + l);
            }
        });
        //请求广告数据，传入代码位
        adSuyiSplashAd.loadAd("YOUR_AD_SLOT_ID");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content view is set, so the no-title and
        // fullscreen window changes are made before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
