/*
 * Assigns MessageActivity's eight @BindView fields by resource id, from the window's decor view or
 * a given root view. Each lookup fails if the view is missing or of another type. unbind clears
 * the fields and the stored target.
 */
package com.syrirex.student.Message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrirex.student.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole content set by the
   * activity.
   */
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is of another class. The
    // quoted field name appears in that error.
    target.acMessageIvBack = Utils.findRequiredViewAsType(source, R.id.ac_message_iv_back, "field 'acMessageIvBack'", ImageView.class);
    target.acMessageIsRead = Utils.findRequiredViewAsType(source, R.id.ac_message_isRead, "field 'acMessageIsRead'", ImageView.class);
    target.acMessageRv = Utils.findRequiredViewAsType(source, R.id.ac_message_rv, "field 'acMessageRv'", RecyclerView.class);
    target.acMessageSrl = Utils.findRequiredViewAsType(source, R.id.ac_message_srl, "field 'acMessageSrl'", SmartRefreshLayout.class);
    target.acMessageLl = Utils.findRequiredViewAsType(source, R.id.ac_message_ll, "field 'acMessageLl'", LinearLayout.class);
    target.acMessageFooter = Utils.findRequiredViewAsType(source, R.id.ac_message_footer, "field 'acMessageFooter'", ClassicsFooter.class);
    target.acMessageTvReadout = Utils.findRequiredViewAsType(source, R.id.ac_message_tv_readout, "field 'acMessageTvReadout'", TextView.class);
    target.llUndata = Utils.findRequiredViewAsType(source, R.id.ll_undata, "field 'llUndata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.acMessageIvBack = null;
    target.acMessageIsRead = null;
    target.acMessageRv = null;
    target.acMessageSrl = null;
    target.acMessageLl = null;
    target.acMessageFooter = null;
    target.acMessageTvReadout = null;
    target.llUndata = null;
  }
}
