/*
 * Shows the outcome of opening a wallet account and leads on to signing a contract. initData
 * builds a wallet presenter and a contract presenter on the signup service address, shows a
 * loading indicator and requests the account info, then reads the order's price, institution,
 * order and class type values from UserHelpUtil. The answer arrives in onInfoResult, which fills
 * in the account type, masked account number, bank name and current time. A tap on the button
 * sends a create-contract request built from the intent extras and the order values.
 * onCreateContractResult then opens DataPdfImgActivity with the new contract's ids, and onDestroy
 * releases both presenters.
 */
package com.syrirex.student.Wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.R;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Wallet.MVP.WalletContract;
import com.syrirex.student.Wallet.MVP.WalletPresenter;
import com.syrirex.student.Wallet.model.AccountDtoModel;
import com.syrirex.student.Wallet.model.AcctInfoModel;
import com.syrirex.student.contract.DataPdfImgActivity;
import com.syrirex.student.contract.MVP.PdfContract;
import com.syrirex.student.contract.MVP.PdfPresenter;
import com.syrirex.student.contract.model.CreateContractModel;
import com.syrirex.student.contract.model.InsContractGeneralTemplateModel;
import com.syrirex.student.contract.model.LastcontractModel;
import com.syrirex.student.contract.model.OntractpdfImageModel;
import com.syrirex.student.contract.model.PdfResultDao;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Receives the callbacks of both presenters; only onInfoResult and onCreateContractResult act, and
 * the other callbacks are left empty.
 */
public class WalletOpenResultActivity extends WActivity implements WalletContract.WalletView,PdfContract.PdfView {

    @BindView(R.id.tv_accountType)
    TextView tvAccountType;
    @BindView(R.id.tv_bindCardNo)
    TextView tvBindCardNo;
    @BindView(R.id.tv_bankName)
    TextView tvBankName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    WalletPresenter walletPresenter;
    private PdfPresenter pdfPresenter;
    /**
     * Order values are read from UserHelpUtil in initData and reused when the contract request is
     * built.
     */
    String price,signIns,classTypeId,classTypeIdID;
    int orderId,insId;
    int cardCode;

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_open_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both presenters use the same signup service base address, with a trailing slash added.
        walletPresenter=new WalletPresenter(this, CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/");

        pdfPresenter = new PdfPresenter(this, CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/");

        // The indicator is closed again in onInfoResult once the account answer arrives.
        LoadingUtil.show(getContext());
        walletPresenter.qryIAccount();
        price = UserHelpUtil.getInstance().getOrderInfo("price");
        signIns = UserHelpUtil.getInstance().getOrderInfo("signIns");
        // Both ids are parsed in one try block. If orderId is missing or not a number, parseInt
        // throws before insId is read, so on a first run both stay at 0, the int default.
        try {
            orderId = Integer.parseInt(UserHelpUtil.getInstance().getOrderInfo("orderId"));
            insId = Integer.parseInt(UserHelpUtil.getInstance().getOrderInfo("insId"));
        }catch (Exception e){}
        classTypeId = UserHelpUtil.getInstance().getOrderInfo("classTypeId");
        classTypeIdID = UserHelpUtil.getInstance().getOrderInfo("classTypeIdID");

        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Passes the home address, id number and real name from the intent extras,
                    // together with the order values read in initData and the user's phone.
                    pdfPresenter.createContract(getIntent().getStringExtra("homeAddress"),
                            price + "",
                            getIntent().getStringExtra("idNO"),
                            classTypeIdID,
                            insId + "",
                            UserHelpUtil.getInstance().getUserPhone(),
                            getIntent().getStringExtra("trueName"),
                            orderId,
                            "true", 1);
                } catch (Exception e) {
                    // Any exception thrown while building or sending the request sends the user to
                    // MainActivity instead.
                    goActivity(MainActivity.class);
                }
            }
        });
    }

    @Override
    public void onResult(AcctInfoModel model) {

    }

    @Override
    public void onLastcontractResult(LastcontractModel model) {

    }

    @Override
    public void onConfirmContractResult(PdfResultDao dao) {

    }

    @Override
    public void ontractpdfImageResult(String url) {

    }

    @Override
    public void ontractpdfImage2Result(OntractpdfImageModel model) {

    }

    private String contractUrl;
    private String contractName;

    @Override
    public void onInsContractGeneralTemplateResult(InsContractGeneralTemplateModel model) {

    }

    @Override
    public void onCreateContractResult(CreateContractModel model) {
        // A null model only closes the indicator; a model without data shows a failure toast.
        LoadingUtil.close();
        if (model == null)
            return;
        if (model.getData()!=null) {
            // Reading the contract info can throw, for example when getContractInfo returns null.
            // That exception is caught and shown with the same failure toast as missing data.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("url", contractUrl);
                bundle.putString("contractName", contractName);
                bundle.putString("classTypeId", classTypeId);
                bundle.putInt("insId", insId);
                bundle.putInt("cardCode", cardCode);
                bundle.putInt("idId", model.getData().getContractInfo().getId());
                bundle.putInt("contractId", model.getData().getContractInfo().getContractId());
                bundle.putString("title", "签署电子合同");
                bundle.putString("payType", "pingan");
                goActivity(DataPdfImgActivity.class, bundle);
            } catch (Exception e) {
                ToastUtil.showShort(getContext(), "生成合同失败");
            }
        }else {
            ToastUtil.showShort(getContext(), "生成合同失败");
        }
    }


    @Override
    public void onInfoResult(AccountDtoModel model) {
        LoadingUtil.close();
        if (model==null){
            return;
        }
        // Only the first account and its first bound card are shown; the account list must hold at
        // least one entry, and with no bound card the bank name stays empty.
        if (model.getCode() == 200 && model.getData()!=null) {   //200：成功
            //处理业务
            if (!model.getData().get(0).getBindcardList().isEmpty()) {
                tvBankName.setText(model.getData().get(0).getBindcardList().get(0).getBankName());
            }
            tvBindCardNo.setText(model.getData().get(0).getAccountNoMask());
            // Account type "2" maps to the bank's class II electronic account label, "3" maps to
            // class III, and any other value gets an unknown-type label.
            if (model.getData().get(0).getAccountType().equals("2")){
                tvAccountType.setText("平安银行电子Ⅱ类户");
            }else if (model.getData().get(0).getAccountType().equals("3")){
                tvAccountType.setText("平安银行电子Ⅲ类户");
            }else {
                tvAccountType.setText("未知参数类型");
            }
            // The time shown is the device clock at the moment the answer arrives, formatted to
            // minutes as year-month-day hour:minute.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            tvTime.setText(sdf.format(curDate)+ "");


        } else {
            // Code 813 gets a fixed parameter-error toast. Every other non-200 code, and a 200
            // with null data, is passed with its message to ShowListUtils.
            if (model.getCode() ==813){
                ToastUtil.showShort(getContext(), "参数有误");
            }else{
                ShowListUtils.getInstance().setMessage(model.getCode(),model.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters created in initData are released when the screen goes away.
        walletPresenter.destroy();
        pdfPresenter.destroy();
    }
}
