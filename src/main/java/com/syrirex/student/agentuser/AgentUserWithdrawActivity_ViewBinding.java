/*
 * ButterKnife binder for AgentUserWithdrawActivity. It fills the five view fields by id from a
 * root view and clears them in unbind. It throws if a view is missing or has the wrong type.
 */
package com.syrirex.student.agentuser;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class AgentUserWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private AgentUserWithdrawActivity target;

  public AgentUserWithdrawActivity_ViewBinding(AgentUserWithdrawActivity target) {
    // Uses the decor view as the search root for the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  public AgentUserWithdrawActivity_ViewBinding(AgentUserWithdrawActivity target, View source) {
    this.target = target;

    target.etWx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'etWx'", EditText.class);
    target.etWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.et_withdraw_money, "field 'etWithdrawMoney'", EditText.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    AgentUserWithdrawActivity target = this.target;
    // Fails on a second call, because the target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etWx = null;
    target.etWithdrawMoney = null;
    target.tvAmount = null;
    target.tvAll = null;
    target.btnCommit = null;
  }
}
