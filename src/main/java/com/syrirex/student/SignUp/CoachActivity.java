/*
 * Coach detail screen. onStart asks the presenter for the coach, using the id from the intent, and
 * also asks for the user's comment status when logged in. The coach result drives initView, which
 * fills the header, tags, rating and introduction, sets up the video player, creates the course
 * grid, requests its courses and builds the two-page style/comment pager. Later callbacks fill the
 * course list and toggle the comment entry, while dataBean keeps the loaded coach for sharing,
 * commenting and course navigation. Lifecycle methods pause, resume and release the player and
 * keep full-screen rotation in step with orientationUtils.
 */
package com.syrirex.student.SignUp;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.Adapter.CourseListAdapter;
import com.syrirex.student.SignUp.Adapter.TagAdapter;
import com.syrirex.student.SignUp.Fragment.CoachStyleFragment;
import com.syrirex.student.SignUp.Fragment.CommentFragment;
import com.syrirex.student.SignUp.MVP.CoachDetailsContract;
import com.syrirex.student.SignUp.MVP.CoachDetailsPresenter;
import com.syrirex.student.SignUp.model.CoachModel;
import com.syrirex.student.SignUp.model.CourseListModel;
import com.syrirex.student.SignUp.model.Model;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.popup.popupShare;

import java.util.ArrayList;
import java.util.List;

/**
 * 教练详情界面
 */
public class CoachActivity extends WActivity implements CoachDetailsContract.CoachDetailsView {

    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;//视频播放控件
    /**
     * Set once the video reports prepared; it gates player release in onDestroy and rotation
     * handling in onConfigurationChanged.
     */
    private boolean isPlay;
    /**
     * True between onPause and onResume; rotation changes are ignored while it is set.
     */
    private boolean isPause;
    @BindView(R.id.iv_back)
    ImageView ivBack;//返回按钮
    @BindView(R.id.tab_coach)
    TabLayout tabCoach;//标签控件
    @BindView(R.id.vp_coach)
    ViewPager vpCoach;//分页控件
    /**
     * Coach from the latest detail result, or null before it arrives, in which case the share
     * button does nothing.
     */
    public CoachModel.DataBean dataBean;

