/*
 * Shows the outcome of signing an electronic contract and offers the next step. initData reads a
 * label extra and picks a screen. "0" gives a failure screen whose button asks EsignPresenter for
 * a new signing URL. "1" gives a success screen whose button opens the contract PDF in
 * WebActivity. Any other value closes the screen. The presenter answers through onSignUpUrlResult
 * and onEsignResult, and each closes the loading indicator shown before its request. onEsgin opens
 * an email popup that sends the contract through the same presenter.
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
import com.syrirex.student.R;
import com.syrirex.student.SignUp.MVP.EsignContract;
import com.syrirex.student.SignUp.MVP.EsignPresenter;
import com.syrirex.student.SignUp.model.ContractResultModel;
import com.syrirex.student.SignUp.model.SignUrlModel;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Utils;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Web.WebActivity;
import com.syrirex.student.Web.WebContractActivity;
import com.zackratos.ultimatebarx.library.UltimateBarX;

public class PdfContractResultActivity extends WActivity implements EsignContract.EsignView {
    @BindView(R.id.v_title_padding)
    View                      vTitlePadding;
    @BindView(R.id.iv_back)
    ImageView                 ivBack;
    @BindView(R.id.iv_icon)
    ImageView                 ivIcon;
    @BindView(R.id.tv_title)
    TextView                  tvTitle;
    @BindView(R.id.tv_text)
    TextView                  tvText;
    @BindView(R.id.btn_top)
    Button                    btnTop;
    @BindView(R.id.btn_bottom)
    TextView                  btnBottom;
    @BindView(R.id.ll_layout)
    LinearLayout              llLayout;
    private EditText          editText;
    private ImageView         ivClose;
    private String            label    = "";
    private String            title    = "";
    private String            pdfUrl   = "";
    private TextView          tvBtn;
    private PopupWindow       popupWindow       = null;
    private View              popupWindowEsgin  = null;
    EsignPresenter            esignPresenter;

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
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(false)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(vTitlePadding);
        // Created before any button listener is set, since both result buttons and the email popup
        // call this presenter.
        esignPresenter = new EsignPresenter(this);
        // url and title are read only when label is present. Without it, label stays empty and the
        // switch below closes the screen.
        if (getIntent().getStringExtra("label") != null) {
            label = getIntent().getStringExtra("label");
            pdfUrl=getIntent().getStringExtra("url");
            title=getIntent().getStringExtra("title");
        }
        switch (label) {
            case "0":
                ivIcon.setBackgroundResource(R.mipmap.icon_failure);
                tvTitle.setText("签订合同失败");
                btnTop.setVisibility(View.VISIBLE);
                btnBottom.setVisibility(View.GONE);
                btnTop.setText("重新签署");
                btnTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The loading indicator opened here is closed in onSignUpUrlResult.
                        LoadingUtil.show(getContext());
                        esignPresenter.signUrl();
                    }
                });
                break;
            case "1":
                ivIcon.setBackgroundResource(R.mipmap.icon_checked_2);
                tvTitle.setText("签订成功");
                btnTop.setVisibility(View.VISIBLE);
                btnBottom.setVisibility(View.GONE);
                btnTop.setText("查看合同");
                btnTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null or empty url makes the button do nothing, so the screen stays
                        // open.
                        if(pdfUrl!=null&&!"".equals(pdfUrl)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", pdfUrl);
                            bundle.putString("title", "电子合同");
                            goActivity(WebActivity.class, bundle);
                            // Finishing after goActivity removes this result screen from the back
                            // stack.
                            finish();
                        }
                    }
                });
                break;
            default:
                finish();
                break;
        }

        //返回
        ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onContractResultModel(ContractResultModel model) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }


    @Override
    public void onSignUpUrlResult(SignUrlModel model) {
        LoadingUtil.close();
        // A null model stops here, with the indicator already closed.
        if (model == null) {
            return;
        }

        // Only a non-empty URL opens WebContractActivity for a fresh signing attempt and closes
        // this screen. Otherwise the user stays on the failure screen.
        if (model.getData().getUrl() != null && !model.getData().getUrl().equals("")) {
            Bundle bundle=new Bundle();
            bundle.putString("url",model.getData().getUrl());
            bundle.putString("title","签署电子合同");
            goActivity(WebContractActivity.class,bundle);
            finish();
        }
    }

    @Override
    public void onEsignResult(CouponExModel model) {

        LoadingUtil.close();
        if (model == null) {
            return;
        }
        // Any non-null model counts as success: the toast confirms the contract went to the email
        // address, and the screen closes.
        ToastUtil.showShort(getContext(), "合同已成功发送到邮箱");
        finish();
    }

    public void onEsgin() {
        // The popup layout is inflated only on the first call, and its close button, email field
        // and send button are cached for later calls.
        if (popupWindowEsgin == null) {
            popupWindowEsgin = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_email, null);
            ivClose = popupWindowEsgin.findViewById(R.id.iv_close);
            editText = popupWindowEsgin.findViewById(R.id.et_email);
            tvBtn = popupWindowEsgin.findViewById(R.id.tv_btn);

        }

        // A new full-screen PopupWindow wraps the cached layout on every call. The close lambda
        // reads the popupWindow field when clicked, so it dismisses the most recent popup.
        popupWindow = new PopupWindow(popupWindowEsgin, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString();
                // Empty input, or text that Utils.isEmail rejects, shows an error toast and sends
                // nothing.
                if (text.isEmpty() || !Utils.isEmail(text)) {
                    ToastUtil.showShort(getContext(), "请输入正确的邮箱地址");
                } else {
                    LoadingUtil.show(getContext());
                    // The loading indicator shown here is closed in onEsignResult.
                    esignPresenter.sendContract(text);
                }
            }
        });

        ivClose.setOnClickListener(v -> popupWindow.dismiss());
        // Focusable lets the email field take keyboard input inside the popup.
        popupWindow.setFocusable(true);

        // Disabling clipping lets the full-screen popup extend past the screen bounds instead of
        // being clamped.
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(llLayout,Gravity.CENTER,0,0);

    }

}
