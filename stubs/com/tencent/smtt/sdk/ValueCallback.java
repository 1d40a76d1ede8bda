// Stand-in for Tencent X5 (com.tencent.smtt): receives a value, such as a script's result.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
    @Override
    void onReceiveValue(T value);
}
