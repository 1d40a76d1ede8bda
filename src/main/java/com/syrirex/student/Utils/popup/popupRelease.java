/*
 * A singleton that shows a full-screen chooser for posting an article or a video. Each option
 * starts its activity for result, with request code 10 or 11 and a shared extras bundle, and then
 * dismisses. A dismiss listener clears popupWindow only if it still points at the window being
 * closed, so onDismiss does nothing once that window is gone.
 */
package com.syrirex.student.Utils.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.syrirex.student.Creative.PostArticleActivity;
import com.syrirex.student.Creative.PostVideoActivity;
import com.syrirex.student.R;

public class popupRelease {
    private static popupRelease instance;

    public static popupRelease instance(){
        if (null == instance) {
            synchronized (popupRelease.class) {
                if (null == instance) {
                    instance = new popupRelease();
                }
            }
        }
        return instance;
    }

    private PopupWindow popupWindow = null;

    public void onRelease(View v, Activity activity){
        View popupWindowRelease = LayoutInflater.from(activity).inflate(R.layout.popup_window_post, null);
        LinearLayout tvArticle = (LinearLayout) popupWindowRelease.findViewById(R.id.pp_post_ll_article);
        LinearLayout tvVideo = (LinearLayout) popupWindowRelease.findViewById(R.id.pp_post_ll_video);
        Button btnNo = (Button) popupWindowRelease.findViewById(R.id.pp_post_btn_cancel);

        //设置弹出窗体的宽高
        popupWindow = new PopupWindow(popupWindowRelease, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Captured so the listener can tell whether a newer window has replaced this one.
        final PopupWindow window = popupWindow;
        popupWindow.setOnDismissListener(() -> {
            // Example: window A is shown, then window B. When A is dismissed later, popupWindow
            // still holds B and is left alone.
            if (popupWindow == window) {
                popupWindow = null;
            }
        });

        // One bundle is shared by both intents, so both screens receive the same module and isFrom
        // values.
        Bundle bundle = new Bundle();
        bundle.putInt("module", 1);
        bundle.putInt("isFrom", 0);
        tvArticle.setOnClickListener(v1 -> {
            Intent intent = new Intent(activity, PostArticleActivity.class);
            intent.putExtras(bundle);
            // The result returns to the activity's onActivityResult with request code 10; video
            // uses 11.
            activity.startActivityForResult(intent, 10);
            // Dismissing also fires the listener above, which sets popupWindow to null.
            popupWindow.dismiss();
        });
        tvVideo.setOnClickListener(v1 -> {
            Intent intent = new Intent(activity, PostVideoActivity.class);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 11);
            popupWindow.dismiss();
        });
        btnNo.setOnClickListener(v1 -> {
            popupWindow.dismiss();
        });

        // 设置弹出窗体可获得焦点
        popupWindow.setFocusable(true);

        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    public void onDismiss(){
        if (popupWindow != null){
            popupWindow.dismiss();
        }
    }



}
