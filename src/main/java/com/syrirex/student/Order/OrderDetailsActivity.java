/*
 * Shows the details of one sign-up order passed in through the launching intent under the key
 * "dao", and lets the user open its contract, cancel it or go on to pay. initData fills the views
 * from that object and wires the buttons. The contract and cancel actions go through
 * SignUpOrderPresenter, whose replies come back in onUrlResult and onCancelResult. initSwitch maps
 * the numeric order status to the status label and to which rows are visible, and runs again with
 * -1 once a cancel succeeds. The confirm popup's view is inflated once and kept in fields, while a
 * new PopupWindow is built on every cancel tap.
 */
package com.syrirex.student.Order;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syrirex.student.Order.MVP.SignUpOrderContract;
import com.syrirex.student.Order.MVP.SignUpOrderPresenter;
import com.syrirex.student.Order.model.OrderSignUpModel;
import com.syrirex.student.Order.model.OrderSignUpUrlModel;
import com.syrirex.student.Public.model.ResultDao;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.OrderConfirmActivity;
import com.syrirex.student.Utils.Data.DataUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Web.WebActivity;

public class OrderDetailsActivity extends WActivity implements SignUpOrderContract.SignUpOrderView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_contract)
    TextView tvContract;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_insName)
    TextView tvInsName;
    @BindView(R.id.iv_coursePhoto)
    ImageView ivCoursePhoto;
    @BindView(R.id.tv_courseName)
    TextView tvCourseName;
    @BindView(R.id.tv_couponPrice)
    TextView tvCouponPrice;
    @BindView(R.id.tv_coachPrice)
    TextView tvCoachPrice;
    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;
    @BindView(R.id.tv_refundCreateTime)
    TextView tvRefundCreateTime;
    @BindView(R.id.ll_refundCreate)
    LinearLayout llRefundCreate;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;

    /**
     * Created in initData only after the intent data has been checked; the contract, cancel and
     * pay handlers all rely on it being set.
     */
    SignUpOrderPresenter signUpOrderPresenter;

    private TextView tvContext;
    private TextView tvNo;
    private TextView tvYes;

    /**
     * Inflated on the first call to onDelete and reused afterwards; tvContext, tvNo and tvYes
     * point into this same view.
     */
    private View popupDelete = null;
    // 屏幕布局.
    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * Holds the window built by the latest onDelete call; the "no" listener reads this field at
     * click time, so it dismisses the most recent window.
     */
    private PopupWindow popupWindow = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        OrderSignUpModel.DataBean dao = (OrderSignUpModel.DataBean) getIntent().getSerializableExtra("dao");
        // Without the order there is nothing to show: a toast is shown, the screen closes, and the
        // return keeps the rest of setup, including the presenter, from running.
        if (dao == null) {
            ToastUtil.showShort(getContext(), "空数据");
            finish();
            return;
        }
        // A slash is appended to the configured sign-up service address to form the presenter's
        // base URL.
        signUpOrderPresenter = new SignUpOrderPresenter(this, CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/");
        ivBack.setOnClickListener(v -> finish());
        initSwitch(dao.getStatus());
        tvInsName.setText(dao.getInsName());
        tvCourseName.setText(dao.getCourseName());
        // Prices are shown with two decimals, e.g. a coupon of 12.5 becomes "-¥12.50";
        // String.format uses the default locale, so the decimal separator follows the device.
        tvCouponPrice.setText("-¥" + String.format("%.2f", dao.getCouponPrice()));
        tvCoachPrice.setText("+¥" + String.format("%.2f", dao.getCoachPrice()));
        tvTotalPrice.setText("¥" + String.format("%.2f", dao.getTotalPrice()));
        tvPrice.setText("¥" + String.format("%.2f", dao.getPrice()));
        tvPayType.setText(dao.getPayTypeString());
        tvOrderNo.setText(dao.getOrderNo());
        tvMobile.setText(dao.getMobile());
        tvCreateTime.setText(DataUtil.DateToStr(dao.getCreateTime(), 3));
        tvPayTime.setText(DataUtil.DateToStr(dao.getPayTime(), 3));
        tvRefundCreateTime.setText(DataUtil.DateToStr(dao.getRefundCreateTime(), 3));

        // Corners are rounded with a 7-pixel radius, and the placeholder image is shown until the
        // course photo loads.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(7));
        Glide.with(getContext()).load(dao.getCoursePhoto()).centerCrop().placeholder(R.mipmap.p_default_p).apply(requestOptions)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivCoursePhoto);
        tvContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only requests the contract address; opening the page happens later in
                // onUrlResult.
                signUpOrderPresenter.contractUrl(dao.getId());
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDelete(dao.getId());
            }
        });
        // Paying hands the order's price, id and sign-in flag to OrderConfirmActivity together
        // with two fixed string flags.
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putDouble("price", dao.getPrice());
                bundle.putInt("orderId", dao.getId());
                bundle.putInt("SignIns", dao.getIsSignIns());
                bundle.putString("payFlag", "1");
                bundle.putString("SignIns_step", "1");
                goActivity(OrderConfirmActivity.class, bundle);
            }
        });
    }

    public void onDelete(int id) {
        if (popupDelete == null) {
            popupDelete = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_update, null);
            tvContext = (TextView) popupDelete.findViewById(R.id.tv_context);
            tvNo = (TextView) popupDelete.findViewById(R.id.tv_no);
            tvYes = (TextView) popupDelete.findViewById(R.id.tv_yes);
        }
        // A new full-screen window is made on each call around the shared view; with clipping
        // disabled it may extend past the screen bounds.
        popupWindow = new PopupWindow(popupDelete, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 文本设置
        tvContext.setText("亲，确定要取消订单嘛");
        tvNo.setText("取消");
        tvYes.setText("确定");
        tvNo.setOnClickListener(v -> popupWindow.dismiss());
        // The listeners are set again on every call, so the id sent to cancelOrder is always the
        // one from this call.
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                signUpOrderPresenter.cancelOrder(id);
            }
        });
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
    }

    public void initSwitch(int status) {
        // The bottom bar is hidden first and only status 0 shows it again, so the cancel and pay
        // actions appear only for orders awaiting payment.
        llBottom.setVisibility(View.GONE);
        switch (status) {
            case -1: {//已取消
                llRefundCreate.setVisibility(View.GONE);
                llPay.setVisibility(View.GONE);
                tvStatus.setText("已取消");
            }
            break;
            case 0: {//待支付
                llBottom.setVisibility(View.VISIBLE);
                llRefundCreate.setVisibility(View.GONE);
                llPay.setVisibility(View.GONE);
                tvStatus.setText("待支付");
            }
            break;
            // From status 1 on, llPay keeps whatever visibility it already has; only statuses -1
            // and 0 hide it.
            case 1: {//已支付
                llRefundCreate.setVisibility(View.GONE);
                tvStatus.setText("已支付");
            }
            break;
            // The refund-request time row is shown only for statuses 2, 3 and 4.
            case 2: {//退款申请中
                tvStatus.setText("退款申请中");
                llRefundCreate.setVisibility(View.VISIBLE);
            }
            break;
            case 3: {//已退款
                tvStatus.setText("已退款");
                llRefundCreate.setVisibility(View.VISIBLE);
            }
            break;
            case 4: {//退款失败
                tvStatus.setText("退款失败");
                llRefundCreate.setVisibility(View.VISIBLE);
            }
            break;
            case 5: {//已完成
                tvStatus.setText("已完成");
                llRefundCreate.setVisibility(View.GONE);
            }
            break;
            case 6: {//五次不过
                tvStatus.setText("五次不过");
                llRefundCreate.setVisibility(View.GONE);
            }
            break;
            // Status 7 gets the same label and layout as status 5; any status outside -1 to 7 only
            // hides the bottom bar and leaves the label unchanged.
            case 7: {//已完成
                tvStatus.setText("已完成");
                llRefundCreate.setVisibility(View.GONE);
            }
            break;
        }
    }

    @Override
    public void onOrderResult(OrderSignUpModel model) {
    }

    @Override
    public void onUrlResult(OrderSignUpUrlModel model) {
        // A null reply is ignored silently; a reply with a missing or empty address only shows a
        // toast.
        if (model != null) {
            if (model.getData() != null && model.getData().getUrl() != null && !model.getData().getUrl().equals("")) {
                Bundle bundle = new Bundle();
                bundle.putString("url", model.getData().getUrl());
                bundle.putString("title", "电子合同");
                goActivity(WebActivity.class, bundle);
            } else {
                ToastUtil.showShort(getContext(), "Url为空");
            }
        }
    }

    @Override
    public void onCancelResult(ResultDao model) {
        // Any non-null reply counts as success; redrawing with -1 hides the bottom bar and pay
        // row, while the other fields keep their earlier values.
        if (model != null) {
            ToastUtil.showShort(getContext(), "操作成功");
            initSwitch(-1);
        }
    }
}
