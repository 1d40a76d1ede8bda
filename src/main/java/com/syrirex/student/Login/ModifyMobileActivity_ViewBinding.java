/*
 * Butter Knife binding that assigns the stored-number text and the confirm button of
 * ModifyMobileActivity by id, and sets both back to null on unbind.
 */
package com.syrirex.student.Login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class ModifyMobileActivity_ViewBinding implements Unbinder {
  private ModifyMobileActivity target;

  public ModifyMobileActivity_ViewBinding(ModifyMobileActivity target) {
    // The decor view serves as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyMobileActivity_ViewBinding(ModifyMobileActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if either id is absent or has the wrong view type.
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    ModifyMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.tvMobile = null;
    target.btnCommit = null;
  }
}
