/*
 * Finds each view that AgentUserAccountActivity marks with @BindView and assigns it to the
 * matching field. unbind clears those fields again. The activity reads these fields in initView
 * and in its result callbacks, so they must be set before then.
 */
package com.syrirex.student.agentuser;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class AgentUserAccountActivity_ViewBinding implements Unbinder {
  private AgentUserAccountActivity target;

  public AgentUserAccountActivity_ViewBinding(AgentUserAccountActivity target) {
    // With the activity-only constructor, the window's decor view becomes the root for all
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AgentUserAccountActivity_ViewBinding(AgentUserAccountActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or has the wrong type. The quoted field
    // name is used in that error message.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.btnWithdraw = Utils.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvCallme = Utils.findRequiredViewAsType(source, R.id.tv_callme, "field 'tvCallme'", TextView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentUserAccountActivity target = this.target;
    // A second unbind throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.btnWithdraw = null;
    target.tvRecord = null;
    target.tvCallme = null;
    target.tvMoney1 = null;
  }
}
