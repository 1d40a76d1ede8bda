/*
 * Shows a VIP sales page for a driving-test subject and walks the user through ordering and paying
 * by WeChat or Alipay. The page is filled with subject-specific texts and a carousel of user
 * comments. On start it asks a presenter for the subject's VIP good, and when that arrives it
 * requests an order for it. For subject 1 it also fetches a bundled good directly over Retrofit
 * and creates a second order, so two offers and two orders coexist and clickIndex chooses between
 * them. Pay actions turn the chosen order into a WeChat or Alipay request through VipPayPersenter,
 * whose callbacks start the payment SDK. An Alipay result other than success sets the
 * shared-preference flag pay_false, which onResume reads to show a retry popup once and then
 * clears.
 */
package com.syrirex.student.VIP;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.syrirex.student.Home.model.wxModel;
import com.syrirex.student.Public.MVP.DocumentContract;
import com.syrirex.student.Public.MVP.DocumentPresenter;
import com.syrirex.student.Public.model.DocumentDao;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.model.PayResult;
import com.syrirex.student.SignUp.model.zfbModel;
import com.syrirex.student.Utils.BaseUtils;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.InterceptScrollView;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.BasePageDao;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.util.SubjectUtils;
import com.syrirex.student.VIP.Adapter.VipCommentAdapter;
import com.syrirex.student.VIP.MVP.VipDetailsContract;
import com.syrirex.student.VIP.MVP.VipDetailsPersenter;
import com.syrirex.student.VIP.MVP.VipPayContract;
import com.syrirex.student.VIP.MVP.VipPayPersenter;
import com.syrirex.student.VIP.model.OrderModel;
import com.syrirex.student.VIP.model.QuestionRecentPayUserDao;
import com.syrirex.student.VIP.model.VipCommentDao;
import com.syrirex.student.VIP.model.VipGoodModel;
import com.syrirex.student.VIP.model.VipGoodModel1;
import com.syrirex.student.VIP.model.VipUserModel;
import com.syrirex.student.Welcome.SharedPreferencesUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

