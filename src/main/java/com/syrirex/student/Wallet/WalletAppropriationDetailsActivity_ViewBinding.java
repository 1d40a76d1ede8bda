/*
 * Wires four views of WalletAppropriationDetailsActivity into its fields by resource id and clears
 * them again on unbind. The single-argument constructor uses the activity's window decor view as
 * the root for the lookups.
 */
package com.syrirex.student.Wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class WalletAppropriationDetailsActivity_ViewBinding implements Unbinder {
    private WalletAppropriationDetailsActivity target;

    public WalletAppropriationDetailsActivity_ViewBinding(WalletAppropriationDetailsActivity target) {
        // The decor view is the top of the window's view tree, so every view in the activity's
        // layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public WalletAppropriationDetailsActivity_ViewBinding(WalletAppropriationDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name is only used in that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'llToast'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        WalletAppropriationDetailsActivity target = this.target;
        // A second unbind call fails here because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.recyclerView = null;
        target.llToast = null;
        target.tvTitle = null;
    }
}
