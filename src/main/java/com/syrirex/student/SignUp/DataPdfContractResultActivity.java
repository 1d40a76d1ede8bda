/*
 * Shows the outcome of an electronic contract signing and offers the next step. initData reads the
 * result label, payment type and contract ids from the launching intent, and the order id and
 * price from UserHelpUtil. It then sets the icon, title and buttons for one of three cases:
 * failure, success with "pingan" payment, or plain success. Retrying a failed signing asks
 * EsignPresenter for a new signing URL, which comes back through onSignUpUrlResult and opens
 * WebContractActivity. A popup built by onEsgin collects an email address, and the presenter's
 * reply arrives in onEsignResult; both presenter paths show a loading indicator that these
 * callbacks close.
 */
package com.syrirex.student.SignUp;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.Coupon.model.CouponExModel;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.MVP.EsignContract;
import com.syrirex.student.SignUp.MVP.EsignPresenter;
import com.syrirex.student.SignUp.model.ContractResultModel;
import com.syrirex.student.SignUp.model.SignUrlModel;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Utils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Web.WebContractActivity;
import com.syrirex.student.contract.DataPdfImgActivity;
import com.zackratos.ultimatebarx.library.UltimateBarX;

/**
 * 电子签合同结果页
 */
public class DataPdfContractResultActivity extends WActivity implements EsignContract.EsignView {

