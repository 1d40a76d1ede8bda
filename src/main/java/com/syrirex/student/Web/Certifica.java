/*
 * Shows a web page in a WebView, taking the URL and the title text from the launching Intent's
 * "url" and "title" extras, and closes at once when the URL is missing or empty. initWebView
 * configures the settings, installs a MyWebChromeClient that is given this activity as its
 * OpenFileChooserCallBack, and installs a WebViewClient that cancels pages with certificate errors
 * and hands weixin links to another app. When a page asks for a file, a callback method stores the
 * WebView's callback and opens the camera or the gallery; onActivityResult then delivers the
 * chosen Uri and clears the callback.
 */
package com.syrirex.student.Web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.WActivity;

import java.io.File;

public class Certifica extends WActivity implements OpenFileChooserCallBack {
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
    private final int CAMERA_ID = 1;

    private final int ALBUM_ID = 2;

    private final int CANCEL_ID = 3;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Settings and clients are installed before loadUrl so that they already apply to the
        // first page load.
        initWebView();

        progressBar1.setVisibility(ProgressBar.GONE);
        acWebTvTitle.setText(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        System.out.println("打开的地址"+url);
        // Both null and the empty string count as missing; the activity then shows a toast and
        // finishes without loading anything.
        if (url != null&&!url.equals("")) {
            webView.loadUrl(url);
        } else {
            ToastUtil.showShort(this, "url为空");
            finish();
        }
        acWebIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back walks the WebView's own history first and leaves the activity only when
                // there is no earlier page.
                if(webView!=null && webView.canGoBack()){
                    webView.goBack();
                }else{

                    finish();
                }
            }
        });
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through Certifica_ViewBinding, which throws if any of the
        // five views is absent from the layout.
        ButterKnife.bind(this);
    }

    public void initWebView() {
        // Several settings are written twice and the later call wins: zoom is enabled at first but
        // ends disabled, because setBuiltInZoomControls(false) and setSupportZoom(false) run after
        // the earlier true calls.
        WebSettings ws = webView.getSettings();
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setJavaScriptEnabled(true);
        ws.setLoadWithOverviewMode(true);
        ws.setBuiltInZoomControls(true);
        ws.setPluginState(WebSettings.PluginState.ON);
        // 支持文件
        ws.setAllowFileAccess(true);
        ws.setUseWideViewPort(true);
        // 支持缩放
        ws.setSupportZoom(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setDomStorageEnabled(true);
        ws.setAppCacheMaxSize(1024 * 1024 * 50);// 设置缓冲大小
        // The same cache directory serves as both the app-cache path and the database path.
        String cacheDirPath = getApplicationContext().getCacheDir()
                .getAbsolutePath();
        ws.setAppCachePath(cacheDirPath);
        ws.setDatabaseEnabled(true);
        ws.setDatabasePath(cacheDirPath);
        ws.setAppCacheEnabled(true);
        ws.setBuiltInZoomControls(false);
        ws.setSupportZoom(false);
        ws.setDisplayZoomControls(false);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebChromeClient(new MyWebChromeClient(this));
        webView.setWebViewClient(webViewClient);
    }


    public WebViewClient webViewClient   =new WebViewClient(){
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // 证书无效时拒绝加载
            handler.cancel();
        }

        public void onPageStarted(WebView view, String url, Bitmap b) {
            super.onPageStarted(view, url, b);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        // Returning true keeps the WebView from loading the URL itself; returning false, as for
        // every URL not starting with weixin, lets it load normally.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            System.out.println("你点击的的地址"+url);
            // 微信链接交给外部应用打开
            if (url.startsWith("weixin")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                // startActivity needs an installed app that handles the scheme; without one it
                // throws ActivityNotFoundException.
                startActivity(intent);
                return true;
            }
            return false;
        }

        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }
    };


    /**
     * Picks a percentage scale from the display width in pixels, each threshold exclusive: a 480
     * px width passes the 450 test and gets 280, while exactly 650 falls to the next branch and
     * gets 300.
     */
    private void setWebViewInitialScale() {
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        int sw = wm.getDefaultDisplay().getWidth();
        if (sw > 650) {
            webView.setInitialScale(320);
        } else if (sw > 520) {
            webView.setInitialScale(300);
        } else if (sw > 450) {
            webView.setInitialScale(280);
        } else if (sw > 300) {
            webView.setInitialScale(260);
        } else {
            webView.setInitialScale(240);
        }
    }


    /**
     * Each chooser method sets one of these, the single-Uri callback in openFileChooserCallBack
     * and the Uri[] callback in openFileChooser5CallBack; onActivityResult answers whichever one
     * is non-null.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> filePathCallback;

    @SuppressWarnings("unused")
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        Log.e("hagan", "openFileChooserCallBack");
        mUploadMessage = uploadMsg;
        showOptions(1);
    }

    public void openFileChooser5CallBack(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Log.e("hagan", "openFileChooser5CallBack");
        this.filePathCallback = filePathCallback;
        // A null params object, or one without capture enabled, leads to the gallery; only
        // capture-enabled requests open the camera.
        if (fileChooserParams != null && fileChooserParams.isCaptureEnabled()) {
            System.out.println("相机");
            showOptions(0);
        } else {
            System.out.println("相册");
            showOptions(1);
        }
    }

    private static final int REQUEST_CODE_PICK_IMAGE = 0x1111;

    private static final int REQUEST_CODE_TAKE_CAMERA = 0x2222;


    private Intent mSourceIntent;
    private File tempFile;
    private Uri photoUri;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CODE_PICK_IMAGE || requestCode == REQUEST_CODE_TAKE_CAMERA) {
            if (mUploadMessage == null && filePathCallback == null)
                return;
            // A pending callback gets a value, null on cancel, and is then cleared; the WebView
            // waits for that answer before it will offer another file chooser.
            if (resultCode == RESULT_CANCELED) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            } else if (resultCode == RESULT_OK) {
                // A gallery pick returns its Uri in the result Intent; a camera capture with
                // EXTRA_OUTPUT usually returns no data, so the Uri prepared in gotoCamera is used
                // instead.
                Uri result = null;
                if (intent != null && intent.getData() != null)
                    result = intent.getData();
                if (result == null) {
                    if (photoUri != null)
                        result = photoUri;
                }
                // If no Uri was found, the array holds one null element rather than being null
                // itself.
                Uri[] datas = {result};
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(datas);
                    filePathCallback = null;
                }
            }
        }
    }


    public void showOptions(int type) {
        if (type == 0) {
            gotoCamera();
        } else {
            gotoPhoto();
        }
    }


    private void gotoPhoto() {
        mSourceIntent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mSourceIntent = Intent.createChooser(mSourceIntent, "请选择图片");
        startActivityForResult(mSourceIntent, REQUEST_CODE_PICK_IMAGE);
    }


    private void gotoCamera() {
        // The name has the form IMG_yyyyMMdd_HHmmss.jpg, so two captures within one second get the
        // same name.
        String name = CommonUtils.getPhotoFileName() + ".jpg";
        tempFile = FileUtil.createFile(FileUtil.PATH.ETC_PHOTO, name);
        mSourceIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            mSourceIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            photoUri = FileProvider.getUriForFile(this, "com.syrirex.student.fileprovider", tempFile);
            mSourceIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);//通过FileProvider创建一个content类型的Uri，进行封装
        } else {
            photoUri = Uri.fromFile(tempFile);
            mSourceIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        }
        mSourceIntent = Intent.createChooser(mSourceIntent, "拍照");
        startActivityForResult(mSourceIntent, REQUEST_CODE_TAKE_CAMERA);
    }


    private void cancelOperation() {
        // Answers only the Uri[] callback with null and clears it; the single-Uri callback is left
        // as it is.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

}
