/*
 * Connects the nine @BindView fields of WalletOutActivity to views looked up by id, and sets them
 * back to null on unbind.
 */
package com.syrirex.student.Wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class WalletOutActivity_ViewBinding implements Unbinder {
    private WalletOutActivity target;

    public WalletOutActivity_ViewBinding(WalletOutActivity target) {
        // With only an activity given, the lookup starts at its window's decor view, which holds
        // the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public WalletOutActivity_ViewBinding(WalletOutActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from source or the
        // view has another type, so the layout must contain all nine ids.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
        target.tvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'tvBankType'", TextView.class);
        target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
        target.tvWholeOut = Utils.findRequiredViewAsType(source, R.id.tv_whole_out, "field 'tvWholeOut'", TextView.class);
        target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", LastInputEditText.class);
        target.llWalletTo = Utils.findRequiredViewAsType(source, R.id.ll_wallet_to, "field 'llWalletTo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WalletOutActivity target = this.target;
        // A second unbind throws, because the first one sets target to null; after unbind the
        // activity no longer refers to these views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivIcon = null;
        target.tvBankName = null;
        target.tvBankType = null;
        target.tvContext = null;
        target.tvWholeOut = null;
        target.tvBtn = null;
        target.etAmount = null;
        target.llWalletTo = null;
    }
}
