/*
 * Fills the six annotated view fields of NumberFragment from a root view and clears them again on
 * unbind. The constructor must run before the fragment's listeners read those fields, and unbind
 * leaves the fragment holding no views.
 */
package com.syrirex.student.Login.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class NumberFragment_ViewBinding implements Unbinder {
  private NumberFragment target;

  public NumberFragment_ViewBinding(NumberFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent from the root or
    // the view has another type, so a layout mismatch shows up at bind time rather than on a later
    // click.
    target.fmNumTvNumber = Utils.findRequiredViewAsType(source, R.id.fm_num_tv_number, "field 'fmNumTvNumber'", TextView.class);
    target.fmNumBtnLogin = Utils.findRequiredViewAsType(source, R.id.fm_num_btn_login, "field 'fmNumBtnLogin'", Button.class);
    target.fmNumLlVerLogin = Utils.findRequiredViewAsType(source, R.id.fm_num_ll_verLogin, "field 'fmNumLlVerLogin'", LinearLayout.class);
    target.fmNumIvWeChatLogin = Utils.findRequiredViewAsType(source, R.id.fm_num_iv_weChatLogin, "field 'fmNumIvWeChatLogin'", ImageView.class);
    target.fmNumIvChecked = Utils.findRequiredViewAsType(source, R.id.fm_num_iv_checked, "field 'fmNumIvChecked'", ImageView.class);
    target.fmNumLlChecked = Utils.findRequiredViewAsType(source, R.id.fm_num_ll_checked, "field 'fmNumLlChecked'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NumberFragment target = this.target;
    // A second unbind throws because target is nulled on the first call, and that is the only
    // guard against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmNumTvNumber = null;
    target.fmNumBtnLogin = null;
    target.fmNumLlVerLogin = null;
    target.fmNumIvWeChatLogin = null;
    target.fmNumIvChecked = null;
    target.fmNumLlChecked = null;
  }
}