    /**
     * Recreated for each video setup, after the previous instance's listener is released.
     */
    OrientationUtils orientationUtils;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_coursePhoto)
    ImageView ivCoursePhoto;
    @BindView(R.id.tv_studentSum)
    TextView tvStudentSum;
    @BindView(R.id.rc_tag)
    RecyclerView rcTag;
    @BindView(R.id.ratBar)
    RatingBar ratBar;
    @BindView(R.id.tv_oneMessage)
    TextView tvOneMessage;
    private CoachDetailsPresenter coachDetailsPresenter;
    /**
     * Coach id from the intent; 0 means the extra was missing, and onStart then closes the screen.
     */
    int id;
    /**
     * Backing list shared with courseListAdapter; initView clears it and onCourseListResult
     * appends to it.
     */
    List<CourseListModel.DataBean> courseDataBean = new ArrayList<>();
    @BindView(R.id.rc_courseList)
    RecyclerView rcCourseList;
    CourseListAdapter courseListAdapter;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_forwarding)
    ImageView ivForwarding;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    /**
     * Pager pages in tab order; strs holds the matching tab titles by index.
     */
    List<Fragment> fragments=new ArrayList<>();
    String[] strs={"教练风采","学员评价"};
    /**
     * Introduction after defaulting, reread by setMessage on every expand or collapse click.
     */
    private String message;

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coach;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        coachDetailsPresenter = new CoachDetailsPresenter(this);
        // A missing extra yields 0, which onStart treats as an invalid request.
        id = getIntent().getIntExtra("id", 0);
        setSwipeBackEnable(false);
        initClick();
        initWin();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning from another screen reloads the coach and the comment
        // status. The loading dialog shown here is closed in onCoachResult.
        if(id!=0){
            LoadingUtil.show(getContext());
            coachDetailsPresenter.coachDetail(id);
            // The comment-status query needs a user id, so guests never receive onIsCommentResult
            // and llComment keeps the visibility set in the layout.
            if(UserHelpUtil.getInstance().isLogin()){
                coachDetailsPresenter.queryIsComments(id,UserHelpUtil.getInstance().getUserId());
            }
        }else {
            ToastUtil.showShort(getContext(),"请求参数有误");
            finish();
        }
    }

    /**
     * 初始化界面
     * @param data
     */
    public void initView(final CoachModel.DataBean data) {
        // Assigned before the null check, so a null result also clears any earlier coach.
        dataBean=data;
        if(data==null){//数据为空则关闭界面
            ToastUtil.showShort(this,"数据为空");
            finish();
            return;
        }
        tvName.setText(data.getName());
        //图片控件圆角
        RoundedCornersTransform transform = new RoundedCornersTransform(getContext(),
                DensityUtil.dip2px(getContext(), 7));
        //设置圆角的位
        transform.setNeedCorner(true, true, true, true);

        Glide.with(getContext())
                .load(data.getPhoto())//加载图片地址
                .centerCrop()
                .placeholder(R.mipmap.p_default_p)//加载时的图片
                .transform(transform)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//配置缓存方式
                .into(ivCoursePhoto);//显示图片控件
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //累计学员人数
        tvStudentSum.setText("累计学员"+data.getStudentSum() + "人");
        // Tags are laid out three per row.
        rcTag.setLayoutManager(new GridLayoutManager(getContext(),3));
        //标签
        if(data.getTags()!=null&&data.getTags().size()!=0){
            rcTag.setAdapter(new TagAdapter(data.getTags(),getContext(), TagAdapter.CODE_COACH_TOW));
        }

        //星级
        ratBar.setRating(data.getStar());

        // onMessage applies the default text and the 50-character fold.
        onMessage(data.getOneMessage());

        // Without a video URL the player is left unconfigured and the user only gets a toast.
        if (data.getVideo() != null) {
            // The cover image becomes the player's thumbnail until playback starts.
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext())
                    .load(data.getVideoCover())
                    .into(imageView);

            setGSYVideoOptionBuilder(imageView,data.getVideo());
        }else {
            ToastUtil.showLong(getContext(),"视频地址为空");
        }

        // Cleared because initView runs again on each onStart reload. The course fetch below
        // refills the list asynchronously through onCourseListResult.
        courseDataBean.clear();
        rcCourseList.setLayoutManager(new GridLayoutManager(getContext(),2));
        courseListAdapter = new CourseListAdapter(courseDataBean,getContext());
        courseListAdapter.setOnItemClickListener(new CourseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle=new Bundle();
                // Opens the course screen with the tapped course's id and the whole coach object.
                bundle.putInt("id",courseDataBean.get(position).getId());
                bundle.putSerializable("coachDao", data);
                goActivity(CourseActivity.class,bundle);
            }
        });
        rcCourseList.setAdapter(courseListAdapter);

        vpCoach.setOffscreenPageLimit(1);

        // Requests this coach's courses with the arguments 1 and 2. The reply arrives in
        // onCourseListResult, which appends to courseDataBean.
        coachDetailsPresenter.fsuCourseList(dataBean.getId(),1,2);
        initFragment();
    }

    /**
     * Needs dataBean to be set, because the pages are built from its style photos and id. Each
     * reload rebuilds the list and attaches a fresh adapter.
     */
    public void initFragment(){
        fragments.clear();
        fragments.add(CoachStyleFragment.newInstance(dataBean.getStylePhoto()));
        fragments.add(CommentFragment.newInstance(dataBean.getId()));
        // The adapter hands out the prebuilt fragments by position, and its page count follows
        // fragments, which is two here.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {


            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }


            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        vpCoach.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so the titles are set afterwards in
        // initTab.
        tabCoach.setupWithViewPager(vpCoach);
        initTab();

    }

    public void initTab(){
        // Tab i takes title strs[i], which requires the pager to have at least as many pages as
        // strs has titles.
        for (int i = 0; i < strs.length; i++) {
            TabLayout.Tab tabAt = tabCoach.getTabAt(i);
            tabAt.setText(strs[i]);
        }

        TextView tv = new TextView(this);
        // applyDimension with COMPLEX_UNIT_PX returns 18 unchanged, so the label size is 18sp.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 18,
                getResources().getDisplayMetrics()));
        tv.setTextColor(getResources().getColor(R.color.black));
        tv.setText(tabCoach.getTabAt(0).getText());
        tv.setTypeface(null, Typeface.BOLD);
        tabCoach.setEnabled(false);
        // The listener below is added after the initial selection, so tab 0 gets its bold label
        // here directly; clearing first removes any earlier custom view.
        tabCoach.getTabAt(0).setCustomView(null);
        tabCoach.getTabAt(0).setCustomView(tv);

        tabCoach.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab shows a bold black TextView in place of its default label.
                TextView tv = new TextView(getContext());
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 18,
                        getResources().getDisplayMetrics()));
                tv.setTextColor(getResources().getColor(R.color.black));
                tv.setText(tab.getText());
                tv.setTypeface(null, Typeface.BOLD);

                tab.setCustomView(null);
                tab.setCustomView(tv);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view returns the tab to its default label style.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * Null or empty text becomes the default introduction. Text longer than 50 characters starts
     * folded in mode 2; otherwise mode 1 shows it whole.
     */
    public void onMessage(String message){
        this.message =message;
        if(message==null||message.isEmpty()){
            this.message ="公平负责，耐心教学。";
        }
        if(this.message.length()>50){
            setMessage(2);
        }else {
            setMessage(1);
        }
    }

    /**
     * Modes: 1 shows the full text, 2 folds it and adds an expand link, and 3 shows the full text
     * with a collapse link. Clicking the link switches between 2 and 3. The text always starts
     * with a three-character label, which is bolded at the end.
     */
    public void setMessage(int mode){
         if(message!=null&&!message.isEmpty()){
             String str="简介："+message;
             SpannableString spannableString;
             switch (mode){
                 case 1:
                     spannableString=new SpannableString(str);
                     break;
                 case 2:
                     // The cut is applied after the label is added, so 47 characters of the
                     // message remain. For example, a 60-character message gives str of 63
                     // characters, which becomes 50 characters plus the 5-character suffix.
                     str=str.substring(0,50);
                     str+="...展开";
                     spannableString=new SpannableString(str);
                     // Only the last two characters, the word after the dots, are clickable and
                     // drawn in the link color.
                     spannableString.setSpan(new ClickableSpan() {
                         @Override
                         public void onClick(@NonNull View widget) {
                             setMessage(3);
                         }

                         @Override
                         public void updateDrawState(@NonNull TextPaint ds) {
                             super.updateDrawState(ds);
                             ds.setColor(Color.parseColor("#00BFFF"));
                         }
                     },str.length()-2,str.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                     break;
                 case 3:
                     // Shows the full text plus a two-character collapse link, again spanning the
                     // last two characters.
                     str+="收起";
                     spannableString=new SpannableString(str);
                     spannableString.setSpan(new ClickableSpan() {
                         @Override
                         public void onClick(@NonNull View widget) {
                             setMessage(2);
                         }

                         @Override
                         public void updateDrawState(@NonNull TextPaint ds) {
                             super.updateDrawState(ds);
                             ds.setColor(Color.parseColor("#00BFFF"));
                         }
                     },str.length()-2,str.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                     break;
                     default:
                         spannableString=new SpannableString(str);
                         break;
             }
             spannableString.setSpan(new StyleSpan(Typeface.BOLD),0,3,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
             tvOneMessage.setText(spannableString);
             // LinkMovementMethod is what lets the ClickableSpans receive taps.
             tvOneMessage.setMovementMethod(LinkMovementMethod.getInstance());
         }

    }

    @Override
    public void onCoachResult(CoachModel data) {
        // Closes the loading dialog from onStart whatever the result; a null response leaves the
        // screen unchanged.
        LoadingUtil.close();
        if (data != null) {//返回不为空，界面初始化
            initView(data.getData());
        }
    }

    @Override
    public void onCourseListResult(CourseListModel model) {
        if(model!=null){
            // Appends to the list that initView cleared.
            courseDataBean.addAll(model.getData());
        }
        courseListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIsCommentResult(Model model) {
        // Hidden by default and shown only when the data is 0, so a null result or any other value
        // keeps it hidden.
        llComment.setVisibility(View.GONE);
        if(model!=null){
            if(model.getData()==0){
                llComment.setVisibility(View.VISIBLE);
            }else {
                llComment.setVisibility(View.GONE);
            }
        }

    }

    //视频播放配置
    public void setGSYVideoOptionBuilder(View view,String url) {

        //外部辅助的旋转，帮助全屏
        if (orientationUtils != null) {
            // Releasing the old listener first keeps an earlier orientation helper from reacting
            // after the player is reconfigured.
            orientationUtils.releaseListener();
        }
        // Rotation stays disabled until onPrepared, so the screen cannot rotate before the video
        // plays.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Automatic rotation is off and caching while playing is disabled; full screen comes from
        // the button and from orientationUtils.
        gsyVideoOption.setThumbImageView(view)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // Marks playback so that onConfigurationChanged and onDestroy act on the
                        // player.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                        if (orientationUtils != null) {
                            // Returns the activity to portrait when full screen ends.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // Locking the screen disables rotation, and unlocking enables it again;
                // onConfigurationChanged then follows the device orientation.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(videoPlayer);

        // Replaces the player's own full-screen click: it rotates first and then opens the window
        // in full screen.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                videoPlayer.startWindowFullscreen(CoachActivity.this, true, true);
            }
        });
    }

    public void initWin() {
        // Makes the status bar transparent over the title bar.
        StatusBarUtil.setTransparentForImageView(this, rlTitle);
    }

    private void initClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivForwarding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs the loaded coach for its name and id.
                if (dataBean == null) {
                    return;
                }
                // The share link is the configured share base, then coachDetail/, then the coach
                // id; for id 42 it ends in coachDetail/42.
                String url= CommonUrl.getInstance().getSystemInitDao().getSharePageUrl()+"coachDetail/"+dataBean.getId();

                popupShare.instance().onShare(shareListener,dataBean.getName(),url,layout,CoachActivity.this);
            }
        });

        llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // The comment screen receives the current coach under the key dao.
                bundle.putSerializable("dao",dataBean);
                goActivity(CommentPushActivity.class,bundle);
            }
        });
    }


    /**
     * Every outcome except start dismisses the share popup; failure and cancel also show a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            popupShare.instance().onDismiss();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            popupShare.instance().onDismiss();
            ToastUtil.showShort(getContext(),"分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            popupShare.instance().onDismiss();
            ToastUtil.showShort(getContext(),"取消分享");
        }
    };


    //释放资源
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Notifies the presenter that the screen is gone, then releases the share SDK, the player
        // if it ever played, and the orientation listener.
        coachDetailsPresenter.destroy();
        UMShareAPI.get(this).release();
        if (isPlay) {//释放资源
            videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    //返回键
    @Override
    public void onBackPressed() {
        // Back first restores portrait. If the player was in window full screen, back only leaves
        // full screen and the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a video that is playing and not paused follows rotation into or out of full screen.
        if (isPlay && !isPause) {
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onResume() {
        // The player resumes before the base class resumes, and onPause pauses it before the base
        // class pauses.
        videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onPause() {
        videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }
}
