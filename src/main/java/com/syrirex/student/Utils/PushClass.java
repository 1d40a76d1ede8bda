/*
 * Turns Umeng push delivery on or off for the app through PushAgent and logs the success or
 * failure of each switch under the tag umen. push chooses the direction from a boolean.
 */
package com.syrirex.student.Utils;

import android.content.Context;
import android.util.Log;

import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushSettingCallback;

/**
 * 消息推送
 * 关闭消息推送方法 OFF(context)
 * 开启消息推送方法 ON (context)
 */

public class PushClass {
    public void OFF(Context context){
        PushAgent mPushAgent = PushAgent.getInstance(context);
        // The outcome is only logged; the caller gets no result back.
        mPushAgent.disable(new UPushSettingCallback() {
            @Override
            public void onSuccess() {
                Log.i("umen", "成功关闭通知");
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.i("umen", "关闭通知失败 s:" + s + ",s1:" + s1);
            }
        });
    }
    public void ON(Context context){
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.enable(new UPushSettingCallback() {
            @Override
            public void onSuccess() {
                Log.i("umen", "通知开启成功");
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.i("umen", "通知开启失败" + s + "," + s1);
            }
        });
    }

    /**
     * true enables notifications and false disables them.
     */
    public void push(Context context,boolean bl){
        if (bl) {
            ON(context);
        } else {
            OFF(context);
        }
    }

}
