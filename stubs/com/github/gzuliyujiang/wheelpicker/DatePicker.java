// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): a bottom dialog with a
// DateWheelLayout and cancel/confirm buttons; confirm reports the selected date.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

/**
 * This stub extends Dialog directly and builds only cancel and confirm buttons. The library's
 * picker is a modal bottom dialog with a title view and header accessors that this stub lacks.
 */
public class DatePicker extends Dialog {
    private final DateWheelLayout wheelLayout;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        wheelLayout = new DateWheelLayout(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout top = new LinearLayout(activity);
        top.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(activity);
        cancel.setText(android.R.string.cancel);
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(v -> dismiss());
        TextView ok = new TextView(activity);
        ok.setText(android.R.string.ok);
        ok.setPadding(padding, padding, padding, padding);
        ok.setGravity(Gravity.END);
        ok.setOnClickListener(v -> {
            dismiss();
            if (onDatePickedListener != null) {
                onDatePickedListener.onDatePicked(wheelLayout.getSelectedYear(),
                        wheelLayout.getSelectedMonth(), wheelLayout.getSelectedDay());
            }
        });
        top.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        top.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(top);

        LinearLayout body = new LinearLayout(activity);
        body.setGravity(Gravity.CENTER_HORIZONTAL);
        body.addView(wheelLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(body);
        setContentView(root);
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.onDatePickedListener = listener;
    }

    /** Width of the wheels, in dp. */
    public void setBodyWidth(int widthDp) {
        int width = (int) (widthDp * getContext().getResources().getDisplayMetrics().density);
        wheelLayout.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
