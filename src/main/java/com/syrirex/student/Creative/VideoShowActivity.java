/*
 * Shows the detail page for one community post with a video, an HTML body rendered in a WebView,
 * author info, like/collect/follow controls, a comment list and a short list of related posts.
 * initData reads the "id" extra, creates three CreativePresenter instances (one per view
 * contract), and requests the post; onCommunityResult stores it in dataBean and calls initView,
 * which fills the UI, wires listeners and starts the comment, related-list and video setup. Later
 * actions are sent through the presenters, and their outcomes return through onResult and
 * onCommentResult. The handlers pick the UI update from the result code and change the like,
 * collect and follow fields that initView first copied from dataBean.
 */
package com.syrirex.student.Creative;

import android.content.res.Configuration;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import com.syrirex.student.Creative.Apadter.CommentAdapter;
import com.syrirex.student.Creative.Apadter.CommunityInfoAdapter;
import com.syrirex.student.Creative.MVP.CreativePresenter;
import com.syrirex.student.Creative.MVP.IContract;
import com.syrirex.student.Creative.model.CommentModel;
import com.syrirex.student.Creative.model.CommunityListModel;
import com.syrirex.student.Creative.model.CommunityModel;
import com.syrirex.student.Creative.model.CreativeModel;
import com.syrirex.student.Creative.model.ResultModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.SoftKeyBoardListener;
import com.syrirex.student.Utils.UI.GlideCircleWithBorder;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.UI.copytoutiao.utils.RichUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.popup.popupShare;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 文章&视频内容详情页
 */
