/*
 * Bridge object for a WebView page. It lets script close the hosting activity and read the user's
 * token and name plus the activity's "subject" extra as a JSON string, using the activity passed
 * to its constructor.
 */
package com.syrirex.student.change;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;
import com.syrirex.student.Utils.base.UserHelpUtil;

import org.json.JSONObject;

public class JavaScript {

    private WebView webView;
    Activity mContxt;
    //在这里定义一个构造方法时是为了让获取到webview对象
    public JavaScript(WebView webView, Activity mContxt){
        super();
        this.webView = webView;
        this.mContxt = mContxt;
    }

    // 点击关闭webview
    @JavascriptInterface
    public void backActivity(){
        mContxt.finish();
    }

    /**
     * A missing subject extra leaves that key out, since JSONObject.put drops null values.
     */
    @JavascriptInterface
    public String getPref() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserHelpUtil.getInstance().getUserToken());
            jsonObject.put("name", UserHelpUtil.getInstance().getUserName());
            jsonObject.put("subject",mContxt.getIntent().getStringExtra("subject"));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }


}
