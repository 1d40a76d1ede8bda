package com.syrirex.student.Utils.UI;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syrirex.student.Utils.base.ActivityManageHelper;

/**
 * The one "please wait" dialog of the app: a spinner and a line of text over the current screen.
 * show replaces a dialog still open; close takes it away.
 */
public class LoadingUtil {

    private static Dialog dialog;
    private static TextView textView;

    public static void show(Context context) {
        show("加载中...", context);
    }

    public static void show(String text, Context context) {
        close();
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = DensityUtil.dip2px(activity, 20);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(DensityUtil.dip2px(activity, 8));
        layout.setBackground(background);
        layout.setMinimumWidth(DensityUtil.dip2px(activity, 120));

        layout.addView(new ProgressBar(activity));
        textView = new TextView(activity);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, DensityUtil.dip2px(activity, 10), 0, 0);
        textView.setText(text);
        layout.addView(textView);

        dialog = new Dialog(activity);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
    }

    /**
     * Changes the text of the open dialog (e.g. a download's progress).
     */
    public static void updateText(String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    public static void close() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (RuntimeException ignored) {
                // its screen is already gone
            }
        }
        dialog = null;
        textView = null;
    }

    private static Activity findActivity(Context context) {
        Context ctx = context;
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                return (Activity) ctx;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        return ActivityManageHelper.getInstance().getActivity();
    }
}
