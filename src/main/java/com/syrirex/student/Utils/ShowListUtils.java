package com.syrirex.student.Utils;

import android.app.Activity;
import android.content.Context;

import com.syrirex.student.MyApplication;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.ActivityManageHelper;

/**
 * Tells the user why a request failed, as a toast over the current screen: the server's message
 * for a body code other than 200, the status for an HTTP error, "no connection" for a transport
 * failure.
 */
public class ShowListUtils {

    private static ShowListUtils instance;

    public static synchronized ShowListUtils getInstance() {
        if (instance == null) {
            instance = new ShowListUtils();
        }
        return instance;
    }

    /**
     * The server answered with a body code other than 200: shows its message, or the code when it
     * sent none.
     */
    public void setMessage(int code, String message) {
        if (message == null || message.trim().isEmpty()) {
            show("请求失败(" + code + ")");
        } else {
            show(message);
        }
    }

    /**
     * The server answered with an HTTP status other than 200.
     */
    public void setCode(int code) {
        if (code >= 500) {
            show("服务器异常(" + code + ")，请稍后再试");
        } else {
            show("请求失败(" + code + ")");
        }
    }

    /**
     * The request got no answer (no network, timeout, unreadable body); true says nothing.
     */
    public void setConnect(boolean connect) {
        if (!connect) {
            show("网络连接失败，请检查网络");
        }
    }

    private void show(String text) {
        Activity activity = ActivityManageHelper.getInstance().getActivity();
        Context context = activity != null ? activity : MyApplication.getInstance();
        ToastUtil.showShort(context, text);
    }
}
