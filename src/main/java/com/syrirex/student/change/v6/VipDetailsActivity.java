/*
 * Shows the all-subject VIP purchase screen: it loads VIP goods and the user's VIP status through
 * presenters, filters the goods by the selected subject tab, and shows the chosen good's price and
 * button labels. Tapping the buy button creates an order, and onOrderResult passes it to onPay.
 * onPay asks for a WeChat or Alipay unified order according to checkCode, which the payment popup
 * sets. Alipay runs on a worker thread and reports back through mHandler. A successful payment
 * opens the result screen and closes this one.
 */
package com.syrirex.student.change.v6;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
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
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.GlideCircleWithBorder;
import com.syrirex.student.Utils.UI.InterceptScrollView;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.MapContainer;
import com.syrirex.student.Utils.base.BasePageDao;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.util.VipUtil;
import com.syrirex.student.VIP.Adapter.VipGoodsAdapter;
import com.syrirex.student.VIP.Adapter.VipQuestionAdapter;
import com.syrirex.student.VIP.MVP.VipDetailsContract;
import com.syrirex.student.VIP.MVP.VipDetailsPersenter;
import com.syrirex.student.VIP.MVP.VipPayContract;
import com.syrirex.student.VIP.MVP.VipPayPersenter;
import com.syrirex.student.VIP.VipPayResultActivity;
import com.syrirex.student.VIP.model.OrderModel;
import com.syrirex.student.VIP.model.QuestionRecentPayUserDao;
import com.syrirex.student.VIP.model.VipGoodModel;
import com.syrirex.student.VIP.model.VipInfo;
import com.syrirex.student.VIP.model.VipQuestionDao;
import com.syrirex.student.VIP.model.VipUserModel;
import com.syrirex.student.Welcome.SharedPreferencesUtil;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
VIP 开通详情
 */
