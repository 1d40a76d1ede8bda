/*
 * Binds the views of PayResultContactActivity's layout into its fields and clears them again. The
 * constructor looks up each id under a root view and assigns the typed view to the matching field.
 * unbind later nulls those fields and drops the activity reference, so it works once per binding.
 */
package com.syrirex.student.SignUp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class PayResultContactActivity_ViewBinding implements Unbinder {
  private PayResultContactActivity target;

  public PayResultContactActivity_ViewBinding(PayResultContactActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PayResultContactActivity_ViewBinding(PayResultContactActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name appears in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    target.etname = Utils.findRequiredViewAsType(source, R.id.etname, "field 'etname'", EditText.class);
    target.etcard = Utils.findRequiredViewAsType(source, R.id.etcard, "field 'etcard'", EditText.class);
    target.etphone = Utils.findRequiredViewAsType(source, R.id.etphone, "field 'etphone'", EditText.class);
    target.etaddress = Utils.findRequiredViewAsType(source, R.id.etaddress, "field 'etaddress'", EditText.class);
    target.etschoolname = Utils.findRequiredViewAsType(source, R.id.etschoolname, "field 'etschoolname'", EditText.class);
    target.etclassname = Utils.findRequiredViewAsType(source, R.id.etclassname, "field 'etclassname'", EditText.class);
  }

  @Override
  public void unbind() {
    PayResultContactActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.btn = null;
    target.etname = null;
    target.etcard = null;
    target.etphone = null;
    target.etaddress = null;
    target.etschoolname = null;
    target.etclassname = null;
  }
}
