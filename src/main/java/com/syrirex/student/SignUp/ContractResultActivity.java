/*
 * Shows the outcome of an electronic contract signing, chosen by the "label" intent extra. "0"
 * shows a failure with a button to sign again, and "1" shows success with buttons to email the
 * contract and to view orders. Any other value, including a missing extra, shows a toast and
 * closes the screen. Retrying asks EsignPresenter for a signing URL, which onSignUpUrlResult opens
 * in WebContractActivity, while emailing opens a full-screen popup whose send button calls
 * sendContract, and onEsignResult then closes the popup and the screen. Both presenter requests
 * show a loading dialog that the matching callback closes.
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

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.Coupon.model.CouponExModel;
import com.syrirex.student.Order.OrderActivity;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.MVP.EsignContract;
import com.syrirex.student.SignUp.MVP.EsignPresenter;
import com.syrirex.student.SignUp.model.ContractResultModel;
import com.syrirex.student.SignUp.model.SignUrlModel;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Utils;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Web.WebContractActivity;

public class ContractResultActivity extends WActivity implements EsignContract.EsignView {
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.iv_icon) ImageView ivIcon;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_text) TextView tvText;
    @BindView(R.id.btn_top) Button btnTop;
    @BindView(R.id.btn_bottom) TextView btnBottom;
    @BindView(R.id.ll_layout) LinearLayout llLayout;

    //弹窗
    private View popupWindowEsgin;

    /**
     * Views inside the email popup, looked up once in onEsgin when the popup layout is first
     * inflated.
     */
    private ImageView ivClose;
    private EditText editText;
    private TextView tvBtn;

    /**
     * Replaced with a new PopupWindow on each onEsgin call; onEsignResult dismisses it if it is
     * still showing.
     */
    private PopupWindow popupWindow = null;

    EsignPresenter esignPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_result;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        esignPresenter = new EsignPresenter(this);

        // Starting from "" sends a missing extra to the default branch, since a switch on a null
        // String would throw.
        String result = "";
        if(this.getIntent().getStringExtra("label") != null){
            result = this.getIntent().getStringExtra("label");
        }

        switch (result){
            case "0"://失败
                ivIcon.setBackgroundResource(R.mipmap.icon_failure);
                tvTitle.setText("签订合同失败");
                tvText.setText("请点击下方按钮重新签署");

                btnTop.setVisibility(View.VISIBLE);
                btnBottom.setVisibility(View.GONE);
                btnTop.setText("重新签署");
                btnTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The loading dialog stays up until onSignUpUrlResult closes it.
                        LoadingUtil.show(getContext());
                        esignPresenter.signUrl();
                    }
                });

                break;
            case "1"://成功
                ivIcon.setBackgroundResource(R.mipmap.icon_checked_);
                tvTitle.setText("成功签订合同");
                tvText.setText("请准备好个人资料前往驾校进行无纸化信息录入、\n人脸识别身份证等");

                btnTop.setVisibility(View.VISIBLE);
                btnBottom.setVisibility(View.VISIBLE);
                btnTop.setText("合同发送到邮箱");
                btnBottom.setText("查看订单");

                btnTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onEsgin();
                    }
                });
                btnBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSignUp",true);
                        // Opens the orders screen and finishes this one, so going back does not
                        // return to the result.
                        goActivity(OrderActivity.class,bundle);
                        finish();
                    }
                });

                break;
            default://未知参数
                ToastUtil.showShort(this.getContext(),"未知参数");
                finish();
                break;
        }

        // The back button closes the screen whatever the result.
        ivBack.setOnClickListener(view -> finish());


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onSignUpUrlResult(SignUrlModel dao) {
        LoadingUtil.close();
        // On null the loading dialog is already closed and the screen stays as it is.
        if(dao == null)return;

        // Only a non-empty URL is opened; this screen then finishes, so leaving the web page does
        // not land back here.
        if(dao.getData().getUrl() != null
                && !dao.getData().getUrl().equals("")){
            Bundle bundle = new Bundle();
            bundle.putString("url",dao.getData().getUrl());
            bundle.putString("title","签署电子合同");
            goActivity(WebContractActivity.class,bundle);
            this.finish();
        }else{
            ToastUtil.showShort(this.getContext(),"请求失败，URL为空");
        }
    }

    @Override
    public void onContractResultModel(ContractResultModel dao) {

    }

    @Override
    public void onEsignResult(CouponExModel dao) {
        LoadingUtil.close();
        // On null the popup stays open, so the user can correct the address and send again.
        if(dao == null)return;
        ToastUtil.showShort(this.getContext(),"合同已成功发送到邮箱");
        // The popup is dismissed before finish so it is not left attached to the closing
        // activity's window.
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        finish();
    }

    //发送邮件
    public void onEsgin(){
        // The popup layout and its child views are inflated once and reused; later calls only wrap
        // them in a new PopupWindow.
        if(popupWindowEsgin == null){
            popupWindowEsgin = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_email,null);
            ivClose = (ImageView) popupWindowEsgin.findViewById(R.id.iv_close);
            editText = (EditText) popupWindowEsgin.findViewById(R.id.et_email);
            tvBtn = (TextView) popupWindowEsgin.findViewById(R.id.tv_btn);
        }

        popupWindow = new PopupWindow(popupWindowEsgin, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = editText.getText().toString();
                // An empty or malformed address only shows a toast and keeps the popup open; a
                // valid one shows loading and asks the presenter to send the contract.
                if(email.isEmpty() || !Utils.isEmail(email)){
                    ToastUtil.showShort(getContext(),"请输入正确的邮箱地址");

                    return;
                }

                LoadingUtil.show(getContext());
                esignPresenter.sendContract(email);
            }
        });
        // The lambda reads the popupWindow field when clicked, so it dismisses the popup shown
        // most recently.
        ivClose.setOnClickListener(view -> popupWindow.dismiss());


        //设置可触
        popupWindow.setFocusable(true);
        // Turning clipping off lets the full-screen popup extend beyond the screen bounds.
        popupWindow.setClippingEnabled(false);
        // llLayout serves only as the anchor that supplies the window; the popup is centred with
        // no offset.
        popupWindow.showAtLocation(llLayout, Gravity.CENTER, 0, 0);
    }
}
