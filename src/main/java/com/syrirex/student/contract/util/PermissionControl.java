/*
 * Asks for one runtime permission at a time, choosing among three dialogs based on whether the
 * system would show a rationale and whether this class has already asked. The permissions it has
 * asked for are kept in a static set, loaded lazily from SharedPreferences and written back
 * whenever one is added. The caller starts with reqstPermission. The activity's permission-result
 * callback should then forward to onRequestPermissionsResult with the same request code, which
 * offers the app's settings page after a denial the system will no longer prompt for.
 */
package com.syrirex.student.contract.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashSet;
import java.util.Set;

public class PermissionControl {
    private static final String PREFS_NAME = "permission_requested";
    private static final String KEY_REQUESTED = "requested_permissions";
    /**
     * Process-wide cache of asked permissions. It stays null until the first
     * getRequestedPermissions call, then every later call reads and mutates this same instance.
     */
    private static Set<String> requestedPermissions;

    private static Set<String> getRequestedPermissions(Context context) {
        if (requestedPermissions == null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // The stored set is copied into a new HashSet, so later adds go to this cache and not
            // to the set the preferences returned; an empty default yields an empty cache.
            requestedPermissions = new HashSet<>(prefs.getStringSet(KEY_REQUESTED, new HashSet<>()));
        }
        return requestedPermissions;
    }

    private static void markRequested(Context context, String permission) {
        Set<String> set = getRequestedPermissions(context);
        // Adding a permission already present leaves the set unchanged, but the whole set is still
        // written back below.
        set.add(permission);

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // apply() schedules the write without waiting, and the in-memory cache already holds the
        // new entry for any immediate next call.
        prefs.edit().putStringSet(KEY_REQUESTED, set).apply();
    }

    public static boolean check(Activity activity, String permission) {
        // True only for PERMISSION_GRANTED; a denied or unknown permission gives false.
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * This method does not test check() itself, so the caller decides whether it runs at all. A
     * rationale-eligible permission takes the first branch even if it was never marked; the
     * settings dialog appears only when there is no rationale and the permission was marked
     * earlier. code is handed to requestPermissions and comes back to the activity's result
     * callback.
     */
    public static void reqstPermission(Activity activity, String msg, String permission, int code) {
        Set<String> requested = getRequestedPermissions(activity);
        boolean hasRequested = requested.contains(permission);

        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            // 被拒过但仍可再次请求，先弹说明再弹系统权限框
            new AlertDialog.Builder(activity)
                    .setTitle("示例驾校权限说明")
                    .setMessage(msg)
                    .setPositiveButton("允许", (dialog, which) ->
                            ActivityCompat.requestPermissions(activity, new String[]{permission}, code))
                    .setNegativeButton("拒绝", (dialog, which) -> {
                        // 用户拒绝
                    })
                    .setCancelable(false)
                    .show();
        } else if (hasRequested) {
            // 曾经请求过，系统不再弹框，只能去设置页开启
            new AlertDialog.Builder(activity)
                    .setTitle("权限已被禁用")
                    .setMessage(msg + "\n\n您已拒绝该权限，请在系统设置中手动开启。")
                    .setPositiveButton("去设置", (dialog, which) -> startAppSettings(activity))
                    .setNegativeButton("取消", (dialog, which) -> {
                        // 取消操作
                    })
                    .setCancelable(false)
                    .show();
        } else {
            // 首次使用，弹说明再请求
            // The permission is marked only when 允许 is tapped. Tapping 拒绝 here therefore keeps
            // the next call in this branch.
            new AlertDialog.Builder(activity)
                    .setTitle("示例驾校权限说明")
                    .setMessage(msg)
                    .setPositiveButton("允许", (dialog, which) -> {
                        markRequested(activity, permission); // 标记为已请求
                        ActivityCompat.requestPermissions(activity, new String[]{permission}, code);
                    })
                    .setNegativeButton("拒绝", (dialog, which) -> {
                        // 用户拒绝
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. The two SDK tests cover
     * every level, since anything not at least GINGERBREAD is at most FROYO, so one branch always
     * fills the intent.
     */
    public static void startAppSettings(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            // Older settings screens take the package name from this extra instead of from a data
            // URI.
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(intent);
    }

    /**
     * Only grantResults[0] is examined, so this suits the single-permission requests made above. A
     * result whose origin differs from code is ignored, and an empty array shows nothing. context
     * must be an Activity because of the cast. Unlike the dialogs above, this one is cancelable.
     */
    public static void onRequestPermissionsResult(Context context, int origin, int[] grantResults, int code, String permission) {
        if (origin == code) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED &&
                    !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                // 永久拒绝处理
                new AlertDialog.Builder(context)
                        .setTitle("权限已被禁用")
                        .setMessage("您已拒绝该权限，请前往系统设置中手动开启。")
                        .setPositiveButton("去设置", (dialog, which) -> startAppSettings(context))
                        .setNegativeButton("取消", (dialog, which) -> {
                            // 取消操作
                        })
                        .show();
            }
        }
    }
}
