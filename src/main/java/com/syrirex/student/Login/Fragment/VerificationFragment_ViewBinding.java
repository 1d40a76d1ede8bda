/*
 * Connects a VerificationFragment to the views of its layout through ButterKnife. The constructor
 * looks up each view by id inside source and stores it in the matching fragment field. unbind
 * clears those fields again, and it may run only once per instance.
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

public class VerificationFragment_ViewBinding implements Unbinder {
  private VerificationFragment target;

  /**
   * findRequiredViewAsType throws if an id is absent from source or the view has another type, so
   * the layout must contain all ten views.
   */
  public VerificationFragment_ViewBinding(VerificationFragment target, View source) {
    this.target = target;

    target.fmVerEtPhone = Utils.findRequiredViewAsType(source, R.id.fm_ver_et_phone, "field 'fmVerEtPhone'", EditText.class);
    target.fmVerIvClean = Utils.findRequiredViewAsType(source, R.id.fm_ver_iv_clean, "field 'fmVerIvClean'", ImageView.class);
    target.fmVerEtVerification = Utils.findRequiredViewAsType(source, R.id.fm_ver_et_verification, "field 'fmVerEtVerification'", EditText.class);
    target.fmVerTvSend = Utils.findRequiredViewAsType(source, R.id.fm_ver_tv_send, "field 'fmVerTvSend'", TextView.class);
    target.fmVerBtnLogin = Utils.findRequiredViewAsType(source, R.id.fm_ver_btn_login, "field 'fmVerBtnLogin'", Button.class);
    target.fmVerLlPassLogin = Utils.findRequiredViewAsType(source, R.id.fm_ver_ll_passLogin, "field 'fmVerLlPassLogin'", LinearLayout.class);
    target.fmVerIvWeChatLogin = Utils.findRequiredViewAsType(source, R.id.fm_ver_iv_weChatLogin, "field 'fmVerIvWeChatLogin'", ImageView.class);
    target.fmVerIvChecked = Utils.findRequiredViewAsType(source, R.id.fm_ver_iv_checked, "field 'fmVerIvChecked'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.fmVerLlChecked = Utils.findRequiredViewAsType(source, R.id.fm_ver_ll_checked, "field 'fmVerLlChecked'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VerificationFragment target = this.target;
    // target is cleared before the fields, so a second unbind call fails this check and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the fragment keeps no view references after unbinding.
    target.fmVerEtPhone = null;
    target.fmVerIvClean = null;
    target.fmVerEtVerification = null;
    target.fmVerTvSend = null;
    target.fmVerBtnLogin = null;
    target.fmVerLlPassLogin = null;
    target.fmVerIvWeChatLogin = null;
    target.fmVerIvChecked = null;
    target.tvText = null;
    target.fmVerLlChecked = null;
  }
}
