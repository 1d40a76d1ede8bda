/*
 * Offers an in-app update when the server's version number is higher than the installed version
 * code, then downloads the new package into the cache directory and hands it to the system
 * installer. onUpdate reads the cached system-init data, shows the update popup and wires its Yes
 * button to DownloadUtil. The download callbacks update or close the loading dialog on the UI
 * thread and call installApk once the download finishes.
 */
package com.syrirex.student.Utils.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import anet.channel.util.StringUtils;

import com.syrirex.student.Home.model.SystemInitModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.APKUtils;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.ActivityManageHelper;

import java.io.File;

public class UpdateUtil {
    public static final String TAG = "update";
    /**
     * 版本更新
     */
    public static boolean onUpdate(Activity context, View view) {
        // The server version is parsed as an integer and compared with APKUtils.getVersionCode.
        // For example, server "42" against installed 41 shows the popup, while "41" or a blank
        // version returns false.
        SystemInitModel.DataBean data = CommonUrl.getInstance().getSystemInitDao();
        if (StringUtils.isNotBlank(data.getVersion()) &&
                Integer.parseInt(data.getVersion()) > APKUtils.getVersionCode(context)) {
            try {
                String updateInfo = data.getUpdateInfo();
                // When enforce is set the No button is hidden, leaving Yes as the only action
                // offered.
                boolean enforce = data.getEnfore() == 1;
                View inflate = LayoutInflater.from(context).inflate(R.layout.popup_app_update, null);
                TextView updateTitle = inflate.findViewById(R.id.tv_title);
                TextView updateContent = inflate.findViewById(R.id.tv_context);
                View updateNo = inflate.findViewById(R.id.tv_no);
                View updateYes = inflate.findViewById(R.id.tv_yes);
                PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setFocusable(false);
                updateContent.setText(updateInfo);
                if (enforce) {
                    updateNo.setVisibility(View.GONE);
                }
                updateNo.setOnClickListener(v -> {
                    popupWindow.dismiss();
                    if (enforce) {
                        ActivityManageHelper.getInstance().clearAllActivity();
                    }
                });
                updateYes.setOnClickListener(v -> {
                    // Any earlier download at the fixed cache path is deleted first, so the new
                    // download does not start over an existing file.
                    File file = new File(context.getApplicationContext().getCacheDir()
                            .getAbsolutePath() + "/ygxc.apk");
                    if (file.exists()) {
                        file.delete();
                    }
                    LoadingUtil.show(context);
                    DownloadUtil.download(data.getApkUrl(), file.getAbsolutePath(),
                            new DownloadUtil.DownloadListener() {
                                @Override
                                public void onStart() {
                                    Log.i(TAG, "onStart: ");
                                }

                                @Override
                                public void onProgress(int progress) {
                                    Log.i(TAG, "onProgress: " + progress);
                                    // Callbacks may not run on the main thread, so every
                                    // LoadingUtil change is posted with runOnUiThread. Progress is
                                    // shown as a percentage in the loading text.
                                    context.runOnUiThread(()->{
                                        LoadingUtil.updateText("下载中..." + progress + "%");
                                    });
                                }

                                @Override
                                public void onFinish(String path) {
                                    context.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            LoadingUtil.close();
                                        }
                                    });
                                    Log.i(TAG, "onFinish: ");
                                    // The install uses the same File object the download was
                                    // pointed at, not the path reported by the callback.
                                    installApk(context, file);
                                }

                                @Override
                                public void onFail(String error) {
                                    Log.i(TAG, "onFail: ");
                                    context.runOnUiThread(() -> {
                                        LoadingUtil.close();
                                    });
                                }

                            });
                });
                popupWindow.setClippingEnabled(false);
                popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                // Returns true only once the popup is on screen. Any exception while building it
                // is logged, and the method falls through to false.
                return true;
            } catch (Exception e) {
                Log.e("apkUpdate: ", e.toString());
            }
        }
        return false;
    }

    private static void openMarket(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        try {
            if (APKUtils.isInstallApp(context, "com.tencent.android.qqdownloader")) {
                Intent mIntent = new Intent();
                mIntent.setAction(Intent.ACTION_VIEW);
                mIntent.setClassName("com.tencent.android.qqdownloader", "com.tencent.pangu.link.LinkProxyActivity");
                mIntent.setData(uri);
                context.startActivity(mIntent);
            } else {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                // 未安装应用宝时，交由系统选择器打开
                context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 安装apk
     */
    public static void installApk(Activity context, File file) {
        try {
            // Widens the file permissions so the installer can read it when it is passed as a
            // plain file URI on older releases. A failure here is only printed, and the install
            // still goes ahead.
            file.setExecutable(true, false);
            file.setReadable(true, false);
            file.setWritable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent install = new Intent();
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.setAction(Intent.ACTION_VIEW);
        Uri contentUri;
        // From Android N a file URI cannot be passed to another app, so a FileProvider content URI
        // is used. Its authority, the package name plus ".fileprovider", must match the provider
        // declared in the manifest, and the installer gets temporary read access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            contentUri = Uri.fromFile(file);
        }
        // The package-archive MIME type is what routes this intent to the system installer.
        install.setDataAndType(contentUri, "application/vnd.android.package-archive");
        context.startActivity(install);
    }
}
