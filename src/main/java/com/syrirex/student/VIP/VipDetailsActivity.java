/*
 * Shows the VIP purchase screen: five subject tabs, a horizontal list of plans for the chosen tab,
 * a membership card, a fixed FAQ list, and a button that creates an order and opens
 * VipPayActivity. Plan data arrives in onVipGoodsNewResult and is stored in vipGoodsAll.
 * selectSubject then filters it by subject into subjectVipGoods, which the plan adapter shows. VIP
 * status arrives in onVipUserNewResult and is stored in UserHelpUtil; updateCard reads it back to
 * set isVip and the card text. setOpenText builds the price line and button label from a plan and
 * isVip, so it must run after updateCard.
 */
package com.syrirex.student.VIP;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.Public.MVP.DocumentContract;
import com.syrirex.student.Public.MVP.DocumentPresenter;
import com.syrirex.student.Public.model.DocumentDao;
import com.syrirex.student.R;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.Utils.Data.DataUtil;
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
import com.syrirex.student.Utils.util.SubjectUtils;
import com.syrirex.student.Utils.util.VipUtil;
import com.syrirex.student.VIP.Adapter.VipGoodsAdapter;
import com.syrirex.student.VIP.Adapter.VipQuestionAdapter;
import com.syrirex.student.VIP.MVP.VipDetailsContract;
import com.syrirex.student.VIP.MVP.VipDetailsPersenter;
import com.syrirex.student.VIP.model.OrderModel;
import com.syrirex.student.VIP.model.QuestionRecentPayUserDao;
import com.syrirex.student.VIP.model.VipGoodModel;
import com.syrirex.student.VIP.model.VipInfo;
import com.syrirex.student.VIP.model.VipQuestionDao;
import com.syrirex.student.VIP.model.VipUserModel;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP页面，展示文档，支持点击直接支付
 */
