/*
 * Shows one course's detail screen and lets the user pick how a coach is assigned before moving on
 * to payment. initData reads the course id from the launching intent and asks
 * CourseDetailsPresenter for the detail. onCourseResult hands the data to initView, which fills
 * the banner, tags, price, fee tables and the HTML or image description. The fields dataBean,
 * coachId and price are shared by every click handler: the coach picker popup and the
 * system-assigned option both rewrite them, and the sign-up button passes them on. AboutPresenter
 * is used only to fetch the hotline number for the phone button.
 */
package com.syrirex.student.SignUp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.syrirex.student.Home.Adapter.BannerImageAdapter_;
import com.syrirex.student.R;
import com.syrirex.student.Set.MVP.AboutContract;
import com.syrirex.student.Set.MVP.AboutPresenter;
import com.syrirex.student.Set.model.AboutDao;
import com.syrirex.student.SignUp.Adapter.CoachSelectAdapter;
import com.syrirex.student.SignUp.Adapter.ImagemoreAdapter;
import com.syrirex.student.SignUp.Adapter.TagAdapter;
import com.syrirex.student.SignUp.MVP.CourseDetailsContract;
import com.syrirex.student.SignUp.MVP.CourseDetailsPresenter;
import com.syrirex.student.SignUp.model.CoachListModel;
import com.syrirex.student.SignUp.model.CoachModel;
import com.syrirex.student.SignUp.model.CourseModel;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.popup.popupConsulting;
import com.syrirex.student.Utils.popup.popupShare;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for two presenters: AboutContract delivers the system info used for dialing,
 * and CourseDetailsContract delivers the course detail and the coach list.
 */