public class VideoShowActivity extends WActivity implements IContract.CommunityView, IContract.CreativeView, IContract.CommentView {
    private final String TAG = VideoShowActivity.class.getSimpleName();
    @BindView(R.id.iv_back)
    ImageView acVideoShowIvBack;
    @BindView(R.id.ac_video_show_iv_sss)
    ImageView acVideoShowIvSss;
    @BindView(R.id.ac_video_show_ll_collect)
    LinearLayout acVideoShowLlCollect;
    @BindView(R.id.ac_video_show_ll_forwarding)
    LinearLayout acVideoShowLlForwarding;
    @BindView(R.id.ac_video_show_ll_delete)
    LinearLayout acVideoShowLlDelete;
    @BindView(R.id.ac_video_show_ll_ment)
    LinearLayout acVideoShowLlMent;
    @BindView(R.id.ac_video_show_rl_top)
    RelativeLayout acVideoShowRlTop;
    @BindView(R.id.ac_video_show_player_)
    StandardGSYVideoPlayer acVideoShowPlayer;
    @BindView(R.id.ac_video_show_webView)
    WebView acVideoShowWebView;
    @BindView(R.id.ac_video_show_tv_title)
    TextView acVideoShowTvTitle;
    @BindView(R.id.ac_video_show_tv_browseNumber)
    TextView acVideoShowTvBrowseNumber;
    @BindView(R.id.ac_video_show_iv_Concern)
    ImageView acVideoShowIvConcern;
    @BindView(R.id.ac_video_show_tv_Concern)
    TextView acVideoShowTvConcern;
    @BindView(R.id.ac_video_show_ll_Concern)
    LinearLayout acVideoShowLlConcern;
    @BindView(R.id.ac_video_show_iv_author_headImg)
    ImageView acVideoShowIvAuthorHeadImg;
    @BindView(R.id.ac_video_show_tv_author_name)
    TextView acVideoShowTvAuthorName;
    @BindView(R.id.ac_video_show_tv_author_createTime)
    TextView acVideoShowTvAuthorCreateTime;
    @BindView(R.id.ac_video_show_ll_like)
    LinearLayout acVideoShowLlLike;
    @BindView(R.id.ac_video_show_tv_like)
    TextView acVideoShowTvLike;
    @BindView(R.id.ac_video_show_tv_collect)
    TextView acVideoShowTvCollect;
    @BindView(R.id.ac_video_show_tv_comment)
    TextView acVideoShowTvComment;
    @BindView(R.id.ac_video_show_iv_like)
    ImageView acVideoShowIvLike;
    @BindView(R.id.ac_video_show_iv_collect)
    ImageView acVideoShowIvCollect;
    @BindView(R.id.ac_video_show_iv_comment)
    ImageView acVideoShowIvComment;
    @BindView(R.id.ac_video_show_iv_expression)
    ImageView acVideoShowIvExpression;
    @BindView(R.id.ac_video_show_tv_comment_number)
    TextView acVideoShowTvCommentNumber;
    @BindView(R.id.ac_video_show_rc_other_video)
    RecyclerView acVideoShowRcOtherVideo;
    @BindView(R.id.ac_video_show)
    RelativeLayout acVideoShow;
    @BindView(R.id.ll_toast)
    LinearLayout llToast;
    @BindView(R.id.ac_video_show_iv_forwarding)
    ImageView acVideoShowIvForwarding;
    @BindView(R.id.ac_video_show_ll_video)
    LinearLayout acVideoShowLlVideo;
    @BindView(R.id.ac_video_show_ll_comment)
    LinearLayout acVideoShowLlComment;
    @BindView(R.id.ac_video_show_ll_comment_show)
    LinearLayout acVideoShowLlCommentShow;
    @BindView(R.id.ac_video_show_rc_comment_show)
    RecyclerView acVideoShowRcCommentShow;
    @BindView(R.id.ac_video_show_ll_statistics)
    LinearLayout acVideoShowLlStatistics;
    @BindView(R.id.ac_video_show_rl_post)
    RelativeLayout acVideoShowRlPost;
    @BindView(R.id.ac_video_show_et_comment)
    EditText acVideoShowEtComment;
    @BindView(R.id.ac_video_show_btn_post)
    Button acVideoShowBtnPost;
    @BindView(R.id.ac_video_show_ll_below)
    LinearLayout acVideoShowLlBelow;
    @BindView(R.id.ac_video_show_ll_other_video)
    LinearLayout acVideoShowLlOtherVideo;
    /**
     * The same presenter class is created three times, each bound to a different view interface so
     * its callbacks reach the matching result method. creativePresenter handles browse, like,
     * collect, follow, delete and forwarding; communityPresenter loads the post and related posts;
     * commentPresenter handles comments.
     */
    CreativePresenter creativePresenter;
    CreativePresenter communityPresenter;
    CreativePresenter commentPresenter;
    /**
     * Null until onCommunityResult delivers the post; initView and every listener it installs read
     * from it, so nothing here may run before that callback.
     */
    CommunityModel.DataBean dataBean;

