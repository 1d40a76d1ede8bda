/*
 * Sets the four view fields of BiZuoPayOkActivity by id from a root view and clears them on
 * unbind. Each instance unbinds once; a second unbind throws IllegalStateException.
 */
package com.syrirex.student.divercard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class BiZuoPayOkActivity_ViewBinding implements Unbinder {
    private BiZuoPayOkActivity target;



    public BiZuoPayOkActivity_ViewBinding(BiZuoPayOkActivity target) {
        // Without an explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BiZuoPayOkActivity_ViewBinding(BiZuoPayOkActivity target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing or the view is not the given class; the string
        // names the field in that error.
        target.ivBack = Utils.findRequiredViewAsType(source,R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvBody = Utils.findRequiredViewAsType(source,R.id.tv_body, "field 'tvBody'", TextView.class);
        target.btnGo = Utils.findRequiredViewAsType(source,R.id.btn_go, "field 'btnGo'", Button.class);
        target.llMain = Utils.findRequiredViewAsType(source,R.id.ll_main, "field 'llMain'", LinearLayout.class);



    }

    @Override
    public void unbind() {
        BiZuoPayOkActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the guard above rejects any repeat unbind.
        this.target = null;

        target.ivBack  =null;
        target.tvBody = null;
        target.btnGo = null;
        target.llMain  =null;

    }
}
