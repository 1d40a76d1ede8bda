/*
 * A singleton that shows three full-screen ad popup variants. onMiniAd loads the ad logo with
 * Glide, and a tap hands the ad to SunCarPublicUtils. onMiniAd2 uses the same layout but reports a
 * tap by sending message 999 to the caller's Handler. onMiniAd3 uses a fixed layout with no loaded
 * image. Each call inflates a fresh view and replaces popupWindow, so onDismiss closes only the
 * latest window.
 */
package com.syrirex.student.Utils.popup;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.Home.model.MiniAdModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.SunCarPublicUtils;

public class popupMiniAd {
    private static popupMiniAd instance;

    public static popupMiniAd instance(){
        if (null == instance) {
            synchronized (popupMiniAd.class) {
                if (null == instance) {
                    instance = new popupMiniAd();
                }
            }
        }
        return instance;
    }
    private PopupWindow popupWindow = null;

    public void onMiniAd(View v, Activity activity, MiniAdModel.DataBean dataBean){
        final View popupWindowView = LayoutInflater.from(activity).inflate(R.layout.gd_layout, null);
        ImageView iv_miniAd = popupWindowView.findViewById(R.id.iv_miniAd);
        ImageView iv_close = popupWindowView.findViewById(R.id.iv_close);
        LinearLayout layout = popupWindowView.findViewById(R.id.layout);


        popupWindow = new PopupWindow(popupWindowView,  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The load is tied to the activity's lifecycle. centerInside scales the image down to fit
        // without cropping.
        Glide.with(activity).load(dataBean.getLogo()).centerInside().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(iv_miniAd);

        layout.setOnClickListener(v1 -> {
            // Opens the ad's destination, then dismisses the window that popupWindow holds at tap
            // time.
            new SunCarPublicUtils().onMiniAdL(activity,dataBean);
            popupWindow.dismiss();
        });

        iv_close.setOnClickListener(v1 -> {
            popupWindow.dismiss();
        });

        // 设置弹出窗体可获得焦点
        popupWindow.setFocusable(true);

        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * Same popup as onMiniAd, but the tap's action is left to the caller.
     */
    public void onMiniAd2(View v, Activity activity,MiniAdModel.DataBean dataBean,Handler handler){
        final View popupWindowView = LayoutInflater.from(activity).inflate(R.layout.gd_layout, null);
        ImageView iv_miniAd = popupWindowView.findViewById(R.id.iv_miniAd);
        ImageView iv_close = popupWindowView.findViewById(R.id.iv_close);
        LinearLayout layout = popupWindowView.findViewById(R.id.layout);
        popupWindow = new PopupWindow(popupWindowView,  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Glide.with(activity).load(dataBean.getLogo()).centerInside().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(iv_miniAd);
        layout.setOnClickListener(v1 -> {
            // The caller's Handler must check for what == 999 to react to the tap.
            handler.sendEmptyMessage(999);
            popupWindow.dismiss();
        });

        iv_close.setOnClickListener(v1 -> {
            popupWindow.dismiss();
        });
        // 设置弹出窗体可获得焦点
        popupWindow.setFocusable(true);

        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    public void onMiniAd3(View v, Activity activity,Handler handler){
        final View popupWindowView = LayoutInflater.from(activity).inflate(R.layout.gd3, null);
        ImageView iv_close = popupWindowView.findViewById(R.id.iv_close);
        LinearLayout layout = popupWindowView.findViewById(R.id.layout);
        popupWindow = new PopupWindow(popupWindowView,  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A tap here only sends the message and leaves the popup open. It closes through the icon
        // or onDismiss.
        layout.setOnClickListener(v1 -> {
            handler.sendEmptyMessage(999);
        });

        iv_close.setOnClickListener(v1 -> {
            popupWindow.dismiss();
        });
        // 设置弹出窗体可获得焦点
        popupWindow.setFocusable(true);

        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * Closes only the window from the latest show call.
     */
    public void onDismiss(){
        if (popupWindow != null){
            popupWindow.dismiss();
        }
    }

}
