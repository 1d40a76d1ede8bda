/*
 * Reads a course record from the starting intent, builds its study address and shows it in a web
 * view that can play video full screen. getLayoutId and getView give the base screen its layout
 * and root view, and initData parses the record and loads the page. Back presses unwind
 * full-screen video and then page history, and onDestroy releases the web view.
 */
package com.syrirex.student.LongStudent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.syrirex.student.LongStudent.model.LongStudentModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.WActivity;

/**
 * Remote-education study page: loads the course site named by remoteEdu/info (extra "lsJson",
 * a LongStudentModel.DataBean: remoteUrl, plus remoteParam as its query) in a web view whose
 * videos can play full screen.
 */
public class LongStudentActivity extends WActivity {

    @BindView(R.id.webView)
    VideoEnabledWebView webView;
    @BindView(R.id.nonVideoLayout)
    RelativeLayout nonVideoLayout;
    @BindView(R.id.videoLayout)
    RelativeLayout videoLayout;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.ac_ls)
    RelativeLayout acLs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_long_student;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        webView.setVideoLayouts(nonVideoLayout, videoLayout, progressBar1);
        // A plain WebViewClient makes link taps load inside this web view rather than being handed
        // to an outside browser.
        webView.setWebViewClient(new WebViewClient());

        LongStudentModel.DataBean data = null;
        String json = getIntent().getStringExtra("lsJson");
        if (json != null) {
            // A malformed extra makes fromJson throw, and the catch sets data to null. The screen
            // then takes the same toast-and-finish path as when the extra is missing.
            try {
                data = new Gson().fromJson(json, LongStudentModel.DataBean.class);
            } catch (Exception e) {
                data = null;
            }
        }
        // Only remoteUrl is required; a null or empty remoteParam is allowed and yields the bare
        // address.
        if (data == null || TextUtils.isEmpty(data.getRemoteUrl())) {
            ToastUtil.showShort(this, "url为空");
            finish();
            return;
        }
        webView.loadUrl(getStudyUrl(data.getRemoteUrl(), data.getRemoteParam()));
    }

    /**
     * The course address with remoteParam appended as its query, e.g. "http://x/study" and
     * "id=1&k=2" give "http://x/study?id=1&k=2".
     */
    static String getStudyUrl(String remoteUrl, String remoteParam) {
        if (TextUtils.isEmpty(remoteParam)) {
            return remoteUrl;
        }
        String param = remoteParam;
        // Strips leading "?" and "&" one at a time so the joiner is not doubled, e.g. "??id=1"
        // becomes "id=1". A param made only of such marks, like "&", ends empty, and the bare url
        // is returned.
        while (param.startsWith("?") || param.startsWith("&")) {
            param = param.substring(1);
        }
        if (param.isEmpty()) {
            return remoteUrl;
        }
        return remoteUrl + (remoteUrl.contains("?") ? "&" : "?") + param;
    }

    @Override
    protected View getView() {
        return acLs;
    }

    @Override
    public void onBackPressed() {
        // Full-screen video closes first, then the page history, then the screen.
        if (webView != null && webView.exitFullscreen()) {
            return;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
