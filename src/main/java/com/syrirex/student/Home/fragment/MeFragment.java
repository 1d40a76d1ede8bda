package com.syrirex.student.Home.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;
import com.syrirex.student.Coupon.CouponActivity;
import com.syrirex.student.Creative.CreativeActivity;
import com.syrirex.student.Fans.FansActivity;
import com.syrirex.student.Help.HelpActivity;
import com.syrirex.student.Home.MVP.MeContract;
import com.syrirex.student.Home.MVP.MePresenter;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Home.model.ServerModel;
import com.syrirex.student.Login.LoginActivity;
import com.syrirex.student.Message.MVP.IContract;
import com.syrirex.student.Message.MVP.MessagePresenter;
import com.syrirex.student.Message.MessageActivity;
import com.syrirex.student.Message.model.MessageModel;
import com.syrirex.student.MyApplication;
import com.syrirex.student.Order.OrderActivity;
import com.syrirex.student.Public.model.StudentDetailDao;
import com.syrirex.student.Public.model.UserDataDao;
import com.syrirex.student.Public.model.UserInfoDao;
import com.syrirex.student.R;
import com.syrirex.student.Set.FeedbackActivity;
import com.syrirex.student.Set.SetActivity;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.StudyCertify.UploadProofOfStudyActivity;
import com.syrirex.student.UserInfo.UserInfoActivity;
import com.syrirex.student.Utils.Data.DataUtil;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.UI.GlideCircleWithBorder;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WFragment;
import com.syrirex.student.Utils.popup.popupRelease;
import com.syrirex.student.VIP.VipApi;
import com.syrirex.student.VIP.VipDetailsActivity;
import com.syrirex.student.VIP.model.VipUserModel;
import com.syrirex.student.Wallet.WalletActivity;
import com.syrirex.student.Welcome.SharedPreferencesUtil;
import com.syrirex.student.agentuser.AgentUserActivity;
import com.syrirex.student.change.Result;
import com.syrirex.student.divercard.Edit300Activity;
import com.syrirex.student.divercard.Edit300Activity2;
import com.syrirex.student.divercard.VIP_BC_Activity;
import com.syrirex.student.robotcoach.RobotCoachActivity;
import com.syrirex.student.scanutil.ScanUtilActivity;
import com.zackratos.ultimatebarx.library.UltimateBarX;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/***
 * 我的页面
 */
public class MeFragment extends WFragment implements MeContract.MeView, IContract.MessageView {
    @BindView(R.id.fm_me_iv_head)
    ImageView fmMeIvHead;
    @BindView(R.id.fm_me_srl)
    SmartRefreshLayout fmMeSrl;
    @BindView(R.id.fm_me_iv_setting)
    ImageView fmMeIvSetting;
    @BindView(R.id.fm_me_iv_user)
    ImageView fmMeIvUser;
    @BindView(R.id.fm_me_tv_user_name)
    TextView fmMeTvUserName;
    @BindView(R.id.fm_me_tv_user_id)
    TextView fmMeTvUserId;
    @BindView(R.id.fm_me_iv_user_info)
    ImageView fmMeIvUserInfo;
    @BindView(R.id.fm_me_iv_user_scan)
    ImageView fmMeIvUserScan;
    @BindView(R.id.fm_me_tv_follow)
    TextView fmMeTvFollow;
    @BindView(R.id.fm_me_tv_browse_tow)
    TextView fmMeTvBrowseTow;
    @BindView(R.id.fm_me_tv_fabulous)
    TextView fmMeTvFabulous;


    @BindView(R.id.fm_me_tv_release)
    TextView fmMeTvRelease;


    @BindView(R.id.fm_me_tv_collection)
    TextView fmMeTvCollection;


