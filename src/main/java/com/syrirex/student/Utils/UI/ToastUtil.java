package com.syrirex.student.Utils.UI;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.syrirex.student.MyApplication;

/**
 * Short and long toasts, shown on the main thread whichever thread asks.
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    /**
     * Shows the text for about the given time: Toast.LENGTH_SHORT / LENGTH_LONG (0 / 1), or a time in
     * milliseconds (up to 2000 short, longer long).
     */
    public static void show(Context context, String msg, int duration) {
        int length = duration == Toast.LENGTH_LONG || duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Context ctx = context != null ? context.getApplicationContext() : MyApplication.getInstance();
        if (ctx == null) {
            return;
        }
        Runnable toast = () -> Toast.makeText(ctx, msg, length).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            MAIN.post(toast);
        }
    }
}