    OrientationUtils orientationUtils;
    /**
     * Backing list for the related-posts adapter; onCommunityListResult replaces its contents in
     * place so the adapter keeps the same list reference.
     */
    List<CommunityListModel.DataBean> videoDao = new ArrayList<>();
    /**
     * isPlay becomes true only in the player's onPrepared callback; it decides whether onDestroy
     * releases the player and whether onConfigurationChanged forwards rotation to it.
     */
    private boolean isPlay;
    /**
     * Set in onPause and cleared in onResume so rotation is ignored while the activity is paused.
     */
    private boolean isPause;
    CommunityInfoAdapter communityInfoAdapter;
    /**
     * Local copies of the post's counters and 0/1 flags, taken in initView; onResult flips the
     * flags and adjusts the counts without refetching the post.
     */
    int isCollect, collectNumber, isLikes, likeNumber, commentNumber;
    CommentAdapter commentAdapter;
    /**
     * Backing list for the comment adapter, cleared and refilled in place when a comment query
     * returns.
     */
    List<CommentModel.DataBean> commentDao = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_info_show;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without extras the page has no post id, so it shows an error toast and closes.
        // Presenters are then never created, which is why onDestroy null-checks them.
        if (getIntent().getExtras() != null) {
            // Missing "id" falls back to 0, which is still sent to browse and
            // queryCommunityContentById.
            int id = getIntent().getIntExtra("id", 0);
            // The casts select which view interface each presenter is built with, so each
            // presenter's callbacks go to a different result method here.
            creativePresenter = new CreativePresenter((IContract.CreativeView) this);
            communityPresenter = new CreativePresenter((IContract.CommunityView) this);
            commentPresenter = new CreativePresenter((IContract.CommentView) this);
            // browse records a view (reported back as onResult code 2); queryCommunityContentById
            // returns the post through onCommunityResult, which triggers initView.
            creativePresenter.browse(id);
            communityPresenter.queryCommunityContentById(id);
            // The comment input row and the owner's pop-down menu start hidden; the keyboard
            // listener and the menu icon reveal them later.
            acVideoShowRlPost.setVisibility(View.GONE);
            acVideoShowLlMent.setVisibility(View.GONE);
            // Swaps the bottom bars with the soft keyboard: while it is shown the statistics bar
            // is hidden and the comment input row is visible, and hiding it reverses this.
            SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    acVideoShowLlStatistics.setVisibility(View.GONE);
                    acVideoShowRlPost.setVisibility(View.VISIBLE);
                }

