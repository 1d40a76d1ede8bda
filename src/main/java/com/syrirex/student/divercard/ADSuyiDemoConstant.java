/*
 * Holds the ad SDK's app id, a log tag and several ad position ids as static fields, and
 * initialises the SDK from them. APP_ID is not final and init reads it at call time, so any change
 * must happen before init.
 */
package com.syrirex.student.divercard;

import android.content.Context;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

/**
 * @功能描述: 常量类
 */
public class ADSuyiDemoConstant {

    public static String APP_ID = "YOUR_ADSUYI_APP_ID";
    public static final String TAG = "广告===>";
    public static final String BMSY = "YOUR_BMSY_AD_POS_ID";
    public static final String DTDB = "YOUR_DTDB_AD_POS_ID";
    public static final String XCSY = "YOUR_XCSY_AD_POS_ID";
    public static final String YCJY = "YOUR_YCJY_AD_POS_ID";
    public static final String SPLASH_AD_POS_ID = "YOUR_SPLASH_AD_POS_ID"; // 开屏广告
    public static final String YCJY1 = "YOUR_YCJY1_AD_POS_ID";
    /**
     * Mutable flag that nothing in this class reads or writes.
     */
    public static boolean ISSHOW = false;


    /**
     * Enables debug mode and marks the privacy strategy as agreed. It allows OAID, Wi-Fi state,
     * location, phone state and external storage, but not reading the installed-app list.
     */
    public static void init(Context context) {
        ADSuyiSdk.getInstance().init(context,
                new ADSuyiInitConfig.Builder().appId(APP_ID)
                        .debug(true)
                        .agreePrivacyStrategy(true)
                        .isCanUseOaid(true)
                        .isCanUseWifiState(true)
                        .isCanUseLocation(true)
                        .isCanUsePhoneState(true)
                        .isCanReadInstallList(false)
                        .isCanUseReadWriteExternal(true)
                        .filterThirdQuestion(true)
                        .build());
    }

}