    /**
     * Created in initData with this activity as its view. The retry button and the email popup use
     * it, and its results come back through the EsignView callbacks below.
     */
    EsignPresenter esignPresenter;
    @BindView(R.id.v_title_padding)
    View vTitlePadding;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.btn_top)
    Button btnTop;
    @BindView(R.id.btn_bottom)
    TextView btnBottom;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    private String label = "";// 签署结果："0" 失败，"1" 成功
    private String title = "";// 标题
    private String pdfUrl = "";// pdf链接
    private String orderId = "0";// 订单Id
    private String price = "0";// 金额
    private String payType;// 支付方式

    /**
     * Contract id and record id parsed from intent string extras. They stay 0 when absent or not
     * numeric and are then passed as 0 to the contract viewer.
     */
    private int contractNo = 0;
    private int idId = 0;

    /**
     * Email popup state. onEsgin creates the inflated view and its child views once and reuses
     * them, while it builds a fresh PopupWindow on every call.
     */
    private PopupWindow popupWindow = null;
    private View popupWindowEsgin;
    private ImageView ivClose;
    private EditText editText;
    private TextView tvBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_result2;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Makes the status bar transparent and non-light, with content drawn under it; the top
        // padding added to vTitlePadding keeps the title clear of the status bar.
        UltimateBarX.with(this).fitWindow(false).transparent().light(false).applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(vTitlePadding);
        esignPresenter = new EsignPresenter(this);
        // Extras are read only when a label is present. Otherwise label stays "" and the switch
        // below falls to default, which closes the screen.
        if (getIntent().getStringExtra("label") != null) {
            label = getIntent().getStringExtra("label");
            pdfUrl = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("title");
            payType = getIntent().getStringExtra("payType");
            // Both ids share one try block, so if idId fails to parse (for example null or "abc"),
            // contractNo is not parsed either and both keep 0.
            try {
                idId = Integer.parseInt(getIntent().getStringExtra("idId"));
                contractNo = Integer.parseInt(getIntent().getStringExtra("contractId"));
            }catch (Exception e){

            }

            // Order id and price come from stored order info rather than the intent. They are held
            // as strings and are converted only when the pay button is tapped.
            orderId = UserHelpUtil.getInstance().getOrderInfo("orderId");
            price = UserHelpUtil.getInstance().getOrderInfo("price");

        }
        switch (label) {
            case "0"://签署失败
                ivIcon.setBackgroundResource(R.mipmap.icon_failure);
                tvTitle.setText("签订合同失败");
                btnTop.setVisibility(View.VISIBLE);
                btnBottom.setVisibility(View.GONE);
                btnTop.setText("重新签署");
                btnTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoadingUtil.show(getContext());
                        esignPresenter.signUrl(); // 签合同
                    }
                });
                break;
            case "1":
                // Putting the constant first in equals keeps this test false, rather than
                // throwing, when no payType extra was sent.
                if ("pingan".equals(payType)) {//平安支付
                    ivIcon.setBackgroundResource(R.mipmap.icon_checked_2);
                    tvTitle.setText("签订成功");
                    btnTop.setVisibility(View.VISIBLE);
                    btnBottom.setVisibility(View.GONE);
                    btnTop.setText("前往付费");
                    btnTop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//跳转至订单确认页
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isSignUp", true);
                            bundle.putString("payFlag", "1");
                            bundle.putInt("SignIns", 1);
                            // Parsing stops at the first failure. With orderId "12" and price
                            // "99.5" the bundle gets 12 and 99.5, but if orderId is not numeric
                            // neither value is added.
                            try {
                                bundle.putInt("orderId", Integer.parseInt(orderId));
                                bundle.putDouble("price", Double.parseDouble(price));
                            }catch (Exception e){

                            }
                            goActivity(OrderConfirmActivity.class, bundle);
                            // Finishing removes this result page, so going back from the order
                            // page does not return here.
                            finish();
                        }
                    });
                } else {
                    ivIcon.setBackgroundResource(R.mipmap.icon_checked_2);
                    tvTitle.setText("签订成功");
                    btnTop.setVisibility(View.VISIBLE);
                    btnBottom.setVisibility(View.VISIBLE);
                    btnTop.setText("查看合同");
                    btnBottom.setText("返回首页");
                    btnTop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//跳转至合同查看页
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isSignUp", true);
                            bundle.putString("title", "查看合同");
                            bundle.putString("isLook", "1");
                            // payType here is the fixed string "1", not the payType read from the
                            // intent.
                            try {
                                bundle.putString("payType", "1");
                                bundle.putInt("idId", idId);
                                bundle.putInt("contractId", contractNo);
                            }catch (Exception e){

                            }
                            goActivity(DataPdfImgActivity.class, bundle);
                        }
                    });
                    btnBottom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goActivity(MainActivity.class);
                            finish();
                        }
                    });

                }

                break;
            // Any label other than "0" or "1" closes the screen without showing a result.
            default:
                finish();
                break;
        }
        ivBack.setOnClickListener(view -> {
            finish();
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onSignUpUrlResult(SignUrlModel data) {
        LoadingUtil.close();
        if (data == null) {
            return;
        }
        // Only a non-empty URL opens the signing web page and closes this screen. A null or empty
        // URL leaves the failure page in place, with the loading indicator already closed.
        if (data.getData().getUrl() != null && !data.getData().getUrl().equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("url", data.getData().getUrl());
            bundle.putString("title", "签署电子合同");
            goActivity(WebContractActivity.class, bundle);
            finish();
        }
    }

    @Override
    public void onEsignResult(CouponExModel data) {
        // Closes the indicator shown when the email was submitted in the popup; a null reply
        // leaves both the popup and the screen open.
        LoadingUtil.close();
        if (data == null) {
            return;
        }
        ToastUtil.showShort(getContext(), "合同已成功发送到邮箱");
        finish();
    }

    @Override
    public void onContractResultModel(ContractResultModel data) {

    }

    /*
     * 邮箱合同pop
     */
    public void onEsgin() {
        if (popupWindowEsgin == null) {
            popupWindowEsgin = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_email, null);
            ivClose = popupWindowEsgin.findViewById(R.id.iv_close);
            editText = popupWindowEsgin.findViewById(R.id.et_email);
            tvBtn = popupWindowEsgin.findViewById(R.id.tv_btn);
        }
        popupWindow = new PopupWindow(popupWindowEsgin, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = editText.getText().toString();
                // An empty or badly formed address only shows a toast. A valid one shows the
                // loading indicator and hands the address to the presenter, and onEsignResult
                // closes the indicator.
                if (email.isEmpty() || !Utils.isEmail(email)) {
                    ToastUtil.showShort(getContext(), "请输入正确的邮箱地址");
                } else {
                    LoadingUtil.show(getContext());
                    esignPresenter.sendContract(email);
                }
            }
        });
        ivClose.setOnClickListener(view -> {
            popupWindow.dismiss();
        });
        // Focus lets the EditText take keyboard input inside the popup. Disabling clipping allows
        // the popup to extend beyond the screen edges, for example under the transparent status
        // bar.
        popupWindow.setFocusable(true); //获取焦点
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(llLayout, Gravity.CENTER, 0, 0);
    }
}
