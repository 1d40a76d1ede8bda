/*
 * Shows one exam room that arrives as a JSON intent extra, with a horizontal list of its routes, a
 * route video with its cover image, a description, a coach link and a fixed FAQ list. initData
 * parses the extra and leaves when the room has no routes. Otherwise initView wires the route list
 * and selects the first route. Each route selection goes through selectItem, which rebuilds the
 * player options in setGSYVideoOptionBuilder. The isPlay and isPause flags are set by the player
 * callback and the lifecycle methods, and they decide whether rotation, pause and release calls
 * reach the player.
 */
package com.syrirex.student.examroom;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.CoachActivity;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.examroom.adapter.ExamRoomDetailAdapter;
import com.syrirex.student.examroom.adapter.ExamRoomQuestionAdapter;
import com.syrirex.student.examroom.model.ExamRoomDao;
import com.syrirex.student.examroom.model.ExamRoomQuestionDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExamRoomDetailActivity extends WActivity implements View.OnClickListener {
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.tv_room_title)
    TextView tvRoomTitle;
    @BindView(R.id.tv_room_sub_title)
    TextView tvRoomSubTitle;
    @BindView(R.id.ll_coach)
    LinearLayout llCoach;
    @BindView(R.id.tv_coach)
    TextView tvCoach;
    @BindView(R.id.tv_body)
    TextView tvBody;
    @BindView(R.id.tv_line_sum)
    TextView tvLineSum;
    @BindView(R.id.ll_body_switch)
    LinearLayout llBodySwitch;
    @BindView(R.id.tv_body_switch)
    TextView tvBodySwitch;
    @BindView(R.id.iv_body_switch)
    ImageView ivBodySwitch;
    @BindView(R.id.sg_video_player)
    StandardGSYVideoPlayer acVideoShowPlayer;

    /**
     * True while the description is expanded. The body switch click toggles it.
     */
    boolean bodySwitch = false;

    /**
     * Routes of the shown room, backing the horizontal adapter. initData fills it once.
     */
    private List<ExamRoomDao.Data> mItemList = new ArrayList<>();
    private ExamRoomDetailAdapter mAdapter;

    /**
     * Set in onPrepared and never cleared, so pause, release and rotation handling only start
     * after some video has been prepared.
     */
    private boolean isPlay = false;
    /**
     * True between onPause and onResume.
     */
    private boolean isPause = false;
    /**
     * Recreated on every route selection, after the previous instance's listener is released.
     */
    OrientationUtils orientationUtils;
    /**
     * The whole room parsed from the intent. selectItem's parameter shadows this field, so the
     * room is reached as this.data inside that method.
     */
    private ExamRoomDao.DataX data;

    @Override
    protected boolean defaultStatusBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_room_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Gson returns null for a null JSON string, so a missing extra takes the same exit as a
        // room with no routes.
        String examRoomString = getIntent().getStringExtra("examRoom");
        Gson gson = new Gson();
        data = gson.fromJson(examRoomString, ExamRoomDao.DataX.class);
        if (data == null || data.getLineDtos() == null || data.getLineDtos().size() == 0) {
            // Leaves before any view setup, so orientationUtils is still null here. onBackPressed
            // checks for that.
            onBackPressed();
            return;
        }
        mItemList.addAll(data.getLineDtos());
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#333333"));
        initView();
        initQuestion();
    }

    private void initView() {
        llBodySwitch.setOnClickListener(this);
        tvCoach.setOnClickListener(this);

        // The update time is read as epoch milliseconds and printed as yyyy-MM-dd HH:mm in the
        // device's default time zone.
        String dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(data.getUpdateTime()));
        tvRoomSubTitle.setText(String.format("更新时间：%s", dataFormat));
        // The coach row is hidden when the name is null, empty or whitespace.
        llCoach.setVisibility(StringUtils.isBlank(data.getCoachName()) ? View.GONE : View.VISIBLE);
        tvCoach.setText(data.getCoachName());
        // Shows the route count, so three routes give 共3条.
        tvLineSum.setText(String.format("共%d条", data.getLineDtos().size()));

        mAdapter = new ExamRoomDetailAdapter(mActivity, mItemList);
        rvMain.setAdapter(mAdapter);
        rvMain.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The route is shown and the list redrawn only when setSelectedId returns true. Otherwise
        // the click does nothing.
        mAdapter.setOnItemClickListener(position -> {
            if (mAdapter.setSelectedId(position)) {
                selectItem(mItemList.get(position));
                mAdapter.notifyDataSetChanged();
            }
        });
        // Indexing 0 is safe because initData returns early when the route list is empty.
        selectItem(mItemList.get(0));
    }

    private void initQuestion() {
        // The FAQ entries are fixed text in code, not fetched data.
        List<ExamRoomQuestionDao> questionDaoList = new ArrayList<>();
        questionDaoList.add(new ExamRoomQuestionDao(
                "路线和我的考试路线完全一样吗？",
                "考场路线和当地车管所规划路线一模一样， 视频由对应考场专业教练指导完成。"));
        questionDaoList.add(new ExamRoomQuestionDao(
                "我还没有开始科目三，能提前买路线 视频吗？",
                "可以的，考场路况复杂，练车时间短，推荐 购买路线视频提前学。"));
        questionDaoList.add(new ExamRoomQuestionDao(
                "我马上就要练考场了，看路线视频对 我帮助大吗？",
                "每个考场都有多条路线，考试随机选择一 条，练考场一次无法记住全部路线考点， 视频可以复习巩固，考试从容应对。"));
        questionDaoList.add(new ExamRoomQuestionDao(
                "买了考场视频，能用多久？",
                "考场路线有效期180天，从您购买成功当日 开始计算。"));
        rvQuestion.setAdapter(new ExamRoomQuestionAdapter(mActivity, questionDaoList));
        rvQuestion.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void selectItem(ExamRoomDao.Data data) {
        // The title joins the room name and the route name with no separator.
        tvRoomTitle.setText(this.data.getName() + data.getName());
        tvBody.setText(data.getIntroduce());

        // Pauses the current video before its options are replaced. Before any video has been
        // prepared, no pause is sent.
        if (isPlay) {
            acVideoShowPlayer.getCurrentPlayer().onVideoPause();
        }
        // Each selection gets a fresh ImageView as the player thumbnail. Glide fills it with the
        // route's cover asynchronously.
        ImageView imageView = new ImageView(mActivity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mActivity)
                .load(data.getCoverUrl())
                .into(imageView);
        setGSYVideoOptionBuilder(imageView, data.getVideoUrl(), data.getName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_body_switch:
                bodySwitch = !bodySwitch;
                // When collapsed, the description shows two lines. When expanded, the limit is
                // lifted, and the label and arrow icon flip to match.
                tvBody.setMaxLines(bodySwitch ? Integer.MAX_VALUE : 2);
                tvBodySwitch.setText(bodySwitch ? "收起" : "展开");
                ivBodySwitch.setImageDrawable(getDrawable(bodySwitch ? R.mipmap.icon_top_arrow : R.mipmap.icon_bottom_arrow));
                break;
            case R.id.tv_coach:// 教练详情
                // With a coach id of 0 the tap does nothing. Otherwise CoachActivity receives the
                // id under the key id.
                if (data.getCoachId() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", data.getCoachId());
                    goActivity(CoachActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Returns the player to portrait first. The null check covers the early exit from
        // initData, which runs before the player is set up.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        // If the player is in window fullscreen, the back press only leaves fullscreen and the
        // activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void onResume() {
        // The player resumes before the base onResume and pauses before the base onPause, and
        // isPause is updated after each.
        acVideoShowPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onPause() {
        acVideoShowPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only if some video was prepared.
        if (isPlay) {
            acVideoShowPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is forwarded to the player only after a video has been prepared and while the
        // activity is not paused.
        if (isPlay && !isPause) {
            acVideoShowPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    public void setGSYVideoOptionBuilder(View imageView, String videoUrl, String videoTitle) {
        // Releases the previous selection's orientation listener so that repeated route changes
        // don't leave old listeners registered.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        // Rotation stays disabled until onPrepared turns it on, so a player that hasn't loaded
        // doesn't rotate.
        orientationUtils = new OrientationUtils(mActivity, acVideoShowPlayer);
        //设置旋转
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Caching during playback is off, and setNeedLockFull adds a fullscreen lock whose
        // listener below is tied to rotation.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setVideoTitle(videoTitle)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // This is the only place isPlay becomes true, and it also enables rotation
                        // for the current player.
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                        // Leaving fullscreen restores portrait and hides the title again.
                        // onEnterFullscreen shows the title only while in fullscreen.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                        acVideoShowPlayer.getTitleTextView().setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        acVideoShowPlayer.getTitleTextView().setVisibility(View.VISIBLE);
                    }
                })
                .setLockClickListener((view, lock) -> {
                    // While the lock is on, rotation is disabled, and unlocking enables it again.
                    if (orientationUtils != null) {
                        orientationUtils.setEnable(!lock);
                    }
                })
                .build(acVideoShowPlayer);

        // The title starts hidden in the inline player.
        acVideoShowPlayer.getTitleTextView().setVisibility(View.INVISIBLE);
        // The player's own back button goes through the activity's back handling, so it leaves
        // fullscreen first.
        acVideoShowPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
        acVideoShowPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotates through the orientation helper first, then opens window fullscreen.
                orientationUtils.resolveByClick();
                acVideoShowPlayer.startWindowFullscreen(mActivity, true, true);
            }
        });
    }

}
