/*
 * A lazily created singleton that shows a full-screen card prompt over an activity. Tapping the
 * text opens CardActivity, and tapping the close icon only dismisses. The inflated content view is
 * cached and reused for as long as the same activity asks. popupWindow always points at the most
 * recently created window, and that is the one the listeners and onDismiss close.
 */
package com.syrirex.student.Utils.popup;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syrirex.student.R;
import com.syrirex.student.UserInfo.CardActivity;

public class popupCard {
    private static com.syrirex.student.Utils.popup.popupCard instance;

    /**
     * Builds the single instance on the first call, locking the class only while it is still null.
     */
    public static com.syrirex.student.Utils.popup.popupCard instance(){
        if (null == instance) {
            synchronized (com.syrirex.student.Utils.popup.popupCard.class) {
                if (null == instance) {
                    instance = new com.syrirex.student.Utils.popup.popupCard();
                }
            }
        }
        return instance;
    }

    /**
     * Inflated with a specific activity as its context, so it is only reused for that activity.
     */
    private View popupWindowCard;
    private PopupWindow popupWindow = null;
    private TextView tvCard;
    private ImageView ivCard;

    /**
     * The content view is inflated with the activity passed in and reused while it stays the same. Each call
     * wraps it in a new PopupWindow and re-binds the listeners so they dismiss the newest window.
     */
    public void onCard(View v, Activity activity){
        // The view is rebuilt on the first call or when a different activity asks. Reusing it
        // across activities would tie it to the old activity's context.
        if (null == popupWindowCard || popupWindowCard.getContext() != activity){
            popupWindowCard =LayoutInflater.from(activity).inflate(R.layout.popup_window_card, null);
            tvCard = popupWindowCard.findViewById(R.id.pp_card_tv);
            ivCard =popupWindowCard.findViewById(R.id.pp_card_iv_close);
        }

        //设置弹出窗体的宽高
        popupWindow = new PopupWindow(popupWindowCard, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Listeners are rebound on every call. They read the popupWindow field when clicked, which
        // by then holds the newest window.
        tvCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts CardActivity first, then closes the popup.
                activity.startActivity(new Intent(activity, CardActivity.class));
                popupWindow.dismiss();
            }
        });
        ivCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // 设置弹出窗体可获得焦点
        popupWindow.setFocusable(true);

        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * Closes only the window from the latest onCard call.
     */
    public void onDismiss(){
        if (popupWindow != null){
            popupWindow.dismiss();
        }
    }



}