    @BindView(R.id.fm_me_tv_browse)
    TextView fmMeTvBrowse;
    @BindView(R.id.fm_me_rl_user_portrait)
    RelativeLayout fmMeRlUserPortrait;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_browse)
    TextView tvBrowse;
    @BindView(R.id.fm_me_btn_release)
    TextView fmMeBtnRelease;
    @BindView(R.id.fm_me_ll_coupon)
    LinearLayout fmMeLlCoupon;
    //消除适配容器
    @BindView(R.id.fm_me_ll)
    LinearLayout fmMeLl;
    @BindView(R.id.fm_me_rl_user)
    RelativeLayout fmMeRlUser;
    @BindView(R.id.header)
    ClassicsHeader header;


    private MePresenter mePresenter;
    MessagePresenter messagePresenter;
    private boolean isVip = false;

    @BindView(R.id.tv_unread_num)
    TextView tvUnreadNum;
    @BindView(R.id.fm_me_ll_userinfo)
    LinearLayout fmMeLlUserinfo;
    @BindView(R.id.ll_period)
    LinearLayout llPeriod;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.fm_me_rl_creation)
    RelativeLayout fmMeRlCreation;
    @BindView(R.id.tv_btn_vip)
    TextView tvBtnVip;
    @BindView(R.id.ll_agent_user)
    LinearLayout llAgentUser;
    @BindView(R.id.tv_openState)
    TextView tvOpenState;
    @BindView(R.id.iv_vip_arrow)
    ImageView ivVipArrow;

    @BindView(R.id.ll_study_prove)
    LinearLayout llStudyProve;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.ll_set)
    LinearLayout llSet;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.fm_me_ll_news)
    RelativeLayout fmMeLlNews;
    @BindView(R.id.fm_me_ll_follow)
    LinearLayout fmMeLlFollow;
    @BindView(R.id.fm_me_ll_order)
    LinearLayout fmMeLlOrder;
    @BindView(R.id.ll_reservation)
    LinearLayout llReservation;
    @BindView(R.id.ll_mnqdd)
    LinearLayout llMnqdd;
    @BindView(R.id.ll_robotCoach)
    LinearLayout llRobotCoach;
    @BindView(R.id.fm_me_ll_wallet)
    LinearLayout fmMeLlWallet;
    @BindView(R.id.fm_me_ll_release)
    LinearLayout fmMeLlRelease;
    @BindView(R.id.ll_mnqddp)
    LinearLayout llMnqddp;
    @BindView(R.id.ll_mnqdd1)
    LinearLayout llMnqdd1;
    @BindView(R.id.fm_me_ll_collection)
    LinearLayout fmMeLlCollection;
    @BindView(R.id.fm_me_ll_browsingRecord)
    LinearLayout fmMeLlBrowsingRecord;
    @BindView(R.id.iv_crown)
    ImageView ivCrown;
    EasyPermission easyPermission;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is created in holderView, so it is released together with the view; a
        // later holderView call builds a fresh one.
        mePresenter.destroy();
    }

    @Override
    protected void holderView() {
        UltimateBarX.with(this)
                .transparent()//透明状态栏
                .light(false)//暗色模式
                .fitWindow(false)//系统窗口
                .applyStatusBar();
        //状态栏适配
        UltimateBarX.addStatusBarTopPadding(fmMeLl);
        // These colours apply only until initView runs initVipView, which sets the header's
        // primary colour again for the VIP or non-VIP look.
        header.setPrimaryColor(Color.parseColor("#f40808"));
        header.setAccentColor(Color.parseColor("#ffffff"));
        setOnClickListenerList();
        mePresenter = new MePresenter(this);
        // Retrofit requires a base URL that ends in "/", hence the appended slash; the same rule
        // applies to the student service URL in check() and get().
        messagePresenter = new MessagePresenter(this, CommonUrl.getInstance().getSystemInitDao().getAppBaseServiceUrl() + "/");
        initView(UserHelpUtil.getInstance().isLogin());
    }

    /**
     * Restyles the header, icons, avatar border and text colours for VIP or non-VIP. Only the
     * non-VIP branch writes tvOpenState; in the VIP branch it keeps the text set by
     * onVipUserNewResult.
     */
    public void initVipView(boolean isVip) {
        int colorText;
        if (isVip) {
            header.setPrimaryColor(Color.parseColor("#1E203A"));
            colorText = Color.parseColor("#F9D4B8");
            ivVipArrow.setVisibility(View.VISIBLE);
            ivCrown.setVisibility(View.VISIBLE);
            tvBtnVip.setText("立即续费");
            tvBtnVip.setBackgroundResource(R.drawable.text_null);
            tvBtnVip.setTextColor(Color.parseColor("#673D00"));

            fmMeIvUserInfo.setBackgroundResource(R.mipmap.icon_userinfo_vip);
            fmMeIvSetting.setBackgroundResource(R.mipmap.icon_setting_vip);
            fmMeIvUserScan.setBackgroundResource(R.mipmap.icon_scan_vip);
            fmMeIvHead.setBackgroundResource(R.mipmap.bg_me_top_blue);
            Glide.with(getContext()).load(UserHelpUtil.getInstance().getHeadImg()).centerCrop()
                    .placeholder(R.mipmap.ic_default_portrait)
                    .transform(new GlideCircleWithBorder(getContext(), 2, Color.parseColor("#CD9265")))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(fmMeIvUser);
        } else {
            header.setPrimaryColor(Color.parseColor("#FF202F"));

            colorText = Color.parseColor("#ffffff");
            tvOpenState.setText("开通即享八大专项权益");
            ivVipArrow.setVisibility(View.GONE);
            ivCrown.setVisibility(View.GONE);
            tvBtnVip.setText("立即开通");
            tvBtnVip.setTextColor(Color.parseColor("#FAE1BB"));
            tvBtnVip.setBackgroundResource(R.drawable.gradient_black_radius16);
            fmMeIvUserInfo.setBackgroundResource(R.mipmap.icon_userinfo);
            fmMeIvSetting.setBackgroundResource(R.mipmap.icon_setting);
            fmMeIvUserScan.setBackgroundResource(R.mipmap.icon_scan_white);
            fmMeIvHead.setBackgroundResource(R.mipmap.icon_background);
            Glide.with(getContext()).load(UserHelpUtil.getInstance().getHeadImg()).centerCrop()
                    .placeholder(R.mipmap.ic_default_portrait)
                    .transform(new GlideCircleWithBorder(getContext(), 2, Color.parseColor("#ffffff")))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(fmMeIvUser);
        }

        fmMeTvUserName.setTextColor(colorText);
        fmMeTvUserId.setTextColor(colorText);

        fmMeTvRelease.setTextColor(colorText);
        fmMeTvFollow.setTextColor(colorText);
        fmMeTvCollection.setTextColor(colorText);
        fmMeTvBrowse.setTextColor(colorText);


        tvRelease.setTextColor(colorText);
        tvFollow.setTextColor(colorText);
        tvCollection.setTextColor(colorText);
        tvBrowse.setTextColor(colorText);

        // This runs on every restyle, but setOnClickListener replaces the previous listener, so
        // only one listener is ever attached.
        llMnqddp.setOnClickListener(v -> {
            check();
        });
    }

    /**
     * Requests the user's VIP data and continues to get() only when getMustDo300OneStatus or
     * getMustDo300FourStatus equals 1; any other combination only shows a toast.
     */
    private void check() {
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", VipApi.class)
                .getVipUserNew(UserHelpUtil.getInstance().getUserToken(), UserHelpUtil.getInstance().getUserToken()).enqueue(new Callback<VipUserModel>() {
                    @Override
                    public void onResponse(Call<VipUserModel> call, Response<VipUserModel> response) {
                        // Two levels of success: the HTTP status must be 200 and the body's own
                        // code must be 200. A body code other than 200 does nothing at all.
                        if (response.code() == 200) {
                            P.c(new Gson().toJson(response.body()));
                            if (response.body() != null) {
                                if (response.body().getCode() == 200) {
                                    // The VIP info is stored before the status check, so it is
                                    // updated even when the user is then refused.
                                    UserHelpUtil.getInstance().setVipInfo(response.body().getData());
                                    if (response.body().getData().getMustDo300OneStatus()==1||response.body().getData().getMustDo300FourStatus()==1){
                                        get();
                                    }else {
                                        ToastUtil.showShort(mActivity,"您的账号不包含补偿保障权益功能，不能申请退款哦~");

                                    }
                                }
                            }
                        } else {
                            // Non-200 HTTP codes are handed to ShowListUtils and are not shown
                            // here.
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<VipUserModel> call, Throwable t) {
                        // A transport failure only marks the connection as down in ShowListUtils.
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });

    }

    /**
     * Looks up the state of the user's application and opens the matching screen. The loading
     * dialog shown first is closed in both onResponse and onFailure, so every exit must keep one
     * of those close calls.
     */
    private void get() {
        LoadingUtil.show("处理中", mActivity);
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", API.class)
                .activeStatus(UserHelpUtil.getInstance().getUserToken()).enqueue(new Callback<Result<Map<String, String>>>() {
                    @Override
                    public void onResponse(Call<Result<Map<String, String>>> call, Response<Result<Map<String, String>>> response) {
                        P.c(response.body());
                        LoadingUtil.close();
                        // A missing body or data ends the call quietly; the loading dialog is
                        // already closed at this point.
                        if (response.body() == null || response.body().getData() == null) {
                            return;
                        }
                        Map<String, String> map = response.body().getData();
                        // The status comes as a decimal string. Values 0 to 4 each open a screen;
                        // any other value opens nothing.
                        int status = Integer.parseInt(map.get("status"));
                        if (status == 0) {
                            Intent intent = new Intent(mActivity, Edit300Activity.class);
                            // An empty "from" extra is passed to Edit300Activity.
                            intent.putExtra("from", "");
                            startActivity(intent);
                        } else if (status == 1) {
                            Intent intent = new Intent(mActivity, Edit300Activity2.class);
                            startActivity(intent);
                        } else if (status == 2) {
                            Intent intent = new Intent(mActivity, VIP_BC_Activity.class);
                            // Statuses 2, 3 and 4 all open VIP_BC_Activity with "index" 1, 0 and 2
                            // respectively; only status 3 also forwards the server's "reason".
                            intent.putExtra("index", 1);
                            startActivity(intent);
                        } else if (status == 3) {
                            Intent intent = new Intent(mActivity, VIP_BC_Activity.class);
                            intent.putExtra("reason", map.get("reason"));
                            intent.putExtra("index", 0);
                            startActivity(intent);
                        } else if (status == 4) {
                            Intent intent = new Intent(mActivity, VIP_BC_Activity.class);
                            intent.putExtra("index", 2);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<Map<String, String>>> call, Throwable t) {
                        LoadingUtil.close();
                    }
                });
    }

    /**
     * Resets every field to the logged-out placeholders before any data arrives. When logged in,
     * autoRefresh then fires the refresh listener, which calls initData, so the real values
     * replace these once the requests return.
     */
    public void initView(boolean isLogin) {
        fmMeTvUserName.setText("点击登录");
        fmMeTvUserId.setVisibility(View.GONE);
        fmMeTvFollow.setText("0");
        fmMeTvBrowseTow.setText("0");
        fmMeTvFabulous.setText("0");
        fmMeTvRelease.setText("0");

        fmMeTvCollection.setText("0");
        fmMeTvBrowse.setText("0");

        tvUnreadNum.setVisibility(View.INVISIBLE);
        // The default portrait is loaded at once so a stale avatar is never left showing while
        // logged out.
        Glide.with(getContext()).load(R.mipmap.ic_default_portrait).centerCrop().transform(new GlideCircleWithBorder(getContext(), 2, Color.parseColor("#ffffff"))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(fmMeIvUser);
        // Set on every initView call; each call replaces the previous listener.
        fmMeSrl.setOnRefreshListener(refreshLayout -> {
            //刷新数据
            initData();
        });
        // Applies the VIP look from the VIP state already held, before the server answers.
        initVipView(ClassVipItem.isVipMin());
        autoRefresh(isLogin);
    }

    /**
     * Only a true argument starts a refresh, so the logged-out path of initData cannot loop back
     * into itself.
     */
    public void autoRefresh(boolean isAutoRefresh) {
        if (isAutoRefresh) {
            fmMeSrl.autoRefresh();
        }
    }

    /**
     * When logged in, four requests start, and each result callback calls finishRefresh. When
     * logged out, the screen is reset without an auto refresh and the spinner is stopped here
     * directly.
     */
    public void initData() {
        if (UserHelpUtil.getInstance().isLogin()) {
            mePresenter.getUserInfo();
            mePresenter.getStudentDetail();
            mePresenter.getVipUserNew();
            messagePresenter.unreadNumber();
        } else {
            initView(UserHelpUtil.getInstance().isLogin());
            fmMeSrl.finishRefresh();
        }
        // Push registration runs on every refresh, logged in or not. After a successful
        // registration the user id, as a string, is set as the push alias.
        PushAgent mPushAgent = PushAgent.getInstance(MyApplication.getInstance());
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String s) {
                mPushAgent.setAlias(UserHelpUtil.getInstance().getUserId() + "", "com.syrirex.student", (isSuccess, message) -> {
                });
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }

    /**
     * A null data bean leaves the screen as initView left it. The user id shown here is also used
     * to request the statistics that fill the follow, collect, browse and release counts.
     */
    private void initUserInfoView(UserInfoDao.DataBean data) {
        if (data == null) {
            return;
        }
        fmMeTvUserId.setVisibility(View.VISIBLE);
        fmMeTvUserName.setText(data.getUserName());
        fmMeTvUserId.setText("ID:" + data.getId());
        
        fmMeTvBrowseTow.setText(String.valueOf(data.getBrowsingNumber()));
        fmMeTvFabulous.setText(String.valueOf(data.getObtainLikeNumber()));
        Glide.with(getContext()).load(data.getHeadImg()).centerCrop()
                .placeholder(R.mipmap.ic_default_portrait)
                .transform(new GlideCircleWithBorder(getContext(), 2, Color.parseColor("#ffffff")))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(fmMeIvUser);
        mePresenter.getUserDataStatistics(data.getId());
        //这里是为了获取判断用户是否是普通vip身份
        initVipView(ClassVipItem.isVipMin());
    }

    private void initUserDataView(UserDataDao.DataBean data) {
        if (data == null) {
            return;
        }
        fmMeTvFollow.setText(String.valueOf(data.getConcernNumber()));
        fmMeTvCollection.setText(String.valueOf(data.getCollectNumber()));
        fmMeTvBrowse.setText(String.valueOf(data.getBrowsingNumber()));
        // The release count is the sum of both counters, for example 3 and 2 give "5".
        fmMeTvRelease.setText(String.valueOf((data.getArticleNumber() + data.getVoidNumber())));
    }

    /**
     * 点击事件
     */
    private void setOnClickListenerList() {
        // Request codes used from here are 1 for user info, 2 for the creative screens, 6 for
        // settings, 19 for login and 21 for coupons. onActivityResult reloads the page for 1, 2, 6
        // and 19 and handles 21 separately.
        fmMeIvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserHelpUtil.getInstance().isLogin()) {
                    goActivityForResult(UserInfoActivity.class, 1);
                } else {
                    goActivityForResult(LoginActivity.class, 19);
                }
            }
        });
        fmMeLlUserinfo.setOnClickListener(view -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                goActivityForResult(UserInfoActivity.class, 1);
            } else {
                goActivityForResult(LoginActivity.class, 19);
            }
        });
        llVip.setOnClickListener(view -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                goActivityForResult(VipDetailsActivity.class, 22);
            } else {
                goActivityForResult(LoginActivity.class, 19);
            }
        });
        //个人信息
        fmMeIvUserInfo.setOnClickListener(view -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                goActivityForResult(UserInfoActivity.class, 1);
            } else {
                goActivityForResult(LoginActivity.class, 19);
            }
        });
        //设置
        fmMeIvSetting.setOnClickListener(v -> llSet.callOnClick());
        //扫一扫
        fmMeIvUserScan.setOnClickListener(view -> {
            if (!UserHelpUtil.getInstance().isLogin()) {
                ToastUtil.showLong(getContext(), "用户未登录");
                goActivityForResult(LoginActivity.class, 19);
                return;
            }
            // The flag defaults to true. Once a camera denial has been recorded it becomes false,
            // and the scan button only shows a toast instead of asking again.
            if (SharedPreferencesUtil.getBoolean(getContext(), "Sp_Camera_Storage", true)) {
                if (EasyPermission.build().hasPermission(Manifest.permission.CAMERA)) {
                    ((MainActivity) mActivity).setScanLabel(55);
                    Intent intent = new Intent(mActivity, ScanUtilActivity.class);
                    intent.putExtra("showPhotoAlbum", true);
                    mActivity.startActivityForResult(intent, MainActivity.REQUEST_CODE);
                } else {
                    getPermission(0);
                }
            } else {
                if (EasyPermission.build().hasPermission(Manifest.permission.CAMERA)) {
                    ((MainActivity) mActivity).setScanLabel(55);
                    Intent intent = new Intent(mActivity, ScanUtilActivity.class);
                    intent.putExtra("showPhotoAlbum", true);
                    mActivity.startActivityForResult(intent, MainActivity.REQUEST_CODE);
                } else {
                    ToastUtil.showLong(mActivity, "无拍照或访问相册权限，无法调起二维码扫描");
                }
            }

        });
        //创作
        fmMeRlCreation.setOnClickListener(view -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putInt("userId", UserHelpUtil.getInstance().getUserId());
                bundle.putString("userName", UserHelpUtil.getInstance().getUserName());
                // CreativeActivity is opened with "code" 1 here and from the release row, with 2
                // for collections and 3 for browsing records.
                bundle.putInt("code", 1);
                goActivityForResult(CreativeActivity.class, 2, bundle);
            } else {
                goActivityForResult(LoginActivity.class, 19);
            }
        });
        //代理用户
        llAgentUser.setOnClickListener(view -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                goActivityForResult(AgentUserActivity.class, 3);
            } else {
                goActivityForResult(LoginActivity.class, 19);
            }
        });
        //帮助
        llHelp.setOnClickListener(view -> {
            goActivityForResult(HelpActivity.class, 5);
        });

        //设置
        llSet.setOnClickListener(view -> {
            goActivityForResult(SetActivity.class, 6);
        });

        //关于
        llAbout.setOnClickListener(view -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                // The about row opens FeedbackActivity and requires login.
                goActivity(FeedbackActivity.class);
            } else {
                goActivityForResult(LoginActivity.class, 19);
                ToastUtil.showShort(getContext(), "用户未登录");
            }
        });
        //消息
        fmMeLlNews.setOnClickListener(view -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                goActivityForResult(MessageActivity.class, 18);
            } else {
                goActivityForResult(LoginActivity.class, 19);
            }
        });
        //我的关注
        fmMeLlFollow.setOnClickListener(view -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                goActivityForResult(FansActivity.class, 7);
            } else {
                goActivityForResult(LoginActivity.class, 19);
            }
        });
        //我的报名
        fmMeLlOrder.setOnClickListener(view -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSignUp", true);
                goActivity(OrderActivity.class, bundle);
            } else {
                goActivityForResult(LoginActivity.class, 19);
            }
        });
        //我的钱包
        fmMeLlWallet.setOnClickListener(view -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                goActivity(WalletActivity.class);
            } else {
                goActivityForResult(LoginActivity.class, 19);
            }
        });
        // 发布作品
        fmMeBtnRelease.setOnClickListener(view -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                popupRelease.instance().onRelease(fmMeSrl, getActivity());
            } else {
                goActivityForResult(LoginActivity.class, 19);
            }
        });
        //发布
        fmMeLlRelease.setOnClickListener(view -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putInt("userId", UserHelpUtil.getInstance().getUserId());
                bundle.putString("userName", UserHelpUtil.getInstance().getUserName());
                bundle.putInt("code", 1);
                goActivityForResult(CreativeActivity.class, 2, bundle);
            } else {
                goActivityForResult(LoginActivity.class, 19);
            }
        });
        //优惠券
        fmMeLlCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserHelpUtil.getInstance().isLogin()) {
                    goActivityForResult(CouponActivity.class, 21);
                } else {
                    goActivityForResult(LoginActivity.class, 19);
                }
            }
        });
        //收藏
        fmMeLlCollection.setOnClickListener(view -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putInt("userId", UserHelpUtil.getInstance().getUserId());
                bundle.putString("userName", UserHelpUtil.getInstance().getUserName());
                bundle.putInt("code", 2);
                goActivityForResult(CreativeActivity.class, 2, bundle);
            } else {
                goActivityForResult(LoginActivity.class, 19);
            }
        });
        //浏览记录
        fmMeLlBrowsingRecord.setOnClickListener(view -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putInt("userId", UserHelpUtil.getInstance().getUserId());
                bundle.putString("userName", UserHelpUtil.getInstance().getUserName());
                bundle.putInt("code", 3);
                goActivityForResult(CreativeActivity.class, 2, bundle);
            } else {
                goActivityForResult(LoginActivity.class, 19);
            }
        });

        /** 学堂专属服务 **/
        //学时记录
        llPeriod.setOnClickListener(v -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                ServerModel.DataBean model = new ServerModel.DataBean();
                model.setName("学时记录");
                long studentId = UserHelpUtil.getInstance().getStudentId();
                // The student id is added to the H5 address as the "id" query parameter, and the
                // model is sent with link type 4.
                model.setLinkUrl(CommonUrl.XueShiH5 + "pages/videoMonitor/videoMonitor?id=" + studentId);
                model.setLinkType(4);
                new SunCarPublicUtils().onServiceL(mActivity, model);
            } else {
                goActivityForResult(LoginActivity.class, 19);
            }
        });

        //预约记录
        llReservation.setOnClickListener(v -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                ServerModel.DataBean model = new ServerModel.DataBean();
                model.setName("预约记录");
                // Link type 1 with a full H5 address.
                model.setLinkUrl(CommonUrl.baseH5 + "/reservation");
                model.setLinkType(1);
                new SunCarPublicUtils().onServiceL(mActivity, model);
            } else {
                goActivityForResult(LoginActivity.class, 19);
            }
        });

        //模拟点订单
        llMnqdd.setOnClickListener(v -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                ServerModel.DataBean model = new ServerModel.DataBean();
                model.setName("学车订单");
                // Link type 2 carries a short code instead of an address.
                model.setLinkUrl("2-mnqdd");
                model.setLinkType(2);
                new SunCarPublicUtils().onServiceL(mActivity, model);
            } else {
                goActivityForResult(LoginActivity.class, 19);
            }
        });

        //学车进度
        llMnqdd1.setOnClickListener(v -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                ServerModel.DataBean model = new ServerModel.DataBean();
                model.setName("学车进度");
                model.setLinkUrl("2-ksjl");
                model.setLinkType(2);
                new SunCarPublicUtils().onServiceL(mActivity, model);
            } else {
                goActivityForResult(LoginActivity.class, 19);
            }
        });

        //机器人教练
        llRobotCoach.setOnClickListener(v -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                // A student id of 0 is taken to mean the user is not a driving-school student, so
                // the robot coach is refused with a toast.
                if (UserHelpUtil.getInstance().getStudentId() != 0) {
                    goActivity(RobotCoachActivity.class);
                } else {
                    ToastUtil.showShort(mActivity, "此功能限驾校学员使用");
                }
            } else {
                goActivityForResult(LoginActivity.class, 19);
            }
        });


        //上传学习证明
        llStudyProve.setOnClickListener(v -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                goActivity(UploadProofOfStudyActivity.class);
            } else {
                goActivityForResult(LoginActivity.class, 19);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to this page resets the fields and, when logged in, triggers a full refresh.
        initView(UserHelpUtil.getInstance().isLogin());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results matter; cancelled screens leave the page unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 6 || requestCode == 1 || requestCode == 19
                    || requestCode == 2) {
                initView(UserHelpUtil.getInstance().isLogin());
            } else if (requestCode == 21) {
                if (data != null) {
                    // Coupon results switch MainActivity to the page in extra "i", with 0 when the
                    // extra is absent.
                    int i = data.getIntExtra("i", 0);
                    ((MainActivity) getActivity()).getViewPager(i);
                }
            }
        }
    }

    @Override
    public void onUserInfoResult(UserInfoDao userInfoDao) {
        // Either result ends the pull-to-refresh animation, whichever of the requests returns
        // first.
        fmMeSrl.finishRefresh();
        if (userInfoDao != null) {
            initUserInfoView(userInfoDao.getData());
        }
    }

    @Override
    public void onUserDataResult(UserDataDao userDataDao) {
        fmMeSrl.finishRefresh();
        if (userDataDao != null) {
            initUserDataView(userDataDao.getData());
        }
    }

    @Override
    public void onStudentDetailResult(StudentDetailDao model) {

    }

    @Override
    public void onVipUserNewResult(VipUserModel model) {
        // Reset first so a missing model or data falls back to the non-VIP look.
        isVip = false;
        if (model != null && model.getData() != null) {
            UserHelpUtil.getInstance().setVipInfo(model.getData());
            if (ClassVipItem.isVipMin()) {
                // Open type 4 is shown as a permanent membership; any other type shows the expiry
                // time formatted as yyyy-MM-dd.
                if (model.getData().getOpenVipType() == 4) {
                    tvOpenState.setText("永久会员");
                } else {
                    tvOpenState.setText("有效期至" + DataUtil.timeStamp2Date(String.valueOf(model.getData().getMinVipExpireTime()), "yyyy-MM-dd"));
                }
                isVip = true;
            }
        }
        initVipView(isVip);
    }

    /**
     * Only request code 2, the unread count, is handled. A count of 0 hides the badge with GONE,
     * while initView hides it with INVISIBLE.
     */
    @Override
    public void onMessageResult(int requestcode, MessageModel messageModel) {
        // 2: 未读消息数
        if (requestcode == 2) {
            if (messageModel.getData() != 0) {
                tvUnreadNum.setVisibility(View.VISIBLE);
                tvUnreadNum.setText(messageModel.getData() + "");
            } else {
                tvUnreadNum.setVisibility(View.GONE);
            }
        }
    }


    /**
     * btnType 0 continues to the scan and 1 continues to the proof-of-study upload. Login is
     * checked again after the grant, because the callback runs after the permission dialog has
     * closed.
     */
    public void getPermission(int btnType) {
        PermissionAlertInfo info = new PermissionAlertInfo("示例驾培权限说明"
                , "示例驾培需要申请相机权限，以便您能够通过扫一扫实现扫描二维码；拒绝或取消授权将影响该功能，不影响使用其他服务。");
        easyPermission = EasyPermission.build()
                .setAutoOpenAppDetails(true) // 是否自动打开设置页面
                .mAlertInfo(info)
                .mPerms(Manifest.permission.CAMERA)
                .mResult(new EasyPermissionResult() {
                    // 授权通过回调
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        if (btnType == 0) {
                            if (!UserHelpUtil.getInstance().isLogin()) {
                                ToastUtil.showLong(getContext(), "用户未登录");
                                goActivityForResult(LoginActivity.class, 19);
                                return;
                            }
                            ((MainActivity) mActivity).setScanLabel(55);
                            Intent intent = new Intent(mActivity, ScanUtilActivity.class);
                            intent.putExtra("showPhotoAlbum", true);
                            mActivity.startActivityForResult(intent, MainActivity.REQUEST_CODE);
                        } else if (btnType == 1) {
                            if (UserHelpUtil.getInstance().isLogin()) {
                                goActivity(UploadProofOfStudyActivity.class);
                            } else {
                                goActivityForResult(LoginActivity.class, 19);
                            }
                        }
                    }

                    // 拒绝授权回调
                    @Override
                    public void onPermissionsDismiss(int requestCode, List<String> permsDenied) {
                        super.onPermissionsDismiss(requestCode, permsDenied);
                        // A denial is stored so later scan taps stop prompting and only show a
                        // toast.
                        SharedPreferencesUtil.putBoolean(getContext(), "Sp_Camera_Storage", false);
                        ToastUtil.showLong(mActivity, "权限获取失败");
                    }


                    @Override
                    public boolean onDismissAsk(int requestCode, List<String> permsDenied) {
                        ToastUtil.showLong(mActivity, "暂无权限");
                        // Shows a toast and then keeps the library's default result.
                        return super.onDismissAsk(requestCode, permsDenied);
                    }

                    @Override
                    public void openAppDetails() {
                    }
                }).requestPermission();
    }


    /**
     * Resolved against the student service base URL used in get(); the token is sent as a query
     * parameter.
     */
    interface API {
        @GET("question/vip/activeStatus")
        Call<Result<Map<String, String>>> activeStatus(@Query("token") String token);

    }
}
