package com.syrirex.student.Utils.UI;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Content of a full-screen confirmation popup: a dimmed background with a box holding an optional
 * title, the question and two buttons. The listener hears which button was tapped, or onDismiss for
 * a tap beside the box; closing the window is left to the caller.
 */
public class SimplePopup extends FrameLayout {

    public interface Listener {
        void onCancel();

        void onCommit();

        void onDismiss();
    }

    public SimplePopup(Context context, String text, Listener listener) {
        this(context, null, text, "取消", "确定", listener);
    }

    public SimplePopup(Context context, String title, String text, String cancel, String commit, Listener listener) {
        this(context, title, text, cancel, commit, listener, false, null);
    }

    /**
     * With showTip, a warning line (tip, in red) is shown under the question.
     */
    public SimplePopup(Context context, String title, String text, String cancel, String commit, Listener listener,
                       boolean showTip, String tip) {
        super(context);
        setBackgroundColor(Color.parseColor("#80000000"));
        setOnClickListener(v -> listener.onDismiss());

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setClickable(true);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DensityUtil.dip2px(context, 10));
        box.setBackground(background);
        int padding = DensityUtil.dip2px(context, 20);
        box.setPadding(padding, padding, padding, DensityUtil.dip2px(context, 8));

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(17);
            titleView.setTextColor(Color.parseColor("#222222"));
            titleView.setGravity(Gravity.CENTER);
            titleView.getPaint().setFakeBoldText(true);
            titleView.setPadding(0, 0, 0, DensityUtil.dip2px(context, 12));
            box.addView(titleView);
        }
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(15);
        textView.setTextColor(Color.parseColor("#555555"));
        textView.setGravity(Gravity.CENTER);
        box.addView(textView);
        if (showTip && !TextUtils.isEmpty(tip)) {
            TextView tipView = new TextView(context);
            tipView.setText(tip);
            tipView.setTextSize(13);
            tipView.setTextColor(Color.parseColor("#E53935"));
            tipView.setGravity(Gravity.CENTER);
            tipView.setPadding(0, DensityUtil.dip2px(context, 8), 0, 0);
            box.addView(tipView);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, DensityUtil.dip2px(context, 16), 0, 0);
        buttons.addView(button(context, cancel, "#999999", v -> listener.onCancel()),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button(context, commit, "#1E7BF6", v -> listener.onCommit()),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        box.addView(buttons);

        int margin = DensityUtil.dip2px(context, 40);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        lp.setMargins(margin, 0, margin, 0);
        addView(box, lp);
    }

    private static TextView button(Context context, String label, String color, View.OnClickListener onClick) {
        TextView button = new TextView(context);
        button.setText(label);
        button.setTextSize(16);
        button.setTextColor(Color.parseColor(color));
        button.setGravity(Gravity.CENTER);
        int padding = DensityUtil.dip2px(context, 10);
        button.setPadding(0, padding, 0, padding);
        button.setOnClickListener(onClick);
        return button;
    }
}
