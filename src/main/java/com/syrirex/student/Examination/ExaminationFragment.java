/*
 * Shows one exam question that arrives as JSON and lets the user answer it, then reveals the
 * result, the HTML explanation and an optional video. newInstance stores the JSON and the list
 * position in the arguments, and sets the VIP flag and the listener straight on the instance.
 * onCreate reads the arguments back, and holderView parses the bean and wires the views and the
 * option adapter. showType picks one of three views through showPage: initView for answering,
 * fragmentShowResult for the result, showVideoOnly for video. commitResult scores the chosen
 * letters and reports the bean to mExaminationListener with this fragment's position.
 */
package com.syrirex.student.Examination;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.syrirex.student.Examination.Adapter.ExaminationOptionAdapter;
import com.syrirex.student.Examination.model.ExaminationDao_ob;
import com.syrirex.student.Login.LoginActivity;
import com.syrirex.student.R;
import com.syrirex.student.Utils.AudioUtil;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Utils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WFragment;
import com.syrirex.student.VIP.VipDetailsActivity;
import com.zackratos.ultimatebarx.library.UltimateBarX;

public class ExaminationFragment extends WFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.rv_options)
    RecyclerView rvOptions;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.wb_answer)
    WebView wbAnswer;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.goSuji)
    RoundTextView goSuji;
    @BindView(R.id.as_layout)
    RelativeLayout as_layout;
    @BindView(R.id.suji_layout)
    LinearLayout sujiLayout;
    @BindView(R.id.sujiText)
    TextView sujiText;
    @BindView(R.id.sujiText1)
    TextView sujiText1;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.iv_audio_play)
    ImageView ivAudioPlay;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.sg_video_player)
    StandardGSYVideoPlayer acVideoShowPlayer;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.iv_video_cover)
    ImageView ivVideoCover;
    @BindView(R.id.ll_topic)
    LinearLayout llTopic;
    @BindView(R.id.ll_answer)
    LinearLayout llAnswer;
    @BindView(R.id.rl_video_title)
    RelativeLayout rlVideoTitle;
    @BindView(R.id.rl_video_img)
    RelativeLayout rlVideoImg;

    ExaminationOptionAdapter mOptionAdapter;
    boolean oneChoice = true;
    private ExaminationDao_ob dataBean;

    private String jsonStr;
    private int position;
    private boolean isPlay;
    private boolean isPause;
    OrientationUtils orientationUtils;
    private boolean isFullScreen;
    /**
     * Can be set with setShowType before the view exists, and holderView then opens straight into
     * mode 2 or 3 once the views are bound.
     */
    private int showType = 1;// 1做题，2显示答案，3只显示视频
    private boolean hasAudio = true;
    private boolean hasVideo = true;
    private boolean isUserVip = false;
    ExaminationActivity.ExaminationListener mExaminationListener;
    private YoYo.YoYoString sujiAnimation;

    /**
     * Returning true from onConsoleMessage marks each page console message as handled, so the
     * WebView does not pass it on to its default logging.
     */
    public WebChromeClient webChromeClient = new WebChromeClient() {       //在页面上处理事件
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return true;
        }

    };

    /**
     * Returning false from shouldOverrideUrlLoading keeps link navigation inside wbAnswer instead
     * of handing it to another app.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();    //证书错误时取消加载
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return false;
        }
    };

    /**
     * The layout depends on isUserVip, so the flag must be set before the view is inflated;
     * newInstance does this before the fragment is attached.
     */
    @Override
    protected int getLayoutId() {
        return isUserVip ? R.layout.fragment_examination_vip : R.layout.fragment_examination;
    }


    /**
     * The JSON and the position go into the arguments through putSerializable, and onCreate reads
     * them back with getString and getInt, which accept the stored String and boxed Integer.
     * isUserVip and the listener are plain fields and are not part of the arguments.
     */
    static ExaminationFragment newInstance(String jsonData, int position, boolean isUserVip, ExaminationActivity.ExaminationListener mExaminationListener) {
        ExaminationFragment fragment = new ExaminationFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, jsonData);
        args.putSerializable(ARG_PARAM2, position);
        fragment.setArguments(args);
        fragment.isUserVip = isUserVip;
        fragment.mExaminationListener = mExaminationListener;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            jsonStr = getArguments().getString(ARG_PARAM1);
            position = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    protected void holderView() {
        Gson gson = new Gson();
        // The bean is rebuilt from jsonStr each time the view is built, so any answer kept in the
        // bean starts again from whatever the JSON holds.
        dataBean = gson.fromJson(jsonStr, ExaminationDao_ob.class);
        // Both short-hand text views get the same text; hiddenSuji later decides which one is
        // visible.
        if (TextUtils.isEmpty(dataBean.getShortHand())) {
            sujiLayout.setVisibility(View.GONE);
        } else {
            sujiText.setText(dataBean.getShortHand());
            sujiText1.setText(dataBean.getShortHand());
        }
        // An answer count of 1 means a single answer. It counts as a true/false question only when
        // option A's text is "正确" or "错误".
        if (dataBean.getAnswerCount() == 1) {//单选or判断
            oneChoice = true;
            if (dataBean.getA().equals("正确") || dataBean.getA().equals("错误")) {
                // For true/false questions the answer may hold the option text instead of a
                // letter, so it is turned into a letter for the letter-based checks. For example,
                // with A="正确", B="错误" and answer "错误", the answer becomes "B". Any other value is
                // left as it is.
                dataBean.setAnswer(dataBean.getAnswer().equals(dataBean.getA()) ? "A" : dataBean.getAnswer().equals(dataBean.getB()) ? "B" : dataBean.getAnswer());
                tvType.setText("判断");
            } else {
                tvType.setText("单选");
            }
        } else {
            oneChoice = false;
            tvType.setText("多选");
        }
        // A null myAnswer becomes "" so the contains, concatenation and length calls below do not
        // fail.
        dataBean.setMyAnswer(dataBean.getMyAnswer() == null ? "" : dataBean.getMyAnswer());
        textView2.setText("       " + dataBean.getQuestion());
        tvAnswer.setText("答案：" + dataBean.getAnswer());
        // The image view is shown, and Glide loads into it, only when the image URL is not blank.
        if(StringUtils.isNotBlank(dataBean.getImageUrl())){
            ivPhoto.setVisibility(View.VISIBLE);
        } else {
            ivPhoto.setVisibility(View.GONE);
        }
        if (StringUtils.isNotBlank(dataBean.getImageUrl())) {
            Glide.with(mActivity)
                    .load(dataBean.getImageUrl())
                    .fitCenter().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(ivPhoto);
        }
        hasAudio = StringUtils.isNotBlank(dataBean.getAudioUrl());
        ivAudioPlay.setVisibility(hasAudio ? View.VISIBLE : View.GONE);
        // VIP users play the audio URL directly. Everyone else gets the same two bus events as the
        // short-hand button, but with "0" on "getClass" instead of "1".
        ivAudioPlay.setOnClickListener(v -> {
            if (isUserVip) {
                AudioUtil.playOnlineSound(dataBean.getAudioUrl());
            } else {
                LiveEventBus.get("ExaminationActivity").post(null);
                LiveEventBus.get("getClass").post("0");

            }
        });

        hasVideo = StringUtils.isNotBlank(dataBean.getVideoUrl());
        P.c("hasVideo" + hasVideo);
        llVideo.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        // When the video overlay is tapped, a logged-in user opens VipDetailsActivity with the
        // question's subject (request 22) and others go to login (request 19). onActivityResult
        // rebuilds the video area after either one returns.
        rlVideoImg.setOnClickListener(v ->{
            if(UserHelpUtil.getInstance().isLogin()){
                Bundle bundle = new Bundle();
                bundle.putInt("selectSubject",dataBean.getSubject());
                goActivityForResult(VipDetailsActivity.class,22,bundle);
            } else {
                goActivityForResult(LoginActivity.class, 19);
            }
        });
        // Every video question shows the cover. Only VIP users get the playable player: the
        // overlay is hidden and a separate CENTER_CROP ImageView with the same cover becomes the
        // player's thumbnail.
        if (hasVideo) {
            Glide.with(mActivity).load(dataBean.getVideoCover())
                    .fitCenter().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(ivVideoCover);
            if (isUserVip) {
                rlVideoImg.setVisibility(View.GONE);
                acVideoShowPlayer.setVisibility(View.VISIBLE);
                ImageView imageView = new ImageView(mActivity);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(mActivity).load(dataBean.getVideoCover())
                        .into(imageView);
                setGSYVideoOptionBuilder(imageView, dataBean.getVideoUrl());
            }
        }
        rvOptions.setLayoutManager(new LinearLayoutManager(mActivity));
        // Each option tap toggles that letter in myAnswer: it is removed if already there and
        // appended if not. For example, "AC" plus a tap on C gives "A", and "A" plus a tap on B
        // gives "AB". Letters are kept in tap order, so the result can be "CA".
        mOptionAdapter = new ExaminationOptionAdapter(dataBean, mActivity,isUserVip) {
            @Override
            public void onItemClickListener(String answer) {
                if (StringUtils.isNotBlank(dataBean.getMyAnswer())) {
                    if (dataBean.getMyAnswer().contains(answer)) {
                        dataBean.setMyAnswer(dataBean.getMyAnswer().replaceAll(answer, ""));
                    } else {
                        dataBean.setMyAnswer(dataBean.getMyAnswer() + answer);
                    }
                } else {
                    dataBean.setMyAnswer(answer);
                }
                // Single-answer questions are scored on the first tap. Multi-answer questions only
                // redraw the list and wait for btnCommit.
                if (oneChoice) {
                    commitResult();
                } else {
                    notifyDataSetChanged();
                }
            }
        };
        rvOptions.setAdapter(mOptionAdapter);
        btnCommit.setOnClickListener(v -> commitResult());
        // initView resets to answering mode, but its initData call switches straight to the result
        // view if myAnswer already holds an answer.
        initView();
        if (showType == 2 || showType == 3) {
            showPage(showType);
        }
    }

    public int getShowType(){
        return showType;
    }

    public void setShowType(int showType){
        this.showType = showType;
    }


    /**
     * hasAudio and hasVideo default to true until holderView derives them from the bean's URLs, so
     * these getters are reliable only after the view is built.
     */
    public boolean isHasAudio() {
        return hasAudio;
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    public void showPage(int showType) {
        showPage(showType, false);
    }

    /**
     * Any value other than 1–3 is still stored in showType but changes no view. needNotifyActivity
     * only affects mode 2.
     */
    public void showPage(int showType, boolean needNotifyActivity) {
        this.showType = showType;
        switch (showType) {
            case 1:
                initView();
                break;
            case 2:
                fragmentShowResult(needNotifyActivity);
                break;
            case 3:
                showVideoOnly();
                break;
        }
    }


    /**
     * Scoring runs only after the checks pass. A blank answer shows "请选择答案", and a multi-answer
     * question with fewer than two chosen letters shows "至少选择两个答案". answerState becomes 1 or 2
     * from Utils.isAnswerTrue, and then the result view is shown with the listener notified.
     */
    private void commitResult() {
        if (StringUtils.isBlank(dataBean.getMyAnswer())) {
            ToastUtil.showShort(mActivity, "请选择答案");
            return;
        }
        if (!(oneChoice) && dataBean.getMyAnswer().length() < 2) {
            ToastUtil.showShort(mActivity, "至少选择两个答案");
            return;
        }
        dataBean.setAnswerState(Utils.isAnswerTrue(dataBean.getMyAnswer(), dataBean.getAnswer()) ? 1 : 2);
        showPage(2, true);
    }


    /**
     * Shows the question, answer, explanation and video sections together, and hides btnCommit
     * because the answer is final. The listener is called only when asked, so a result reopened
     * through initData is not reported a second time.
     */
    private void fragmentShowResult(boolean needNotifyActivity) {
        llTopic.setVisibility(View.VISIBLE);
        btnCommit.setVisibility(View.GONE);

        llAnswer.setVisibility(View.VISIBLE);
        wbAnswer.setVisibility(View.VISIBLE);
        as_layout.setVisibility(View.VISIBLE);
        rlVideoTitle.setVisibility(View.VISIBLE);
        rlVideo.setVisibility(View.VISIBLE);
        mOptionAdapter.showResult(dataBean);
        if (needNotifyActivity) {
            mExaminationListener.resultRefresh(position, dataBean);
        }
    }

    /**
     * Only the video area stays. llVideo keeps the visibility holderView set, so a question
     * without a video shows nothing inside rlVideo.
     */
    private void showVideoOnly() {
        llTopic.setVisibility(View.GONE);
        llAnswer.setVisibility(View.GONE);
        rlVideoTitle.setVisibility(View.GONE);
        rlVideo.setVisibility(View.VISIBLE);
        wbAnswer.setVisibility(View.GONE);
        as_layout.setVisibility(View.GONE);
        P.c("只展示视频");
    }

    /**
     * Returns to answering mode: the adapter stops marking results, and btnCommit is shown only
     * for multi-answer questions because single answers commit on tap. Every call also sets up the
     * WebView again and reassigns the short-hand button listener.
     */
    public void initView() {
        mOptionAdapter.setShowResult(false);
        mOptionAdapter.notifyDataSetChanged();
        llTopic.setVisibility(View.VISIBLE);
        btnCommit.setVisibility(oneChoice ? View.GONE : View.VISIBLE);

        llAnswer.setVisibility(View.GONE);
        wbAnswer.setVisibility(View.GONE);
        as_layout.setVisibility(View.GONE);
        rlVideoTitle.setVisibility(View.GONE);
        rlVideo.setVisibility(View.GONE);
        initData();
        goSuji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveEventBus.get("ExaminationActivity").post(null);
                LiveEventBus.get("getClass").post("1");
            }
        });
    }

    /**
     * Replaces the short-hand button and its text with the second text view; holderView filled
     * both with the same short-hand text.
     */
    public void hiddenSuji(){
        goSuji.setVisibility(View.GONE);
        sujiText1.setVisibility(View.VISIBLE);
        sujiText.setVisibility(View.GONE);
    }

    /**
     * An existing answer sends the page to result mode before the WebView is set up. The
     * explanation still loads below, so it is ready when shown.
     */
    private void initData() {
        if (StringUtils.isNotBlank(dataBean.getMyAnswer())) {
            showPage(2);
        }
        //得到WebView的设置
        WebSettings webSettings = wbAnswer.getSettings();

        //清除历史记录
        wbAnswer.clearHistory();
        //滚动条不自动隐藏
        wbAnswer.setScrollbarFadingEnabled(false);
        //放滚动条
        wbAnswer.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        //是否支持JavaScript代码执行 true 为支持js  false 为不支持
        webSettings.setJavaScriptEnabled(true);
        //是否为缩小模式显示网页  true 为缩小  false 为放大
        webSettings.setLoadWithOverviewMode(true);
        //是否显示网页缩放按钮  true为显示 falser为不显示
        webSettings.setBuiltInZoomControls(true);
        //添加插件  Flash等的支持
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //不允许网页访问本地文件
        webSettings.setAllowFileAccess(false);
        //设置WebView  page提高布格内容的比例 也就是充满屏
        webSettings.setUseWideViewPort(true);
        //支持屏幕缩放  true为支持 false为不支持
        webSettings.setSupportZoom(true);
        //支持js在窗口打开
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //本地DOM存储
        webSettings.setDomStorageEnabled(true);
        // Built-in zoom stays enabled for pinch gestures, while the on-screen zoom buttons are
        // hidden.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            webSettings.setDisplayZoomControls(false);
        }
        //调试版本允许调试WebView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (mActivity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        //让网页支持http与https混合使用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //设置缓存路径
        webSettings.setAppCachePath(mActivity.getFilesDir().getAbsolutePath() + "/cache/");
         //设置WebView缓存容量
        webSettings.setAppCacheMaxSize(1024*1024*20);
        //设置WebView打开缓存机制
        webSettings.setAppCacheEnabled(true);

        wbAnswer.setWebViewClient(webViewClient);
        wbAnswer.setWebChromeClient(webChromeClient);
        // The explanation is wrapped in a full HTML page and loaded with a null base URL as UTF-8
        // text/html.
        String htmlData = getHtmlData(dataBean.getExplain());
        wbAnswer.loadDataWithBaseURL(null, "" + htmlData, "text/html", "utf-8", null);

    }


    /**
     * The player resumes before super.onResume. The short-hand button pulses forever, reversing
     * every 1200 ms. Its pivot is half of 45dp in pixels on both axes: if dip2px returns 90, the
     * pivot is (45, 45).
     */
    @Override
    public void onResume() {
        acVideoShowPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
        int   radius = DensityUtil.dip2px(mActivity,45)/2;
        sujiAnimation = YoYo.with(Techniques.Pulse)
                .duration(1200)
                .repeat(Animation.INFINITE)
                .repeatMode(Animation.REVERSE)
                .pivot(radius, radius)
                .playOn(goSuji);
    }

    /**
     * Pauses the player and stops the pulse. sujiAnimation is set to null so the next onResume
     * starts a fresh animation.
     */
    @Override
    public void onPause() {
        acVideoShowPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
        if (sujiAnimation != null) {
            sujiAnimation.stop();
            sujiAnimation = null;
        }
    }

    /**
     * The player is released only if onPrepared has set isPlay. The orientation listener exists
     * only once setGSYVideoOptionBuilder has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isPlay) {
            acVideoShowPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }


    /**
     * Repeats holderView's video setup whatever the request or result code. This reloads the cover
     * after the VIP or login screen returns and, for VIP users, rebuilds the player and a new
     * OrientationUtils.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (hasVideo) {
            Glide.with(mActivity)
                    .load(dataBean.getVideoCover())
                    .fitCenter().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(ivVideoCover);
            if (isUserVip) {
                rlVideoImg.setVisibility(View.GONE);
                acVideoShowPlayer.setVisibility(View.VISIBLE);
                ImageView imageView = new ImageView(mActivity);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(mActivity).load(dataBean.getVideoCover())
                        .into(imageView);
                setGSYVideoOptionBuilder(imageView, dataBean.getVideoUrl());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Rotation is passed to the player only after the video has been prepared and while the
     * fragment is not paused.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            acVideoShowPlayer.onConfigurationChanged(mActivity, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * OrientationUtils starts disabled and is enabled in onPrepared, so turning the device cannot
     * rotate the player before a video is ready. Locking the player turns rotation off and
     * unlocking turns it back on.
     */
    public void setGSYVideoOptionBuilder(View imageView, String url) {
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(mActivity, acVideoShowPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setRotateWithSystem(false)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // These logs assume the player passes at least two objects to
                        // onQuitFullscreen.
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                        // Leaving fullscreen brings back white status and navigation bars with
                        // dark icons and hides the player's back button again.
                        UltimateBarX.with(mActivity)
                                .color(Color.WHITE)
                                .light(true)
                                .applyStatusBar();
                        UltimateBarX.with(mActivity)
                                .color(Color.WHITE)
                                .light(true)
                                .applyNavigationBar();
                        acVideoShowPlayer.getBackButton().setVisibility(View.INVISIBLE);
                        isFullScreen = false;
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // In fullscreen both system bars turn transparent and the back button
                        // appears, so the user has a way out.
                        UltimateBarX.with(mActivity)
                                .transparent()
                                .applyStatusBar();
                        UltimateBarX.with(mActivity)
                                .transparent()
                                .applyNavigationBar();
                        acVideoShowPlayer.getBackButton().setVisibility(View.VISIBLE);
                        isFullScreen = true;
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        // When playback finishes, the orientation returns to portrait and the
                        // window fullscreen is closed, so the player falls back to its inline
                        // position.
                        super.onAutoComplete(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                        GSYVideoManager.backFromWindowFull(mActivity);
                    }
                }).setLockClickListener((view, lock) -> {
            if (orientationUtils != null) {
                //配合onConfigurationChanged
                orientationUtils.setEnable(!lock);
            }
        }).build(acVideoShowPlayer);
        // The back button stays hidden inline; onEnterFullscreen shows it.
        acVideoShowPlayer.getBackButton().setVisibility(View.INVISIBLE);
        //设置全屏按键功能
        acVideoShowPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                acVideoShowPlayer.startWindowFullscreen(mActivity, true, true);
            }
        });
    }


    /**
     * Wraps an HTML fragment in a page with a device-width viewport, images limited to the page
     * width and no body padding or margin. For example, "<p>x</p>" becomes the head, then
     * "<p>x</p>", then "</body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body style='padding:0;margin:0;'>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }


}