                @Override
                public void keyBoardHide(int height) {
                    acVideoShowRlPost.setVisibility(View.GONE);
                    acVideoShowLlStatistics.setVisibility(View.VISIBLE);
                }
            });
        } else {
            ToastUtil.showLong(this, "数据异常");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 没有传入数据时不会创建 presenter
        if (communityPresenter != null) {
            communityPresenter.destroy();
        }
        if (creativePresenter != null) {
            creativePresenter.destroy();
        }
        if (commentPresenter != null) {
            commentPresenter.destroy();
        }
        // Releases the Umeng share API held for this activity, used by the share popup and
        // shareListener.
        UMShareAPI.get(this).release();
        // Only a player that reached onPrepared is released; before that isPlay is false and the
        // player is left alone.
        if (isPlay) {
            acVideoShowPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * Precondition: dataBean is non-null, which onCommunityResult checks before calling this.
     * Beyond filling views, it installs all click handlers and starts the comment query, the
     * related-posts query and the video player setup.
     */
    public void initView() {
        // The owner sees the more icon (delete/forward menu) and no follow button or forward icon;
        // other users see the follow button and the forward icon instead.
        if (dataBean.getUserId() == UserHelpUtil.getInstance().getUserId()) {
            acVideoShowIvSss.setVisibility(View.VISIBLE);
            acVideoShowIvForwarding.setVisibility(View.GONE);
            acVideoShowLlConcern.setVisibility(View.GONE);
        } else {
            acVideoShowLlConcern.setVisibility(View.VISIBLE);
            acVideoShowIvSss.setVisibility(View.GONE);
            acVideoShowIvForwarding.setVisibility(View.VISIBLE);
        }
        acVideoShowTvTitle.setText(dataBean.getTitle());
        initWebView(dataBean.getContent());
        acVideoShowTvBrowseNumber.setText("浏览：" + dataBean.getBrowseNumber());
        // Loads the author avatar center-cropped with a circular white 1-unit border, showing the
        // default portrait until the image arrives.
        Glide.with(getContext()).load(dataBean.getHeadImg()).centerCrop().placeholder(R.mipmap.ic_default_portrait).transform(new GlideCircleWithBorder(getContext(), 1, Color.parseColor("#ffffff"))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(acVideoShowIvAuthorHeadImg);
        acVideoShowIvAuthorHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the avatar opens the author's page, passing userName, userId and code 1
                // in the bundle.
                Bundle bundle = new Bundle();
                bundle.putString("userName", dataBean.getUserName());
                bundle.putInt("userId", dataBean.getUserId());
                bundle.putInt("code", 1);
                goActivity(CreativeActivity.class, bundle);
            }
        });
        acVideoShowTvAuthorName.setText(dataBean.getUserName());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Copies counters and flags into fields so onResult can toggle them locally; the UI below
        // is drawn from these copies.
        collectNumber = dataBean.getCollectNumber();
        likeNumber = dataBean.getLikeNumber();
        isCollect = dataBean.getIsCollect();
        isLikes = dataBean.getIsLikes();
        commentNumber = dataBean.getCommentNumber();
        // A null createTime shows just the prefix with an empty date; otherwise the date is
        // formatted as year-month-day.
        acVideoShowTvAuthorCreateTime.setText("发布于：" + (dataBean.getCreateTime() != null ? simpleDateFormat.format(dataBean.getCreateTime()) : ""));
        // Counts below 99 show as digits, 0 or less shows empty, and 99 or more shows "99+". For
        // example 0 → "", 42 → "42", 99 → "99+".
        if (likeNumber < 99) {
            acVideoShowTvLike.setText(likeNumber > 0 ? String.valueOf(likeNumber) : "");
        } else {
            acVideoShowTvLike.setText("99+");
        }
        if (collectNumber < 99) {
            acVideoShowTvCollect.setText(collectNumber > 0 ? String.valueOf(collectNumber) : "");
        } else {
            acVideoShowTvCollect.setText("99+");
        }
        // Reads the comment count straight from dataBean, which equals commentNumber at this
        // point; onCommentResult later overwrites this label with the loaded list size.
        if (dataBean.getCommentNumber() < 99) {
            acVideoShowTvComment.setText(dataBean.getCommentNumber() > 0 ? String.valueOf(dataBean.getCommentNumber()) : "");
        } else {
            acVideoShowTvComment.setText("99+");
        }
        // A flag of 1 selects the filled icon (icon_collect_3 / icon_like_3); any other value
        // selects the outline icon.
        if (isCollect == 1) {
            acVideoShowIvCollect.setBackgroundResource(R.mipmap.icon_collect_3);
        } else {
            acVideoShowIvCollect.setBackgroundResource(R.mipmap.icon_collect_2);
        }
        if (isLikes == 1) {
            acVideoShowIvLike.setBackgroundResource(R.mipmap.icon_like_3);
        } else {
            acVideoShowIvLike.setBackgroundResource(R.mipmap.icon_like_2);
        }
        setConcernView(dataBean.getIsConcern());
        acVideoShowIvBack.setOnClickListener(v -> {
            finish();
        });
        // Like and collect clicks only send the request; the icon and count change in onResult
        // codes 6 and 3 when the server confirms.
        acVideoShowIvLike.setOnClickListener(v -> {
            creativePresenter.like(dataBean.getId());
        });
        acVideoShowIvCollect.setOnClickListener(v -> {
            creativePresenter.collect(dataBean.getId());
        });
        acVideoShowIvForwarding.setOnClickListener(new View.OnClickListener() {//转发
            @Override
            public void onClick(View v) {
                // The share link appends "articleDetail?id=" plus the post id to the configured
                // share page URL, e.g. id 42 gives "<sharePageUrl>articleDetail?id=42". A
                // successful share is reported to shareListener.onResult.
                String shareUrl = CommonUrl.getInstance().getSystemInitDao().getSharePageUrl() + "articleDetail?id=" + dataBean.getId();
                popupShare.instance().onShare(shareListener, dataBean.getTitle(), shareUrl, acVideoShow, VideoShowActivity.this);
            }
        });
        // The owner's more icon toggles the pop-down menu between visible and gone.
        acVideoShowIvSss.setOnClickListener(v -> {
            acVideoShowLlMent.setVisibility(acVideoShowLlMent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
        acVideoShowLlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the delete confirmation popup and closes the menu; the delete request is
                // sent only when the popup is confirmed.
                onDelete();
                acVideoShowLlMent.setVisibility(View.GONE);
            }
        });
        acVideoShowLlForwarding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareUrl = CommonUrl.getInstance().getSystemInitDao().getSharePageUrl() + "articleDetail?id=" + dataBean.getId();
                popupShare.instance().onShare(shareListener, dataBean.getTitle(), shareUrl, acVideoShow, VideoShowActivity.this);
                acVideoShowLlMent.setVisibility(View.GONE);
            }
        });

        // Related posts are hidden for the owner and when no "typeId" extra was passed, since the
        // default 10086 then matches the compared value; otherwise the section is shown and
        // filled.
        if (dataBean.getUserId() == UserHelpUtil.getInstance().getUserId() || getIntent().getIntExtra("typeId", 10086) == 10086) {
            acVideoShowLlOtherVideo.setVisibility(View.GONE);
        } else {
            acVideoShowLlOtherVideo.setVisibility(View.VISIBLE);
            // Vertical scrolling is turned off in the layout manager, and nested scrolling is
            // disabled below, so the list lays out all items and moves with the enclosing page.
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            acVideoShowRcOtherVideo.setLayoutManager(linearLayoutManager1);
            communityInfoAdapter = new CommunityInfoAdapter(videoDao, this, true);
            acVideoShowRcOtherVideo.setAdapter(communityInfoAdapter);
            acVideoShowRcOtherVideo.setNestedScrollingEnabled(false);
            // Opens the tapped post by classType: 1 opens ArticleShowActivity with request code
            // 13, 2 opens another VideoShowActivity with request code 14, and any other value does
            // nothing. The current typeId is forwarded so the next page filters the same way.
            communityInfoAdapter.setOnItemClickListener(new CommunityInfoAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", videoDao.get(position).getId());
                    bundle.putInt("typeId", getIntent().getIntExtra("typeId", 10086));
                    if (videoDao.get(position).getClassType() == 1) {
                        goActivityForResult(ArticleShowActivity.class, bundle, 13);
                    } else if (videoDao.get(position).getClassType() == 2) {
                        goActivityForResult(VideoShowActivity.class, bundle, 14);
                    }
                }
            });
            // The related list returns through onCommunityListResult, which is safe to handle only
            // because the adapter was created just above in this branch.
            communityPresenter.queryCommunityContent(getIntent().getIntExtra("id", 0), getIntent().getIntExtra("typeId", 10086), 1, 3);
        }
        //评论列表
        acVideoShowTvCommentNumber.setText("评论 " + commentNumber);
        acVideoShowLlComment.setOnClickListener(v -> {
            acVideoShowLlCommentShow.setVisibility(acVideoShowLlCommentShow.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        acVideoShowRcCommentShow.setLayoutManager(linearLayoutManager2);
        commentAdapter = new CommentAdapter(commentDao, this);
        acVideoShowRcCommentShow.setAdapter(commentAdapter);
        // Tapping a comment item requests deletion of that comment; on success onCommentResult
        // code 2 reloads the list.
        commentAdapter.setOnItemClickListener(new CommentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                commentPresenter.deleteComments(commentDao.get(position).getId());
            }
        });
        acVideoShowRcCommentShow.setNestedScrollingEnabled(false);
        // The same arguments are reused in onCommentResult, so every reload fetches the same set
        // and replaces commentDao entirely.
        commentPresenter.queryComments(1, 200, dataBean.getId(), 1);
        acVideoShowEtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a completely empty field disables the post button and switches it to the
                // masked background; text of only spaces still enables it.
                if (acVideoShowEtComment.getText().toString().equals("")) {
                    acVideoShowBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
                    acVideoShowBtnPost.setEnabled(false);
                } else {
                    acVideoShowBtnPost.setBackgroundResource(R.drawable.solid_red);
                    acVideoShowBtnPost.setEnabled(true);
                }
            }
        });
        acVideoShowBtnPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the current input for this post; onCommentResult code 1 then reloads the
                // list and code 3 clears the input.
                String content = acVideoShowEtComment.getText().toString();
                int id = dataBean.getId();
                commentPresenter.createComments(content, id, 1);
            }
        });

        //初始化视频播放器
        if (dataBean.getVideoUrl() != null) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(dataBean.getCoverImgUrl()).into(imageView);
            setGSYVideoOptionBuilder(imageView, dataBean.getVideoUrl());
        } else {
            ToastUtil.showLong(getContext(), "视频地址为空");
        }

    }

    private View popupDelete;
    private PopupWindow popupWindow = null;
    private TextView tvContext;
    private TextView tvNo;
    private TextView tvYes;

    /**
     * The popup's content view and its three text views are inflated once and reused, while a new
     * PopupWindow is created and the button listeners are reassigned on every call. Confirming
     * sends deleteContent, whose success comes back as onResult code 4.
     */
    public void onDelete() {
        if (popupDelete == null) {
            popupDelete = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_update, null);
            tvContext = popupDelete.findViewById(R.id.tv_context);
            tvNo = popupDelete.findViewById(R.id.tv_no);
            tvYes = popupDelete.findViewById(R.id.tv_yes);
        }
        // Full-screen size with clipping disabled lets the popup cover the whole window; it is
        // centered on the root layout.
        popupWindow = new PopupWindow(popupDelete, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tvContext.setText("是否确定删除此文章");
        tvNo.setText("取消");
        tvYes.setText("确定");
        //取消按钮
        tvNo.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        //确认按钮
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                creativePresenter.deleteContent(dataBean.getId());
            }
        });
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(acVideoShow, Gravity.CENTER, 0, 0);
    }

    /**
     * Builds and applies the GSY player options for one URL. Rotation handling starts disabled and
     * is enabled only once playback is prepared, so the fullscreen button and lock listener depend
     * on orientationUtils created at the top.
     */
    public void setGSYVideoOptionBuilder(View coverImageView, String videoUrl) {

        orientationUtils = new OrientationUtils(this, acVideoShowPlayer);
        orientationUtils.setEnable(false);
        //构建使用
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(coverImageView)
                .setIsTouchWiget(true)//可控制（触摸或者点击事件）下方进度条和全屏返回按钮的显示或者隐藏
                .setRotateViewAuto(false)//启动和关闭系统自动旋转
                .setLockLand(false)//单独设置自动旋转是否触发横屏
                .setAutoFullWithSize(true)//设置视频分辨率宽度大于高度时，进入全屏是否为横屏显示
                .setShowFullAnimation(false)
                .setNeedLockFull(true)//是否需要全屏锁定屏幕功能
                .setUrl(videoUrl)
                .setCacheWithPlay(false)//是否边缓存边播放
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // Marks playback as started; from here onDestroy releases the player and
                        // configuration changes are forwarded to it.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** " + "onQuitFullscreen" + " **** " + objects[0]);
                        Debuger.printfError("***** " + "onQuitFullscreen" + " **** " + objects[1]);
                        if (orientationUtils != null) {
                            // Leaving fullscreen returns the orientation handler to portrait.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(acVideoShowPlayer);

        // Replaces the default fullscreen handling: first rotate through orientationUtils, then
        // open the player's fullscreen window hiding both action bar and status bar.
        acVideoShowPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                acVideoShowPlayer.startWindowFullscreen(VideoShowActivity.this, true, true);
            }
        });
    }

    @Override
    protected void onPause() {
        // Pauses the active player, which may be the fullscreen copy returned by getCurrentPlayer,
        // and records the pause for onConfigurationChanged.
        acVideoShowPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    /**
     * State 0 draws the red "关注" button with its icon, and state 1 draws the grey "已关注" button
     * without it; any other value leaves the styling unchanged.
     */
    public void setConcernView(int isConcern) {
        if (isConcern == 0) {
            acVideoShowLlConcern.setBackgroundResource(R.drawable.stroke_red_radius15);
            acVideoShowIvConcern.setVisibility(View.VISIBLE);
            acVideoShowTvConcern.setText("关注");
            acVideoShowTvConcern.setTextSize(14);
            acVideoShowTvConcern.setTextColor(Color.parseColor("#FF0000"));
        } else if (isConcern == 1) {
            acVideoShowLlConcern.setBackgroundResource(R.drawable.stroke_grey_radius15);
            acVideoShowIvConcern.setVisibility(View.GONE);
            acVideoShowTvConcern.setText("已关注");
            acVideoShowTvConcern.setTextSize(13);
            acVideoShowTvConcern.setTextColor(Color.parseColor("#5C5C5C"));
        }
        // The listener captures this call's isConcern, so each call installs a click that sends
        // the opposite action. onResult codes 7 and 8 call this again with the new state to keep
        // view and listener in step.
        acVideoShowLlConcern.setOnClickListener(v -> {
            if (isConcern == 0)
                creativePresenter.focusUser(dataBean.getUserId());
            else if (isConcern == 1)
                creativePresenter.cancelFocusUser(dataBean.getUserId());
        });
    }

    /**
     * Prepends a style block to the post HTML: 16px body text, links made untappable through
     * pointer-events:none, images stretched to full width, and tighter list indents. The result is
     * loaded with JavaScript and DOM storage on and zoom off.
     */
    public void initWebView(String content) {
        WebSettings webSettings = acVideoShowWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        //不允许跨域
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        //滚动条是否显示
        acVideoShowWebView.setVerticalScrollBarEnabled(false);
        acVideoShowWebView.setHorizontalScrollBarEnabled(false);
        //设置字体大小
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        //是否允许通过js使用window.open方法
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        //使用Js进行交互
        acVideoShowWebView.getSettings().setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        //不支持缩放
        webSettings.setSupportZoom(false);

        //单列布局显示内容
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        acVideoShowWebView.setWebViewClient(webViewClient);
        acVideoShowWebView.setWebChromeClient(new WebChromeClient());

        String headContent = "</Div><head><style>body{font-size:16px}</style><style>a{pointer-events: none }</style><style>img{ width:100% !important;margin-top:0.4em}</style><style>ul{ padding-left: 1em;margin-top:0em}</style><style>ol{ padding-left: 1.2em;margin-top:0em}</style></head>";
        String appendContent = headContent + content;
        ArrayList<String> imageUrls = RichUtils.returnImageUrlsFromHtml(appendContent);

        // 本地图片路径补上 file:// 前缀
        if (imageUrls.size() > 0) {
            for (int i = 0; i < imageUrls.size(); i++) {
                if (!imageUrls.get(i).contains("http")) {
                    appendContent = appendContent.replace(imageUrls.get(i), "file://" + imageUrls.get(i));
                }
            }
        }
        // A null base URL loads the HTML string directly as UTF-8 text/html.
        acVideoShowWebView.loadDataWithBaseURL(null, appendContent, "text/html", "utf-8", null);
    }

    /**
     * Shared client for the body WebView: a page whose certificate fails is cancelled instead of
     * loaded, and URL loading keeps the default WebViewClient behaviour in both overloads.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    @Override
    public void onCommunityListResult(int code, CommunityListModel communityListModel) {
        if (code == 1) {
            videoDao.clear();
            videoDao.addAll(communityListModel.getData());
            communityInfoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCommunityResult(int code, CommunityModel communityModel) {
        if (code == 1) {
            dataBean = communityModel.getData();
            if (dataBean != null) {
                initView();
            } else {
                ToastUtil.showShort(getContext(), "数据有误");
                finish();
            }
        }
    }

    @Override
    public void onCreativeResult(int code, CreativeModel creativeModel) {

    }

    @Override
    public void onResult(int code, ResultModel resultModel) {
        switch (code) {
            case 2:
                Log.d(TAG, "onResult: 文章浏览成功");
                break;
            case 6:   //点赞
                // Flips the flag and adjusts the count in that direction, e.g. isLikes 0 with
                // likeNumber 98 becomes 1 and 99, which shows "99+"; a second tap gives 0 and 98.
                // The collect case below works the same way.
                isLikes = (isLikes == 1) ? 0 : 1;
                likeNumber = (isLikes == 1) ? likeNumber + 1 : likeNumber - 1;
                if (likeNumber < 99) {
                    acVideoShowTvLike.setText(likeNumber > 0 ? String.valueOf(likeNumber) : "");
                } else {
                    acVideoShowTvLike.setText("99+");
                }
                if (isLikes == 1) {
                    acVideoShowIvLike.setBackgroundResource(R.mipmap.icon_like_3);
                } else {
                    acVideoShowIvLike.setBackgroundResource(R.mipmap.icon_like_2);
                }
                break;
            case 3:  //收藏
                isCollect = (isCollect == 1) ? 0 : 1;
                collectNumber = (isCollect == 1) ? collectNumber + 1 : collectNumber - 1;
                if (collectNumber < 99) {
                    acVideoShowTvCollect.setText(collectNumber > 0 ? String.valueOf(collectNumber) : "");
                } else {
                    acVideoShowTvCollect.setText("99+");
                }
                if (isCollect == 1) {
                    acVideoShowIvCollect.setBackgroundResource(R.mipmap.icon_collect_3);
                } else {
                    acVideoShowIvCollect.setBackgroundResource(R.mipmap.icon_collect_2);
                }
                break;
            case 7:
                //关注
                dataBean.setIsConcern(1);
                setConcernView(1);
                break;
            case 8:
                //取关
                dataBean.setIsConcern(0);
                setConcernView(0);
                break;
            case 4:
                ToastUtil.showShort(getContext(), "删除成功");
                // After a deletion the toast stays visible for one second, then the page returns
                // RESULT_OK to its caller and closes; the timer cancels itself when it fires.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        setResult(RESULT_OK);
                        finish();
                    }
                }, 1000);
                break;
        }
    }

    @Override
    public void onCommentResult(int code, CommentModel commentModel) {
        switch (code) {    //评论
            case 1:
                ToastUtil.showShort(this, "评论成功");
                commentPresenter.queryComments(1, 200, dataBean.getId(), 1);
                // 收起软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                break;
            case 2:
                commentPresenter.queryComments(1, 200, dataBean.getId(), 1);
                break;
            case 3:
                // The header and the bottom counter use the size of the loaded list, with the same
                // 99+ cap as initView.
                acVideoShowTvCommentNumber.setText("评论 " + commentModel.getData().size());
                if (commentModel.getData().size() < 99) {
                    acVideoShowTvComment.setText(commentModel.getData().size() > 0 ? String.valueOf(commentModel.getData().size()) : "");
                } else {
                    acVideoShowTvComment.setText("99+");

                }
                // Clearing the input also disables the post button through the TextWatcher.
                acVideoShowEtComment.setText("");
                commentDao.clear();
                commentDao.addAll(commentModel.getData());
                // llToast is the empty-state view, shown only when no comments were returned.
                if (commentDao.size() > 0) {
                    llToast.setVisibility(View.GONE);
                } else {
                    llToast.setVisibility(View.VISIBLE);
                }
                commentAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onResume() {
        // Resumes the active player before super.onResume, mirroring the pause in onPause.
        acVideoShowPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    public void onBackPressed() {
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
        if (isPlay && !isPause) {
            acVideoShowPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Each outcome dismisses the share popup. Only a successful share calls forwarding for this
     * post; errors and cancels just show a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            popupShare.instance().onDismiss();
            creativePresenter.forwarding(dataBean.getId());

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            popupShare.instance().onDismiss();
            ToastUtil.showShort(getContext(), "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            popupShare.instance().onDismiss();
            ToastUtil.showShort(getContext(), "取消分享");
        }
    };

}
