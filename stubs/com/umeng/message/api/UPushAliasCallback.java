// Stand-in for Umeng push (com.umeng.message): outcome of binding an alias to the device.
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
