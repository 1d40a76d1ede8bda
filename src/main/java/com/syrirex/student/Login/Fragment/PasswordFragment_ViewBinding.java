/*
 * Fills the eleven annotated view fields of PasswordFragment from a root view, casting each to the
 * declared type, and nulls them all on unbind. The fragment's listener setup reads these fields,
 * so binding must be done first; after unbind every field is null and the fragment no longer
 * references its views.
 */
package com.syrirex.student.Login.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class PasswordFragment_ViewBinding implements Unbinder {
  private PasswordFragment target;

  public PasswordFragment_ViewBinding(PasswordFragment target, View source) {
    this.target = target;

    // Each required lookup throws with a message naming the field if the id is missing from the
    // root or the found view is not an instance of the requested class. Because the fields are
    // package-private on the fragment, this class must stay in the same package to assign them.
    target.fmPasEtPhone = Utils.findRequiredViewAsType(source, R.id.fm_pas_et_phone, "field 'fmPasEtPhone'", EditText.class);
    target.fmPasIvClean = Utils.findRequiredViewAsType(source, R.id.fm_pas_iv_clean, "field 'fmPasIvClean'", ImageView.class);
    target.fmPasEtPassword = Utils.findRequiredViewAsType(source, R.id.fm_pas_et_password, "field 'fmPasEtPassword'", EditText.class);
    target.fmPasIvShow = Utils.findRequiredViewAsType(source, R.id.fm_pas_iv_show, "field 'fmPasIvShow'", ImageView.class);
    target.fmPasBtnLogin = Utils.findRequiredViewAsType(source, R.id.fm_pas_btn_login, "field 'fmPasBtnLogin'", Button.class);
    target.fmPasTvForget = Utils.findRequiredViewAsType(source, R.id.fm_pas_tv_forget, "field 'fmPasTvForget'", TextView.class);
    target.fmPasLlVerLogin = Utils.findRequiredViewAsType(source, R.id.fm_pas_ll_verLogin, "field 'fmPasLlVerLogin'", LinearLayout.class);
    target.fmPasIvWeChatLogin = Utils.findRequiredViewAsType(source, R.id.fm_pas_iv_weChatLogin, "field 'fmPasIvWeChatLogin'", ImageView.class);
    target.fmPasIvChecked = Utils.findRequiredViewAsType(source, R.id.fm_pas_iv_checked, "field 'fmPasIvChecked'", ImageView.class);
    // tv_text is an id without the fragment prefix that VerificationFragment also binds.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.fmPasLlChecked = Utils.findRequiredViewAsType(source, R.id.fm_pas_ll_checked, "field 'fmPasLlChecked'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PasswordFragment target = this.target;
    // The first unbind nulls target, so any second call lands here and throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmPasEtPhone = null;
    target.fmPasIvClean = null;
    target.fmPasEtPassword = null;
    target.fmPasIvShow = null;
    target.fmPasBtnLogin = null;
    target.fmPasTvForget = null;
    target.fmPasLlVerLogin = null;
    target.fmPasIvWeChatLogin = null;
    target.fmPasIvChecked = null;
    target.tvText = null;
    target.fmPasLlChecked = null;
  }
}
