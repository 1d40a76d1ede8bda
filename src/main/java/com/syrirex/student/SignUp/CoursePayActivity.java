/*
 * Runs the course payment screen: it shows the course's image, name and price, lets the student
 * choose or redeem a coupon, and submits a sign-up order. The course, coach id, launcher coupon id
 * and price arrive as intent extras in initData, which requests the coupon list and fills the
 * screen. Coupon choices go to the server through checkCoupon, and SignUpCheckCoupon writes the
 * returned prices into Price and the labels. The order button reads isCheck, Position and Price to
 * decide how to call submitOrder. onSignUpOrderResult then hands the order id to goOrder, which
 * opens the next screen and closes this one.
 */
package com.syrirex.student.SignUp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.syrirex.student.Coupon.MVP.CouponContract;
import com.syrirex.student.Coupon.MVP.CouponPresenter;
import com.syrirex.student.Coupon.model.CouponExModel;
import com.syrirex.student.Coupon.model.CouponListModel;
import com.syrirex.student.R;
import com.syrirex.student.Set.MVP.AboutContract;
import com.syrirex.student.Set.MVP.AboutPresenter;
import com.syrirex.student.Set.model.AboutDao;
import com.syrirex.student.SignUp.Adapter.CouponAdapter;
import com.syrirex.student.SignUp.MVP.CoursePayContract;
import com.syrirex.student.SignUp.MVP.CoursePayPresenter;
import com.syrirex.student.SignUp.model.CourseModel;
import com.syrirex.student.SignUp.model.SignUpCheckCouponModel;
import com.syrirex.student.SignUp.model.SignUpOrderModel;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;

import java.util.ArrayList;
import java.util.List;

