// Stand-in for Umeng push (com.umeng.message): there is no push service here. register() gets no
// device token and reports a failure; enable/disable only keep the switch and report success;
// setAlias reports a failure, as there is no registered device.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushSettingCallback;
import com.umeng.socialize.utils.ContextUtil;

public class PushAgent {
    public static final String NO_SERVICE_CODE = "-1";
    public static final String NO_SERVICE_TEXT = "push service not available";

    private static PushAgent instance;
    private boolean enabled = true;

    public static synchronized PushAgent getInstance(Context context) {
        ContextUtil.setContext(context);
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        if (callback != null) {
            callback.onFailure(NO_SERVICE_CODE, NO_SERVICE_TEXT);
        }
    }

    public void enable(UPushSettingCallback callback) {
        enabled = true;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void disable(UPushSettingCallback callback) {
        enabled = false;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAlias(String alias, String type, UPushAliasCallback callback) {
        if (callback != null) {
            callback.onMessage(false, NO_SERVICE_TEXT);
        }
    }
}
