/*
 * Finds each view that AgentUserActivity marks with @BindView under a root view and assigns it to
 * the matching field. unbind sets every one of those fields back to null. The activity reads these
 * fields from initView, the account callback and onClick, so the constructor must run before any
 * of them. Each lookup checks both that the id exists and that the view has the declared type.
 */
package com.syrirex.student.agentuser;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;
import com.syrirex.student.divercard.widget.MyAutoCompleteTextView;

public class AgentUserActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays set until unbind, which is how a repeated unbind is detected.
   */
  private AgentUserActivity target;

  public AgentUserActivity_ViewBinding(AgentUserActivity target) {
    // With the activity-only constructor, the window's decor view is the root, so ids are searched
    // across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Use this constructor to search under another root. Every id below must be present under
   * source.
   */
  public AgentUserActivity_ViewBinding(AgentUserActivity target, View source) {
    this.target = target;

    // rlMe is the QR profile panel. It must be a ScrollView, or the lookup fails with a message
    // that names the field.
    target.rlMe = Utils.findRequiredViewAsType(source, R.id.rl_me, "field 'rlMe'", ScrollView.class);
    target.rlApply = Utils.findRequiredViewAsType(source, R.id.rl_apply, "field 'rlApply'", RelativeLayout.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.llAgentUser = Utils.findRequiredViewAsType(source, R.id.ll_agent_user, "field 'llAgentUser'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.ivQrcodeLogo = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_logo, "field 'ivQrcodeLogo'", ImageView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    // etName1 must be the custom autocomplete type. A plain EditText with this id would fail the
    // type check.
    target.etName1 = Utils.findRequiredViewAsType(source, R.id.et_name1, "field 'etName1'", MyAutoCompleteTextView.class);
    target.etName2 = Utils.findRequiredViewAsType(source, R.id.et_name2, "field 'etName2'", EditText.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'codeLayout'", RelativeLayout.class);
    target.tvNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_name_left, "field 'tvNameLeft'", TextView.class);
    target.tvMobileLeft = Utils.findRequiredViewAsType(source, R.id.tv_mobile_left, "field 'tvMobileLeft'", TextView.class);
    target.tvNameLeft1 = Utils.findRequiredViewAsType(source, R.id.tv_name_left1, "field 'tvNameLeft1'", TextView.class);
    target.tvNameLeft2 = Utils.findRequiredViewAsType(source, R.id.tv_name_left2, "field 'tvNameLeft2'", TextView.class);
    target.acHelp = Utils.findRequiredViewAsType(source, R.id.ac_help, "field 'acHelp'", LinearLayout.class);
    // rlMe1 is the panel shown while the download URL is empty, and it must be a LinearLayout.
    target.rlMe1 = Utils.findRequiredViewAsType(source, R.id.rl_me1, "field 'rlMe1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgentUserActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared. After this, any use of the
    // activity's bound views sees null.
    this.target = null;

    target.rlMe = null;
    target.rlApply = null;
    target.tvSetting = null;
    target.llAgentUser = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvMobile = null;
    target.ivQrcode = null;
    target.ivQrcodeLogo = null;
    target.btnSave = null;
    target.etName = null;
    target.etMobile = null;
    target.btnCommit = null;
    target.etName1 = null;
    target.etName2 = null;
    target.icon = null;
    target.codeLayout = null;
    target.tvNameLeft = null;
    target.tvMobileLeft = null;
    target.tvNameLeft1 = null;
    target.tvNameLeft2 = null;
    target.acHelp = null;
    target.rlMe1 = null;
  }
}
