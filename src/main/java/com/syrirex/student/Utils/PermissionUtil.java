/*
 * Holds two permission arrays, a camera-only one and a broad set covering location, storage,
 * network, phone state and camera. requestPermissions asks the system for whichever array the
 * caller passes.
 */
package com.syrirex.student.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

/**
 * @description 权限请求工具类
 */
public class PermissionUtil {


    //摄像头权限
    public static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA};
    //数据存储权限+摄像头权限+定位权限
    public static final String[] PERMISSIONS2 = new String[]{
            Manifest.permission.INTERNET,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.VIBRATE,
            Manifest.permission.RECEIVE_BOOT_COMPLETED,

    };

    /**
     * 请求权限
     *
     * @param mContext 需要请求权限的Activity
     * @param permissions 需要请求的权限数值
     */
    public static void requestPermissions(Context mContext, String[] permissions) {
        // The Context must be an Activity, or the cast throws ClassCastException. Results come
        // back to that Activity's onRequestPermissionsResult with request code 1.
        ActivityCompat.requestPermissions((Activity) mContext, permissions, 1);
    }

    public static void getPermission(Context mContext) {
    }
}