public class CourseActivity extends WActivity implements AboutContract.AboutView, CourseDetailsContract.CourseView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_payNum)
    TextView tvPayNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rcView_tag)
    RecyclerView rcViewTag;
    @BindView(R.id.rcView_text)
    RecyclerView rcViewText;
    @BindView(R.id.webView)
    WebView webView;     //文字详情信息展示
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_consulting)
    TextView btnConsulting;
    @BindView(R.id.tv_phone)
    Button tvPhone;
    @BindView(R.id.iv_forwarding)
    ImageView ivForwarding;

    /**
     * Stays hidden unless the course's getIsSignIns() is non-null and non-zero. Its label is
     * replaced when a coupon id came with the intent.
     */
    @BindView(R.id.tv_signUp)
    TextView tvSignUp;
    /**
     * Holds the two assignment options, rbSys (system-assigned) and rbSelect (a chosen coach).
     * Checking a button here only changes what is shown; coachId and price are set by onSys, the
     * picker callbacks and initView.
     */
    @BindView(R.id.rg_select)
    RadioGroup rgSelect;
    @BindView(R.id.rb_sys)
    RadioButton rbSys;
    @BindView(R.id.rb_select)
    RadioButton rbSelect;

    /**
     * Shows the price that will be paid: the course price alone, or the course price plus the
     * chosen coach's price.
     */
    @BindView(R.id.tv_price_)
    TextView tvPrice_;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.layout)
    RelativeLayout layout;
    /**
     * Shown by initWeb when the course has no HTML detail; hidden again when detail images take
     * over the description area.
     */
    @BindView(R.id.ll_toast)
    LinearLayout llToast;
    @BindView(R.id.rcv_passingRate)
    TextView rcvPassingRate;
    @BindView(R.id.rb_add_a01)
    TextView rbAddA01;
    @BindView(R.id.rb_add_a02)
    LinearLayout rbAddA02;
    @BindView(R.id.rb_add_a03)
    TextView rbAddA03;
    @BindView(R.id.rb_add_b01)
    TextView rbAddB01;
    @BindView(R.id.rb_add_b02)
    LinearLayout rbAddB02;
    @BindView(R.id.rb_add_b04)
    TextView rbAddB04;
    @BindView(R.id.rb_add_day)
    TextView rbAddDay;
    @BindView(R.id.rb_add_subject2Distribution)
    TextView rbAddSubject2Distribution;
    @BindView(R.id.rb_add_subject3Distribution)
    TextView rbAddSubject3Distribution;
    @BindView(R.id.rb_add_learningTime)
    TextView rbAddLearningTime;
    @BindView(R.id.rb_add_serviceMode)
    TextView rbAddServiceMode;
    @BindView(R.id.rb_add_brand)
    TextView rbAddBrand;
    @BindView(R.id.rb_add_theory)
    TextView rbAddTheory;
    @BindView(R.id.rb_add_examFee)
    TextView rbAddExamFee;
    @BindView(R.id.rb_add_resit)
    TextView rbAddResit;
    @BindView(R.id.rb_add_simulatorFee)
    TextView rbAddSimulatorFee;
    @BindView(R.id.rb_add_beforeExamFee)
    TextView rbAddBeforeExamFee;
    @BindView(R.id.rb_add_noPassResitFee)
    TextView rbAddNoPassResitFee;
    @BindView(R.id.rb_add_absence)
    TextView rbAddAbsence;
    @BindView(R.id.rb_add_registration)
    TextView rbAddRegistration;
    @BindView(R.id.rb_add_cost)
    TextView rbAddCost;
    @BindView(R.id.rb_add_VipService)
    TextView rbAddVipService;

    @BindView(R.id.lldetailImg)
    LinearLayout lldetailImg;   //无文字 图片
    @BindView(R.id.detailImg)
    RecyclerView detailImg;



    /**
     * Built anew each time the coach picker opens, always over the shared coachDataBean list.
     */
    private CoachSelectAdapter coachSelectAdapter;

    AboutPresenter aboutPresenter;
    CourseDetailsPresenter courseDetailsPresenter;

    /**
     * Null until initView runs. The click handlers read it when they fire, so they rely on the
     * detail having loaded first.
     */
    CourseModel.DataBean dataBean;

    /**
     * Null means no coach is chosen and the system assigns one. The sign-up bundle carries it as a
     * Serializable, so null is passed on as is.
     */
    private Integer coachId = null;
    /**
     * 0 means the screen was opened without a coupon; any other value changes the sign-up label
     * and is passed to the payment screen.
     */
    private int couponId=0;
    /**
     * Amount sent to the payment screen. It starts as the course price and grows by the coach's
     * price once a coach is picked.
     */
    private Double price = null;

    /**
     * One list instance reused for every coach-list response: it is cleared and refilled in place,
     * and each new picker adapter wraps this same object.
     */
    private List<CoachListModel.DataBean> coachDataBean=new ArrayList<>();
    /**
     * Replaced by a new PopupWindow on every onCoachSelect call; the dismiss handlers null-check
     * it before use.
     */
    private PopupWindow popupWindow = null;

    /**
     * Both presenters are created before the request because the detail callback arrives through
     * this activity as their view. A missing "id" extra reads as 0, which is treated as invalid: a
     * toast is shown and the activity finishes. Click listeners are registered on both paths.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        aboutPresenter = new AboutPresenter(this);
        courseDetailsPresenter=new CourseDetailsPresenter(this);
        int id = getIntent().getIntExtra("id",0);
        couponId=getIntent().getIntExtra("couponId",0);
        if(id!=0){
            // The loading indicator is closed in onCourseResult, on success and on empty data
            // alike.
            LoadingUtil.show(mActivity);
            courseDetailsPresenter.fsuCourseDetail(id);
        }else{
            ToastUtil.showShort(getContext(),"请求参数有误");
            finish();
        }
        setOnClickListener();
    }

    /**
     * Restores the system-assigned state: it clears coachId, resets price to the bare course price
     * and restores the radio button's default label. For a course price of 3000, tvPrice_ shows
     * "¥3000.00". Requires dataBean to be set.
     */
    public void onSys(){
        coachId = null;
        price = dataBean.getPrice();
        rbSelect.setText("指定教练");
        tvPrice_.setText("¥"+String.format("%.2f", price));
    }

    /**
     * Wires every button on the screen. Each handler reads dataBean, coachId or price only when it
     * fires, so it sees the values set most recently by initView or the picker.
     */
    public void setOnClickListener(){
        rbSys.setOnClickListener(v -> onSys());

        rbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coach list request runs on each tap of the coach option. onCoachListResult
                // closes this indicator and opens the picker.
                LoadingUtil.show(getContext());

                courseDetailsPresenter.coachList(1,50,dataBean.getId());

            }
        });


        // The system option starts checked; it matches the null coachId the activity starts with.
        rgSelect.check(R.id.rb_sys);

        // Passes the current coachId, which is null when no coach is chosen, together with the
        // course id.
        btnConsulting.setOnClickListener(v-> popupConsulting.instance().onConsulting(this,layout,coachId,dataBean.getId()));

        ivForwarding.setOnClickListener(v->{
            // The share link is the share-page base from the cached system init data plus
            // "newClassDetail/" and the course id; for id 12 it ends in "newClassDetail/12".
            popupShare.instance().onShare(shareListener,dataBean.getName(), CommonUrl.getInstance().getSystemInitDao().getSharePageUrl() +"newClassDetail/" + dataBean.getId(),layout,this);
        });

        tvPhone.setOnClickListener(v->{
            // The hotline number is fetched fresh on each tap; dialing happens in onAboutResult
            // once querySystemInit answers.
            LoadingUtil.show(getContext());
            aboutPresenter.querySystemInit();
        });

        ivBack.setOnClickListener(v->finish());

        tvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current selection to CoursePayActivity: coachId (null when
                // system-assigned), the price including any coach fee, the coupon id and the whole
                // course object.
                Bundle bundle=new Bundle();
                bundle.putSerializable("coachId",coachId);
                bundle.putSerializable("price",price);
                bundle.putInt("couponId",couponId);
                bundle.putSerializable("dao", dataBean);
                goActivity(CoursePayActivity.class,bundle);
            }
        });
    }

    /**
     * Converts dp to pixels with the screen density, and the cast drops any fraction. At density
     * 2.0, dp2px(150) gives 300 and dp2px(2) gives 4.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    /**
     * Fills every part of the screen from one course object and stores it in dataBean for the
     * click handlers. The later steps override earlier ones: a coach passed in the intent replaces
     * the base price, and detail images replace the HTML view that initWeb set up.
     */
    @SuppressLint("SetTextI18n")
    public void initView(CourseModel.DataBean dataBean){
        this.dataBean=dataBean;

        // With no photos, the banner gets a one-item list so it still renders. Every item binds
        // the default drawable, whatever its value, and looping is turned off because there is
        // only a single page.
        if (dataBean.getDetailPhotos() == null || dataBean.getDetailPhotos().size() == 0) {
            List<String> s = new ArrayList<>();
            s.add("null");
            banner.setAdapter(new BannerImageAdapter<String>(s) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    Glide.with(getContext())
                            .load(R.mipmap.p_default_d)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(holder.imageView);
                }
            }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getContext())).isAutoLoop(false);

        } else {
            banner.setAdapter(new BannerImageAdapter_(dataBean.getDetailPhotos(), getContext()))
                    .addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setIndicator(new CircleIndicator(getContext()))
                    .isAutoLoop(true);
        }


        // Both null and 0 hide the sign-up button; any other value shows it.
        if (dataBean.getIsSignIns()==null){
            tvSignUp.setVisibility(View.GONE);
        }else if (dataBean.getIsSignIns()==0){
            tvSignUp.setVisibility(View.GONE);
        }else {
            tvSignUp.setVisibility(View.VISIBLE);
        }

        // price is reset to the bare course price here; a coach passed in the intent adds to it
        // further down.
        price=dataBean.getPrice();
        tvPrice.setText("¥"+String.format("%.2f", dataBean.getPrice()));
        tvPrice_.setText("¥"+String.format("%.2f", dataBean.getPrice()));
        tvPayNum.setText(dataBean.getPayNum()+"");
        tvName.setText(dataBean.getName());

        if (dataBean.getSignUpTags() != null && dataBean.getSignUpTags().size() != 0) {
            rcViewTag.setLayoutManager(new GridLayoutManager(getContext(), 4));
            rcViewTag.setAdapter(new TagAdapter(dataBean.getSignUpTags(), getContext(), TagAdapter.CODE_COURSE));
        }

        // A coupon changes only the label; the same click handler still opens the payment screen,
        // with couponId in the bundle.
        if (couponId != 0 ){
            tvSignUp.setText("立即核销");
        }

        if(dataBean.getTags()!=null && dataBean.getTags().size()!=0){
            rcViewText.setLayoutManager(new GridLayoutManager(getContext(),4));
            // The passing-rate entry is appended to the list returned by getTags itself, so it
            // appears as the last item in the text grid. It is added only when the rate is neither
            // null nor empty.
            List<String> objects = dataBean.getTags();
            if (dataBean.getPassingRate()!=null && !"".equals(dataBean.getPassingRate())){
                objects.add("通过率"+dataBean.getPassingRate());
                dataBean.setTags(objects);
            }
            rcViewText.setAdapter(new TagAdapter(dataBean.getTags(), getContext(), TagAdapter.CODE_TEXT));
        }

        // A coach object sent by the caller preselects that coach. For a coach price of 500 on a
        // 3000 course, price becomes 3500 and tvPrice_ shows "¥3500.00", with the coach option
        // checked.
        if(getIntent().getSerializableExtra("coachDao")!=null){
            CoachModel.DataBean coachDao=((CoachModel.DataBean)getIntent().getSerializableExtra("coachDao"));
            rbSelect.setText(coachDao.getName());
            coachId=coachDao.getId();
            price=coachDao.getPrice()+dataBean.getPrice();
            tvPrice_.setText("¥"+String.format("%.2f",price));
            rgSelect.check(R.id.rb_select);
        }

        // Runs before the template block below, so detail images found there can still hide the
        // WebView and the placeholder that initWeb made visible.
        initWeb(dataBean.getDetail());

        // Set before the try block, so the day field shows a dash when getTfsuInsCourseRsp()
        // returns null or the block fails early.
        rbAddDay.setText("-天");
        // Any exception stops the remaining rows from being filled; the views set before it keep
        // their values and the error is only logged.
        try {
            CourseModel.TfsuInsCourseRsp tfsuInsCourseRsp = dataBean.getTfsuInsCourseRsp();
            if (tfsuInsCourseRsp != null) {
                rbAddDay.setText(tfsuInsCourseRsp.getDay()+"天");
                rbAddSubject2Distribution.setText(tfsuInsCourseRsp.getSubject2Distribution());
                rbAddSubject3Distribution.setText(tfsuInsCourseRsp.getSubject3Distribution());
                rbAddLearningTime.setText(tfsuInsCourseRsp.getLearningTime());
                rbAddServiceMode.setText(tfsuInsCourseRsp.getServiceMode());
                rbAddBrand.setText(tfsuInsCourseRsp.getBrand());
                // For each fee flag below, only the string "0" shows the included label; any other
                // value, null included, shows a dash. Calling equals on the literal keeps null
                // from throwing.
                rbAddTheory.setText("0".equals(tfsuInsCourseRsp.getTheory())?"包含":"-");
                rbAddExamFee.setText("0".equals(tfsuInsCourseRsp.getExamFee())?"包含":"-");
                rbAddResit.setText("0".equals(tfsuInsCourseRsp.getResit())?"包含":"-");
                rbAddSimulatorFee.setText("0".equals(tfsuInsCourseRsp.getSimulatorFee())?"包含":"-");
                rbAddBeforeExamFee.setText("0".equals(tfsuInsCourseRsp.getBeforeExamFee())?"包含":"-");
                rbAddNoPassResitFee.setText("0".equals(tfsuInsCourseRsp.getNoPassResitFee())?"包含":"-");
                rbAddAbsence.setText("0".equals(tfsuInsCourseRsp.getAbsence())?"包含":"-");
                rbAddRegistration.setText("0".equals(tfsuInsCourseRsp.getRegistration())?"包含":"-");
                rbAddCost.setText("0".equals(tfsuInsCourseRsp.getCost())?"包含":"-");
                // The same rule as the flags above, written as a negation: "0" gives the included
                // label and anything else gives a dash.
                rbAddVipService.setText(!"0".equals(tfsuInsCourseRsp.getVipService())?"-":"包含");

                //处理模板数据
                if ( (tfsuInsCourseRsp.getDetailImage() != null && tfsuInsCourseRsp.getDetailImage().size() > 0 ) && !"".equals(tfsuInsCourseRsp.getDetailImage().get(0))){
                    // Detail images count only when the list is non-empty and its first entry is
                    // not an empty string. In that case the image list takes the place of both the
                    // HTML view and the placeholder.
                    lldetailImg.setVisibility(View.VISIBLE);
                    detailImg.setVisibility(View.VISIBLE);
                    llToast.setVisibility(View.GONE);
                    webView.setVisibility(View.GONE);
                    detailImg.setLayoutManager(new GridLayoutManager(getContext(),1));
                    detailImg.setAdapter(new ImagemoreAdapter(tfsuInsCourseRsp.getDetailImage(),getContext()));
                }
            }

            // The fee table appears only for sign-in courses (getIsSignIns() exactly 1) with at
            // least one amount entry. Each entry adds two children to rbAddA02: a data row, then a
            // divider row. Children are appended to whatever the container already holds.
            if (dataBean.getIsSignIns() != null && dataBean.getIsSignIns() == 1 && dataBean.getTinsCourseAmountDetailRspList()!= null && dataBean.getTinsCourseAmountDetailRspList().size() != 0) {
                rbAddA01.setVisibility(View.VISIBLE);
                rbAddA02.setVisibility(View.VISIBLE);
                for (int i = 0; i < dataBean.getTinsCourseAmountDetailRspList().size(); i++) {
                    CourseModel.TinsCourseAmountDetailRsp tins = dataBean.getTinsCourseAmountDetailRspList().get(i);
                    LinearLayout linearLayout = new LinearLayout(this);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                    LinearLayout.LayoutParams params;
                    TextView textView = new TextView(this);
                    // A fixed 150dp name cell; weight 0 keeps the row from stretching it.
                    params = new LinearLayout.LayoutParams(dp2px(150), LinearLayout.LayoutParams.WRAP_CONTENT, 0f);
                    params.setMarginStart(dp2px(10));
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(tins.getName());
                    textView.setTextColor(0xFF222222);
                    textView.setTextSize(16);
                    linearLayout.addView(textView, params);

                    TextView textView1 = new TextView(this);
                    // A 2dp grey bar that spans the row height and separates name from amount.
                    params = new LinearLayout.LayoutParams(dp2px(2), LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    textView1.setBackgroundColor(Color.parseColor("#8F8F8F"));
                    linearLayout.addView(textView1, params);

                    TextView textView2 = new TextView(this);
                    // Width 0 with weight 1 gives the amount cell all the space left after the
                    // name cell and the bar.
                    params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
                    params.setMarginStart(dp2px(10));
                    textView2.setGravity(Gravity.CENTER);
                    textView2.setText(tins.getAmount() + "元");
                    textView2.setTextColor(0xFF222222);
                    textView2.setTextSize(16);
                    linearLayout.addView(textView2, params);

                    rbAddA02.addView(linearLayout);


                    // This local shadows the llBottom field; it is only the divider row added
                    // under each entry.
                    LinearLayout llBottom = new LinearLayout(this);
                    llBottom.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    llBottom.setOrientation(LinearLayout.HORIZONTAL);
                    TextView htm1 = new TextView(this);
                    // White 10dp ends around a weighted grey middle make the divider look inset
                    // from both edges; each piece is 2dp tall.
                    htm1.setLayoutParams(new LinearLayout.LayoutParams(dp2px(10), dp2px(2), 0));
                    htm1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    llBottom.addView(htm1);
                    TextView htm2 = new TextView(this);
                    htm2.setLayoutParams(new LinearLayout.LayoutParams(0, dp2px(2), 1));
                    htm2.setBackgroundColor(Color.parseColor("#8F8F8F"));
                    llBottom.addView(htm2);
                    TextView htm3 = new TextView(this);
                    htm3.setLayoutParams(new LinearLayout.LayoutParams(dp2px(10), dp2px(2), 0));
                    htm3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    llBottom.addView(htm3);
                    rbAddA02.addView(llBottom);
                }
            }

            // The rule table uses the same layout as the fee table above, filled with each rule's
            // name and fee into rbAddB02. It has the same gate: the course must have
            // getIsSignIns() exactly 1 and a non-empty rule list.
            if (dataBean.getIsSignIns() != null && dataBean.getIsSignIns() == 1 && dataBean.getFsuCourseRuleList()!= null && dataBean.getFsuCourseRuleList().size() != 0) {
                rbAddB01.setVisibility(View.VISIBLE);
                rbAddB02.setVisibility(View.VISIBLE);
                for (int i = 0; i < dataBean.getFsuCourseRuleList().size(); i++) {
                    CourseModel.FsuCourseRule tins = dataBean.getFsuCourseRuleList().get(i);
                    LinearLayout linearLayout = new LinearLayout(this);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                    LinearLayout.LayoutParams params;
                    TextView textView = new TextView(this);
                    params = new LinearLayout.LayoutParams(dp2px(150), LinearLayout.LayoutParams.WRAP_CONTENT, 0f);
                    params.setMarginStart(dp2px(10));
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(tins.getRuleName());
                    textView.setTextColor(0xFF222222);
                    textView.setTextSize(16);
                    linearLayout.addView(textView, params);

                    TextView textView1 = new TextView(this);
                    params = new LinearLayout.LayoutParams(dp2px(2), LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    textView1.setBackgroundColor(Color.parseColor("#8F8F8F"));
                    linearLayout.addView(textView1, params);

                    TextView textView2 = new TextView(this);
                    params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
                    params.setMarginStart(dp2px(10));
                    textView2.setGravity(Gravity.CENTER);
                    textView2.setText(tins.getFee() + "元");
                    textView2.setTextColor(0xFF222222);
                    textView2.setTextSize(16);
                    linearLayout.addView(textView2, params);

                    rbAddB02.addView(linearLayout);


                    LinearLayout llBottom = new LinearLayout(this);
                    llBottom.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    llBottom.setOrientation(LinearLayout.HORIZONTAL);
                    TextView htm1 = new TextView(this);
                    htm1.setLayoutParams(new LinearLayout.LayoutParams(dp2px(10), dp2px(2), 0));
                    htm1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    llBottom.addView(htm1);
                    TextView htm2 = new TextView(this);
                    htm2.setLayoutParams(new LinearLayout.LayoutParams(0, dp2px(2), 1));
                    htm2.setBackgroundColor(Color.parseColor("#8F8F8F"));
                    llBottom.addView(htm2);
                    TextView htm3 = new TextView(this);
                    htm3.setLayoutParams(new LinearLayout.LayoutParams(dp2px(10), dp2px(2), 0));
                    htm3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    llBottom.addView(htm3);
                    rbAddB02.addView(llBottom);
                }
            }

        }catch (Exception e){
            // Logging is the only handling, so a malformed detail leaves the screen partly filled
            // rather than closing it.
            Log.e("CourseActivity: ", "course detail fill failed", e);
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up each @BindView id in the current content view, so binding comes
        // after super.onCreate.
        ButterKnife.bind(this);//绑定黄油刀
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_course;
    }

    @Override
    protected View getView() {
        return null;
    }

    /**
     * Presenters are destroyed after super.onDestroy so their pending callbacks can be dropped,
     * and the share API instance held for this activity is released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        aboutPresenter.destroy();
        courseDetailsPresenter.destroy();
        UMShareAPI.get(this).release();
    }

    /**
     * The loading indicator shown by the phone button closes first, whatever the result. A null
     * result does nothing. Otherwise ACTION_DIAL opens the dialer with the hotline number filled
     * in but not dialed.
     */
    @Override
    public void onAboutResult(AboutDao aboutDao) {
        LoadingUtil.close();
        if(aboutDao==null){
            return;
        }
        Intent intent;
        // 跳转到拨号界面
        intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + aboutDao.getData().getTelephoneHotline()));
        getContext().startActivity(intent);
    }


    /**
     * Closes the loading shown in initData. A null model or null data shows a toast and leaves the
     * screen through onBackPressed, so initView only ever gets a non-null course.
     */
    @Override
    public void onCourseResult(CourseModel courseModel) {
        LoadingUtil.close();
        if (courseModel!=null && courseModel.getData()!=null){
            initView(courseModel.getData());
        }else {
            ToastUtil.showShort(getContext(),"参数有误");
            Log.d("CourseActivity: ","班型数据为空");
            onBackPressed();
        }
    }

    /**
     * Views inside the coach picker layout, looked up once when the layout is first inflated and
     * reused on later openings.
     */
    private LinearLayout llBack_p;
    private RecyclerView rvCoachList_p;
    private TextView tvLeftCount_p;
    private TextView tvPrice_p;
    private RelativeLayout rlSystem;

    /**
     * The picker's root view is inflated lazily on first use and kept for the rest of the
     * activity's life.
     */
    private View popupWindowCoachSelect;

    /**
     * A non-null result replaces the shared coach list and opens the picker. A null result only
     * turns the radio group back to the system option; coachId and price keep their values.
     */
    @Override
    public void onCoachListResult(CoachListModel coachListModel) {
        LoadingUtil.close();
        if(coachListModel!=null){
            coachDataBean.clear();
            coachDataBean.addAll(coachListModel.getData());
            onCoachSelect();
        }else{
            rgSelect.check(R.id.rb_sys);
        }

    }

    /**
     * Each call creates a new PopupWindow around the same cached view, rewrites the header with
     * the course's remaining places and base price, and rebinds every listener and a new adapter
     * over coachDataBean. The popup fills the screen and is shown centered on the root layout.
     */
    private void onCoachSelect() {
        if(popupWindowCoachSelect==null){
            popupWindowCoachSelect = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_select_coach, null);
            llBack_p = popupWindowCoachSelect.findViewById(R.id.ll_back);
            tvLeftCount_p = popupWindowCoachSelect.findViewById(R.id.tv_leftCount);
            tvPrice_p = popupWindowCoachSelect.findViewById(R.id.tv_price);
            rlSystem = popupWindowCoachSelect.findViewById(R.id.rl_system);
            rvCoachList_p = popupWindowCoachSelect.findViewById(R.id.pp_rc);
        }
        popupWindow = new PopupWindow(popupWindowCoachSelect, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);   //创建 PopupWindow 对象
        tvLeftCount_p.setText("剩余名额"+dataBean.getLeftCount());
        tvPrice_p.setText("¥"+String.format("%.2f", dataBean.getPrice()));
        llBack_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without a pick returns the radio group to the system option, so a
                // checked coach button always goes with a non-null coachId.
                if(coachId==null){
                    rgSelect.check(R.id.rb_sys);
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // Choosing the system row inside the picker works like tapping the system radio: it closes
        // the popup and resets coachId and price through onSys.
        rlSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                rgSelect.check(R.id.rb_sys);
                onSys();
            }
        });
        coachSelectAdapter = new CoachSelectAdapter(coachDataBean, getContext());
        rvCoachList_p.setAdapter(coachSelectAdapter); //设置Adapter
        rvCoachList_p.setNestedScrollingEnabled(false);
        rvCoachList_p.setLayoutManager(new LinearLayoutManager(getContext()));
        coachSelectAdapter.setOnItemClickListener(new CoachSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position,int type) {
                // 先判断是点击的选择 还是 点击的教练详情
                if(type==1) {
                    rbSelect.setText(coachDataBean.get(position).getName());
                    coachId = coachDataBean.get(position).getId();
                    price = coachDataBean.get(position).getPrice() + dataBean.getPrice();
                    tvPrice_.setText("¥" + String.format("%.2f", price));
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }else if(type==2){
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", coachDataBean.get(position).getId());
                    goActivity(CoachActivity.class, bundle);
                }
            }
        });

        // A focusable popup takes key and touch focus, so the back key dismisses it. With clipping
        // disabled it may extend past the screen bounds.
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
    }

    //初始化web数据
    @SuppressLint("SetJavaScriptEnabled")
    private void initWeb(String html){
        // Null or empty HTML shows only the placeholder, and the WebView is left unconfigured.
        if (html==null || html.equals("")){
            llToast.setVisibility(View.VISIBLE);
            return;
        }

        llToast.setVisibility(View.GONE);

        //获取WebSettings对象
        WebSettings webSettings=webView.getSettings();
        //清除浏览器缓存
        webView.clearCache(true);
        // Cache and history are cleared each time, so a reload never shows pages from an earlier
        // load.
        webView.clearHistory();

        webView.setScrollbarFadingEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        //给webView设置一个激活焦点（以便可以响应HTML事件）
        webView.requestFocus();
        //给webView设置触屏焦点
        webView.requestFocusFromTouch();
        //让webView支持JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        //设置网页上的内容自适应webView大小
        webSettings.setLoadWithOverviewMode(true);
        //设置webView是否支持缩放
        webSettings.setBuiltInZoomControls(true);
        // File access stays off for plain file URLs and for pages loaded from file URLs.
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //禁止访问文件数据
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //设置WebView可触摸放大缩小
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        //允许js弹出窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setDomStorageEnabled(true);
        //缓存文件最大值
        webSettings.setAppCacheMaxSize(8388608L);
        //系统API中提供了getCacheDir()方法可以用于获取/data/data//cache目录
        String file_path = getContext().getApplicationContext().getCacheDir().getAbsolutePath();

        webSettings.setAppCachePath(file_path);//设置  Application Caches 缓存目录
        webSettings.setDatabaseEnabled(true);
        webSettings.setDatabasePath(file_path);

        webSettings.setAppCacheEnabled(true); //开启 Application Caches 功能

        //关闭缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            webSettings.setDisplayZoomControls(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of the web contents is enabled only when the app is built
            // debuggable.
            WebView.setWebContentsDebuggingEnabled(
                    (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets some non-secure subresources, such as images, load inside
            // secure content on newer versions.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        String data = getHtmlData(html);
        // With a null base URL, relative links in the HTML have nothing to resolve against. The
        // content is loaded as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, "" + data, "text/html", "utf-8", null);
    }

    //获取html数据
    private String getHtmlData(String bodyHTML) {
        String head =
                "<head>"
                        + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                        + "<style>img{max-width: 100%; width:auto; height:auto;}</style>"
                        + "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * Every share outcome except start closes the share popup; error and cancel also show a short
     * toast, and success shows nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            popupShare.instance().onDismiss();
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
    };
}
