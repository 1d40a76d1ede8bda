/*
 * Plays one video in landscape with GSYVideoPlayer. Title, URL and cover come from intent extras,
 * and Glide loads the cover into a thumbnail. When the shikan extra is present, playback is a
 * trial: a progress listener hides the top banner after 5 seconds. Past 15 seconds it pauses,
 * resets the start position to 0, and shows the trial-end panel with replay and open-membership
 * buttons. The membership button opens VipPreActivity for the subject extra. Pause, resume and
 * destroy are passed on to the player and the orientation helper.
 */
package com.syrirex.student.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.syrirex.student.R;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.util.SubjectUtils;
import com.syrirex.student.VIP.VipPreActivity;

/**
 * 试看视频播放页面
 */
public class VideoPlayActivity extends WActivity {


    /**
     * url, title and cover are copied from the intent in initData before initView builds the
     * player.
     */
    private String url;
    private String title;
    private String cover;

    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.ll_tryWatchEnd)
    LinearLayout llTryWatchEnd;
    @BindView(R.id.tv_reWatch)
    TextView tvReWatch;
    @BindView(R.id.tv_ad)
    TextView tvAd;
    @BindView(R.id.tv_ad_open)
    TextView tvAdOpen;
    @BindView(R.id.tv_top_ad)
    TextView tvTopAd;
    /**
     * Created in setGSYVideoOptionBuilder; onDestroy checks for null because it exists only after
     * the builder has run.
     */
    OrientationUtils orientationUtils;


    @Override
    protected void initData(Bundle state) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        cover = getIntent().getStringExtra("cover");
        P.c("视频地址" + url);
        initView();
    }

    private void initView() {
        ImageView imageView = new ImageView(mActivity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mActivity).load(cover).into(imageView);
        setGSYVideoOptionBuilder(imageView, url, title);
        // shikan is tested for presence only; its value is never read.
        if (getIntent().hasExtra("shikan")) {
            // subject defaults to 2. It fills both the trial-end message and the membership button
            // label through SubjectUtils.getSubjectShowShort.
            int subject = getIntent().getIntExtra("subject", 2);
            tvAd.setText(String.format("试看结束，%s会员免费看完整版", SubjectUtils.getSubjectShowShort(subject)));
            tvAdOpen.setText(String.format("开通%s会员", SubjectUtils.getSubjectShowShort(subject)));
            videoPlayer.startPlayLogic();
            tvReWatch.setOnClickListener((view) -> {
                llTryWatchEnd.setVisibility(View.GONE);
                videoPlayer.startPlayLogic();
            });
            tvAdOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goPAY(subject);
                }
            });
        } else {
            // Without a trial, the banner and end panel stay hidden, since the progress listener
            // touches them only when shikan is present.
            tvTopAd.setVisibility(View.GONE);
            llTryWatchEnd.setVisibility(View.GONE);
        }

    }

    /**
     * Opens VipPreActivity with the subject stored under selectSubject, using request code 22.
     */
    private void goPAY(int subject) {
        Bundle b = new Bundle();
        b.putInt("selectSubject", subject);
        Intent intent = new Intent(mActivity, VipPreActivity.class);
        intent.putExtras(b);
        startActivityForResult(intent, 22);
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        // Clears the player's callbacks before leaving, so playback events no longer reach the
        // closing activity.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    /**
     * Configures the player with the thumbnail, URL, title and touch gestures, and attaches the
     * trial progress listener. It then creates the OrientationUtils used by the fullscreen button
     * and starts playback.
     */
    public void setGSYVideoOptionBuilder(View view, String url, String title) {
        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        gsyVideoOptionBuilder.setThumbImageView(view)
                .setUrl(url)
                .setVideoTitle(title)
                .setIsTouchWiget(true)
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        // Worked example: at currentPosition 6000 ms the top banner is hidden; at
                        // 15001 ms or later playback pauses and both the panel and the banner
                        // reappear. The check repeats on every progress callback.
                        if (getIntent().hasExtra("shikan")) {
                            if (currentPosition > 5 * 1000) {
                                tvTopAd.setVisibility(View.INVISIBLE);
                            }
                            if (currentPosition > 15 * 1000) {
                                videoPlayer.getCurrentPlayer().onVideoPause();
                                // Seek-on-start 0 makes the next startPlayLogic, triggered by the
                                // replay button, begin at the start rather than where playback
                                // paused.
                                videoPlayer.setSeekOnStart(0);
                                llTryWatchEnd.setVisibility(View.VISIBLE);
                                tvTopAd.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                })
                .build(videoPlayer);
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener((backView) -> onBackPressed());
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // resolveByClick switches the screen orientation through OrientationUtils.
                orientationUtils.resolveByClick();
            }
        });
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_fullscreen;
    }

    @Override
    protected View getView() {
        return null;
    }
}