public class CoursePayActivity extends WActivity implements AboutContract.AboutView, CouponContract.CouponView,
        CoursePayContract.CoursePayView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_service)
    ImageView ivService;
    @BindView(R.id.iv_coursePhoto)
    ImageView ivPhoto;
    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tv_couponPrice)
    TextView tvCouponPrice;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.rl_course_pay)
    RelativeLayout rlCoursePay;

    /**
     * Course passed in under the "dao" extra; initData finishes the activity when it is missing.
     */
    CourseModel.DataBean dataBean;

    private double totalPrice;
    /**
     * Amount still to pay. It starts as the intent price and is replaced by the server's figure
     * after a coupon check; goOrder and the submit button both branch on whether it is <= 0.
     */
    private double Price;

    Integer coachId = null;
    /**
     * Coupon id from the launching screen. It is honoured only on the first coupon list, then
     * reset to 0 so later list reloads do not re-check it.
     */
    private int couponId = 0;
    Double price = null;

    /**
     * Row picked in the coupon popup's adapter. It reaches Position only when the popup's confirm
     * button is pressed.
     */
    int couponPosition = 10086;
    /**
     * True while a coupon check has succeeded or is in flight; submit sends a coupon id only when
     * it is set.
     */
    boolean isCheck = false;

    AboutPresenter aboutPresenter;

    /**
     * Holds whichever popup, list or redeem-code, is shown now, so a dismiss reaches the current
     * one.
     */
    private PopupWindow popupWindow = null;
    private View popupWindowCoupon;
    private Button btnCoupon;
    private ImageView ivClose;
    private RecyclerView recyclerView;
    private TextView ppTvTitle;
    private TextView ppTvExchange;
    private LinearLayout llToast;

    private List<CouponListModel.DataBean> dataBeans = new ArrayList<>();
    /**
     * One flag per entry of dataBeans, parallel by index: 1 marks the selected coupon and 0 any
     * other.
     */
    private List<Integer> integers = new ArrayList<>();
    CouponAdapter couponAdapter;

    private View popupWindowCoupon_;
    private Button btnCoupon_;
    private EditText etCoupon;
    private ImageView ivClose_;

    CouponPresenter couponPresenter;
    CoursePayPresenter coursePayPresenter;

    /**
     * Releases all three presenters. Each may still be null if initData finished early.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (couponPresenter != null)
            couponPresenter.destroy();
        if (coursePayPresenter != null)
            coursePayPresenter.destroy();
        if (aboutPresenter != null)
            aboutPresenter.destroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_pay;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle saveInstanceState) {
        // Any failed cast of the extras lands here, so a wrongly typed extra ends the screen
        // instead of crashing later.
        try {
            dataBean = (CourseModel.DataBean) getIntent().getSerializableExtra("dao");

            coachId = (Integer) getIntent().getSerializableExtra("coachId");
            couponId = getIntent().getIntExtra("couponId", 0);
            price = (Double) getIntent().getSerializableExtra("price");
        } catch (Exception e) {
            ToastUtil.showShort(getContext(), "请求参数有误");
            finish();
            return;
        }
        if (dataBean == null) {
            ToastUtil.showShort(getContext(), "请求参数有误");
            finish();
            return;
        }

        aboutPresenter = new AboutPresenter(this);

        // Coupons are served from the sign-up service base URL held in the system init data, with
        // a trailing slash added.
        couponPresenter = new CouponPresenter(this, CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/");
        coursePayPresenter = new CoursePayPresenter(this);

        LoadingUtil.show(getContext());
        // Requests page 1 with up to 200 coupons; onCouponResult closes the loading dialog.
        couponPresenter.couponList(dataBean.getId(), 1, 200);

        initView(dataBean);
    }

    /**
     * Also called after a refused check or a confirm with nothing chosen. It resets the shown
     * prices and Price to the intent price and registers the click listeners again.
     */
    public void initView(CourseModel.DataBean dao) {
        ivBack.setOnClickListener((View v) -> finish());
        Context context = getContext();
        RoundedCornersTransform transform = new RoundedCornersTransform(context, new DensityUtil().dip2px(getContext(), 3));
        transform.setNeedCorner(true, true, true, true);
        Glide.with(getContext())
                .load(dao.getPhoto())
                .centerCrop()
                .placeholder(R.mipmap.bg_pay)
                .transform(transform)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(ivPhoto);
        tvTitle.setText(dao.getName());
        tvTotalPrice.setText("¥ " + String.format("%.2f", price));
        tvPrice.setText("¥ " + String.format("%.2f", price));
        // Price stays equal to the intent price until a coupon check replaces it.
        Price = price;

        rlCoupon.setOnClickListener((View v) -> onCoupon());

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingUtil.show(getContext());
                if (isCheck) {
                    //支付类型:应付价格为0时为7,否则为0
                    int type = 0;
                    if (Price <= 0) {
                        type = 7;
                    }
                    // Position must index the checked coupon in dataBeans, as set in
                    // onCouponResult or the popup's confirm button.
                    coursePayPresenter.submitOrder(dao.getId(), dataBeans.get(Position).getId(), coachId, type);
                } else {
                    coursePayPresenter.submitOrder(dao.getId(), coachId);
                }
            }
        });

        ivService.setOnClickListener((View v) -> {
            LoadingUtil.show(getContext());
            aboutPresenter.querySystemInit();
        });

    }

    /**
     * Saves the order details through UserHelpUtil, then opens the next screen. An order with
     * nothing to pay goes straight to PayResultActivity with extra flags. Any other order goes to
     * OrderConfirmActivity. This activity finishes in both cases.
     */
    private void goOrder(double price, int orderId) {
        Bundle bundle = new Bundle();
        bundle.putDouble("price", price);
        bundle.putInt("orderId", orderId);
        bundle.putInt("SignIns", dataBean.getIsSignIns());
        bundle.putInt("insId", dataBean.getInsId());
        bundle.putString("classTypeId", dataBean.getClassTypeId());
        bundle.putString("classTypeIdID", dataBean.getId() + "");
        bundle.putString("SignIns_step", "1");

        // insId is passed twice; the argument order must match onSaveOrderInfo's parameters.
        UserHelpUtil.getInstance().onSaveOrderInfo(price + "", orderId + "",
                dataBean.getIsSignIns() + "", dataBean.getInsId() + "", dataBean.getClassTypeId(), dataBean.getId() + "", dataBean.getInsId() + "",
                dataBean.getName());
        if (Price <= 0) {//应付价格为0时
            bundle.putInt("id", orderId);
            bundle.putBoolean("isSignUp", true);
            bundle.putString("payFlag", "1");
            bundle.putInt("SignIns", 1);
            bundle.putString("couponFlag", "1");
            goActivity(PayResultActivity.class, bundle);
            finish();
        } else {
            goActivity(OrderConfirmActivity.class, bundle);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onAboutResult(AboutDao dao) {
        LoadingUtil.close();
        if (dao == null)
            return;
        else {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dao.getData().getTelephoneHotline()));
            getContext().startActivity(intent);
        }
    }

    /**
     * Index into dataBeans of the coupon being checked or sent with the order.
     */
    int Position;

    @Override
    public void onCouponResult(CouponListModel model) {
        LoadingUtil.close();
        if (model != null && model.getData() != null) {
            dataBeans.addAll(model.getData());
            integers.clear();

            int launcherIndex = -1;
            if (couponId != 0)
                for (int i = 0; i < dataBeans.size(); i++) if (dataBeans.get(i).getId() == couponId) launcherIndex = i;
            couponId = 0;
            if (launcherIndex >= 0) {
                // Submit sends dataBeans.get(Position), so Position must point at this coupon.
                Position = launcherIndex;
                coursePayPresenter.checkCoupon(dataBean.getId(), dataBeans.get(Position).getId(), coachId);
                isCheck = true;
            } else if (!isCheck) {
                tvCouponPrice.setText(dataBeans.size() == 0 ? "暂无可用" : dataBeans.size() + "张可用");
            }

            // The selection flags and the adapter exist only once the popup has been built.
            if (popupWindowCoupon == null)
                return;

            if (dataBeans.size() == 0)
                llToast.setVisibility(View.VISIBLE);
            else {
                llToast.setVisibility(View.GONE);
                for (int i = 0; i < dataBeans.size(); i++) {
                    integers.add(0);
                }
                // Shows the checked coupon as selected when the popup reopens, e.g. Position 2 in
                // a list of 4 gives flags [0,0,1,0].
                if (isCheck)
                    integers.set(Position, 1);
            }

            couponAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResult(CouponExModel model) {
        if (popupWindow != null)
            popupWindow.dismiss();
        if (model != null) {
            ToastUtil.showShort(getContext(), "成功兑换");
            onCoupon();
        }
    }

    @Override
    public void onSignUpOrderResult(SignUpOrderModel model) {
        LoadingUtil.close();
        if (popupWindow != null)
            popupWindow.dismiss();
        if (model != null) {
            int orderId = model.getData().getOrderId();
            goOrder(Price, orderId);
        }
    }

    @Override
    public void SignUpCheckCoupon(SignUpCheckCouponModel model) {
        LoadingUtil.close();
        if (popupWindow != null)
            popupWindow.dismiss();
        // isCheck marks that the displayed prices come from the server. A null model is a refused
        // check (the presenter passes failures on as null): the order then goes without a coupon.
        isCheck = model != null;
        if (model == null) {
            initView(dataBean);
            return;
        }
        // On success the discount, the amount to pay and the total all come from the server's
        // response instead of local arithmetic.
        tvCouponPrice.setText("-¥ " + String.format("%.2f", model.getData().getCouponPrice()));
        tvCouponPrice.setTextColor(Color.parseColor("#FF3131"));
        Price = model.getData().getPrice();
        tvPrice.setText("¥ " + String.format("%.2f", Price));
        tvTotalPrice.setText("¥ " + String.format("%.2f", model.getData().getTotalPrice()));
        totalPrice = model.getData().getTotalPrice();
    }

    /**
     * 优惠券弹框
     */
    public void onCoupon() {
        // The popup layout is inflated once and its child views cached. Each call still wraps it
        // in a new PopupWindow and a new adapter.
        if (popupWindowCoupon == null) {
            popupWindowCoupon = LayoutInflater.from(getContext()).inflate(R.layout.popup_coupon, null);
            ppTvTitle = popupWindowCoupon.findViewById(R.id.tv_title);
            ppTvExchange = popupWindowCoupon.findViewById(R.id.tv_exchange);
            ivClose = popupWindowCoupon.findViewById(R.id.iv_close);
            recyclerView = popupWindowCoupon.findViewById(R.id.rcView);
            llToast = popupWindowCoupon.findViewById(R.id.ll_toast);
            btnCoupon = popupWindowCoupon.findViewById(R.id.btn);
        }
        popupWindow = new PopupWindow(popupWindowCoupon, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Closing without a confirmed check resets couponPosition to its initial value, so an
        // unconfirmed pick is not kept.
        ivClose.setOnClickListener((v) -> {
            if (!isCheck)
                couponPosition = 10086;
            popupWindow.dismiss();
        });
        ppTvTitle.setText("选择优惠券");
        btnCoupon.setText("确定");
        ppTvExchange.setVisibility(View.VISIBLE);
        ppTvExchange.setOnClickListener((v) -> {
            popupWindow.dismiss();
            onCoupon_();
        });

        dataBeans.clear();
        integers.clear();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        couponAdapter = new CouponAdapter(dataBeans, integers, getContext());
        // Toggles the tapped row and clears every other, so at most one flag is 1: [0,1,0] with
        // row 1 tapped gives [0,0,0], and with row 2 tapped gives [0,0,1].
        couponAdapter.setOnItemClickListener(new CouponAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < integers.size(); i++) {
                    if (i == position)
                        integers.set(position, integers.get(position) == 0 ? 1 : 0);
                    else
                        integers.set(i, 0);
                }
                couponPosition = couponAdapter.getStatePosition();
                couponAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(couponAdapter);


        LoadingUtil.show(getContext());
        couponPresenter.couponList(dataBean.getId(), 1, 200);

        btnCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isCheck is cleared first, so a confirm with nothing chosen leaves the order
                // without a coupon.
                isCheck = false;
                if (couponAdapter.getState() == false) {
                    popupWindow.dismiss();
                    initView(dataBean);
                } else {
                    LoadingUtil.show(getContext());
                    Position = couponPosition;
                    // Sets isCheck again only once SignUpCheckCoupon receives a non-null result.
                    coursePayPresenter.checkCoupon(dataBean.getId(), dataBeans.get(Position).getId(), coachId);
                }
            }
        });

        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(rlCoursePay, Gravity.CENTER, 0, 0);
    }

    /**
     * Popup for redeeming a coupon code. Its view is inflated once and reused, like the list
     * popup's.
     */
    public void onCoupon_() {
        if (popupWindowCoupon_ == null) {
            popupWindowCoupon_ = LayoutInflater.from(getContext()).inflate(R.layout.popup_coupon_, null);
            etCoupon = popupWindowCoupon_.findViewById(R.id.et_coupon);
            btnCoupon_ = popupWindowCoupon_.findViewById(R.id.btn);
            ivClose_ = popupWindowCoupon_.findViewById(R.id.iv_close);
        }

        popupWindow = new PopupWindow(popupWindowCoupon_, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ivClose_.setOnClickListener((v) -> {
            popupWindow.dismiss();
        });

        btnCoupon_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!etCoupon.getText().toString().equals("")) {
                    // The field is cleared right after sending, so each code is sent once per
                    // press; onResult handles the answer.
                    couponPresenter.couponCash(etCoupon.getText().toString());
                    etCoupon.setText("");
                } else
                    ToastUtil.showShort(getContext(), "兑换码不能为空");
            }
        });

        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(rlCoursePay, Gravity.CENTER, 0, 0);
    }
}
