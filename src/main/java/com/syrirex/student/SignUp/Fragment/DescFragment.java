/*
 * Shows an HTML description from a serialized data bean in a WebView, or a placeholder when the
 * description is null or empty. newInstance puts the bean in the arguments and onCreate reads it
 * back. holderView then configures the WebView and loads the description, which getHtmlData wraps
 * into a full page.
 */
package com.syrirex.student.SignUp.Fragment;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.syrirex.student.R;
import com.syrirex.student.SignUp.model.DrivingFieldDao;
import com.syrirex.student.Utils.base.WFragment;

public class DescFragment extends WFragment {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ll_toast)
    LinearLayout llToast;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    private static final String ARG_PARAM1 = "param1";

    /**
     * Set only from the arguments in onCreate. holderView reads its description directly, so the
     * fragment expects to be built through newInstance.
     */
    DrivingFieldDao.DataBean dataBean;
    public DescFragment() {
        // Required empty public constructor
    }


    public static DescFragment newInstance(DrivingFieldDao.DataBean dataBean) {
        DescFragment fragment = new DescFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1,dataBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dataBean = (DrivingFieldDao.DataBean) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    protected void holderView() {
        WebSettings settings = webView.getSettings();
        webView.clearCache(true);
        webView.clearHistory();
        webView.setScrollbarFadingEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.requestFocus();
        webView.requestFocusFromTouch();
        //JS交互
        settings.setJavaScriptEnabled(true);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        // Zoom support is switched on here but switched off again further down; the later calls
        // are the ones that take effect.
        settings.setBuiltInZoomControls(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        //禁止访问文件数据
        settings.setAllowFileAccess(false);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        //允许js打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //启用DOM存储
        settings.setDomStorageEnabled(true);
        //设置最大缓存
        settings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getContext().getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCachePath);
        //设置数据库
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(appCachePath);
        settings.setAppCacheEnabled(true);
        //隐藏缩放按钮
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            settings.setDisplayZoomControls(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Debugging of page contents is enabled only when the app carries the debuggable flag.
            WebView.setWebContentsDebuggingEnabled(
                    (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //判断驾校介绍是否为空
        if (dataBean.getDesc() == null || dataBean.getDesc().equals("")) {
            llToast.setVisibility(View.VISIBLE);
        } else {
            llToast.setVisibility(View.GONE);
            //获取内容
            String data = getHtmlData(dataBean.getDesc());
            // The page is loaded as UTF-8 text/html with no base URL and no history URL.
            webView.loadDataWithBaseURL(null, data+"", "text/html", "utf-8", null);  //第二个参数就是需要填充的内容
        }
    }

    private String getHtmlData(String bodyHTML) {
        // The viewport meta fits the page to the device width with user scaling off. The img rule
        // caps each image at the page width while keeping its aspect ratio.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style>" + "</head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_desc;
    }
}
