/*
 * Shows one freeze record passed in from the list screen and lets the student apply for a refund
 * or view the deduction breakdown. initData reads the record from the "data" extra, fills the text
 * fields, and sets the refund button's label and enabled state from refundStatus. The button opens
 * the refund popup built in onRefund. That popup's red link asks the presenter for the reserve
 * breakdown, which arrives in onStndentReserveResult and is drawn by onStudentReserve; its apply
 * action ends in onResult. Both popups share the popupWindow field, so each result callback
 * dismisses whichever popup is showing.
 */
package com.syrirex.student.Wallet;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.Public.model.ConfirmDao;
import com.syrirex.student.R;
import com.syrirex.student.Utils.Data.DataUtil;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Wallet.Adapter.ClassHourAdapter;
import com.syrirex.student.Wallet.Adapter.ShareProfitAdapter;
import com.syrirex.student.Wallet.MVP.FrozenContract;
import com.syrirex.student.Wallet.MVP.FrozenPresenter;
import com.syrirex.student.Wallet.model.FrozenDao;
import com.syrirex.student.Wallet.model.StudentReserveModel;

import java.util.ArrayList;
import java.util.List;

public class WalletFrozenDetailsActivity extends WActivity implements FrozenContract.FrozenDetailsView {
    /**
     * Popup content views are inflated once and reused; only the PopupWindow around them is
     * rebuilt each time.
     */
    private View popupWindowRefund = null;
    private View popupWindowStudentReserve = null;

    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_appropriation)
    TextView tvAppropriation;
    @BindView(R.id.tv_freezeAmount)
    TextView tvFreezeAmount;
    @BindView(R.id.tv_freezeNo)
    TextView tvFreezeNo;
    @BindView(R.id.tv_businessNo)
    TextView tvBusinessNo;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_freezeStartTime)
    TextView tvFreezeStartTime;

    /**
     * Holds the most recently shown popup of either kind; the close listeners and result callbacks
     * dismiss through this field at the moment they run.
     */
    private PopupWindow popupWindow = null;
    private TextView textView;
    private ImageView ivClose;

    private TextView tvClose;
    private TextView tvApply;

    private ImageView ivClose_;
    private LinearLayout llShareProfit;
    private RecyclerView rcShareProfit;
    private LinearLayout llReserve;
    private RecyclerView rcReserve;

    private TextView tvSingUpOrderAmount;//报名金额
    private TextView tvInsRefundAmount;//驾校应退金额
    private TextView tvRefundAmount;//应退金额

    private Button button;

    /**
     * The record being shown. It is set from the intent in initData and read by the click handlers
     * for its id.
     */
    FrozenDao.DataBean dataBean;
    FrozenPresenter frozenPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_frozen_details;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter reports back through the FrozenDetailsView callbacks onResult and
        // onStndentReserveResult.
        frozenPresenter = new FrozenPresenter(this, CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/");
        ivBack.setOnClickListener(view -> finish());
        btn.setOnClickListener(view -> onRefund());
        // dataBean is read when the link is tapped, after initData has filled it; its id goes to
        // WalletAppropriationActivity as a string under "id".
        tvAppropriation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(dataBean.getId()));
                goActivity(WalletAppropriationActivity.class, bundle);
            }
        });
        dataBean = (FrozenDao.DataBean) getIntent().getSerializableExtra("data");
        if (dataBean != null) {
            // The amount is cast to float and shown with two decimals, so 1234.5 becomes 1234.50.
            tvFreezeAmount.setText(String.format("%.2f", (float) dataBean.getFreezeAmount()));
            tvFreezeNo.setText(dataBean.getFreezeNo());
            tvBusinessNo.setText(dataBean.getBusinessNo());
            // Timestamps are turned into strings for DataUtil.timeStamp2Date, and the freeze start
            // time below uses the same pattern.
            tvCreateTime.setText(DataUtil.timeStamp2Date(String.valueOf(dataBean.getCreateTime()), "yyyy-MM-dd HH:mm"));
            // Status 0 gets the success label; every other value gets the failure label.
            tvStatus.setText(dataBean.getStatus() == 0 ? "成功" : "失败");
            tvFreezeStartTime.setText(DataUtil.timeStamp2Date(String.valueOf(dataBean.getFreezeStartTime()), "yyyy-MM-dd HH:mm"));
            // Statuses 1 to 3 disable the button with an in-progress or refunded label, and 4
            // leaves it enabled. Default shares the case 0 branch, so an unknown status shows the
            // apply label with the button enabled.
            switch (dataBean.getRefundStatus()) {
                case 1:
                    btn.setText("驾校审核中");
                    btn.setEnabled(false);
                    break;
                case 2:
                    btn.setEnabled(false);
                    btn.setText("平台审核中");
                    break;
                case 3:
                    btn.setEnabled(false);
                    btn.setText("已退款");
                    break;
                case 4:
                    btn.setEnabled(true);
                    btn.setText("已拒绝");
                    break;
                default:
                case 0:
                    btn.setEnabled(true);
                    btn.setText("申请退款");
                    break;
            }

        } else {
            // Without a record there is nothing to show, so the screen closes after a toast.
            ToastUtil.showShort(getContext(), "数据有误");
            finish();
        }
    }

    public void onRefund() {
        // Views are looked up only on first inflation; later calls reuse the cached references.
        if (popupWindowRefund == null) {
            popupWindowRefund = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_refund, null);
            textView = popupWindowRefund.findViewById(R.id.textView);
            ivClose = popupWindowRefund.findViewById(R.id.iv_close);
            tvClose = popupWindowRefund.findViewById(R.id.tv_close);
            tvApply = popupWindowRefund.findViewById(R.id.tv_apply);
        }
        // A full-screen PopupWindow is built anew on every call and stored in popupWindow,
        // replacing any earlier reference.
        popupWindow = new PopupWindow(popupWindowRefund, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The string is 31 characters long. The first 4 form the red clickable link, and
        // characters 4 to 31 form the bold black remainder.
        SpannableString spannableString = new SpannableString("扣费记录，退款金额将原路退回您报名时绑定的银行卡，请注意查收。");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LoadingUtil.show(getContext());
                // Tapping the link requests the reserve breakdown for this record;
                // onStndentReserveResult closes the loading indicator again.
                frozenPresenter.queryStudentReserve(dataBean.getId());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Setting the colour after super keeps the default link styling but replaces its
                // colour with red.
                ds.setColor(Color.parseColor("#ff0000"));
            }
        }, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 4, 31, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 4, 31, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The explanatory text comes first and the styled string is appended after it, so the span
        // offsets above stay relative to spannableString alone.
        builder.append("退款申请需要通过驾校同意，驾校同意后将按照您当前学习进度以及学时进行扣费，点击查看");
        builder.append(spannableString);
        textView.setText(builder);
        // makes the clickable span respond to taps
        textView.setMovementMethod(LinkMovementMethod.getInstance());


        ivClose.setOnClickListener(view -> popupWindow.dismiss());
        tvClose.setOnClickListener(view -> popupWindow.dismiss());
        tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingUtil.show(getContext());
                // The apply request's answer arrives in onResult, which closes the loading
                // indicator and this popup.
                frozenPresenter.applyRefund(dataBean.getId());
            }
        });

        // Focusable lets the popup receive key input such as back; disabling clipping lets it
        // extend past the screen bounds; it is centred over llLayout.
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(llLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Fills and shows the reserve popup from a breakdown returned by the presenter. The
     * profit-share list appears only when it has entries, followed by a fixed two-row class-hour
     * table and three amount lines.
     */
    public void onStudentReserve(StudentReserveModel.DataBean data) {
        if (popupWindowStudentReserve == null) {
            popupWindowStudentReserve = LayoutInflater.from(getContext()).inflate(R.layout.popup_stndent_reserve, null);
            llShareProfit = popupWindowStudentReserve.findViewById(R.id.ll_shareProfit);
            rcShareProfit = popupWindowStudentReserve.findViewById(R.id.rc_shareProfit);
            llReserve = popupWindowStudentReserve.findViewById(R.id.ll_reserve);
            rcReserve = popupWindowStudentReserve.findViewById(R.id.rc_reserve);

            ivClose_ = popupWindowStudentReserve.findViewById(R.id.iv_close);
            tvSingUpOrderAmount = popupWindowStudentReserve.findViewById(R.id.tv_singUpOrderAmount);
            tvInsRefundAmount = popupWindowStudentReserve.findViewById(R.id.tv_insRefundAmount);
            tvRefundAmount = popupWindowStudentReserve.findViewById(R.id.tv_refundAmount);
            button = popupWindowStudentReserve.findViewById(R.id.btn);
        }

        popupWindow = new PopupWindow(popupWindowStudentReserve, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        // Both the close icon and the bottom button only dismiss the popup.
        ivClose_.setOnClickListener(view -> popupWindow.dismiss());
        button.setOnClickListener(view -> popupWindow.dismiss());
        //分润
        if (data.getShareProfitList() == null || data.getShareProfitList().size() == 0) {
            llShareProfit.setVisibility(View.GONE);
        } else {
            llShareProfit.setVisibility(View.VISIBLE);
            rcShareProfit.setLayoutManager(new LinearLayoutManager(this));
            ShareProfitAdapter shareProfitAdapter = new ShareProfitAdapter(data.getShareProfitList(), getContext());
            rcShareProfit.setAdapter(shareProfitAdapter);
        }


        List<String[]> list = new ArrayList<>();
        // Each row holds the subject label, hours, unit amount and their product; for example, 10
        // hours at 50.00 gives 500.00.
        list.add(new String[]{"科目二", data.getSubjectTwoHour() + "", String.format("%.2f", data.getSubjectTwoAmount()), String.format("%.2f", data.getSubjectTwoAmount() * data.getSubjectTwoHour())});
        list.add(new String[]{"科目三", data.getSubjectThreeHour() + "", String.format("%.2f", data.getSubjectThreeAmount()), String.format("%.2f", data.getSubjectThreeAmount() * data.getSubjectThreeHour())});

        rcReserve.setLayoutManager(new LinearLayoutManager(this));
        ClassHourAdapter classHourAdapter = new ClassHourAdapter(list, getContext());
        rcReserve.setAdapter(classHourAdapter);


        // The three amount lines come straight from the response with two decimals each; nothing
        // here recomputes them from the table.
        tvSingUpOrderAmount.setText("报名订单金额=" + String.format("%.2f", data.getSingUpOrderAmount()));
        tvInsRefundAmount.setText("驾校应退金额=" + String.format("%.2f", data.getInsRefundAmount()));
        tvRefundAmount.setText("应退款金额=" + String.format("%.2f", data.getRefundAmount()));
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(llLayout, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onStndentReserveResult(StudentReserveModel data) {
        LoadingUtil.close();
        // The refund popup is dismissed first, so the reserve popup replaces it instead of
        // stacking on top.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // A missing response or body only ends the loading state, without opening the breakdown.
        if (data == null || data.getData() == null) {
            return;
        }
        onStudentReserve(data.getData());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter created in initData.
        frozenPresenter.destroy();
    }

    @Override
    public void onResult(ConfirmDao data) {
        LoadingUtil.close();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (data != null) {
            // Only code 200 gets a confirmation toast; any other code, or a null response, just
            // closes the loading state and the popup.
            if (data.getCode() == 200) {
                ToastUtil.showShort(getContext(), "退款请求已发送");
            }
        }

    }
}
