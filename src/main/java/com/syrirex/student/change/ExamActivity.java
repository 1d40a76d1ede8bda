/*
 * Hosts a full-screen, landscape X5 WebView that loads the page named by the "url" intent extra
 * and exposes a bridge object to it as "jsBrid". Through the bridge the page reads the user's
 * token and settings, opens documents, dials numbers and starts payments. A purchase started by
 * the page goes from JSHook.pay to the details presenter's createOrder. onOrderResult then picks
 * the WeChat or Alipay order request from the pay type it stored. The WeChat result opens WeChat
 * pay; the Alipay result runs PayTask on a worker thread and posts back to mHandler, which calls
 * the page's checkAndroidPay on success. Links inside the WebView stay on the starting host and
 * all others go to outside apps.
 */
package com.syrirex.student.change;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.syrirex.student.Home.model.wxModel;
import com.syrirex.student.Public.PublicApi;
import com.syrirex.student.Public.model.DocumentDao;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.model.PayResult;
import com.syrirex.student.SignUp.model.zfbModel;
import com.syrirex.student.Utils.BaseUtils;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.BasePageDao;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.VIP.MVP.VipDetailsContract;
import com.syrirex.student.VIP.MVP.VipDetailsPersenter;
import com.syrirex.student.VIP.MVP.VipPayContract;
import com.syrirex.student.VIP.MVP.VipPayPersenter;
import com.syrirex.student.VIP.model.OrderModel;
import com.syrirex.student.VIP.model.QuestionRecentPayUserDao;
import com.syrirex.student.VIP.model.VipGoodModel;
import com.syrirex.student.VIP.model.VipUserModel;
import com.syrirex.student.Web.model.JsonModel;
import com.syrirex.student.Web.model.JsonTitle;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ExamActivity extends AppCompatActivity implements VipPayContract.VipPayView, VipDetailsContract.VipDetailsView {

    /**
     * Found in initData, then destroyed and set to null in onDestroy; onBackPressed checks for
     * null before using it.
     */
    WebView acWeb;
    ProgressBar process_bar;
    /**
     * Bridge registered as "jsBrid"; onOrderResult reads its pay field, which JSHook.pay sets from
     * the page.
     */
    JSHook jsHook = null;

    /**
     * Both presenters are given this activity as their view.
     */
    VipPayPersenter vipPayPersenter;
    VipDetailsPersenter vipDetailsPersenter;

    /**
     * Hides the progress bar at 100 and otherwise sets the new value, first making the bar visible
     * again if an earlier load hid it.
     */
    public WebChromeClient webChromeClient = new WebChromeClient(){
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                process_bar.setVisibility(View.GONE);
            } else {
                if (process_bar.getVisibility() == View.GONE)
                    process_bar.setVisibility(View.VISIBLE);
                process_bar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String s) {
            super.onReceivedTitle(view, s);
        }
    };
    public boolean isChanged = false;
    /**
     * Must run after setContentView, since it looks up the WebView and progress bar in the layout;
     * it then configures the WebView, attaches both clients, loads the page and registers the
     * bridge.
     */
    protected void initData(@Nullable Bundle savedInstanceState) {
        acWeb = (WebView) findViewById(R.id.ac_web);
        // Clearing the cache, including disk files, works together with LOAD_NO_CACHE below so
        // page loads go to the network instead of a cached copy.
        acWeb.clearCache(true);

        process_bar = (ProgressBar) findViewById(R.id.progressBar1);

        vipPayPersenter = new VipPayPersenter(this);
        vipDetailsPersenter = new VipDetailsPersenter(this);

        //设置全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        UltimateBarX.with(this)
                .fitWindow(false);


        // JavaScript must be on for the bridge and the evaluateJavascript calls; DOM storage, the
        // database and the app cache let the page keep data, stored under the app's cache
        // directory.
        com.tencent.smtt.sdk.WebSettings settings = acWeb.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setAllowFileAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setRenderPriority(com.tencent.smtt.sdk.WebSettings.RenderPriority.HIGH);
        settings.setAppCacheEnabled(true);

        String path = getCacheDir().getAbsolutePath();
        settings.setAppCachePath(path);
        settings.setDatabasePath(path);

        settings.setBuiltInZoomControls(false);
        //支持放大缩小
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //缓存模式
        settings.setCacheMode(com.tencent.smtt.sdk.WebSettings.LOAD_NO_CACHE);

        settings.setLayoutAlgorithm(com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.SINGLE_COLUMN );

        acWeb.setWebViewClient(webViewClient);
        acWeb.setWebChromeClient(webChromeClient);

        // The same URL is loaded again 500 ms later; a missing extra gives null here, and
        // isSameHost then treats every link as external.
        acWeb.loadUrl(getIntent().getStringExtra("url"));

        acWeb.postDelayed(() -> {
            acWeb.loadUrl(getIntent().getStringExtra("url"));
        },500);

        // Added after the first loadUrl call; script reaches only the @JavascriptInterface methods
        // of this object, under the name "jsBrid".
        jsHook = new JSHook();
        acWeb.addJavascriptInterface(jsHook,"jsBrid");

    }


    /**
     * Wraps an HTML body in a page with a device-width, non-scalable viewport, an img rule that
     * limits images to the screen width, and a body with no padding or margin.
     */
    private String getHtmlData(String bodyHTML) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body style='padding:0;margin:0;'>" + bodyHTML + "</body></html>";
    }

    /**
     * Back first steps through the WebView history and leaves the activity only when there is no
     * history or the WebView is gone.
     */
    @Override
    public void onBackPressed() {
        if (acWeb != null && acWeb.canGoBack()) {
            acWeb.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A non-null WeChat order result is passed to BaseUtils.wxPay with the "close" tag; a null
     * result is ignored.
     */
    @Override
    public void onWxResult(wxModel result) {
        if(result!=null){
            //调取微信支付
            new BaseUtils().wxPay(result.getData(), getContext(),"close","");
        }
    }

    /**
     * PayTask.payV2 blocks until Alipay finishes, so it runs on a new thread, and its result map
     * is sent to mHandler as an SDK_PAY_FLAG message.
     */
    @Override
    public void onZfbResult(zfbModel result) {
        if(result!=null){
            final String Info = result.getData();
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(ExamActivity.this);
                    Map<String, String> result = alipay.payV2(Info,true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();

        }
    }
    /**
     * Message code shared by the Alipay worker thread and mHandler to mark a payment result.
     */
    private static final int   SDK_PAY_FLAG          = 1;
    /**
     * Created without a Looper, so it is bound to the thread that constructs the activity, and
     * handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Maps the Alipay status onto WeChat PayResp error codes; any status not
                    // listed becomes ERR_SENT_FAILED.
                    String resultStatus = payResult.getResultStatus();
                    PayResp   payResp        = new PayResp();
                    // 判断resultStatus 为9000则代表支付成功
                    switch (resultStatus) {
                        case "9000": // 支付成功
                            payResp.errCode = BaseResp.ErrCode.ERR_OK;
                            break;
                        case "6001": // 用户取消
                            payResp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
                            break;
                        case "4000": // 支付失败
                            payResp.errCode = BaseResp.ErrCode.ERR_COMM;
                            break;
                        default: // 其他异常
                            payResp.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
                            break;
                    }
                    // 支付错误码
                    payResp.errStr = payResult.getMemo();
                    // Only success calls back into the page; cancel and failure end here with no
                    // message shown.
                    if(payResp.errCode == BaseResp.ErrCode.ERR_OK){

                        loadCheck();
                    }
                    break;
                }
            }
        }
    };
    /**
     * Keeps in-app navigation on the starting host and drives the progress bar from page start and
     * finish events.
     */
    WebViewClient webViewClient = new WebViewClient() {

        //加载https 传证书问题
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the request, so that page or resource is not loaded.
            handler.cancel();//证书无效时不加载
        }

        //复写此方法后，不会出现重定向结束后出现的空白
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            //页面跳转方式
            String url;
            // Takes the URL from the request; the toString branch covers versions below Lollipop.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                url = request.getUrl().toString();
            } else {
                url = request.toString();
            }
            // Same-host links load in this WebView and others go to an ACTION_VIEW intent. If no
            // app can open the link, the exception is caught and the click is dropped. Returning
            // true in both cases stops the WebView from loading the URL on its own.
            if (isSameHost(url)) {
                view.loadUrl(url);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // Turns automatic image loading back on, if it was off, once a page finishes.
            if (!acWeb.getSettings().getLoadsImagesAutomatically()) {
                acWeb.getSettings().setLoadsImagesAutomatically(true);
            }
            process_bar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            process_bar.setVisibility(View.VISIBLE);

        }
    };

    /**
     * Runs the page's checkAndroidPay function. On KitKat and later it uses evaluateJavascript and
     * only logs the result; earlier versions use a javascript: URL.
     */
    private void loadCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            acWeb.evaluateJavascript("javascript:checkAndroidPay()", new com.tencent.smtt.sdk.ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    P.c("执行情况"+value);
                }
            });
        } else {

            acWeb.loadUrl("javascript:checkAndroidPay()");
        }
    }
    /**
     * Same pattern as loadCheck, but calls the page's backVue function.
     */
    private void backVue() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            acWeb.evaluateJavascript("javascript:backVue()", new com.tencent.smtt.sdk.ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    P.c("执行情况"+value);
                }
            });
        } else {

            acWeb.loadUrl("javascript:backVue()");
        }
    }

    int index=0;
    class JSHook {

        /**
         * pay keeps the last pay type passed to pay(), which onOrderResult reads once the order
         * exists; "0" selects WeChat.
         */
        public String pay,subject;

        /**
         * Records the pay type and subject, then asks the details presenter to create an order for
         * the numeric id; an id that is not a number throws NumberFormatException inside the
         * bridge call.
         */
        @JavascriptInterface
        public void pay(String paytype, String id, String subject) {

            pay=paytype;
            this.subject = subject;

            vipDetailsPersenter.createOrder(Integer.parseInt(id));
            P.c("创建订单");
            // 1 支付宝，0为微信
            Integer.parseInt(paytype);
        }
        @JavascriptInterface
        public void backActivity() {
            finish();
        }

        /**
         * Returns JSON with the user's token and name, plus the "subject" and "android" intent
         * extras under subject and device; JSONObject.put with a null value leaves that key out.
         */
        @JavascriptInterface
        public String getPref() {
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("token", UserHelpUtil.getInstance().getUserToken());
                jsonObject.put("name", UserHelpUtil.getInstance().getUserName());
                jsonObject.put("subject",getIntent().getStringExtra("subject"));
                jsonObject.put("device",getIntent().getStringExtra("android"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            P.c(jsonObject.toString());
            return jsonObject.toString();
        }


        // 微信支付
        @JavascriptInterface
        public void wkWeiXinPay(String json) {
            // Parses the page's JSON into a JsonModel and stops with a toast if it is malformed.
            // It then posts the token and id to the pay service's unifiedorder endpoint and starts
            // WeChat pay with the returned data.
            JsonModel carInfo;
            try {
                carInfo = new Gson().fromJson(json, JsonModel.class);
            }catch (Exception e){
                ToastUtil.showShort(getContext(),"返回参数异常");
                return;
            }

            // Retrofit needs a base URL ending in "/", hence the appended slash.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CommonUrl.getInstance().getSystemInitDao().getPayServiceUrl()+"/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            WebApi webApi = retrofit.create(WebApi.class);
            Call<wxModel> carList = webApi.unifiedorder(carInfo.getToken(),carInfo.getId());
            carList.enqueue(new Callback<wxModel>() {
                @Override
                public void onResponse(Call<wxModel> call, Response<wxModel> response) {
                    // Both the HTTP status and the body's own code must be 200 to start payment;
                    // other codes go to ShowListUtils, and a network failure calls
                    // setConnect(false).
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().getCode() == 200) {
                            new BaseUtils().wxPay(response.body().getData(), getContext(),"Web","null");
                        } else {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        ShowListUtils.getInstance().setCode(response.code());
                    }
                }

                @Override
                public void onFailure(Call<wxModel> call, Throwable t) {
                    ShowListUtils.getInstance().setConnect(false);
                }
            });

        }

        /**
         * Looks up documentId with the user's token and a fixed 1 as the second argument, and on
         * success opens the document through SunCarPublicUtils.goDocumentActivity.
         */
        @JavascriptInterface
        public void viewDoc(int type,int documentId) {

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CommonUrl.getInstance().getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            PublicApi webApi = retrofit.create(PublicApi.class);
            Call<DocumentDao> carList = webApi.queryDocument(UserHelpUtil.getInstance().getUserToken(),1,documentId);
            carList.enqueue(new Callback<DocumentDao>() {
                @Override
                public void onResponse(Call<DocumentDao> call, Response<DocumentDao> response) {
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().getCode() == 200) {
                            new SunCarPublicUtils().goDocumentActivity(ExamActivity.this, response.body());
                        } else if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        ShowListUtils.getInstance().setCode(response.code());
                    }
                }

                @Override
                public void onFailure(Call<DocumentDao> call, Throwable t) {
                    ShowListUtils.getInstance().setConnect(false);
                }
            });

        }


        /**
         * Opens the dialer with the number filled in; ACTION_DIAL does not place the call, so no
         * call permission is needed.
         */
        @JavascriptInterface
        public void wkYueCheCallTelephone(String number) {
            Intent myIntentDial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
            getContext().startActivity(myIntentDial);
        }

        /**
         * Reads and writes the subject number held by UserHelpUtil, so the page and native code
         * share one value.
         */
        @JavascriptInterface
        public String getSubjectNum() {
            return UserHelpUtil.getInstance().getSubjectNum();
        }

        @JavascriptInterface
        public void setSubjectNum(String num){
            UserHelpUtil.getInstance().setSubjectNum(num);
        }

        @JavascriptInterface
        public void wkConfigHomeNavTitle(String num){

        }
        /**
         * Parses the JSON, or shows a toast if it is malformed, then builds a "current/total"
         * label with the current part bold and the rest grey, and writes its text to the log.
         */
        @JavascriptInterface
        public void wkConfigNavTitle(String json) {

            JsonTitle carInfo;
            try {
                carInfo = new Gson().fromJson(json, JsonTitle.class);
            }catch (Exception e){
                ToastUtil.showShort(getContext(),"返回参数异常");
                return;
            }

            String text =carInfo.getCurrent()+"/"+ carInfo.getTotal();


            SpannableString spannableString = new SpannableString(text);
            // For current 3 and total 20 the text is "3/20": bold covers index 0 to 1 and grey
            // covers "/20", index 1 to 4.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(carInfo.getCurrent()).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#888888")), String.valueOf(carInfo.getCurrent()).length(),text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            Log.d("wkConfigNavTitle: ",spannableString.toString());
        }
    }
    /**
     * Retrofit interface for the WeChat order call; token and id are sent as query parameters of a
     * POST.
     */
    interface WebApi {
        @POST("wx/vipQuestion/unifiedorder")
        Call<wxModel> unifiedorder(@Query("token") String token, @Query("id") int id);
    }
    @Override
    public void onVipUserNewResult(VipUserModel result) {
    }

    /**
     * Destroys the WebView before the superclass call and clears the field so later null checks
     * see it is gone.
     */
    @Override
    protected void onDestroy() {
        if(acWeb!=null){
            acWeb.destroy();
            acWeb = null;
        }
        super.onDestroy();
    }

    /**
     * The layout must be set before initData, which finds its views in ex_layout; the screen is
     * locked to landscape first.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ex_layout);
        //设置横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        initData(savedInstanceState);

    }

    private ExamActivity getContext(){
        return ExamActivity.this;
    }

    /**
     * True only when both URLs parse to the same host, compared ignoring case, so "Exam.Host"
     * matches "exam.host". Scheme, port and path are not compared, and a missing start URL or host
     * makes every link external.
     */
    private boolean isSameHost(String url) {
        String start = getIntent().getStringExtra("url");
        if (start == null || url == null) {
            return false;
        }
        String startHost = Uri.parse(start).getHost();
        return startHost != null && startHost.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    @Override
    public void onVipGoodsNewResult(VipGoodModel result) {

    }

    /**
     * Runs after the details presenter creates an order; the order data goes to the WeChat request
     * when the page passed pay type "0", and to Alipay for any other value.
     */
    @Override
    public void onOrderResult(OrderModel result) {
        P.c(result);
        P.c("jsHook.pay"+jsHook.pay  );
       P.c("这里支付");
        if(jsHook.pay.equals("0")){
            vipPayPersenter.unifiedorderWxVip(result.getData());
        }else{
            vipPayPersenter.unifiedorderZfbVip(result.getData());
        }
    }


    @Override
    public void onRecentPayUserResult(BasePageDao<QuestionRecentPayUserDao> result) {

    }
}
