/*
 * Binds four views of a SuJiPayOkActivity by id: the back icon, body text, go button and main
 * container. It searches the window's decor view or a given root, and sets the fields to null on
 * unbind.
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

public class SuJiPayOkActivity_ViewBinding implements Unbinder {
  private SuJiPayOkActivity target;

  public SuJiPayOkActivity_ViewBinding(SuJiPayOkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuJiPayOkActivity_ViewBinding(SuJiPayOkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the stated type, and
    // it names the field in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvBody'", TextView.class);
    target.btnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btnGo'", Button.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SuJiPayOkActivity target = this.target;
    // The first unbind clears target, so a second call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvBody = null;
    target.btnGo = null;
    target.llMain = null;
  }
}
