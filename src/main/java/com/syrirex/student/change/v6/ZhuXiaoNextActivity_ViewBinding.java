/*
 * Binds ZhuXiaoNextActivity's six view fields by id under a root view and releases them in
 * unbind(). The one-argument constructor searches the activity window's decor view. Each lookup
 * checks the view's class, so the layout must declare ac_tv_send as a Button and yanzhengma as an
 * EditText (or subclasses), or construction fails and names the field. unbind() can run only once:
 * it clears the target reference first, so a second call throws IllegalStateException.
 */
package com.syrirex.student.change.v6;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.syrirex.student.R;

public class ZhuXiaoNextActivity_ViewBinding implements Unbinder {
    private ZhuXiaoNextActivity target;

    public ZhuXiaoNextActivity_ViewBinding(ZhuXiaoNextActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZhuXiaoNextActivity_ViewBinding(ZhuXiaoNextActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.acTvSend = Utils.findRequiredViewAsType(source, R.id.ac_tv_send, "field 'acTvSend'", Button.class);
        target.btnOK = Utils.findRequiredViewAsType(source, R.id.btnOK, "field 'btnOK'", RoundTextView.class);
        target.yanzhengma = Utils.findRequiredViewAsType(source, R.id.yanzhengma, "field 'yanzhengma'", EditText.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be nulled after this.target is cleared.
        ZhuXiaoNextActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvMobile = null;
        target.acTvSend = null;
        target.btnOK = null;
        target.yanzhengma = null;
    }
}