public class VipDetailsActivity extends WActivity implements VipDetailsContract.VipDetailsView, DocumentContract.DocumentView {
    /**
     * Returns false to WActivity; initData sets up the status bar itself with UltimateBarX.
     */
    @Override
    protected boolean defaultStatusBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_details_;
    }

    /**
     * Serves plans, VIP status and orders for this view; it is created in initData and told in
     * onDestroy that the view is gone.
     */
    VipDetailsPersenter vipDetailsPersenter;
    VipGoodsAdapter vipGoodsAdapter;
    /**
     * The five subject tabs in index order 0..4, matching the values selectSubject takes; initTab
     * fills the list.
     */
    List<TextView> tabList = new ArrayList<>();
    @BindView(R.id.container)
    MapContainer container;
    @BindView(R.id.scrollView)
    InterceptScrollView scrollView;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.rl_user_detail)
    RelativeLayout rlUserDetail;
    @BindView(R.id.rcv_vip_open)
    RecyclerView rcvVipOpen;
    @BindView(R.id.tv_open_text)
    TextView tvOpenText;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.rcv_question)
    RecyclerView rcvQuestion;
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


    @BindView(R.id.ll_top_padding)
    View llTopPadding;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_openState)
    TextView tvOpenState;
    @BindView(R.id.tv_vip_type)
    TextView tvVipType;
    @BindView(R.id.iv_vip_ad)
    ImageView ivVipAd;
    @BindView(R.id.tv_document)
    TextView tvDocument;
    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Lets content draw under the status bar without fitting the window, then pads the top
        // spacer and the user card by the bar height so they are not covered.
        UltimateBarX.with(this)
                .fitWindow(false)
                .light(false)
                .applyStatusBar();

        UltimateBarX.addStatusBarTopPadding(llTopPadding);
        UltimateBarX.addStatusBarTopPadding(rlUserDetail);

        // The tab to open first comes from the intent and is 0 when the extra is absent.
        selectSubject = getIntent().getIntExtra("selectSubject", 0);
        // Both presenters exist before initView runs, because its click listeners call them;
        // initTab also needs vipGoodsAdapter, which initView creates just before it.
        vipDetailsPersenter = new VipDetailsPersenter(this);
        documentPresenter = new DocumentPresenter(this);
        // Requests every plan once; each tab's subset is taken from this one response in
        // selectSubject.
        vipDetailsPersenter.getVipGoodsNew(null);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // VIP status is fetched on every resume, including the return from VipPayActivity, so the
        // card and button text are rebuilt from the latest response.
        vipDetailsPersenter.getVipUserNew();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        vipDetailsPersenter.destroy();
    }

    public void initView() {
        container.setScrollView(scrollView);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The adapter is given the same subjectVipGoods list that selectSubject clears and
        // refills, so the list shows new contents once the adapter is refreshed.
        vipGoodsAdapter = new VipGoodsAdapter(subjectVipGoods, getContext());
        rcvVipOpen.setLayoutManager(manager);
        rcvVipOpen.setAdapter(vipGoodsAdapter);
        vipGoodsAdapter.setOnItemClickListener(new VipGoodsAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                // Rebuilds the price line for the tapped plan, then redraws every item in the
                // list.
                setOpenText(subjectVipGoods.get(position));
                vipGoodsAdapter.notifyDataSetChanged();
            }
        });
        // The result arrives in onDocumentResult, which opens the document screen.
        tvDocument.setOnClickListener(v-> documentPresenter.queryDocument(1,12));
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(vipGoodsAdapter!=null){
                    // With no plans for the current subject there is nothing to order, so the tap
                    // does nothing.
                    if(subjectVipGoods.size()==0){
                        return;
                    }
                    // The plan at the adapter's getState index is ordered, and its price is stored
                    // in a field because onOrderResult receives only the order id and must pass
                    // both to VipPayActivity.
                    price = subjectVipGoods.get(vipGoodsAdapter.getState()).getPrice();
                    LoadingUtil.show("生成订单中...",getContext());
                    vipDetailsPersenter.createOrder(subjectVipGoods.get(vipGoodsAdapter.getState()).getId());
                }
            }
        });

        // The avatar is cropped into a circle with a border of width 0 in white, and the default
        // portrait shows until the image loads.
        Glide.with(getContext())
                .load(UserHelpUtil.getInstance().getHeadImg())
                .centerCrop()
                .placeholder(R.mipmap.ic_default_portrait)
                .transform(new GlideCircleWithBorder(getContext(),0,Color.parseColor("#ffffff")))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(ivPhoto);

        tvUserName.setText(UserHelpUtil.getInstance().getUserName());

        initTab();

        initQuestion();

    }

    private void initQuestion() {
        // The FAQ entries are built in code and are not fetched.
        ArrayList<VipQuestionDao> vipQuestionDaos = new ArrayList<>();
        vipQuestionDaos.add(new VipQuestionDao("有效期从什么时候开始算？","VIP服务有效期从您购买之日算起。"));
        vipQuestionDaos.add(new VipQuestionDao("买季度会员好还是年度会员好？","可根据您的学车时间进行购买。如果您学车是连续从科一到科四，可以考虑季度会员。如果中间可能有特殊原因会中断学习，年度会员会更划算。"));
        vipQuestionDaos.add(new VipQuestionDao("购买后可以退款吗？","本商品是虚拟商品，不支持退款。"));
        vipQuestionDaos.add(new VipQuestionDao("如遇其他问题怎么处理？","如遇问题，可在【我的】界面，点击【系统设置】-【意见反馈】进行留言，或直接拨打客服电话：400-0000-000咨询，我们会及时为您解答。"));
        rcvQuestion.setAdapter(new VipQuestionAdapter(mActivity,vipQuestionDaos));
        rcvQuestion.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initTab(){
        tvSubject0.setOnClickListener(v-> selectSubject(0));
        tvSubject1.setOnClickListener(v-> selectSubject(1));
        tvSubject2.setOnClickListener(v->selectSubject(2));
        tvSubject3.setOnClickListener(v->selectSubject(3));
        tvSubject4.setOnClickListener(v-> selectSubject(4));
        tabList.add(tvSubject0);
        tabList.add(tvSubject1);
        tabList.add(tvSubject2);
        tabList.add(tvSubject3);
        tabList.add(tvSubject4);

        // Applies the tab from the intent. If plans have not arrived yet, the filtered list stays
        // empty here, and onVipGoodsNewResult calls selectSubject again with the same tab.
        selectSubject(selectSubject);

    }
    //给按钮设置富文本
    public void setOpenText(VipGoodModel.DataBean data){
        P.c(data);
        if (data != null) {
            // The duration label comes from VipUtil for the plan's type and starts the sentence,
            // so the first colour span covers exactly its length.
            String timeShow = VipUtil.getVipTime(data.getType());
            String priceText = "立即以" + String.format("%.2f", data.getPrice()) + "元价格开通";
            String finalText = timeShow + "会员，" + priceText;

            SpannableString spannableString = new SpannableString(finalText);
            ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#D69C65"));
            spannableString.setSpan(blackSpan, 0, timeShow.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#D69C65"));
           
            // Colours the price and the character after it. The text ends with the price followed
            // by five fixed characters, so start = length − 5 − price length and end = length − 4.
            // For example, with a price of 12.00 (five characters), start is length − 10 and end
            // is length − 4, covering "12.00元".
            spannableString.setSpan(redSpan, finalText.length()-5-String.format("%.2f", data.getPrice()).length(), finalText.length()-4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvOpenText.setText(spannableString);

            // Members see a renew label and others see the price phrase; the choice relies on
            // updateCard having already set isVip for the current tab.
            if (isVip) {
                tvBtn.setText("立即续费");
            } else {
                tvBtn.setText(priceText);
            }
        }
    }

    /**
     * 获取VIP信息
     * @param data
     */
    @Override
    public void onVipUserNewResult(VipUserModel data) {
        LoadingUtil.close();
        if(data!=null){
            // The status is stored in UserHelpUtil, which is where updateCard reads it from.
            UserHelpUtil.getInstance().setVipInfo(data.getData());
            updateCard();
            if(subjectVipGoods.size()>0){
                // Rebuilds the price line and button for the plan the adapter reports as selected,
                // since isVip may have just changed.
                setOpenText(subjectVipGoods.get(vipGoodsAdapter.getState()));
            }
        }

    }

    /**
     * The current subject tab, 0..4. It also chooses which VipInfo fields updateCard reads and
     * which plans selectSubject keeps.
     */
    private int selectSubject = 0;

    private void selectSubject(int tab){
        selectSubject = tab;
        for (int i = 0; i < tabList.size(); i++) {
            TextView textView = tabList.get(i);
            // select is 1 for the chosen tab and 0 otherwise. It serves as the Typeface style (1
            // is BOLD, 0 is NORMAL) and picks 20sp over 17sp and the selected state.
            int select = tab == i ? 1 : 0;
            textView.setTypeface(Typeface.defaultFromStyle(select));//设置加粗
            textView.setTextSize(select == 1 ? 20 : 17);
            textView.setSelected(select==1);
        }
        // Runs before setOpenText below because it sets isVip, which decides the button label.
        updateCard();
        // Keeps only plans whose subject equals the tab. For example, plans with subjects 0, 1 and
        // 1 and tab 1 leave the two subject-1 plans.
        subjectVipGoods.clear();
        for(VipGoodModel.DataBean vipGoodModel:vipGoodsAll){
            if(vipGoodModel.getSubject()==this.selectSubject){
                subjectVipGoods.add(vipGoodModel);
            }
        }
        vipGoodsAdapter.refreshDataSet();
        if(subjectVipGoods.size()>0){
            setOpenText(subjectVipGoods.get(0));
        }
    }

    private void updateCard(){
        // Reset on each call, so isVip stays false for non-members and for any tab outside 0..4.
        isVip = false;
        VipInfo vipInfo = UserHelpUtil.getInstance().getVipInfo();
        tvTitle.setText(ClassVipItem.isVipMin() ? "我的会员" : "");
        ivVipAd.setVisibility(ClassVipItem.isVipMin() ? View.GONE :  View.VISIBLE);
        rlUserDetail.setVisibility(ClassVipItem.isVipMin() ? View.VISIBLE :  View.GONE);
        //如果是VIP
        if(ClassVipItem.isVipMin()){
            rlTitle.setBackgroundResource(R.drawable.gradient_black);
            scrollView.setScrollChangedListener(new InterceptScrollView.ScrollChangedListener() {
                @Override
                public void onScrollChanged(int l, int t, int oldl, int oldt) {

                }
            });
        }else{
            initScrollView();
        }

        // Non-members see the advert instead of the card, so the card text is not updated for
        // them.
        if(!ClassVipItem.isVipMin()){
            return;
        }

        long time;
        int type;
        // Tab 0 reads the overall VIP fields and tabs 1..4 read the matching per-subject fields; a
        // status of 1 counts as an active membership.
        switch (selectSubject){
            case 0:
                time = vipInfo.getVipExpireTime();
                type = vipInfo.getOpenVipType();
                isVip = vipInfo.getStatus() == 1;
                break;
            case 1:
                time = vipInfo.getSubjectOneVipExpireTime();
                type = vipInfo.getSubjectOneOpenVipType();
                isVip = vipInfo.getSubjectOneStatus() == 1;
                break;
            case 2:
                time = vipInfo.getSubjectTwoVipExpireTime();
                type = vipInfo.getSubjectTwoOpenVipType();
                isVip = vipInfo.getSubjectTwoStatus() == 1;
                break;
            case 3:
                time = vipInfo.getSubjectThreeVipExpireTime();
                type = vipInfo.getSubjectThreeOpenVipType();
                isVip = vipInfo.getSubjectThreeStatus() == 1;
                break;
            case 4:
                time = vipInfo.getSubjectFourVipExpireTime();
                type = vipInfo.getSubjectFourOpenVipType();
                isVip = vipInfo.getSubjectFourStatus() == 1;
                break;
            default:
                time = 0L;
                type = 0;
                break;
        }

        rlUserDetail.setSelected(isVip);


        tvVipType.setText(SubjectUtils.getSubjectShow(selectSubject)+"会员");
        if(isVip){
            // Open type 4 shows a permanent-membership label in place of an expiry date.
            if(type==4){
                tvOpenState.setText(SubjectUtils.getSubjectShow(selectSubject)+"永久会员");
            }else{
                // The expiry timestamp is turned into a string and formatted by DataUtil as
                // yyyy-MM-dd.
                tvOpenState.setText(SubjectUtils.getSubjectShow(selectSubject)+"有效期至"+ DataUtil.timeStamp2Date(String.valueOf(time),"yyyy-MM-dd"));
            }
        }else {
            //非VIP且到期时间大于0表示已过期
            if(time>0){
                tvOpenState.setText(SubjectUtils.getSubjectShow(selectSubject)+"会员已过期");
            }else{
                tvOpenState.setText(SubjectUtils.getSubjectShow(selectSubject)+"暂未开通");
            }
        }

    }
    /**
     * 初始化滚动事件
     */
    private void initScrollView(){
        // The scroll distance over which the title bar fades in: 220dp converted to pixels.
        final int topShowStatus = DensityUtil.dip2px(mActivity,220);
        scrollView.setScrollChangedListener(new InterceptScrollView.ScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                //滑动透明度变化（0-255 透明到不透明）
                if ( t < topShowStatus ) {
                    tvTitle.setText("");
                    // Alpha grows linearly with integer division. For example, if the threshold is
                    // 660px, a scroll of 330 gives 330*255/660 = 127, about half opaque.
                    rlTitle.setBackgroundColor(Color.argb(t * 255 / topShowStatus, 0, 0, 0));
                }else{
                    // Past the threshold the bar is fully opaque black and the title is shown.
                    rlTitle.setBackgroundColor(Color.argb(255, 0, 0, 0));
                    tvTitle.setText("我的会员");
                }
            }
        });
    }

    boolean isVip = false;

    /**
     * vipGoodsAll holds every plan from the last response. subjectVipGoods holds the current tab's
     * subset and is the list the plan adapter displays.
     */
    List<VipGoodModel.DataBean> vipGoodsAll = new ArrayList<>();
    List<VipGoodModel.DataBean> subjectVipGoods = new ArrayList<>();
    /**
     * 获取会员商品
     * @param data
     */
    @Override
    public void onVipGoodsNewResult(VipGoodModel data) {
        LoadingUtil.close();
        if(data!=null){
            // Replaces the whole plan list, then filters it again for the current tab.
            vipGoodsAll.clear();
            vipGoodsAll.addAll(data.getData());
            selectSubject(selectSubject);

        }
    }

    /**
     * Set by the buy button's click handler and read when the order result arrives.
     */
    private double price;
    @Override
    public void onOrderResult(OrderModel data) {
        LoadingUtil.close();
        if(data!=null){
            // The order id from the response and the stored price go to VipPayActivity under the
            // keys "id" and "price".
            int oid = data.getData();
            Bundle bundle = new Bundle();
            bundle.putInt("id",oid);
            bundle.putDouble("price",price);
            goActivity(VipPayActivity.class,bundle);
        }
    }

    DocumentPresenter documentPresenter;

    /**
     * Left empty, so recent-payer results change nothing on this screen.
     */
    @Override
    public void onRecentPayUserResult(BasePageDao<QuestionRecentPayUserDao> data) {

    }

    @Override
    public void onDocumentResult(DocumentDao data) {

        // Passes the document data to SunCarPublicUtils, which opens the document screen from this
        // activity.
        new SunCarPublicUtils().goDocumentActivity(this,data);

    }
}
