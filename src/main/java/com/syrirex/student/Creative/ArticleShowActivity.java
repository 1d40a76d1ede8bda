/*
 * Shows one article, chosen by the intent's "id" extra, with its HTML body in a WebView, the
 * author header, like, collect and comment counters, an optional list of related articles and the
 * comment list. initData builds three CreativePresenter instances, records a browse and requests
 * the article. onCommunityResult then stores the article in dataBean and calls initView, which
 * fills the views, wires every click handler and starts the comment and related-article queries.
 * Presenter callbacks (onResult, onCommentResult, onCommunityListResult) then update the local
 * counters and lists. Nearly every handler reads dataBean, so they all depend on a successful
 * content load having run initView first.
 */
package com.syrirex.student.Creative;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.popup.popupShare;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ArticleShowActivity extends WActivity implements IContract.CommunityView, IContract.CreativeView, IContract.CommentView {

    /**
     * The bound view fields below are filled by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.ll_toast)
    LinearLayout llToast;
    @BindView(R.id.ac_article_show_iv_back)
    ImageView acArticleShowIvBack;
    @BindView(R.id.ac_article_show_rl_top)
    RelativeLayout acArticleShowRlTop;
    @BindView(R.id.ac_article_show_ll_statistics)
    LinearLayout acArticleShowLlStatistics;
    @BindView(R.id.ac_article_show_tv_title)
    TextView acArticleShowTvTitle;
    @BindView(R.id.ac_article_show_iv_author_headImg)
    ImageView acArticleShowIvAuthorHeadImg;
    @BindView(R.id.ac_article_show_tv_author_name)
    TextView acArticleShowTvAuthorName;
    @BindView(R.id.ac_article_show_tv_Concern)
    TextView acArticleShowTvConcern;
    @BindView(R.id.ac_article_show_ll_Concern)
    LinearLayout acArticleShowLlConcern;
    @BindView(R.id.ac_article_show_tv_author_createTime)
    TextView acArticleShowTvAuthorCreateTime;
    @BindView(R.id.ac_article_show_tv_browseNumber)
    TextView acArticleShowTvBrowseNumber;
    @BindView(R.id.ac_article_show_webView)
    WebView acArticleShowWebView;
    @BindView(R.id.ac_article_show_iv_like)
    ImageView acArticleShowIvLike;
    @BindView(R.id.ac_article_show_tv_like)
    TextView acArticleShowTvLike;
    @BindView(R.id.ac_article_show_ll_like)
    LinearLayout acArticleShowLlLike;
    @BindView(R.id.ac_article_show_iv_collect)
    ImageView acArticleShowIvCollect;
    @BindView(R.id.ac_article_show_tv_collect)
    TextView acArticleShowTvCollect;
    @BindView(R.id.ac_article_show_ll_collect)
    LinearLayout acArticleShowLlCollect;
    @BindView(R.id.ac_article_show_iv_comment)
    ImageView acArticleShowIvComment;
    @BindView(R.id.ac_article_show_tv_comment)
    TextView acArticleShowTvComment;
    @BindView(R.id.ac_article_show_ll_comment)
    LinearLayout acArticleShowLlComment;
    @BindView(R.id.ac_article_show_rc_other_article)
    RecyclerView acArticleShowRcOtherArticle;
    @BindView(R.id.ac_article_show_tv_comment_number)
    TextView acArticleShowTvCommentNumber;
    @BindView(R.id.ac_article_show_rc_comment_show)
    RecyclerView acArticleShowRcCommentShow;
    @BindView(R.id.ac_article_show_ll_ment)
    LinearLayout acArticleShowLlMent;
    @BindView(R.id.ac_article_show_et_comment)
    EditText acArticleShowEtComment;
    @BindView(R.id.ac_article_show_ll_below)
    LinearLayout acArticleShowLlBelow;
    @BindView(R.id.ac_article_show_ll_comment_show)
    LinearLayout acArticleShowLlCommentShow;
    @BindView(R.id.ac_article_show_btn_post)
    Button acArticleShowBtnPost;
    @BindView(R.id.ac_article_show_rl_post)
    RelativeLayout acArticleShowRlPost;
    @BindView(R.id.ac_article_show_iv_sss)
    ImageView acArticleShowIvSss;
    @BindView(R.id.ac_article_show_ll_other_article)
    LinearLayout acArticleShowLlOtherArticle;
    @BindView(R.id.ac_article_show)
    RelativeLayout acArticleShow;
    @BindView(R.id.ac_article_show_iv_forwarding)
    ImageView acArticleShowIvForwarding;
    @BindView(R.id.ac_article_show_ll_forwarding)
    LinearLayout acArticleShowLlForwarding;
    @BindView(R.id.ac_article_show_ll_delete)
    LinearLayout acArticleShowLlDelete;
    @BindView(R.id.ac_article_show_iv_expression)
    ImageView acArticleShowIvExpression;
    @BindView(R.id.ac_article_show_iv_Concern)
    ImageView acArticleShowIvConcern;

    /**
     * Log tag; only the browse confirmation in onResult logs with it.
     */
    private final String TAG = ArticleShowActivity.class.getSimpleName();
    /**
     * The three presenters are the same class, but each is built with this cast to a different
     * view interface, and the cast decides which constructor overload runs and so which callbacks
     * that presenter delivers to.
     */
    CreativePresenter communityPresenter;
    CreativePresenter creativePresenter;
    CreativePresenter commentPresenter;
    CommentAdapter commentAdapter;
    CommunityInfoAdapter communityInfoAdapter;
    /**
     * Local copies of the article's counters and flags, seeded in initView and changed locally by
     * onResult when the server confirms a toggle. For the flags, 1 means set and any other value
     * is drawn as unset.
     */
    int collectNumber;
    int likeNumber;
    int isLikes;
    int isCollect;

    /**
     * Both lists are handed to their adapters by reference, so they are refilled in place with
     * clear and addAll rather than replaced.
     */
    List<CommunityListModel.DataBean> articleDao = new ArrayList<>();
    List<CommentModel.DataBean> commentDao = new ArrayList<>();

    /**
     * Null until onCommunityResult delivers type 1 with data, and nearly every click handler and
     * callback reads it.
     */
    CommunityModel.DataBean dataBean;
    /**
     * Seeded from the article in initView; the comment header is later redrawn from the loaded
     * list size instead.
     */
    int commentNumber;

    @Override
    @SuppressLint("WrongConstant")
    protected void initData(Bundle savedInstanceState) {
        // Without extras the screen shows an error toast and closes, leaving every presenter null,
        // which onDestroy has to allow for.
        if (getIntent().getExtras() != null) {
            // A missing "id" extra falls back to 0, which is still sent to both requests below.
            int id = getIntent().getIntExtra("id", 0);
            creativePresenter = new CreativePresenter((IContract.CreativeView) this);
            communityPresenter = new CreativePresenter((IContract.CommunityView) this);
            commentPresenter = new CreativePresenter((IContract.CommentView) this);
            // The browse is confirmed through onResult code 2, and the content arrives through
            // onCommunityResult type 1, which then builds the rest of the screen.
            creativePresenter.browse(id);
            communityPresenter.queryCommunityContentById(id);
            //隐藏评论输入区域和菜单
            acArticleShowRlPost.setVisibility(View.GONE);
            // Also hides the author menu for one's own article; its icon later toggles it.
            acArticleShowLlMent.setVisibility(View.GONE);
            // While the soft keyboard is up, the statistics bar is swapped for the comment post
            // bar, and the swap is undone when the keyboard hides.
            SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    acArticleShowLlStatistics.setVisibility(View.GONE);
                    acArticleShowRlPost.setVisibility(View.VISIBLE);
                }

                @Override
                public void keyBoardHide(int height) {
                    acArticleShowRlPost.setVisibility(View.GONE);
                    acArticleShowLlStatistics.setVisibility(View.VISIBLE);
                }
            });
        } else {
            ToastUtil.showLong(this, "数据异常");
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_info_show;
    }

    @Override
    protected View getView() {
        return null;
    }

    /**
     * Binding runs right after super.onCreate; every bound field is null until then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Creative results are not used by this screen.
     */
    @Override
    public void onCreativeResult(int code, CreativeModel creativeModel) {
    }

    /**
     * The code tells which request succeeded, and only success codes arrive here. Like and collect
     * are not re-fetched: the local flag is flipped and the count moved by one.
     */
    @Override
    public void onResult(int code, ResultModel resultModel) {
        switch (code) {
            case 2://文章浏览
                Log.d(TAG, "onResult: 文章浏览成功");
                break;
            case 3://收藏
                // Example: isCollect 0 and collectNumber 5 become 1 and 6, showing "6"; the next
                // confirmation returns them to 0 and 5. From 98 the count becomes 99 and shows
                // "99+".
                isCollect = isCollect == 1 ? 0 : 1;
                collectNumber = isCollect == 1 ? collectNumber + 1 : collectNumber - 1;
                if (collectNumber < 99) {
                    // A count of 0 or less shows empty text rather than "0".
                    acArticleShowTvCollect.setText(collectNumber > 0 ? String.valueOf(collectNumber) : "");
                } else {
                    acArticleShowTvCollect.setText("99+");
                }
                if (isCollect == 1) {
                    acArticleShowIvCollect.setBackgroundResource(R.mipmap.icon_collect_3);
                } else {
                    acArticleShowIvCollect.setBackgroundResource(R.mipmap.icon_collect_2);
                }
                break;
            case 4://删除
                ToastUtil.showShort(getContext(), "删除成功");//删除
                // After the delete toast, the screen returns RESULT_OK and closes one second
                // later. The task cancels its own Timer so the timer thread stops after that
                // single run.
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
            case 6://点赞
                // Same toggle as collect: isLikes 1 with likeNumber 10 becomes 0 and 9.
                isLikes = isLikes == 1 ? 0 : 1;
                likeNumber = isLikes == 1 ? likeNumber + 1 : likeNumber - 1;
                if (likeNumber < 99) {
                    acArticleShowTvLike.setText(likeNumber > 0 ? String.valueOf(likeNumber) : "");
                } else {
                    acArticleShowTvLike.setText("99+");
                }
                if (isLikes == 1) {
                    acArticleShowIvLike.setBackgroundResource(R.mipmap.icon_like_3);
                } else {
                    acArticleShowIvLike.setBackgroundResource(R.mipmap.icon_like_2);
                }
                break;
            case 7://关注
                // The flag on dataBean is updated as well as the view, and setConcernView also
                // rebinds the follow button to the opposite action, here unfollow.
                dataBean.setIsConcern(1);
                setConcernView(1);
                break;
            case 8://取消关注
                dataBean.setIsConcern(0);
                setConcernView(0);
                break;
        }
    }

    /**
     * communityInfoAdapter exists only after initView has taken its related-articles branch, which
     * is the only place that issues this query.
     */
    @Override
    public void onCommunityListResult(int type, CommunityListModel communityListModels) {
        if (type == 1) {
            articleDao.clear();
            articleDao.addAll(communityListModels.getData());
            communityInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs once for each successful content load and reads dataBean throughout, so dataBean must
     * be non-null.
     */
    public void initView() {
        //区分是否是自己的文章
        if (dataBean.getUserId() == UserHelpUtil.getInstance().getUserId()) {
            acArticleShowIvSss.setVisibility(View.VISIBLE);
            acArticleShowIvForwarding.setVisibility(View.GONE);
            acArticleShowLlConcern.setVisibility(View.GONE);
        } else {
            acArticleShowLlConcern.setVisibility(View.VISIBLE);
            acArticleShowIvSss.setVisibility(View.GONE);
            acArticleShowIvForwarding.setVisibility(View.VISIBLE);
        }
        acArticleShowTvTitle.setText(dataBean.getTitle());
        initWebView(dataBean.getContent());
        acArticleShowTvBrowseNumber.setText("浏览：" + dataBean.getBrowseNumber());
        // The avatar is cropped and drawn as a circle with a one-pixel white border, with a
        // default portrait shown while it loads.
        Glide.with(getContext()).load(dataBean.getHeadImg()).centerCrop()
                .placeholder(R.mipmap.ic_default_portrait)
                .transform(new GlideCircleWithBorder(getContext(), 1, Color.parseColor("#ffffff")))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(acArticleShowIvAuthorHeadImg);
        // Tapping the avatar opens CreativeActivity for the author, passing userName, userId and
        // code 1.
        acArticleShowIvAuthorHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("userName", dataBean.getUserName());
                bundle.putInt("userId", dataBean.getUserId());
                bundle.putInt("code", 1);
                goActivity(CreativeActivity.class, bundle);
            }
        });
        acArticleShowTvAuthorName.setText(dataBean.getUserName());
        // Only the date part is shown; a null createTime leaves just the prefix.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        collectNumber = dataBean.getCollectNumber();
        likeNumber = dataBean.getLikeNumber();
        isCollect = dataBean.getIsCollect();
        isLikes = dataBean.getIsLikes();
        commentNumber = dataBean.getCommentNumber();
        acArticleShowTvAuthorCreateTime.setText("发布于：" + (dataBean.getCreateTime() != null ? simpleDateFormat.format(dataBean.getCreateTime()) : ""));
        //数据处理,点赞，收藏，评论
        if (likeNumber < 99) {
            acArticleShowTvLike.setText(likeNumber > 0 ? String.valueOf(likeNumber) : "");
        } else {
            acArticleShowTvLike.setText("99+");
        }
        if (collectNumber < 99) {
            acArticleShowTvCollect.setText(collectNumber > 0 ? String.valueOf(collectNumber) : "");
        } else {
            acArticleShowTvCollect.setText("99+");
        }
        // This reads the server count once; onCommentResult type 3 later overwrites it with the
        // size of the loaded comment list.
        if (dataBean.getCommentNumber() < 99) {
            acArticleShowTvComment.setText(dataBean.getCommentNumber() > 0 ? String.valueOf(dataBean.getCommentNumber()) : "");
        } else {
            acArticleShowTvComment.setText("99+");
        }
        if (isCollect == 1) {
            acArticleShowIvCollect.setBackgroundResource(R.mipmap.icon_collect_3);
        } else {
            acArticleShowIvCollect.setBackgroundResource(R.mipmap.icon_collect_2);
        }
        if (isLikes == 1) {
            acArticleShowIvLike.setBackgroundResource(R.mipmap.icon_like_3);
        } else {
            acArticleShowIvLike.setBackgroundResource(R.mipmap.icon_like_2);
        }
        acArticleShowTvCommentNumber.setText("评论 " + commentNumber);
        //关注
        setConcernView(dataBean.getIsConcern());
        //返回
        acArticleShowIvBack.setOnClickListener(v -> finish());
        //点赞
        acArticleShowIvLike.setOnClickListener(v -> creativePresenter.like(dataBean.getId()));
        //收藏
        acArticleShowIvCollect.setOnClickListener(v -> creativePresenter.collect(dataBean.getId()));
        //分享
        acArticleShowIvForwarding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share link carries only the article id, and shareListener handles the
                // outcome of the share.
                String url = "http://share.example/apk.html?id=" + dataBean.getId();
                popupShare.instance().onShare(shareListener, dataBean.getTitle(), url, acArticleShow, ArticleShowActivity.this);
            }
        });
        // The menu icon toggles the menu between shown and gone.
        acArticleShowIvSss.setOnClickListener(v -> acArticleShowLlMent.setVisibility(acArticleShowLlMent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        //删除
        acArticleShowLlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDelete();
                acArticleShowLlMent.setVisibility(View.GONE);
            }
        });
        //转发
        acArticleShowLlForwarding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "http://share.example/apk.html?id=" + dataBean.getId();
                popupShare.instance().onShare(shareListener, dataBean.getTitle(), url, acArticleShow, ArticleShowActivity.this);
                acArticleShowLlMent.setVisibility(View.GONE);
            }
        });
        //文章为本人的，没有其他文章
        if (dataBean.getUserId() == UserHelpUtil.getInstance().getUserId() || getIntent().getIntExtra("typeId", 10086) == 10086) {
            acArticleShowLlOtherArticle.setVisibility(View.GONE);
        } else {//查看其他文章
            acArticleShowLlOtherArticle.setVisibility(View.VISIBLE);
            // Vertical scrolling is turned off in the layout manager, and nested scrolling below,
            // so this list does not scroll by itself.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            acArticleShowRcOtherArticle.setLayoutManager(linearLayoutManager);
            communityInfoAdapter = new CommunityInfoAdapter(articleDao, this, true);
            acArticleShowRcOtherArticle.setAdapter(communityInfoAdapter);
            acArticleShowRcOtherArticle.setNestedScrollingEnabled(false);
            // A related item opens ArticleShowActivity for classType 1 or VideoShowActivity for
            // classType 2, using request code 13 and passing on the current typeId. Any other
            // classType does nothing.
            communityInfoAdapter.setOnItemClickListener(new CommunityInfoAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", articleDao.get(position).getId());
                    bundle.putInt("typeId", getIntent().getIntExtra("typeId", 10086));
                    if (articleDao.get(position).getClassType() == 1) {
                        goActivityForResult(ArticleShowActivity.class, bundle, 13);
                    } else if (articleDao.get(position).getClassType() == 2) {
                        goActivityForResult(VideoShowActivity.class, bundle, 13);
                    }
                }
            });
            // The result comes back through onCommunityListResult type 1, which fills articleDao.
            communityPresenter.queryCommunityContent(getIntent().getIntExtra("id", 0), getIntent().getIntExtra("typeId", 10086), 1, 3);
        }
        //进来评论 --- start

        acArticleShowLlComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acArticleShowLlCommentShow.setVisibility(View.VISIBLE);
                acArticleShowLlCommentShow.setFocusable(false);//禁止自动获取焦点
                acArticleShowLlCommentShow.setFocusableInTouchMode(false);
                acArticleShowLlCommentShow.setFocusable(true);
                acArticleShowLlCommentShow.setFocusableInTouchMode(true);
                acArticleShowLlCommentShow.requestFocus();//获取焦点
            }
        });
        //进入评论end
        LinearLayoutManager linearLayoutManagerCommentShow = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        acArticleShowRcCommentShow.setLayoutManager(linearLayoutManagerCommentShow);
        acArticleShowRcCommentShow.setNestedScrollingEnabled(false);
        commentAdapter = new CommentAdapter(commentDao, this);
        acArticleShowRcCommentShow.setAdapter(commentAdapter);
        // Tapping a comment asks the presenter to delete it. Success arrives as onCommentResult
        // type 2, which reloads the list.
        commentAdapter.setOnItemClickListener(new CommentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                commentPresenter.deleteComments(commentDao.get(position).getId());
            }
        });

        // The result is delivered as onCommentResult type 3, which refills commentDao and the
        // counters.
        commentPresenter.queryComments(1, 200, dataBean.getId(), 1);

        acArticleShowEtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The post button is enabled only for non-empty text, so a space alone still
                // enables it. The state changes only after the first edit.
                if (acArticleShowEtComment.getText().toString().equals("")) {
                    acArticleShowBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
                    acArticleShowBtnPost.setEnabled(false);
                } else {
                    acArticleShowBtnPost.setBackgroundResource(R.drawable.solid_red);
                    acArticleShowBtnPost.setEnabled(true);
                }
            }
        });

        acArticleShowBtnPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Success arrives as onCommentResult type 1, which reloads the comments; the input
                // is cleared there, in type 3.
                commentPresenter.createComments(acArticleShowEtComment.getText().toString(), dataBean.getId(), 1);
            }
        });
    }

    //删除弹窗
    private View popupDelete;
    private PopupWindow popupWindow = null;
    private TextView tvNo, tvYes, tvContext;

    /**
     * The click listeners are set again on each call so that they act on the PopupWindow just
     * created, which is the one the field now holds. Confirming sends deleteContent, whose success
     * is onResult code 4.
     */
    public void onDelete() {
        if (popupDelete == null) {
            popupDelete = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_update, null);
            tvContext = popupDelete.findViewById(R.id.tv_context);
            tvNo = popupDelete.findViewById(R.id.tv_no);
            tvYes = popupDelete.findViewById(R.id.tv_yes);
        }
        popupWindow = new PopupWindow(popupDelete, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tvContext.setText("是否确定删除此文章");
        tvNo.setText("取消");
        tvYes.setText("确定");
        tvNo.setOnClickListener(view -> popupWindow.dismiss());
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                //点击确定按钮，删除文章
                creativePresenter.deleteContent(dataBean.getId());
            }
        });
        // With clipping off, the full-size popup is allowed to extend past the screen bounds.
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(acArticleShow, Gravity.CENTER, 0, 0);// 设置layout在PopupWindow中显示的位置
    }

    /**
     * Values other than 0 and 1 change no styling, and the listener set below then does nothing
     * for them.
     */
    public void setConcernView(int isConcern) {
        //0,未关注，1，已经关注
        if (isConcern == 0) {
            acArticleShowLlConcern.setBackgroundResource(R.drawable.stroke_red_radius15);
            acArticleShowIvConcern.setVisibility(View.VISIBLE);
            acArticleShowTvConcern.setText("关注");
            acArticleShowTvConcern.setTextSize(14);
            acArticleShowTvConcern.setTextColor(Color.parseColor("#FF0000"));
        } else if (isConcern == 1) {
            acArticleShowLlConcern.setBackgroundResource(R.drawable.stroke_grey_radius15);
            acArticleShowIvConcern.setVisibility(View.GONE);
            acArticleShowTvConcern.setText("已关注");
            acArticleShowTvConcern.setTextSize(13);
            acArticleShowTvConcern.setTextColor(Color.parseColor("#5C5C5C"));
        }
        // The listener captures isConcern, so each call replaces it: 0 sends a follow and 1 an
        // unfollow, confirmed through onResult codes 7 and 8.
        acArticleShowLlConcern.setOnClickListener(v -> {
            if (isConcern == 0) {
                creativePresenter.focusUser(dataBean.getUserId());
            } else if (isConcern == 1) {
                creativePresenter.cancelFocusUser(dataBean.getUserId());
            }
        });
    }

    //初始化webiew
    @SuppressLint("JavascriptInterface")
    public void initWebView(String content) {
        final WebSettings settings = acArticleShowWebView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        acArticleShowWebView.setVerticalScrollBarEnabled(false);//隐藏滚动条
        acArticleShowWebView.setHorizontalScrollBarEnabled(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);//禁止js自动打开窗口
        acArticleShowWebView.getSettings().setJavaScriptEnabled(true);//设置支持Javascript
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置内容自适应屏幕
        acArticleShowWebView.setWebViewClient(webViewClient);
        acArticleShowWebView.setWebChromeClient(new WebChromeClient());
        //拼接样式
        String stringJs = "</Div><head><style>body{font-size:16px;padding-left: 0em; padding-right: 0em}</style><style>img{ width:100% !important;margin-top:0em;margin-bottom:0em;}</style><style>a{pointer-events: none }</style><style>ul{ padding-left: 1em;margin-top:0em}</style><style>ol{ padding-left: 1.2em;margin-top:0em}</style></head>" + content;
        ArrayList<String> imageUrls = RichUtils.returnImageUrlsFromHtml(stringJs);//获取所有图片路径
        if (imageUrls.size() > 0) {
            //遍历获取到的图片路径
            for (int i = 0; i < imageUrls.size(); i++) {
                if (imageUrls.get(i).contains("http")) {
                    continue;
                } else {
                    //本地图片路径加上file://前缀
                    stringJs = stringJs.replace(imageUrls.get(i), "file://" + imageUrls.get(i));
                }
            }
        }
        acArticleShowWebView.loadDataWithBaseURL(null, stringJs, "text/html", "utf-8", null);
    }

    /**
     * Navigation uses WebViewClient's default handling, and any SSL error cancels that load
     * instead of continuing it.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    /**
     * Only type 1 is handled. Null data shows an error toast and closes the screen, so initView
     * never runs with a null dataBean.
     */
    @Override
    public void onCommunityResult(int type, CommunityModel communityModel) {
        if (type == 1) {
            dataBean = communityModel.getData();
            if (dataBean != null) {
                initView();
            } else {
                ToastUtil.showShort(getContext(), "数据有误");
                finish();
            }
        }
    }

    /**
     * Each change (a post is type 1, a delete is type 2) triggers a full reload, and the reload
     * (type 3) redraws the list and the counters.
     */
    @Override
    public void onCommentResult(int type, CommentModel model) {
        switch (type) {
            case 1://进行评论成功
                ToastUtil.showShort(this, "评论成功");
                commentPresenter.queryComments(1, 200, dataBean.getId(), 1);
                // toggleSoftInput flips the keyboard state; after typing a comment the keyboard is
                // open, so this closes it.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                break;
            case 2://获取删除单个评论成功后调用的方法

                commentPresenter.queryComments(1, 200, dataBean.getId(), 1);//删除成功
                break;
            case 3://加载所有的评论
                // Counts come from the loaded list here, not from the article's commentNumber.
                acArticleShowTvCommentNumber.setText("评论 " + model.getData().size());
                if (model.getData().size() < 99) {
                    acArticleShowTvComment.setText(model.getData().size() > 0 ? String.valueOf(model.getData().size()) : "");
                } else {
                    acArticleShowTvComment.setText("99+");
                }
                // Clearing the input fires the text watcher, which disables the post button again.
                acArticleShowEtComment.setText("");
                commentDao.clear();
                commentDao.addAll(model.getData());
                // llToast is the placeholder shown only when there are no comments.
                if(commentDao.size()>0){
                    llToast.setVisibility(View.GONE);
                }
                else {
                    llToast.setVisibility(View.VISIBLE);
                }
                commentAdapter.notifyDataSetChanged();
                break;

        }

    }

    /**
     * The presenters stay null when the intent had no extras, hence the null checks. The share API
     * is released for this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //无数据时未创建presenter
        if (communityPresenter != null) {
            communityPresenter.destroy();
        }
        if (creativePresenter != null) {
            creativePresenter.destroy();
        }
        if (commentPresenter != null) {
            commentPresenter.destroy();
        }
        UMShareAPI.get(this).release();
    }

    /**
     * A completed share dismisses the share popup and records a forward for the article. Errors
     * and cancels only dismiss it and show a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {


        @Override
        public void onResult(SHARE_MEDIA platform) {
            popupShare.instance().onDismiss();
            creativePresenter.forwarding(dataBean.getId());
        }


        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            popupShare.instance().onDismiss();
            ToastUtil.showShort(getContext(),"分享失败");
        }


        @Override
        public void onCancel(SHARE_MEDIA platform) {
            popupShare.instance().onDismiss();
            ToastUtil.showShort(getContext(),"取消分享");
        }


        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

}
