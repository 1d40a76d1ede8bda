/*
 * Wallet home screen. Each time the screen starts, it builds a WalletPresenter against the signup
 * service URL, shows a loading indicator and requests account info. onResult then chooses between
 * two panels: code 200 reveals llWallet filled with balances, code 813 reveals llWalletU, whose
 * tvOpening button leads to PingAnActivity, and other codes go to ShowListUtils. The click
 * handlers set in initData open the transfer-out, transfer-in, info, transaction and frozen-record
 * screens.
 */
package com.syrirex.student.Wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.R;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Wallet.MVP.WalletContract;
import com.syrirex.student.Wallet.MVP.WalletPresenter;
import com.syrirex.student.Wallet.model.AccountDtoModel;
import com.syrirex.student.Wallet.model.AcctInfoModel;

//Wallet 钱包
public class WalletActivity extends WActivity implements WalletContract.WalletView {

    @BindView(R.id.iv_back_)
    ImageView ivBack_;
    @BindView(R.id.tv_Opening)
    TextView tvOpening;
    @BindView(R.id.ll_wallet_u)
    LinearLayout llWalletU;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_availBalance)
    TextView tvAvailBalance;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_breakFreezeAmt)
    TextView tvBreakFreezeAmt;
    @BindView(R.id.ll_wallet)
    RelativeLayout llWallet;
    @BindView(R.id.tv_transaction_records)
    TextView tvTransactionRecords;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.tv_out)
    TextView tvOut;
    @BindView(R.id.tv_walletInfo)
    TextView tvWalletInfo;
    @BindView(R.id.tv_frozen_records)
    TextView tvFrozenRecords;

    /**
     * Replaced on every onStart, so this field always points at the presenter whose request is in
     * flight.
     */
    WalletPresenter walletPresenter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setOnClickListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Building the presenter and querying in onStart rather than initData means returning from
        // a sub-screen refetches the account and shows fresh balances. The trailing slash lets the
        // relative WalletApi paths resolve under the service URL.
        walletPresenter = new WalletPresenter(this, CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/");
        LoadingUtil.show(getContext());
        // onResult closes the indicator shown on the line above, whatever the outcome.
        walletPresenter.fsuOpenAccountQueryAcctInfo();
    }


    /**
     * 点击事件
     */
    public void setOnClickListener() {
        // There are two back icons, ivBack and ivBack_, and both close the screen.
        ivBack.setOnClickListener(v -> finish());
        ivBack_.setOnClickListener(v -> finish());
        tvOpening.setOnClickListener(v -> goActivity(PingAnActivity.class));
        tvOut.setOnClickListener(v -> goActivity(WalletOutActivity.class));
        tvTo.setOnClickListener(v -> goActivity(WalletToActivity.class));
        tvWalletInfo.setOnClickListener(v -> goActivity(WalletInfoActivity.class));
        tvTransactionRecords.setOnClickListener(v -> goActivity(WalletTransactionActivity.class));
        tvFrozenRecords.setOnClickListener(v -> goActivity(WalletFrozenActivity.class));

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields from the inflated layout, and both the click handlers
        // and onResult read those fields.
        ButterKnife.bind(this);
    }


    /**
     * 人员信息（钱包信息）回调
     *
     * @param acctInfoModel
     */
    @Override
    public void onResult(AcctInfoModel acctInfoModel) {
        LoadingUtil.close();
        // A null result closes the screen after a one-second pause, without blocking the main thread.
        if (acctInfoModel == null) {
            llWallet.postDelayed(this::finish, 1000);
            return;
        }
        // Each response code shows exactly one of the two panels: llWallet for 200, llWalletU for
        // 813. Any other code leaves the panels as they were.
        if (acctInfoModel.getCode() == 200) {
            llWalletU.setVisibility(View.GONE);
            llWallet.setVisibility(View.VISIBLE);
            // Only the first account and its first balance entry are shown, so both lists must be
            // non-empty for this chain to succeed.
            AcctInfoModel.DataBean.HqBalanceDTOListBean hqBalanceDTOListBean =
                    acctInfoModel.getData().get(0).getHqBalanceDTOList().get(0);
            // Each amount arrives as a string and is parsed to a double, then shown with two
            // decimals: for example "1234.5" becomes "1234.50". String.format uses the default
            // locale, so the decimal separator follows the device settings.
            tvAvailBalance.setText(String.format("%.2f", Double.valueOf(hqBalanceDTOListBean.getAvailBalance())));
            tvBalance.setText(String.format("%.2f", Double.valueOf(hqBalanceDTOListBean.getBalance())));
            tvBreakFreezeAmt.setText(String.format("%.2f", Double.valueOf(hqBalanceDTOListBean.getFreezeAmt())));
        } else if (acctInfoModel.getCode() == 813) {
            llWalletU.setVisibility(View.VISIBLE);
            llWallet.setVisibility(View.GONE);
        } else {
            // For other codes, the code and message are handed to ShowListUtils to report.
            ShowListUtils.getInstance().setMessage(acctInfoModel.getCode(), acctInfoModel.getMessage());
        }
    }

    /**
     * 人员信息回调 (不需要用）
     *
     * @param accountDtoModel
     */
    @Override
    public void onInfoResult(AccountDtoModel accountDtoModel) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected View getView() {
        return null;
    }
}
