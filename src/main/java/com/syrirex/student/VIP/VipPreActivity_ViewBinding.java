/*
 * Binds the VipPreActivity fields to views found by id in its layout and releases them in unbind.
 * Most fields are cast to a given widget class. layout, llBottom, tvPayMain and tvDocumentMain are
 * fetched as plain views without a type check. A missing id makes construction fail at once
 * instead of leaving a null field.
 */
package com.syrirex.student.VIP;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.InterceptScrollView;
import com.youth.banner.Banner;

public class VipPreActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so it also records whether the binding is still
     * live.
     */
    private VipPreActivity target;

    public VipPreActivity_ViewBinding(VipPreActivity target) {
        // Delegates to the two-argument constructor with the window's decor view as the root of
        // every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public VipPreActivity_ViewBinding(VipPreActivity target, View source) {
        this.target = target;

        // InterceptScrollView is the app's own scroll view class, so the layout must use that
        // class at sv_main or the typed lookup throws.
        target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", InterceptScrollView.class);
        // findRequiredView returns a plain View with no class check, so this field only needs a
        // type that accepts a View.
        target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
        target.tvVipTop = Utils.findRequiredViewAsType(source, R.id.tv_vip_top, "field 'tvVipTop'", TextView.class);
        target.tvVipMiddle = Utils.findRequiredViewAsType(source, R.id.tv_vip_middle, "field 'tvVipMiddle'", TextView.class);
        target.tvVipBottom1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_bottom1, "field 'tvVipBottom1'", TextView.class);
        target.tvVipBottom2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_bottom2, "field 'tvVipBottom2'", TextView.class);
        target.tvVipBottom3 = Utils.findRequiredViewAsType(source, R.id.tv_vip_bottom3, "field 'tvVipBottom3'", TextView.class);
        target.tvVipBottom4 = Utils.findRequiredViewAsType(source, R.id.tv_vip_bottom4, "field 'tvVipBottom4'", TextView.class);
        target.tvVipBottom5 = Utils.findRequiredViewAsType(source, R.id.tv_vip_bottom5, "field 'tvVipBottom5'", TextView.class);
        target.ivVipTop = Utils.findRequiredViewAsType(source, R.id.iv_vip_top, "field 'ivVipTop'", ImageView.class);
        // Same untyped lookup as layout; llBottom is checked only for presence, not class.
        target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
        // tvPayMain and tvDocumentMain use untyped lookups, while their counterparts ending in 1
        // further down are checked as TextView.
        target.tvPayMain = Utils.findRequiredView(source, R.id.tv_pay_main, "field 'tvPayMain'");
        target.tvDocumentMain = Utils.findRequiredView(source, R.id.tv_document_main, "field 'tvDocumentMain'");
        // The banner view must be the Banner class imported here; a different view at that id
        // fails the typed lookup.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
        target.tvPayMain1 = Utils.findRequiredViewAsType(source, R.id.tv_pay_main1, "field 'tvPayMain1'", TextView.class);
        target.tvDocumentMain1 = Utils.findRequiredViewAsType(source, R.id.tv_document_main1, "field 'tvDocumentMain1'", TextView.class);
        target.llBottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom1, "field 'llBottom1'", LinearLayout.class);
        // priceBtn1 and priceBtn2 are checked as TextView, so the layout can use TextView or a
        // subclass of it at these ids.
        target.priceBtn1 = Utils.findRequiredViewAsType(source, R.id.priceBtn1, "field 'priceBtn1'", TextView.class);
        target.priceBtn2 = Utils.findRequiredViewAsType(source, R.id.priceBtn2, "field 'priceBtn2'", TextView.class);
    }

    @Override
    public void unbind() {
        VipPreActivity target = this.target;
        // Calling unbind twice throws here, since target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here; a field added above needs a matching
        // line here.
        target.svMain = null;
        target.layout = null;
        target.tvVipTop = null;
        target.tvVipMiddle = null;
        target.tvVipBottom1 = null;
        target.tvVipBottom2 = null;
        target.tvVipBottom3 = null;
        target.tvVipBottom4 = null;
        target.tvVipBottom5 = null;
        target.ivVipTop = null;
        target.llBottom = null;
        target.btnPay = null;
        target.tvPayMain = null;
        target.tvDocumentMain = null;
        target.banner = null;
        target.lay1 = null;
        target.tvPayMain1 = null;
        target.tvDocumentMain1 = null;
        target.llBottom1 = null;
        target.priceBtn1 = null;
        target.priceBtn2 = null;
    }
}
