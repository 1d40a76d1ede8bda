/*
 * Shows the details of one wallet transaction that the list screen passes in the Intent under
 * "dao". ipFlag decides the sign of the amount and whether the source or the destination account
 * is shown. The remaining fields are copied to their text views unchanged.
 */
package com.syrirex.student.Wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Wallet.model.TransListModel;

public class WalletTransactionDetailsActivity extends WActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_tranAmt)
    TextView tvTranAmt;
    @BindView(R.id.tv_type_Name)
    TextView tvTypeName;
    @BindView(R.id.tv_AcctNo)
    TextView tvAcctNo;
    @BindView(R.id.tv_tranCode)
    TextView tvTranCode;
    @BindView(R.id.tv_tranSysNo)
    TextView tvTranSysNo;
    @BindView(R.id.tv_tranTime)
    TextView tvTranTime;
    @BindView(R.id.tv_userRemark)
    TextView tvUserRemark;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Reads the item that WalletTransactionActivity put in the bundle under "dao".
        TransListModel.DataBean dao = (TransListModel.DataBean)getIntent().getSerializableExtra("dao");
        // Without an item, the screen shows a toast and closes, and the return stops the field
        // reads below.
        if (dao == null) {
            ToastUtil.showShort(getContext(), "空数据");
            finish();
            return;
        }

        // ipFlag 1 is labelled as a spending account, with a minus sign and fromAcctNo. ipFlag 0
        // is labelled as an income account, with a plus sign and toAcctNo. Any other value leaves
        // those three views as the layout set them.
        if (dao.getIpFlag() == 1) {
            tvTypeName.setText("支出账号");
            // The amount is formatted with two decimals and the default locale, so 12.5 is shown
            // as "-12.50".
            tvTranAmt.setText("-" + String.format("%.2f", Double.valueOf(dao.getTranAmt())));
            tvAcctNo.setText(dao.getFromAcctNo());
        } else if (dao.getIpFlag() == 0) {
            tvTypeName.setText("收入账号");
            tvTranAmt.setText("+" + String.format("%.2f", Double.valueOf(dao.getTranAmt())));
            tvAcctNo.setText(dao.getToAcctNo());
        }
        tvTranCode.setText(dao.getTranCode());
        tvTranSysNo.setText(dao.getTranSysNo());
        tvTranTime.setText(dao.getTranTime());
        tvUserRemark.setText(dao.getUserRemark());

        ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_transaction_details;
    }
}
