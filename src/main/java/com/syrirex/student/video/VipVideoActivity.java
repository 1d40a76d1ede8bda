/*
 * Shows a set of subject lesson videos, plays the selected one with a short free preview for
 * non-members, and sells the subject's VIP membership. initData parses the video list handed over
 * through DataHolder, builds the views and asks the presenter for recent buyers, the user's VIP
 * status and the goods. Those answers come back through the on…Result callbacks, which fill the
 * buyer ticker, set isVip and pick vipGood. Choosing a video in the strip or in the popup goes
 * through selectItem, which rebuilds the player each time. Paying needs vipGood and the agreement
 * checkbox, then creates an order and opens the payment screen with its id.
 */
package com.syrirex.student.video;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.syrirex.student.Examination.model.DataHolder;
import com.syrirex.student.Home.model.CommunityModel;
import com.syrirex.student.Public.MVP.DocumentContract;
import com.syrirex.student.Public.MVP.DocumentPresenter;
import com.syrirex.student.Public.model.DocumentDao;
import com.syrirex.student.R;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.NoTouchRecyclerView;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.BasePageDao;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.util.SubjectUtils;
import com.syrirex.student.Utils.util.VipUtil;
import com.syrirex.student.VIP.MVP.VipDetailsContract;
import com.syrirex.student.VIP.MVP.VipDetailsPersenter;
import com.syrirex.student.VIP.VipPayActivity;
import com.syrirex.student.VIP.model.OrderModel;
import com.syrirex.student.VIP.model.QuestionRecentPayUserDao;
import com.syrirex.student.VIP.model.VipGoodModel;
import com.syrirex.student.VIP.model.VipUserModel;
import com.syrirex.student.video.fragment.VipUserAdapter;
import com.syrirex.student.video.fragment.VipVideoAdapter;
import com.syrirex.student.video.fragment.VipVideoMoreAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VipVideoActivity extends WActivity implements VipDetailsContract.VipDetailsView, DocumentContract.DocumentView {

    @BindView(R.id.tv_ad_open)
    TextView tvAdOpen;
    @BindView(R.id.cv_main)
    CardView cvMain;
    @BindView(R.id.btn_open)
    Button btnOpen;
    @BindView(R.id.tv_ad)
    TextView tvAd;
    @BindView(R.id.tv_reWatch)
    TextView tvReWatch;
    @BindView(R.id.ll_tryWatchEnd)
    LinearLayout llTryWatchEnd;
    @BindView(R.id.tv_top_ad)
    TextView tvTopAd;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_body)
    TextView tvBody;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.rv_vip_user)
    NoTouchRecyclerView rvVipUser;
    @BindView(R.id.rv_vip_video)
    RecyclerView rvVipVideo;
    @BindView(R.id.nsv_main)
    NestedScrollView nsvMain;
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer acVideoShowPlayer;
    @BindView(R.id.kmy1)

    LinearLayout kmy1;
    @BindView(R.id.ll_subject2)
    LinearLayout llSubject2;
    @BindView(R.id.ll_subject3)
    LinearLayout llSubject3;


    /**
     * Shared with userAdapter; onRecentPayUserResult clears and refills this same list object and
     * then notifies the adapter.
     */
    List<QuestionRecentPayUserDao> mRecentPayUserList = new ArrayList<>();
    /**
     * Reassigned in initData from parsed JSON before initView hands it to the adapters; clicks in
     * both video lists index into it by position.
     */
    List<CommunityModel.DataBean> mVideoList = new ArrayList<>();
    private VipUserAdapter userAdapter;
    private VipVideoAdapter vipVideoAdapter;
    /**
     * Subject number taken from the intent extra, 2 if the extra is absent; it picks the labels,
     * the visible panels, the matching good and the VIP check.
     */
    private int subject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_vip_detail;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Gson gson = new Gson();
        // A null result or an empty list is caught below, before any view work is done.
        mVideoList = gson.fromJson(DataHolder.getInstance().getData(), new TypeToken<List<CommunityModel.DataBean>>() {
        }.getType());
        //tips 在videoId中 返回 3是科目3  2是科目2  1是科目1  4是科目4
        int videoId = getIntent().getIntExtra("subject", 2);
        this.subject = videoId;
        // Subjects 1 and 4 hide the kmy1 block; 2 and 3 keep it and also show their own panel in
        // initView.
        if (videoId == 1 || videoId == 4) {
            kmy1.setVisibility(View.GONE);
        }
        if (mVideoList == null || mVideoList.size() < 1) {
            ToastUtil.showShort(mActivity, "视频错误");
            // Leaves through onBackPressed and returns, so no views, presenters or playback are
            // set up for an empty list.
            onBackPressed();
            return;
        }
        initView();
        vipDetailsPersenter = new VipDetailsPersenter(this);
        documentPresenter = new DocumentPresenter(this);

        vipDetailsPersenter.getRecentPayUser(videoId);//付款记录查询

        // These requests answer through onVipUserNewResult and onVipGoodsNewResult; until the
        // goods answer arrives, vipGood stays null and the pay popup refuses to open.
        vipDetailsPersenter.getVipUserNew();
        vipDetailsPersenter.getVipGoodsNew(null);

        // Starts with the first video; the list is known to be non-empty at this point.
        selectItem(mVideoList.get(0));
    }

    private void initView() {
        // All three labels embed the subject's short name from SubjectUtils.
        tvAd.setText(String.format("试看结束，%s会员免费看完整版", SubjectUtils.getSubjectShowShort(subject)));
        tvAdOpen.setText(String.format("开通%s会员", SubjectUtils.getSubjectShowShort(subject)));
        btnOpen.setText(String.format("立即开通%s会员", SubjectUtils.getSubjectShowShort(subject)));

        // Replay hides the preview-end overlay and restarts playback; onProgress has already set
        // the seek start to 0, so playback begins from the start again.
        tvReWatch.setOnClickListener(v -> {
            llTryWatchEnd.setVisibility(View.GONE);
            acVideoShowPlayer.startPlayLogic();
        });

        // Only the panel for the current subject is shown; for subjects 1 and 4 both panels are
        // hidden.
        llSubject2.setVisibility(subject == 2 ? View.VISIBLE : View.GONE);
        llSubject3.setVisibility(subject == 3 ? View.VISIBLE : View.GONE);

        tvMore.setOnClickListener(v -> {
            showVideoPopup();
        });
        // The card, the ad link and the button all open the same pay popup.
        cvMain.setOnClickListener(v -> {
            showPayPopup();
        });
        tvAdOpen.setOnClickListener(v -> {
            showPayPopup();
        });
        btnOpen.setOnClickListener(v -> {
            showPayPopup();
        });

        userAdapter = new VipUserAdapter(mActivity, mRecentPayUserList);
        rvVipUser.setAdapter(userAdapter);
        rvVipUser.setLayoutManager(new LinearLayoutManager(mActivity));

        vipVideoAdapter = new VipVideoAdapter(mActivity, mVideoList);
        rvVipVideo.setAdapter(vipVideoAdapter);
        rvVipVideo.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Switching video also scrolls the page back to the top, where the player sits.
        vipVideoAdapter.setOnItemClickListener(position -> {
            selectItem(mVideoList.get(position));
            nsvMain.scrollTo(0, 0);
        });
    }

    /**
     * Makes item the current video. It fills the text views, hides any leftover preview-end
     * overlay, and rebuilds the player with a fresh cover image view loaded by Glide.
     */
    private void selectItem(CommunityModel.DataBean item) {
        mItem = item;
        tvTag.setText(item.getTag());
        tvTitle.setText(item.getTitle());
        tvBody.setText(item.getIntroduction());
        tvDes.setText(item.getContent());

        llTryWatchEnd.setVisibility(View.GONE);

        ImageView imageView = new ImageView(mActivity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mActivity).load(item.getCoverImgUrl()).into(imageView);
        setGSYVideoOptionBuilder(imageView, item.getVideoUrl(), item.getTitle());
    }


    private boolean isPlay;
    OrientationUtils orientationUtils;

    /**
     * Configures acVideoShowPlayer for url from scratch on each call. A new OrientationUtils
     * replaces the old one, whose listener is released first so that only one follows the device.
     * Rotation stays disabled until the video is prepared, and the lock button turns it off while
     * the screen is locked. The progress listener enforces the preview limit for non-members.
     */
    public void setGSYVideoOptionBuilder(View imageView, String url, String title) {
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(mActivity, acVideoShowPlayer);
        orientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView).setIsTouchWiget(false).setIsTouchWigetFull(false).setRotateViewAuto(false).setLockLand(false).setAutoFullWithSize(true).setShowFullAnimation(false).setNeedLockFull(true).setUrl(url).setCacheWithPlay(false).setVideoTitle(title).setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                orientationUtils.setEnable(true);
                // isPlay gates rotation handling and the release in onDestroy; it is never reset,
                // so once any video has been prepared it stays true.
                isPlay = true;
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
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
        }).setLockClickListener((view, lock) -> {
            if (orientationUtils != null) {
                orientationUtils.setEnable(!lock);
            }
        }).setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                // isVip is read on every tick, so a VIP result that arrives later takes effect
                // without rebuilding the player.
                if (!isVip) {
                    // For a non-member at 6000 ms, the top ad is hidden. At 15500 ms, playback
                    // pauses, the next start is set to 0, and the overlay and top ad appear. For
                    // members, both are hidden on every tick.
                    if (currentPosition > 5 * 1000) {
                        tvTopAd.setVisibility(View.INVISIBLE);
                    }
                    if (currentPosition > 15 * 1000) {
                        acVideoShowPlayer.getCurrentPlayer().onVideoPause();
                        acVideoShowPlayer.setSeekOnStart(0);
                        llTryWatchEnd.setVisibility(View.VISIBLE);
                        tvTopAd.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvTopAd.setVisibility(View.INVISIBLE);
                    llTryWatchEnd.setVisibility(View.INVISIBLE);
                }
            }
        }).build(acVideoShowPlayer);
        // Set after build so the title stays hidden in the inline player; onEnterFullscreen shows
        // it and onQuitFullscreen hides it again.
        acVideoShowPlayer.getTitleTextView().setVisibility(View.INVISIBLE);
        acVideoShowPlayer.getBackButton().setVisibility(View.GONE);
        acVideoShowPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The orientation helper is told about the click first, then the player opens in
                // window fullscreen, which onBackPressed can leave.
                orientationUtils.resolveByClick();
                acVideoShowPlayer.startWindowFullscreen(mActivity, true, true);
            }
        });
    }


    private CommunityModel.DataBean mItem;

    /**
     * Shared by both popups; the dismiss listeners read this field at click time, so they close
     * whichever popup was shown last.
     */
    PopupWindow popupWindow;

    /**
     * 显示视频弹窗
     */
    private View popupWindowVideo;

    /**
     * Shows every video in mVideoList as a full-screen list. The content view and its listeners
     * are built once and reused, while a new PopupWindow wraps them on each call. Picking an entry
     * dismisses the popup, switches the video and scrolls to the top.
     */
    private void showVideoPopup() {
        RecyclerView rvMain;
        TextView tvTitle;
        TextView tvDismiss;
        View llDismiss;
        if (popupWindowVideo == null) {
            popupWindowVideo = LayoutInflater.from(getContext()).inflate(R.layout.popup_vip_video, null);
            rvMain = popupWindowVideo.findViewById(R.id.rv_main);
            tvTitle = popupWindowVideo.findViewById(R.id.tv_title);
            tvDismiss = popupWindowVideo.findViewById(R.id.tv_dismiss);
            llDismiss = popupWindowVideo.findViewById(R.id.ll_dismiss);

            tvTitle.setText(String.format("%s考点", SubjectUtils.getSubjectShowShort(subject)));

            VipVideoMoreAdapter adapter;
            adapter = new VipVideoMoreAdapter(mActivity, mVideoList);
            adapter.setOnItemClickListener(position -> {
                popupWindow.dismiss();
                selectItem(mVideoList.get(position));
                nsvMain.scrollTo(0, 0);
            });
            rvMain.setAdapter(adapter);
            rvMain.setLayoutManager(new LinearLayoutManager(mActivity));

            tvDismiss.setOnClickListener(v -> {
                popupWindow.dismiss();
            });
            llDismiss.setOnClickListener(v -> {
                popupWindow.dismiss();
            });
        }
        popupWindow = new PopupWindow(popupWindowVideo, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(nsvMain, Gravity.CENTER, 0, 0);
    }

    VipDetailsPersenter vipDetailsPersenter;
    /**
     * 显示付款弹窗
     */
    VipGoodModel.DataBean vipGood;
    private View popupWindowPay;

    /**
     * Opens the purchase popup for vipGood, or shows a toast and returns if no matching good has
     * arrived. The title and prices are filled only when the popup is first inflated, from the
     * good held at that moment; a price of 99.0 shows as ￥99.00. Both pay controls dismiss the
     * popup and pass the agreement checkbox state to pay.
     */
    private void showPayPopup() {
        if (vipGood == null) {
            ToastUtil.showShort(mActivity, "商品获取失败");
            return;
        }
        TextView tvTitle;
        TextView tvPayMoney;
        TextView tvPayMoney2;
        TextView tvDocument;
        ImageView ivDismiss;
        TextView tvPay;
        LinearLayout tvPay2;
        View llDismiss;
        CheckBox cbCheck;

        if (popupWindowPay == null) {
            popupWindowPay = LayoutInflater.from(getContext()).inflate(R.layout.popup_vip_show_pay, null);

            tvTitle = popupWindowPay.findViewById(R.id.tv_title);
            tvPayMoney = popupWindowPay.findViewById(R.id.tv_pay_money);
            tvPayMoney2 = popupWindowPay.findViewById(R.id.tv_pay_money2);
            tvDocument = popupWindowPay.findViewById(R.id.tv_document);
            ivDismiss = popupWindowPay.findViewById(R.id.iv_dismiss);
            tvPay = popupWindowPay.findViewById(R.id.tv_pay);
            tvPay2 = popupWindowPay.findViewById(R.id.tv_pay2);
            llDismiss = popupWindowPay.findViewById(R.id.ll_dismiss);
            cbCheck = popupWindowPay.findViewById(R.id.cb_check);

            tvTitle.setText(String.format("%s速成VIP会员", SubjectUtils.getSubjectShowShort(subject)));
            tvPayMoney.setText(String.format("￥%.2f", vipGood.getPrice()));
            tvPayMoney2.setText(String.format("￥%.2f/%s", vipGood.getPrice(), VipUtil.getVipTime(vipGood.getType())));

            tvDocument.setOnClickListener(v->{
                // The answer arrives in onDocumentResult, which opens the document screen.
                documentPresenter.queryDocument(1,12);
            });

            ivDismiss.setOnClickListener(v -> {
                popupWindow.dismiss();
            });
            llDismiss.setOnClickListener(v -> {
                popupWindow.dismiss();
            });
            tvPay.setOnClickListener(v -> {
                popupWindow.dismiss();
                pay(cbCheck.isChecked());
            });
            tvPay2.setOnClickListener(v -> {
                popupWindow.dismiss();
                pay(cbCheck.isChecked());
            });

        }
        popupWindow = new PopupWindow(popupWindowPay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(nsvMain, Gravity.CENTER, 0, 0);
    }

    /**
     * Refuses to continue without the agreement tick. Otherwise it shows a loading dialog, which
     * onOrderResult closes, and requests an order for vipGood's id.
     */
    private void pay(boolean isCheck) {
        if (!isCheck) {
            ToastUtil.showShort(mActivity, "需要先同意VIP协议");
            return;
        }
        LoadingUtil.show("生成订单中...", getContext());
        vipDetailsPersenter.createOrder(vipGood.getId());
    }


    /**
     * 以下代码为播放视频相关
     */

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Rotation is forwarded to the player only after a video has been prepared and while
            // the activity is not paused.
            acVideoShowPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onBackPressed() {
        // First returns the player to portrait; if the player was in window fullscreen, leaving it
        // consumes the back press and the screen stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        // Resumes playback, and refreshes VIP status so that a purchase made on the payment screen
        // unlocks playback on return.
        acVideoShowPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;

        vipDetailsPersenter.getVipUserNew();
    }

    @Override
    protected void onPause() {
        // Pauses playback and sets isPause, so rotation is not forwarded while the activity is in
        // the background.
        acVideoShowPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops the buyer ticker from posting scroll steps after the views
        // are gone.
        if (timer != null)
            timer.cancel();
        super.onDestroy();
        // The player is released only if a video reached the prepared state.
        if (isPlay) {
            acVideoShowPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    // 定义定时器执行的任务
    private TimerTask timerTask;
    private Timer timer;
    private boolean isPause;

    /**
     * Number of ticker steps since the last wrap-around, advanced by the timer task.
     */
    private int mRecentPayUserItem = 0;

    /**
     * 返回用户会员数据结果
     *
     * @param model
     */
    @Override
    public void onVipUserNewResult(VipUserModel model) {
        // Stores the VIP info through UserHelpUtil, then recomputes isVip for this subject.
        if (model != null && model.getData() != null) {
            UserHelpUtil.getInstance().setVipInfo(model.getData());
            updateIsVip();
        }

    }

    /**
     * Read by the progress listener on every tick; false until a VIP result says otherwise.
     */
    boolean isVip = false;

    /**
     * Recomputes isVip for this subject via ClassVipItem; when true, it hides the top ad and the
     * overlay at once. A false result leaves the views as they are.
     */
    private void updateIsVip() {
        isVip = ClassVipItem.isSubjectVip(subject, 2);
        if (isVip) {
            tvTopAd.setVisibility(View.INVISIBLE);
            llTryWatchEnd.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 返回VIP产品
     *
     * @param model
     */
    @Override
    public void onVipGoodsNewResult(VipGoodModel model) {
        // Also closes the loading dialog. Takes the first good whose subject equals this screen's
        // subject; if none matches, vipGood keeps its previous value.
        LoadingUtil.close();
        if (model == null || model.getData() == null) return;
        for (VipGoodModel.DataBean good : model.getData()) {
            if (good.getSubject() == subject) {
                vipGood = good;
                break;
            }
        }
    }

    @Override
    public void onOrderResult(OrderModel model) {
        // A null model leaves the user on this screen with the dialog closed; otherwise the order
        // id and vipGood's price are passed to VipPayActivity.
        LoadingUtil.close();
        if (model == null) return;
        int orderId = model.getData();
        Bundle bundle = new Bundle();
        bundle.putInt("id", orderId);
        bundle.putDouble("price", vipGood.getPrice());
        goActivity(VipPayActivity.class, bundle);
    }

    @Override
    public void onRecentPayUserResult(BasePageDao<QuestionRecentPayUserDao> basePageDao) {
        // Replaces the buyer list in place, resets the scroll counter and installs a new timer
        // task. The previous task is cancelled so only one ticker runs, while the Timer itself is
        // created once and reused.
        if (basePageDao == null) return;
        mRecentPayUserList.clear();
        mRecentPayUserList.addAll(basePageDao.getData());
        mRecentPayUserItem = 0;
        userAdapter.notifyDataSetChanged();

        //消息滚动

        if (timerTask != null) {
            timerTask.cancel();
        }
        // 创建定时器任务
        timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each tick runs on the UI thread. With 5 buyers, ticks 1 to 3 each scroll
                        // down one 28 dp row, and tick 4 fails 4 < 4 and jumps back to the top.
                        // With 0 or 1 buyers, every tick just resets to the top.
                        mRecentPayUserItem++;
                        if (mRecentPayUserItem < mRecentPayUserList.size() - 1) {
                            rvVipUser.smoothScrollBy(0, DensityUtil.dip2px(mActivity, 28));
                        } else {
                            mRecentPayUserItem = 0;
                            rvVipUser.scrollToPosition(0);
                        }
                    }
                });
            }
        };

        // 使用Timer.schedule方法安排定时器任务的执行
        if (timer == null) {
            timer = new Timer();
        }
        // 2秒后开始执行，每2秒执行一次
        timer.schedule(timerTask, 2000, 2000);

    }

    /**
     * Created in initData; its queryDocument call from the pay popup ends in onDocumentResult.
     */
    private DocumentPresenter documentPresenter;
    @Override
    public void onDocumentResult(DocumentDao daoBean) {
        // Passes the returned document to SunCarPublicUtils, which opens the screen that shows it.
        new SunCarPublicUtils().goDocumentActivity(this,daoBean);
    }
}
