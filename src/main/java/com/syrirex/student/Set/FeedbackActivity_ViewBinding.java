/*
 * Binds and clears FeedbackActivity's back icon, text box and submit button, searching the
 * window's decor view unless a root is passed.
 */
package com.syrirex.student.Set;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.acEtContent = Utils.findRequiredViewAsType(source, R.id.ac_et_content, "field 'acEtContent'", EditText.class);
    target.acBtnFix = Utils.findRequiredViewAsType(source, R.id.ac_btn_fix, "field 'acBtnFix'", Button.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views and leaves the activity without bound views.
    target.ivBack = null;
    target.acEtContent = null;
    target.acBtnFix = null;
  }
}