//VIP预销售页面
public class VipPreActivity extends WActivity implements VipDetailsContract.VipDetailsView, DocumentContract.DocumentView, VipPayContract.VipPayView {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.layout)
    View layout;
    @BindView(R.id.iv_vip_top)
    ImageView ivVipTop;
    @BindView(R.id.tv_vip_top)
    TextView tvVipTop;
    @BindView(R.id.tv_vip_middle)
    TextView tvVipMiddle;
    @BindView(R.id.tv_vip_bottom1)
    TextView tvVipBottom1;
    @BindView(R.id.tv_vip_bottom2)
    TextView tvVipBottom2;
    @BindView(R.id.tv_vip_bottom3)
    TextView tvVipBottom3;
    @BindView(R.id.tv_vip_bottom5)
    TextView tvVipBottom5;
    @BindView(R.id.tv_document_main)
    View tvDocumentMain;
    @BindView(R.id.tv_pay_main)
    View tvPayMain;
    @BindView(R.id.sv_main)
    InterceptScrollView svMain;
    @BindView(R.id.ll_bottom)
    View llBottom;
    @BindView(R.id.tv_pay_main1)
    TextView tvPayMain1;
    @BindView(R.id.tv_document_main1)
    TextView tvDocumentMain1;


    @BindView(R.id.tv_vip_bottom4)
    TextView tvVipBottom4;
    @BindView(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.priceBtn1)
    TextView priceBtn1;
    @BindView(R.id.priceBtn2)
    TextView priceBtn2;


    //params
    int subject;//科目
    DocumentPresenter documentPresenter;//文档
    VipDetailsPersenter vipDetailsPersenter;//业务
    VipPayPersenter vipPayPersenter;//支付
    /**
     * Order for vipGood, set in onOrderResult; a null result there keeps the previous order, and
     * wxPay and zfbPay send nothing while it is null.
     */
    OrderModel orderModel;//订单
    /**
     * First good returned for the current subject in onVipGoodsNewResult. Its price feeds btnPay,
     * tvVipBottom4 and the popup's pay text, and its id is used to create orderModel.
     */
    VipGoodModel.DataBean vipGood;//VIP详情
    /**
     * Bundled good from getVipGoodsNewString, priced on priceBtn1. It stays null for subjects
     * other than 1 or when the response list is empty, and priceBtn1 ignores taps while it is
     * null.
     */
    VipGoodModel1.DataBean vipGood14;
    /**
     * Copy of subject taken in initData and only used to request the goods list.
     */
    int vipSubject;

    /**
     * Order for the bundled good, set by createOrder1; used only when subject is 1 and clickIndex
     * is 0.
     */
    private OrderModel orderModel14;
    /**
     * Popup content view and window, both replaced each time showNoPay runs, so the dismiss and
     * pay handlers act on the popup shown most recently.
     */
    View popupWindowPay = null;//支付
    private PopupWindow popupWindow;//弹窗
    LinearLayout llCheckWeChat;
    ImageView ivCheckWeChat;
    LinearLayout llCheckZhifubao;
    ImageView ivCheckZhifubao;
    ImageView ivDismiss;
    TextView tvCancel;
    TextView tvDocument;
    TextView tvPay;
    /**
     * Chosen payment method: 2 for WeChat, 3 for Alipay, as dispatched in onPay; it starts at
     * WeChat.
     */
    int checkCode = 2;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The subject comes from the launching intent and defaults to 1 when the extra is missing.
        subject = getIntent().getIntExtra("selectSubject",1);
        P.c("显示"+subject);
        vipSubject = subject;
        // Clears any leftover failure flag, so onResume does not show the retry popup for a
        // payment made before this screen opened.
        SharedPreferencesUtil.putBoolean(mActivity,"pay_false",false);
        vipDetailsPersenter = new VipDetailsPersenter(VipPreActivity.this);
        vipPayPersenter = new VipPayPersenter(VipPreActivity.this);
        documentPresenter = new DocumentPresenter(VipPreActivity.this);
        // The presenter answers in onVipGoodsNewResult, which then chains the order request.
        vipDetailsPersenter.getVipGoodsNew(vipSubject);

        // Only subject 1 offers the bundled good. It also starts with priceBtn1 highlighted, since
        // clickIndex begins at 0.
        if(subject==1){
            getVipGoodsNewString("1,4");
            changeClick();
        }
        initView();
        initScrollView();

        // Selecting the bundle needs its good to be loaded; otherwise the tap is ignored and the
        // highlight stays where it was.
        priceBtn1.setOnClickListener(view -> {
            if(vipGood14 != null) {
                clickIndex = 0;
                changeClick();
            }
        });
        // Selecting the subject VIP also rewrites btnPay with that good's price.
        priceBtn2.setOnClickListener(view -> {
            if(vipGood != null){
                clickIndex = 1;
                btnPay.setText(String.format("限时特惠￥%.2f", vipGood.getPrice()));
                changeClick();
            }
        });

    }
    /**
     * Which offer is selected: 0 for the bundle (vipGood14, orderModel14), 1 for the subject VIP
     * (vipGood, orderModel). wxPay and zfbPay read it only when subject is 1.
     */
    private int clickIndex = 0;
    /**
     * Swaps the two price buttons' looks: the selected one gets asha_btn2 with white text, the
     * other asha_btn3 with ash text.
     */
    private void changeClick(){
        if(clickIndex == 0){
            priceBtn1.setBackgroundResource(R.drawable.asha_btn2);
            priceBtn2.setBackgroundResource(R.drawable.asha_btn3);
            priceBtn1.setTextColor(ContextCompat.getColor(this, R.color.white));
            priceBtn2.setTextColor(ContextCompat.getColor(this, R.color.ash));
        }else {
            priceBtn1.setBackgroundResource(R.drawable.asha_btn3);
            priceBtn2.setBackgroundResource(R.drawable.asha_btn2);
            priceBtn1.setTextColor(ContextCompat.getColor(this, R.color.ash));
            priceBtn2.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    /**
     * Fetches goods for a comma-separated id string from the student service and keeps the first
     * result as the bundle. An empty list leaves vipGood14 null, and then no order is created.
     */
    public void getVipGoodsNewString(String goodIds) {
        String url = CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/";
        HttpClientUtils.utils.getRetrofitApi(url, VipApi.class)
                .getVipGoodsNewString(goodIds)
                .enqueue(new Callback<VipGoodModel1>() {
                    @Override
                    public void onResponse(Call<VipGoodModel1> call, Response<VipGoodModel1> response) {
                        // Errors are reported in three ways: a non-200 HTTP status through
                        // setCode, a body whose own code is not 200 through setMessage, and a
                        // transport failure through setConnect(false).
                        if (response.code() == 200) {
                            P.c("数据" + new Gson().toJson(response.body()));
                            if (response.body() != null && response.body().getCode() == 200) {
                                if (response.body().getData().size() != 0) {
                                    // Only the first element is used, and its order is created at
                                    // once, so orderModel14 can be filled before the user pays.
                                    vipGood14 = response.body().getData().get(0);
                                    priceBtn1.setText(String.format("买科一送科四￥%.2f", vipGood14.getPrice()));
                                    createOrder1(vipGood14.getId());
                                }
                            } else if (response.body() != null) {
                                ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                            }
                        } else {
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<VipGoodModel1> call, Throwable t) {
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }


    /**
     * Creates an order for the given good id with the current user token, using its own Retrofit
     * instance with a Gson converter. A successful body is stored in orderModel14, and errors
     * follow the same three ShowListUtils paths as getVipGoodsNewString.
     */
    public void createOrder1(int goodId) {
        Retrofit retrofitNew = new Retrofit.Builder().baseUrl(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        VipApi api = retrofitNew.create(VipApi.class);
        Call<OrderModel> call = api.createOrder(UserHelpUtil.getInstance().getUserToken(), goodId);
        call.enqueue(new Callback<OrderModel>() {
            @Override
            public void onResponse(Call<OrderModel> call, Response<OrderModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        orderModel14 = response.body();
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }
            @Override
            public void onFailure(Call<OrderModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    //页面信息填充
    private void initView() {
        //页眉
        ivVipTop.setImageResource(subject == 1  || subject == 5 ? R.mipmap.bg_vip_top_one : R.mipmap.bg_vip_top_four);
        // Subjects 1 and 5 share the first header image and every other subject gets the second;
        // the texts below all use the subject's short name.
        tvVipTop.setText(String.format("%s速成", SubjectUtils.getSubjectShowShort(subject)));

        //内容
        tvVipMiddle.setText(String.format("%s学不会怎么办", SubjectUtils.getSubjectShowShort(subject)));
        tvVipBottom1.setText(String.format("1.%sVIP的有效期有多久?", SubjectUtils.getSubjectShowShort(subject)));
        tvVipBottom2.setText(String.format("2.%sVIP权益购买后支持退款吗？", SubjectUtils.getSubjectShowShort(subject)));
        tvVipBottom3.setText(String.format("%sVIP权益为虚拟商品,不支持退款", SubjectUtils.getSubjectShowShort(subject)));
        tvVipBottom5.setText(String.format("考点题目详解，轻松掌握%s考试要点", SubjectUtils.getSubjectShowShort(subject)));

        //支付点击事件
        btnPay.setOnClickListener(view -> {
            if (subject == 1) {
                priceBtn2.callOnClick();
                wxPay();
            } else {
                wxPay();
            }
        });
        // For subject 1 the floating bar pays for whichever offer is selected, without forcing the
        // subject VIP; other subjects reuse btnPay's handler.
        tvPayMain.setOnClickListener(view -> {
            if (subject == 1) {
                wxPay();
            } else {
                btnPay.callOnClick();
            }
        });

        tvPayMain1.setOnClickListener(view -> {
            if (subject == 1) {
                wxPay();
            } else {
                btnPay.callOnClick();
            }
        });
        // Both document links run the same query; its result arrives in onDocumentResult, which
        // opens the document screen.
        tvDocumentMain.setOnClickListener(view -> documentPresenter.queryDocument(1, 12));
        tvDocumentMain1.setOnClickListener(view -> documentPresenter.queryDocument(1, 12));
        //用户评论列表
        List<Object> list = new ArrayList<>();

        // The comment carousel uses a fixed list of five entries, one set for subject 1 and
        // another for every other subject.
        if(subject == 1){
            list.add(new VipCommentDao(R.mipmap.vip_user_1,"赵一鸣","本来抱着试试的态度开通了，开通后效果令我倍感意外，我是一个上班族，在一天之内很少时间可以去练题，结果购买了这个VIP课程，把这500道题刷完后，去考试，我发现很多题目都是这500道题里有的，简直是太赞了[强]"));
            list.add(new VipCommentDao(R.mipmap.vip_user_2,"孙晓文","VIP课程真的是帮助我高效提高了练习速度呢，两天就刷了好几套真题，，今天上午刚参加完考试，考了94分，对这个效果我非常满意！"));
            list.add(new VipCommentDao(R.mipmap.vip_user_3,"啦啦啦~","非常感谢星途驾考这个VIP课程，太贴心了，基本考试的时候，题目都是500道题里有的，棒棒哒！"));
            list.add(new VipCommentDao(R.mipmap.vip_user_4,"周子航","买了这个VIP课程，真的只是做了500道题，就可以去考试了，满分通过！"));
            list.add(new VipCommentDao(R.mipmap.vip_user_6,"吴思远","我是懒得花这么多时间去把所有题目刷一遍，于是我购买了VIP课程，科一一次性过，95分！"));
        }else{
            list.add(new VipCommentDao(R.mipmap.vip_user_7,"郑可心","科目一考了2次才过，这次科四特地提前开了VIP会员，祝愿我科四能一把过！"));
            list.add(new VipCommentDao(R.mipmap.vip_user_8,"冯雨桐","看题看累了，还可以看漂亮的小姐姐对题目生动形象的讲解，为做题的时候增添了很多的乐趣，我要为VIP课程打call！"));
            list.add(new VipCommentDao(R.mipmap.vip_user_9,"钱乐乐","少喝两杯奶茶，就可以买到的VIP谁不心动呢，哈哈，本身自己理论基础就不好，没想到这个500道精选题库，刷了两天，就顺利通过考试了"));
            list.add(new VipCommentDao(R.mipmap.vip_user_10,"桃桃同学","全部一把过的，精简题库很给力，也真的很灵，现在到我传播好运，谁接谁过哦~"));
            list.add(new VipCommentDao(R.mipmap.vip_user_11,"Alex","集中练习4天。和小伙伴们的合格率都冲刺到了95%以上，相信考试的时候稳过！"));
        }

        VipCommentAdapter vipCommentAdapter = new VipCommentAdapter(list, mActivity);
        CircleIndicator circleIndicator = new CircleIndicator(getContext());
        // The carousel follows the activity lifecycle through the observer and does not auto-loop.
        // Its indicator dots are grey, and the selected dot is orange-red.
        banner.setAdapter(vipCommentAdapter, true)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(circleIndicator)
                .isAutoLoop(false)
                .setIndicatorNormalColor(Color.parseColor("#B3B3B3"))//指示器显示颜色
                .setIndicatorSelectedColor(Color.parseColor("#F33B0F"));
    }

    //上滑之后显示底部支付悬浮
    private void initScrollView() {
        // Scroll threshold for the floating pay bar: 400dp converted to pixels.
        int topShowStatus = DensityUtil.dip2px(mActivity, 400);
        svMain.setScrollChangedListener(new InterceptScrollView.ScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int top, int oldl, int oldt) {
                // Below the threshold the bar is hidden and above it the bar is shown; subject 1
                // uses llBottom1 and other subjects use llBottom. At exactly the threshold neither
                // branch runs, so the bar keeps its last state.
                if (top < topShowStatus) {
                    if (subject == 1) {
                        llBottom1.setVisibility(View.GONE);
                    } else {
                        llBottom.setVisibility(View.GONE);
                    }
                } else if (top > topShowStatus) {
                    if (subject == 1) {
                        llBottom1.setVisibility(View.VISIBLE);
                    } else {
                        llBottom.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    //选中点击事件
    public void isCheckClickListener(int code) {
        // Stores the choice first, then resets both check icons to level 2 and raises only the
        // chosen one to level 1. A code other than 2 or 3 leaves both icons at level 2.
        checkCode = code;
        ivCheckWeChat.setImageLevel(2);
        ivCheckZhifubao.setImageLevel(2);
        switch (code) {
            case 2:
                ivCheckWeChat.setImageLevel(1);
                break;
            case 3:
                ivCheckZhifubao.setImageLevel(1);
        }
    }

    //微信支付
    private void wxPay() {
        // Picks the order that matches the selected offer. For subject 1, clickIndex 0 uses
        // orderModel14 and 1 uses orderModel; other subjects always use orderModel. If the chosen
        // order is still null, no request is sent.
        if(subject == 1){
            if(clickIndex == 0){
                if(orderModel14 != null){
                    vipPayPersenter.unifiedorderWxVip(orderModel14.getData());
                }
            }else if(orderModel != null){
                vipPayPersenter.unifiedorderWxVip(orderModel.getData());
            }
        }else if(orderModel != null){
            vipPayPersenter.unifiedorderWxVip(orderModel.getData());
        }
    }

    //支付宝支付
    private void zfbPay() {
        // Makes the same order choice as wxPay, but sends it as an Alipay request.
        if(subject == 1){
            if(clickIndex == 0){
                if(orderModel14 != null){
                    vipPayPersenter.unifiedorderZfbVip(orderModel14.getData());
                }
            }else if(orderModel != null){
                vipPayPersenter.unifiedorderZfbVip(orderModel.getData());
            }
        }else if(orderModel != null){
            vipPayPersenter.unifiedorderZfbVip(orderModel.getData());
        }

    }

    //支付失败弹窗
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set by mHandler when an Alipay payment does not succeed. The popup is shown
        // once, and the flag is cleared on every resume so it does not reappear.
        if (SharedPreferencesUtil.getBoolean(mActivity,"pay_false",false)) {
            showNoPay(R.layout.popup_vip_sprint_pay);
        }
        SharedPreferencesUtil.putBoolean(mActivity,"pay_false",false);
    }

    /**
     * Called from the popup's pay button. It shows a loading dialog, which is closed in onWxResult
     * or onZfbResult, then dispatches by checkCode.
     */
    public void onPay() {
        LoadingUtil.show("生成订单中...",getContext());
        switch (checkCode) {
            case 2:
                wxPay();
                break;
            case 3:
                zfbPay();
                break;
        }
    }

    /**
     * Builds and shows a full-screen popup from the given layout id, with WeChat preselected. The
     * layout popup_vip_sprint_pay is the first retry prompt: dismissing it opens
     * popup_vip_sprint_pay3, while dismissing that second layout only closes it.
     */
    private void showNoPay(int code) {
        popupWindowPay = LayoutInflater.from(mActivity).inflate(code, null);
        ivDismiss = popupWindowPay.findViewById(R.id.iv_dismiss);
        llCheckWeChat = popupWindowPay.findViewById(R.id.ll_check_weChat);
        ivCheckWeChat = popupWindowPay.findViewById(R.id.iv_check_weChat);
        llCheckZhifubao = popupWindowPay.findViewById(R.id.ll_check_zhifubao);
        ivCheckZhifubao = popupWindowPay.findViewById(R.id.iv_check_zhifubao);
        tvDocument = popupWindowPay.findViewById(R.id.tv_document);
        tvCancel = popupWindowPay.findViewById(R.id.tv_cancel);
        tvPay = popupWindowPay.findViewById(R.id.tv_pay);

        isCheckClickListener(2);
        llCheckWeChat.setOnClickListener(view -> {
            isCheckClickListener(2);
        });
        llCheckZhifubao.setOnClickListener(view -> {
            isCheckClickListener(3);
        });
        tvDocument.setOnClickListener(view -> {
            tvDocumentMain.callOnClick();
        });
        ivDismiss.setOnClickListener(view -> {
            popupWindow.dismiss();
            if (code == R.layout.popup_vip_sprint_pay) {
                showNoPay(R.layout.popup_vip_sprint_pay3);
            }
        });
        // Not every popup layout has a cancel view. When one is present it acts like the dismiss
        // icon, including the chained second popup.
        if (tvCancel != null) {
            tvCancel.setOnClickListener(view -> {
                ivDismiss.callOnClick();
            });
        }
        // The first layout shows a confirmation with the price and the others show the price as an
        // opening offer. Both use vipGood's price, not the bundle's.
        tvPay.setText(String.format(code == R.layout.popup_vip_sprint_pay ? "确认支付￥%.2f" : "%.2f元立即开通", vipGood.getPrice()));
        // The popup is closed first, and then onPay pays with the method chosen in it.
        tvPay.setOnClickListener(view -> {
            popupWindow.dismiss();
            onPay();
        });
        // The popup is full-screen, not focusable and unclipped, so it can cover the whole window;
        // it is anchored at the centre of the root layout view.
        popupWindow = new PopupWindow(popupWindowPay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(false);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_pre;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    public void onDocumentResult(DocumentDao documentDao) {
        // Hands the returned document to SunCarPublicUtils, which opens the document screen.
        new SunCarPublicUtils().goDocumentActivity(VipPreActivity.this, documentDao);
    }

    @Override
    public void onRecentPayUserResult(BasePageDao<QuestionRecentPayUserDao> basePageDao) {

    }

    @Override
    public void onVipGoodsNewResult(VipGoodModel vipGoodModel) {
        // Only the first good is used. A null model or an empty list leaves vipGood unset, and
        // then no order is requested.
        P.c("原始数据" + new Gson().toJson(vipGoodModel));
        if (vipGoodModel != null) {
            if (vipGoodModel.getData() != null && vipGoodModel.getData().size() > 0) {
                vipGood = vipGoodModel.getData().get(0);
                tvVipBottom4.setText(String.format("%sVIP会员￥%.2f", SubjectUtils.getSubjectShowShort(subject), vipGood.getPrice()));
                priceBtn2.setText(String.format("%sVIP会员", SubjectUtils.getSubjectShowShort(subject)));
                btnPay.setText(String.format("限时特惠￥%.2f", vipGood.getPrice()));
                // Order creation follows at once; the loading dialog shown here is closed in
                // onOrderResult.
                vipDetailsPersenter.createOrder(vipGood.getId());
                LoadingUtil.show(mActivity);
            }
        }
    }

    @Override
    public void onVipUserNewResult(VipUserModel vipUserModel) {

    }

    @Override
    public void onOrderResult(OrderModel orderModel) {
        // A null order leaves whatever orderModel already held.
        LoadingUtil.close();
        if (orderModel != null) {
            this.orderModel = orderModel;
        }

        if (subject == 1) {
            LoadingUtil.close();
        }

    }

    @Override
    public void onWxResult(wxModel wxModel) {
        LoadingUtil.close();
        if (wxModel != null) {
            // The WeChat payment is handed to BaseUtils together with the tag vipPre and the
            // subject as a string.
            new BaseUtils().wxPay(wxModel.getData(), getContext(), "vipPre", subject + "");
        }
    }


    /**
     * Message code that routes the Alipay result to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    public void onZfbResult(zfbModel model) {
        LoadingUtil.close();
        if (model != null) {
            String Info = model.getData();
            // payV2 blocks until the Alipay flow returns, so it runs on a separate thread. Its
            // result map is then posted back to mHandler.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(VipPreActivity.this);
                    Map<String, String> result = alipay.payV2(Info, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

    }


    /**
     * Created while the activity is built, with the no-argument constructor, so it binds to that
     * thread's looper; handleMessage can therefore touch views and start activities.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    @SuppressWarnings("unused")
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    PayResp resp = new PayResp();
                    // Maps the Alipay status string to a PayResp errCode: 9000 gives 0, 6001 gives
                    // -2, 4000 gives -1, and anything else gives -3. Only 0 leads to the result
                    // page.
                    switch (resultStatus) {
                        case "9000":
                            resp.errCode = 0;
                            break;
                        case "6001":
                            resp.errCode = -2;
                            break;
                        case "4000":
                            resp.errCode = -1;
                            break;
                        default:
                            resp.errCode = -3;
                            break;
                    }
                    resp.errStr = payResult.getMemo();

                    if (resp.errCode == 0) {
                        Bundle bundle = new Bundle();
                        // The result page receives the subject as an int and the response as
                        // PayResp JSON, the same shape as a WeChat result.
                        bundle.putString("payItem", "sprint");
                        bundle.putInt("selectSubject", subject);
                        bundle.putString("resp", new Gson().toJson(resp));
                        goActivity(VipPrePayResultActivity.class, bundle);
                    } else {
                        // Any other outcome sets the flag that onResume reads to show the retry
                        // popup.
                        SharedPreferencesUtil.putBoolean(mActivity,"pay_false",true);
                    }

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Dismisses a popup that is still showing, so its window does not outlive the activity.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }
}
