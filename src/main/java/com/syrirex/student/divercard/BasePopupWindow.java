/*
 * A focusable popup that can dim its host activity by changing the activity window's alpha and dim
 * flag. onDismiss resets the alpha to 1.0, which also clears the dim flag.
 */
package com.syrirex.student.divercard;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow {

    /**
     * The host whose window is dimmed; setBackgroundAlpha uses it without a null check.
     */
    private Activity activity;


    public BasePopupWindow(Activity activity) {
        super();
        this.activity = activity;
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setFocusable(true);

    }



    /**
     * 添加黑色半透明背景
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // Only exactly 1 clears FLAG_DIM_BEHIND; any other value, such as 0.5f, keeps or adds it.
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The changed attributes take effect only once they are set back on the window.
        activity.getWindow().setAttributes(lp);
    }


    /**
     * Restores full opacity, skipped when no activity was given.
     */
    public void onDismiss() {
        if (activity != null) {
            setBackgroundAlpha(1.0f);
        }
    }
}
