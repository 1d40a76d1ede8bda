/*
 * Shows a QR-code scanner and returns the decoded text to its caller through setResult, then
 * finishes. initData styles the system bars, reads the showPhotoAlbum extra, mounts a ZXing
 * CaptureFragment with the custom scan layout, and wires the flashlight and album buttons. A
 * single AnalyzeCallback serves both the camera scan and the decoding of a picture picked from the
 * album, so both paths build the same result Intent. The first time the window gains focus, a
 * one-time prompt may offer to pick a local image. The flashlight request is reset when the
 * activity is destroyed.
 */
package com.syrirex.student.scanutil;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.syrirex.student.R;
import com.syrirex.student.Utils.GlideEngine;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.UI.SimplePopup;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Welcome.SharedPreferencesUtil;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;

/**
 * 二维码扫描页面
 */
public class ScanUtilActivity extends WActivity {

    @BindView(R.id.layout)
    View layout;
    @BindView(R.id.ll_top_padding)
    View llTopPadding;
    @BindView(R.id.iv_photo_album)
    ImageView ivPhotoAlbum;
    @BindView(R.id.iv_flashlight)
    ImageView ivFlashlight;
    /**
     * Holds the first-open prompt; it is set only in firstOpenCheck and dismissed from that
     * prompt's own listener callbacks.
     */
    PopupWindow popupWindow = null;
    /**
     * Set as soon as firstOpenCheck runs, so later focus gains skip the check whether or not the
     * prompt was actually shown.
     */
    boolean isAlertOpened = false;
    /**
     * Flashlight state as last sent to CodeUtils; each tap on the flashlight icon flips it, so
     * taps alternate on, off, on.
     */
    boolean isLightEnable = false;

    /**
     * Comes from the showPhotoAlbum extra, which defaults to true; it controls both the album
     * icon's visibility and whether the first-open prompt may appear.
     */
    private boolean mShowPhotoAlbum;

    @Override
    protected void initData(Bundle state) {
        UltimateBarX.with(this)
                .fitWindow(false)
                .light(false)
                .applyStatusBar();
        UltimateBarX.with(this).fitWindow(false)
                .light(false)
                .applyNavigationBar();
        // fitWindow(false) lets content draw under the status bar, so the top bar is padded by the
        // status bar height to keep its icons clear.
        UltimateBarX.addStatusBarTopPadding(llTopPadding);
        initView();
        initScan();
        initListener();
    }

    /**
     * Built in initScan and reused by the album picker in initListener, so initScan must run
     * before any album selection can be decoded.
     */
    CodeUtils.AnalyzeCallback analyzeCallback;

    private void initScan() {
        analyzeCallback = new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                P.c("解析类型"+result);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
                bundle.putString(CodeUtils.RESULT_STRING, result);
                intent.putExtras(bundle);
                mActivity.setResult(RESULT_OK, intent);
                mActivity.finish();
            }

            // A failed decode still returns RESULT_OK, so callers must read RESULT_TYPE to tell
            // RESULT_FAILED (with an empty string) from success.
            @Override
            public void onAnalyzeFailed() {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
                bundle.putString(CodeUtils.RESULT_STRING, "");
                intent.putExtras(bundle);
                mActivity.setResult(RESULT_OK, intent);
                mActivity.finish();
            }
        };
        //二维码
        CaptureFragment captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.fragment_scan);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        // Places the scanner into fl_my_container, replacing whatever that container already
        // holds.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    private void initListener() {
        ivFlashlight.setOnClickListener((view) -> {
            isLightEnable = !isLightEnable;
            CodeUtils.isLightEnable(isLightEnable);
        });
        //点击相册
        ivPhotoAlbum.setOnClickListener((view) -> {
            EasyPhotos.createAlbum(mActivity, false, GlideEngine.getInstance())
                    .setFileProviderAuthority("com.syrirex.student.fileprovider")
                    .setPuzzleMenu(false)
                    .setVideo(false)
                    .setCleanMenu(false)
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                            // Decodes the first selected photo's file path; the outcome goes
                            // through the shared callback, so it also finishes the activity with a
                            // result.
                            CodeUtils.analyzeBitmap(photos.get(0).path, analyzeCallback);
                        }
                    });
        });
    }

    /**
     * Reads the first_open_scan preference (default true). If it is still true and the album is
     * enabled, shows a full-screen SimplePopup over layout. Either answer stores false so the
     * prompt stays away on later openings, and the confirming answer also fires the album button
     * as if it were tapped.
     */
    private void firstOpenCheck() {
        boolean firstOpenScan = SharedPreferencesUtil.getBoolean(mActivity, "first_open_scan", true);
        isAlertOpened = true;
        if (firstOpenScan && mShowPhotoAlbum) {
            SimplePopup simplePopup = new SimplePopup(mActivity, "提示", "是否上传本地图片", "否", "是", new SimplePopup.Listener() {
                @Override
                public void onCommit() {
                    popupWindow.dismiss();
                    SharedPreferencesUtil.putBoolean(mActivity, "first_open_scan", false);
                    ivPhotoAlbum.callOnClick();
                }

                @Override
                public void onCancel() {
                    popupWindow.dismiss();
                    SharedPreferencesUtil.putBoolean(mActivity, "first_open_scan", false);
                }

                @Override
                public void onDismiss() {

                }
            });
            // MATCH_PARENT in both directions, with clipping turned off, lets the popup extend
            // past the screen bounds and cover the whole window.
            popupWindow = new PopupWindow(simplePopup, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            // Focusable so the popup takes touches and the back key ahead of the activity.
            popupWindow.setFocusable(true);
            popupWindow.setClippingEnabled(false);
            popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_util;
    }


    @Override
    protected boolean defaultStatusBar() {
        return false;
    }

    @Override
    protected View getView() {
        return null;
    }

    private void initView() {
        mShowPhotoAlbum = getIntent().getBooleanExtra("showPhotoAlbum", true);
        // GONE rather than INVISIBLE, so the hidden icon takes no space in the layout.
        ivPhotoAlbum.setVisibility(mShowPhotoAlbum ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // showAtLocation needs layout to be attached to a window, which holds once the window has
        // focus. The flag limits the check to the first focus gain.
        if (hasFocus && !isAlertOpened) {
            firstOpenCheck();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flashlight request so the light does not stay on after leaving the scanner.
        CodeUtils.isLightEnable(false);
    }
}
