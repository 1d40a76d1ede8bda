/*
 * Shows a web page or an HTML fragment in a single WebView. Intent extras pick one of three paths:
 * a URL to load, content passed directly, or content that arrives later from the sticky bus event.
 * All paths except the error path pass through loadUrl or showContent. initWebView must run before
 * anything loads. The back button steps through page history, and the WebView is destroyed
 * together with the activity.
 */
package com.syrirex.student.Web;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.WActivity;

import butterknife.BindView;

/**
 * The app's general web page. Extras: "title"; either "url" (a page to load), or "isContent" true
 * with "content" (HTML to show, or a URL). Documents opened by SunCarPublicUtils.goDocumentActivity
 * come without "content": their HTML is the last value posted on LiveEventBus "xywd_001".
 */
public class WebActivity extends WActivity {

    @BindView(R.id.ac_web)
    WebView webView;
    @BindView(R.id.ac_web_ll)
    LinearLayout acWebLl;
    @BindView(R.id.ac_web_iv_back)
    ImageView acWebIvBack;
    @BindView(R.id.ac_web_tv_title)
    TextView acWebTvTitle;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;

    /**
     * The address last loaded. It comes either from the "url" extra or from content that turned
     * out to be an address.
     */
    private String url;
    /**
     * The last value given to showContent. The same value arriving again does not reload the page.
     */
    private String content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Settings and clients are installed first so they apply to the very first load.
        initWebView();
        // A missing title extra leaves the text empty, and onReceivedTitle may then fill it from
        // the page.
        acWebTvTitle.setText(getIntent().getStringExtra("title"));
        acWebIvBack.setOnClickListener(v -> onBackPressed());

        if (getIntent().getBooleanExtra("isContent", false)) {
            String extra = getIntent().getStringExtra("content");
            if (extra != null) {
                showContent(extra);
            } else {
                // A sticky observer receives the last value already posted plus any later posts
                // while this activity is alive. Each value goes through showContent.
                LiveEventBus.get("xywd_001", String.class).observeSticky(this, this::showContent);
            }
        } else {
            url = getIntent().getStringExtra("url");
            // With a missing or empty url, a toast is shown and the screen finishes. The return
            // skips loadUrl.
            if (TextUtils.isEmpty(url)) {
                ToastUtil.showShort(this, "url为空");
                finish();
                return;
            }
            webView.loadUrl(url);
        }
    }

    /**
     * Shows HTML text, or loads it when it is an address.
     */
    private void showContent(String html) {
        if (html == null || html.equals(content)) {
            return;
        }
        content = html;
        // The trimmed text is used only to test for an address. The page body keeps the untrimmed
        // html.
        String text = html.trim();
        if (text.startsWith("http://") || text.startsWith("https://") || text.startsWith("file://")) {
            url = text;
            webView.loadUrl(text);
        } else {
            // For example, "<p>Hi</p>" is wrapped in a full page with a device-width viewport and
            // styles that shrink wide images to the screen width.
            String page = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                    + "<style>img{max-width:100%;height:auto;} body{word-wrap:break-word;padding:8px;}</style></head><body>"
                    + html + "</body></html>";
            // The null base URL is a deliberate choice. The utf-8 encoding keeps non-ASCII text
            // readable.
            webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
        }
    }

    private void initWebView() {
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setAllowFileAccess(true);
        ws.setSupportZoom(false);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is visible while progress is below 100 and hidden once it reaches 100.
                progressBar1.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                progressBar1.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page title is used only when no title extra was set. Titles starting with
                // "http", such as a bare address, are skipped.
                if (TextUtils.isEmpty(acWebTvTitle.getText()) && title != null && !title.startsWith("http")) {
                    acWebTvTitle.setText(title);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时拒绝加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Returning false keeps web and file links inside this WebView.
                if (link.startsWith("http://") || link.startsWith("https://") || link.startsWith("file://")) {
                    return false;
                }
                // tel:, weixin: and other app links go to the app that handles them.
                try {
                    // When no app handles the link, startActivity throws and a toast is shown
                    // instead. Returning true stops the WebView from loading the link either way.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (Exception e) {
                    ToastUtil.showShort(WebActivity.this, "未找到可以打开该链接的应用");
                }
                return true;
            }
        });
        // A maximum of 100 matches the 0 to 100 progress the chrome client reports.
        progressBar1.setMax(100);
        progressBar1.setVisibility(View.GONE);
    }

    /**
     * Back steps through the page history first.
     */
    @Override
    public void onBackPressed() {
        // Steps back in the page history when there is one. Otherwise the screen closes as usual.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Releases the WebView while the field is still set, before the superclass teardown
            // runs.
            webView.destroy();
        }
        super.onDestroy();
    }
}
