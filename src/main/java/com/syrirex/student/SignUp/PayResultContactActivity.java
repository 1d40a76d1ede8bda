/*
 * Collects the student's details after payment, asks the server to create a sign-up contract, then
 * opens the contract viewer. initData builds PdfPresenter on the sign-up service url, and every
 * onStart calls lastcontract. onLastcontractResult copies the order data from that reply, fills
 * the school and class fields, and only then attaches the submit listener to btn. A click sends
 * the typed details with that order data to createContract, and onCreateContractResult passes the
 * new contract's url and ids to DataPdfImgActivity.
 */
package com.syrirex.student.SignUp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.contract.DataPdfImgActivity;
import com.syrirex.student.contract.MVP.PdfContract;
import com.syrirex.student.contract.MVP.PdfPresenter;
import com.syrirex.student.contract.model.CreateContractModel;
import com.syrirex.student.contract.model.InsContractGeneralTemplateModel;
import com.syrirex.student.contract.model.LastcontractModel;
import com.syrirex.student.contract.model.OntractpdfImageModel;
import com.syrirex.student.contract.model.PdfResultDao;

/***
 * 缴费成功之后，填写合同信息，并创建合同
 */
public class PayResultContactActivity extends WActivity implements PdfContract.PdfView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private PdfPresenter pdfPresenter;
    @BindView(R.id.etschoolname)
    EditText etschoolname;
    @BindView(R.id.etclassname)
    EditText etclassname;
    @BindView(R.id.etname)
    EditText etname;
    @BindView(R.id.etphone)
    EditText etphone;
    @BindView(R.id.etcard)
    EditText etcard;
    @BindView(R.id.etaddress)
    EditText etaddress;
    @BindView(R.id.btn)
    Button btn;
    private String schoolname;
    private String classname;
    private String price;
    private String insId;
    private int orderId;
    private int id;
    private String userId;
    private String classTypeId;
    private String contractName;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pdfPresenter.destroy();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A "/" is appended to the service url before the presenter uses it as a base address.
        pdfPresenter = new PdfPresenter(this, CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/");
        // Defaults to 0 when the intent has no id.
        id = getIntent().getIntExtra("id", 0);
        ivBack.setOnClickListener(view ->
                {
                    goActivity(MainActivity.class);
                    finish();
                }
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result_contact;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each return to the screen, so the order data and btn's listener are refreshed
        // from a new lastcontract reply. opt is read after the request is sent, but it is used
        // only when btn is clicked.
        pdfPresenter.lastcontract();

        opt = getIntent().getStringExtra("opt");
    }

    private String idId;
    private String contractId;
    private String cardCode;
    private String classTypeIdID;
    private String opt;
    private String contractUrl;
    private String contractUrlBase64;
    private String couponFlag;

    private String payType;

    /**
     * Left empty; this screen acts only on the lastcontract and createContract replies.
     */
    @Override
    public void onInsContractGeneralTemplateResult(InsContractGeneralTemplateModel model) {
    }

    @Override
    public void onCreateContractResult(CreateContractModel model) {
        LoadingUtil.close();
        // A null reply only closes the loading dialog, with no message.
        if (model == null) return;
        if (model.getData() != null) {
            // When contractInfo is null, contractUrl keeps its previous value and getId below
            // throws, so the catch shows the failure toast instead of navigating.
            if (model.getData().getContractInfo() != null)
                contractUrl = model.getData().getContractInfo().getContractUrl();
            contractName = model.getData().getContractName();
            try {
                Bundle bundle = new Bundle();
                bundle.putString("url", contractUrl);
                bundle.putString("contractName", contractName);
                bundle.putString("classTypeId", classTypeIdID);
                // insId was built as text from the reply, so a value such as "null" makes parseInt
                // throw into the same failure toast.
                bundle.putInt("insId", Integer.parseInt(insId));
                bundle.putInt("idId", model.getData().getContractInfo().getId());
                bundle.putInt("contractId", model.getData().getContractInfo().getContractId());
                bundle.putString("title", "签署电子合同");
                // This is the pay type from the lastcontract reply, not the 1 or 2 chosen on
                // click.
                bundle.putString("payType", payType);
                goActivity(DataPdfImgActivity.class, bundle);
            } catch (Exception e) {
                ToastUtil.showShort(getContext(), "生成合同失败");
            }
        } else {
            ToastUtil.showShort(getContext(), "生成合同失败");
        }
    }

    @Override
    public void ontractpdfImageResult(String model) {

    }

    @Override
    public void ontractpdfImage2Result(OntractpdfImageModel model) {

    }

    @Override
    public void onConfirmContractResult(PdfResultDao model) {
    }

    @Override
    public void onLastcontractResult(LastcontractModel model) {
        if (model == null) return;
        // Without data or its notification part, the method returns without touching btn, which
        // keeps any listener set by an earlier reply.
        if (model.getData() != null && model.getData().getSignUpSuccesNotifRsp() != null) {
            try {
                if (model.getData().getSignUpSuccesNotifRsp() != null) {
                    // Appending "" turns each value into text, so a null value becomes the string
                    // "null".
                    price = model.getData().getSignUpSuccesNotifRsp().getPrice() + "";
                    insId = model.getData().getSignUpSuccesNotifRsp().getInsId() + "";
                    classTypeIdID = model.getData().getSignUpSuccesNotifRsp().getCourseId() + "";
                    // Integer.parseInt throws on a null or non-numeric order id. The catch clears
                    // btn's listener, so a click does nothing, and shows a toast.
                    orderId = Integer.parseInt(model.getData().getSignUpSuccesNotifRsp().getOrderId()); // 订单id
                    schoolname = model.getData().getSignUpSuccesNotifRsp().getInsName();
                    classname = model.getData().getSignUpSuccesNotifRsp().getCourseName();
                    payType = model.getData().getSignUpSuccesNotifRsp().getPayType();
                    etschoolname.setText(schoolname);
                    etclassname.setText(classname);
                }
            } catch (Exception e) {
                btn.setOnClickListener(null);
                ToastUtil.showShort(getContext(), "获取订单信息失败");
                return;
            }

            // Reached only after every field above was set from this reply.
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This local shadows the payType field: opt "2" gives 2, and anything else,
                    // including a missing opt, gives 1.
                    int payType = 1;
                    if ("2".equals(opt))
                        payType = 2;
                    // The form fields are read at click time, so empty fields are sent as empty
                    // strings. The reply arrives in onCreateContractResult.
                    pdfPresenter.createContract(etaddress.getText().toString(), price + "", etcard.getText().toString(), classTypeIdID, insId + "", etphone.getText().toString(), etname.getText().toString(), orderId, "false", payType);
                }
            });
        }

    }



}
