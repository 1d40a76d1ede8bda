/*
 * Shows the wallet account's masked card number, mobile number, bound bank card and balance, and
 * links to screens for the bank card and for changing the mobile number. Each onStart calls the
 * presenter's qryIAccount and shows a loading indicator. onInfoResult fills the account fields
 * and, on code 200, chains a fsuOpenAccountQueryAcctInfo request, while onResult fills the
 * balance. Both callbacks close the loading indicator first, send code 813 to a toast, and pass
 * any other non-200 code with its message to ShowListUtils.
 */
package com.syrirex.student.Wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.R;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Wallet.MVP.WalletContract;
import com.syrirex.student.Wallet.MVP.WalletPresenter;
import com.syrirex.student.Wallet.model.AccountDtoModel;
import com.syrirex.student.Wallet.model.AcctInfoModel;

/**
 * Description: 账号信息
 */

public class WalletInfoActivity extends WActivity implements WalletContract.WalletView{

    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_cardNo) TextView tvCardNo;
    @BindView(R.id.tv_balance) TextView tvBalance;
    @BindView(R.id.tv_mobileNo) TextView tvMobileNo;
    @BindView(R.id.rl_mobileNo)RelativeLayout rlMobileNo;
    @BindView(R.id.rl_bank_code)RelativeLayout rlBankCode;
    @BindView(R.id.tv_bindCardNo) TextView tvBindCardNo;
    private WalletPresenter walletPresenter;
    /**
     * Balance figures taken from the first balance entry of the last code-200 onResult.
     */
    private double availBalance;
    private double balance;
    private double breakFreezeAmt;
    private String mobileNo;
    private AccountDtoModel dtoModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_info;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        walletPresenter = new WalletPresenter(this, CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl()+"/");
        rlBankCode.setOnClickListener(v -> goActivity(WalletBankCodeActivity.class));
        rlMobileNo.setOnClickListener(v -> goActivity(WalletMobileActivity.class));
        ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is created in initData, so this relies on initData having run before the
        // activity is destroyed.
        walletPresenter.destroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Querying in onStart rather than initData refreshes the screen every time it becomes
        // visible again, such as after returning from the mobile-number or bank-card screen.
        walletPresenter.qryIAccount();
        LoadingUtil.show(getContext());
    }

    @Override
    public void onResult(AcctInfoModel model) {
        LoadingUtil.close();
        if(model.getCode() == 200){
            // Only the first data entry and its first balance entry are read; an empty list at
            // either level throws IndexOutOfBoundsException here.
            AcctInfoModel.DataBean.HqBalanceDTOListBean balanceDTOListBean =  model.getData().get(0).getHqBalanceDTOList().get(0);
            availBalance = balanceDTOListBean.getAvailBalance();
            balance = balanceDTOListBean.getBalance();
            breakFreezeAmt = balanceDTOListBean.getFreezeAmt();
            // Formats to two decimals in the default locale, e.g. 1234.5 becomes "1234.50".
            tvBalance.setText(String.format("%.2f",balance));
        }else if(model.getCode() == 813) {
            ToastUtil.showShort(this, "参数有误");
        } else {
            ShowListUtils.getInstance().setMessage(model.getCode(), model.getMessage());
        }
    }

    @Override
    public void onInfoResult(AccountDtoModel model) {
        LoadingUtil.close();
        // A null model only closes the indicator and leaves the screen as it was.
        if(model == null){
            return;
        }
        if(model.getCode() == 200){
            dtoModel = model;
            String cardNo = dtoModel.getData().get(0).getAccountNoMask();
            mobileNo = dtoModel.getData().get(0).getMobileNo();
            // Shows the last four characters of the masked number, e.g. "6222****1234" gives
            // "1234"; a value shorter than four characters throws StringIndexOutOfBoundsException.
            tvCardNo.setText(cardNo.substring(cardNo.length()-4));
            tvMobileNo.setText(mobileNo);
            if(!dtoModel.getData().get(0).getBindcardList().isEmpty()){
                String bindCardNo = dtoModel.getData().get(0).getBindcardList().get(0).getBindCardNo();
                // Keeps the first and last four characters around eight fixed asterisks, e.g.
                // "6222021234567890" becomes "6222********7890"; the card number needs at least
                // four characters.
                tvBindCardNo.setText(bindCardNo.substring(0,4) + "********" + bindCardNo.substring(bindCardNo.length()-4));
            }
            // The indicator closed at the top of this callback is reopened because a second
            // request now follows.
            walletPresenter.fsuOpenAccountQueryAcctInfo();
            LoadingUtil.show(getContext());
        }else if(model.getCode() == 813){//813:参数有误
            ToastUtil.showShort(this,"参数有误");
        }else {
            ShowListUtils.getInstance().setMessage(model.getCode(),model.getMessage());
        }
    }
}
