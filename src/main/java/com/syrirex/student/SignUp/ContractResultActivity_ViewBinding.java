/*
 * Connects ContractResultActivity's bound view fields to the views found by resource id under a
 * root view, which defaults to the window's decor view, and nulls them again in unbind. A view
 * that is missing or of another type fails the lookup, with the field name in its message. unbind
 * clears its own target before the fields, so calling it twice throws.
 */
package com.syrirex.student.SignUp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class ContractResultActivity_ViewBinding implements Unbinder {
  private ContractResultActivity target;

  @UiThread
  public ContractResultActivity_ViewBinding(ContractResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractResultActivity_ViewBinding(ContractResultActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.btnTop = Utils.findRequiredViewAsType(source, R.id.btn_top, "field 'btnTop'", Button.class);
    // btn_bottom is looked up as a TextView, matching the declared type of the btnBottom field.
    target.btnBottom = Utils.findRequiredViewAsType(source, R.id.btn_bottom, "field 'btnBottom'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractResultActivity target = this.target;
    // target is null once unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvText = null;
    target.btnTop = null;
    target.btnBottom = null;
    target.llLayout = null;
  }
}