public class VipDetailsActivity extends WActivity implements VipDetailsContract.VipDetailsView, DocumentContract.DocumentView, VipPayContract.VipPayView {
    @BindView(R.id.ll_top_padding)
    View llTopPadding;
    @BindView(R.id.rl_user_detail)
    RelativeLayout rlUserDetail;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_vip_type)
    TextView tvVipType;
    @BindView(R.id.tv_document)
    TextView tvDocument;
    @BindView(R.id.tv_subject_0)
    TextView tvSubject0;
    @BindView(R.id.tv_subject_1)
    TextView tvSubject1;
    @BindView(R.id.tv_subject_2)
    TextView tvSubject2;
    @BindView(R.id.tv_subject_3)
    TextView tvSubject3;
    @BindView(R.id.tv_subject_4)
    TextView tvSubject4;
    @BindView(R.id.rcv_vip_open)
    RecyclerView rcvVipOpen;
    @BindView(R.id.rcv_question)
    RecyclerView rcvQuestion;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tv_btn1)
    RelativeLayout tv_btn1;
    @BindView(R.id.tv_btn2)
    RoundTextView tvBtn2;
    @BindView(R.id.jiage)
    TextView jiage;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scrollView)
    InterceptScrollView scrollView;
    @BindView(R.id.iv_vip_ad)
    ImageView ivVipAd;
    @BindView(R.id.tv_open_text)
    TextView tvOpenText;
    @BindView(R.id.tv_openState)
    TextView tvOpenState;
    @BindView(R.id.container)
    MapContainer container;

    /**
     * Filled by initTab in subject order, so a tab's list index is the subject number that
     * selectSubject compares against each good's getSubject().
     */
    List<TextView> tabList = new ArrayList<>();

    /**
     * True only when updateCard finds all four subject statuses equal to 1; setOpenText and
     * showNoPay use it to choose renew or open wording.
     */
    boolean isVip = false;
    /**
     * Set to the price of the good whose order is being created when the buy button is tapped.
     */
    private double price;

    @Override
    public void onRecentPayUserResult(BasePageDao<QuestionRecentPayUserDao> recentPayUserResult) {

    }

    /**
     * Builds "<vipTime>会员，立即以<price>元开通" and colours the leading vipTime and a range near the
     * price. The second range is counted back from the text's end using the formatted price
     * length; for price 12.5, "12.50" has 5 characters, so the span runs from length-10 to
     * length-4. A null item leaves the views unchanged.
     */
    public void setOpenText(VipGoodModel.DataBean openItem) {
        P.c(openItem);
        if (null != openItem) {
            String vipTime = VipUtil.getVipTime(openItem.getType());
            String vipText2 = "立即以" + String.format("%.2f", openItem.getPrice()) + "元开通";
            String text = vipTime + "会员，" + vipText2;
            SpannableString s = new SpannableString(text);
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#D69C65")), 0, vipTime.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#D69C65")), text.length() - 5 - String.format("%.2f", openItem.getPrice()).length(), text.length() - 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvOpenText.setText(s);

            if (isVip) {
                tvBtn.setText("立即续费");
                tvBtn2.setText("立即续费");
            } else {
                tvBtn.setText(vipText2);
                tvBtn2.setText("立即开通");
            }
            // Uses plain double concatenation rather than the two-decimal format above, so 99.0
            // shows as "99.0元".
            jiage.setText(openItem.getPrice() + "元");
        }

    }

    /**
     * Subject index to highlight, read from the "selectSubject" intent extra and defaulting to 0;
     * selectSubject keeps it current.
     */
    private int selectSubject = 0;
    /**
     * vipGoodsAll holds every good from the last goods response, and subjectVipGoods holds the
     * filtered subset that the horizontal adapter displays.
     */
    List<VipGoodModel.DataBean> vipGoodsAll = new ArrayList<>();
    List<VipGoodModel.DataBean> subjectVipGoods = new ArrayList<>();
    VipGoodsAdapter vipGoodsAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        UltimateBarX.with(this)
                .fitWindow(false)
                .light(false)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(llTopPadding);
        // The goods request is sent before initView builds the adapter. selectSubject calls
        // vipGoodsAdapter.setState, so the adapter must exist before any selection runs.
        selectSubject = getIntent().getIntExtra("selectSubject", 0);
        vipDetailsPersenter = new VipDetailsPersenter(this);
        documentPresenter = new DocumentPresenter(this);
        vipPayPersenter = new VipPayPersenter(this);
        vipDetailsPersenter.getVipGoodsNew(null);
        initView();
        // Any post on the "quankemu" channel closes this screen; the observer is tied to this
        // activity's lifecycle.
        LiveEventBus.get("quankemu").observe(this, o -> {
            finish();
        });
    }

    /**
     * Stores the chosen method and resets both check icons to level 2, then marks the chosen one
     * with level 1. An id other than 2 or 3 leaves both unchecked, and onPay then dispatches to
     * neither payment.
     */
    public void isCheckClickListener(int id) {
        checkCode = id;
        ivCheckWeChat.setImageLevel(2);
        ivCheckZhifubao.setImageLevel(2);
        switch (id) {
            case 2: //wx
                ivCheckWeChat.setImageLevel(1);
                break;
            case 3: //zfb
                ivCheckZhifubao.setImageLevel(1);
                break;
        }
    }

    /**
     * Views of the currently inflated payment popup; showNoPay reassigns them each time it
     * inflates a layout.
     */
    LinearLayout llCheckWeChat, llCheckZhifubao;
    ImageView ivDismiss, ivCheckWeChat, ivCheckZhifubao;
    TextView tvPay, tvCancel;
    View popupWindowPay = null;
    private PopupWindow popupWindow;

    /**
     * Inflates the given popup layout, preselects WeChat, and shows it full screen over
     * R.id.layout. Closing the popup_vip_sprint_pay layout immediately opens vip_nopay, so that
     * pair shows in sequence.
     */
    private void showNoPay(int xml) {
        popupWindowPay = LayoutInflater.from(mActivity).inflate(xml, null);
        ivDismiss = popupWindowPay.findViewById(R.id.iv_dismiss);
        llCheckWeChat = popupWindowPay.findViewById(R.id.ll_check_weChat);
        ivCheckWeChat = popupWindowPay.findViewById(R.id.iv_check_weChat);
        llCheckZhifubao = popupWindowPay.findViewById(R.id.ll_check_zhifubao);
        ivCheckZhifubao = popupWindowPay.findViewById(R.id.iv_check_zhifubao);
        TextView tvd =  popupWindowPay.findViewById(R.id.tv_document);
        tvCancel =  popupWindowPay.findViewById(R.id.tv_cancel);
        tvPay = popupWindowPay.findViewById(R.id.tv_pay);

        //默认选中微信支付
        isCheckClickListener(2);

        //微信支付
        llCheckWeChat.setOnClickListener(v -> {
                    isCheckClickListener(2);
                }
        );
        //支付宝支付
        llCheckZhifubao.setOnClickListener(v -> {
                    isCheckClickListener(3);
                }
        );
        //协议
        tvd.setOnClickListener(v -> {
            documentPresenter.queryDocument(1, 12);
        });
        //关闭弹窗
        ivDismiss.setOnClickListener(v -> {
            popupWindow.dismiss();

            if (xml == R.layout.popup_vip_sprint_pay) {
                showNoPay(R.layout.vip_nopay);
            }

        });

        // The cancel view is looked up by id and wired only when the inflated layout contains one;
        // it behaves exactly like the close icon.
        if(tvCancel != null) {
            tvCancel.setOnClickListener(v -> {
                ivDismiss.callOnClick();
            });
        }
        //立即支付
        tvPay.setText(isVip?"立即续费":"立即开通");
        // Pay dismisses first and then calls onPay, which reuses the stored orderModel instead of
        // creating a new order.
        tvPay.setOnClickListener(v -> {
            popupWindow.dismiss();
            onPay();
        });
        popupWindow = new PopupWindow(popupWindowPay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Not focusable and not clipped, so the full-screen popup can extend over the status bar
        // area.
        popupWindow.setFocusable(false);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation((View) findViewById(R.id.layout), Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // VIP status is refetched on every resume, so the renew or open labels refresh after
        // returning from payment.
        vipDetailsPersenter.getVipUserNew();
        // The flag is cleared right after it is read, so one stored "pay_false" shows the popup at
        // most once.
        boolean isPayFlase = SharedPreferencesUtil.getBoolean(mActivity, "pay_false", false);
        if (isPayFlase) {
            showNoPay(R.layout.popup_vip_sprint_pay);
        }
        SharedPreferencesUtil.putBoolean(mActivity, "pay_false", false);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the popup window from outliving the activity
        // window it is attached to.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
        vipDetailsPersenter.destroy();
    }

    VipDetailsPersenter vipDetailsPersenter;
    DocumentPresenter documentPresenter;
    VipPayPersenter vipPayPersenter;

    public void initView() {
        container.setScrollView(scrollView);

        LinearLayoutManager vipOpenManager = new LinearLayoutManager(getContext());
        vipOpenManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        vipGoodsAdapter = new VipGoodsAdapter(subjectVipGoods, getContext());
        rcvVipOpen.setLayoutManager(vipOpenManager);
        rcvVipOpen.setAdapter(vipGoodsAdapter);
        // The adapter passes the tapped position as state; the text is taken from the same index
        // of subjectVipGoods, and the full refresh redraws the selection.
        vipGoodsAdapter.setOnItemClickListener(new VipGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int state) {

                setOpenText(subjectVipGoods.get(state));
                vipGoodsAdapter.notifyDataSetChanged();
            }
        });
        tvDocument.setOnClickListener(view -> {
            documentPresenter.queryDocument(1, 12);
        });

        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vipGoodsAdapter != null) {

                    // With no goods for the current subject there is nothing to order, so the tap
                    // is ignored.
                    if (subjectVipGoods.size() == 0) {
                        return;
                    }
                    // The adapter's state is the selected position; the same index supplies both
                    // the stored price and the good id sent to createOrder.
                    price = subjectVipGoods.get(vipGoodsAdapter.getState()).getPrice();
                    LoadingUtil.show("生成订单中...", getContext());
                    vipDetailsPersenter.createOrder(
                            subjectVipGoods.get(vipGoodsAdapter.getState()).getId()
                    );
                }
            }
        });
        Glide.with(getContext())
                .load(UserHelpUtil.getInstance().getHeadImg())
                .centerCrop()
                .placeholder(R.mipmap.ic_default_portrait)
                .transform(new GlideCircleWithBorder(getContext(), 0, Color.parseColor("#ffffff")))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(ivPhoto);
        tvUserName.setText(UserHelpUtil.getInstance().getUserName());
        initTab();

        //问题列表
        ArrayList<VipQuestionDao> questionList = new ArrayList<>();
        questionList.add(new VipQuestionDao("有效期从什么时候开始算？","VIP服务有效期从您购买之日算起。"));
        questionList.add(new VipQuestionDao("购买后可以退款吗？","本商品是虚拟商品，不支持退款。"));
        questionList.add(new VipQuestionDao("如遇其他问题怎么处理？","如遇问题，可在【我的】界面，点击【系统设置】-【意见反馈】进行留言，或直接拨打客服电话：400-0000-000咨询，我们会及时为您解答。"));
        VipQuestionAdapter Adapter = new VipQuestionAdapter(mActivity,questionList);

        rcvQuestion.setAdapter(Adapter);
        rcvQuestion.setLayoutManager(new LinearLayoutManager(mActivity));

        // The second buy area forwards to tvBtn so both share one order path.
        tv_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBtn.callOnClick();
            }
        });
    }

    private void initTab() {
        tvSubject0.setOnClickListener(view -> {
            selectSubject(0);
        });
        tvSubject1.setOnClickListener(view -> {
            selectSubject(1);
        });
        tvSubject2.setOnClickListener(view -> {
            selectSubject(2);
        });
        tvSubject3.setOnClickListener(view -> {
            selectSubject(3);
        });
        tvSubject4.setOnClickListener(view -> {
            selectSubject(4);
        });
        tabList.add(tvSubject0);
        tabList.add(tvSubject1);
        tabList.add(tvSubject2);
        tabList.add(tvSubject3);
        tabList.add(tvSubject4);

        // Applies the intent's subject to the tabs. If the goods have not arrived yet, the
        // filtered list stays empty; onVipGoodsNewResult repeats this call once they do.
        selectSubject(selectSubject);
    }

    @Override
    public void onVipUserNewResult(VipUserModel result) {
        LoadingUtil.close();
        if (result != null) {
            UserHelpUtil.getInstance().setVipInfo(result.getData());
            // The button labels read isVip only in setOpenText, so it is rerun for the chosen good.
            updateCard();
            // Refreshes the labels only when the adapter's selected index is still inside the
            // current subject's list.
            if (subjectVipGoods.size() > vipGoodsAdapter.getState()) {
                setOpenText(subjectVipGoods.get(vipGoodsAdapter.getState()));
            }
        }
    }

    /**
     * Styles the selected tab bold at size 20 and the others normal at 17, rebuilds
     * subjectVipGoods from vipGoodsAll, and preselects position 1. Position 1 is the second good,
     * so a subject with goods [A, B, C] opens with B's text.
     */
    private void selectSubject(int index) {
        selectSubject = index;
        for (int i = 0; i < tabList.size(); i++) {
            TextView tvTab = tabList.get(i);
            boolean isSelect = index == i;
            tvTab.setTypeface(Typeface.defaultFromStyle(isSelect ? Typeface.BOLD : Typeface.NORMAL));
            tvTab.setTextSize(isSelect?20:17);
            tvTab.setSelected(isSelect);
        }

        subjectVipGoods.clear();

        for (VipGoodModel.DataBean vipModel : vipGoodsAll) {
            if (vipModel.getSubject() == selectSubject) {
                subjectVipGoods.add(vipModel);
            }
        }
        vipGoodsAdapter.setState(1);
        if (subjectVipGoods.size() > 0) {
            updateCard();
            setOpenText(subjectVipGoods.get(1));
        }
    }

    private void updateCard() {
        // Recomputed from scratch on each call, so losing any single subject's status 1 turns the
        // renew wording back into open wording.
        isVip = false;
        P.c("是会员吗" + isVip);
        VipInfo vipInfo = UserHelpUtil.getInstance().getVipInfo();
        if (vipInfo.getSubjectOneStatus() == 1
                && vipInfo.getSubjectTwoStatus() == 1
                && vipInfo.getSubjectThreeStatus() == 1
                && vipInfo.getSubjectFourStatus() == 1) {
            isVip = true;
        }
    }

    private void initScrollView() {
        DensityUtil.dip2px(mActivity, 220.0F);
    }


    @Override
    protected boolean defaultStatusBar() {
        return false;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.mine_vp;
    }


    @Override
    protected View getView() {
        return null;
    }

    @Override
    public void onVipGoodsNewResult(VipGoodModel result) {
        LoadingUtil.close();
        if (result != null) {
            vipGoodsAll.clear();
            // Replaces rather than appends, so repeated responses never duplicate goods.
            vipGoodsAll.addAll(result.getData());
            selectSubject(selectSubject); //选中对应科目
        }
    }


    /**
     * Last order returned by createOrder. It stays set after payment, so the popup's pay button
     * reuses it.
     */
    OrderModel orderModel = null;

    @Override
    public void onOrderResult(OrderModel result) {
        P.c("全科目订单完成");
        LoadingUtil.close();
        // Payment starts as soon as the order exists, using whichever method checkCode holds,
        // which is WeChat unless the popup changed it.
        this.orderModel = result;
        onPay();
    }

    @Override
    public void onDocumentResult(DocumentDao response) {
        new SunCarPublicUtils().goDocumentActivity(this, response);
    }

    /**
     * 2 selects WeChat and 3 selects Alipay, matching the cases in isCheckClickListener and onPay.
     */
    int checkCode = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    public void onPay() {
        // With no order (createOrder failed) there is nothing to pay.
        if (orderModel == null) {
            return;
        }
        LoadingUtil.show("生成订单中...", getContext());
        switch (checkCode) {
            case 2: //wx
                wxPay();
                break;
            case 3: //zfb
                zfbPay();
                break;
        }
    }

    private void wxPay() {
        P.c(orderModel.getData());
        vipPayPersenter.unifiedorderWxVip(orderModel.getData());
    }
    /**
     * 支付宝支付
     */
    private void zfbPay() {
        vipPayPersenter.unifiedorderZfbVip(orderModel.getData());
    }

    @Override
    public void onWxResult(wxModel response) {
        LoadingUtil.close();
        if (response != null) {
            // The "vip11" tag matches the "vip" + 11 payItem that the Alipay path sends to the
            // result screen.
            new BaseUtils().wxPay(response.getData(), getContext(), "vip11", "");
        }
    }

    @Override
    public void onZfbResult(zfbModel response) {
        LoadingUtil.close();
        if (response != null) {
            final String payInfo = response.getData();
            // 必须异步调用
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(VipDetailsActivity.this);
                    // payV2 blocks until the Alipay flow ends, which is why it runs on its own
                    // thread; the result map is handed to the main thread through mHandler.
                    Map<String, String> result = alipay.payV2(payInfo, true);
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

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created without a Looper, so it is bound to the thread constructing the activity and handles
     * SDK_PAY_FLAG messages there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                PayResp resp = new PayResp();
                // 判断resultStatus 为9000则代表支付成功
                String errCode = "-3";
                switch (resultStatus) {
                    case "9000":
                        errCode = "0";
                        break;
                    case "6001":
                        errCode = "-2";
                        break;
                    case "4000":
                        errCode = "-1";
                        break;
                }
                resp.errCode = Integer.parseInt(errCode);
                resp.errStr = payResult.getMemo();
                // Only code 0 opens VipPayResultActivity with the response as JSON and closes this
                // screen; cancel or failure leaves the user here.
                if (resp.errCode == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("payItem", "vip" + 11);
                    bundle.putString("resp", new Gson().toJson(resp));
                    goActivity(VipPayResultActivity.class, bundle);
                    finish();
                }
            }
        }
    };
}
