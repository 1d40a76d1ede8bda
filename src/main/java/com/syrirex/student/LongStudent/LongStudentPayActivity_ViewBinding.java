/*
 * Binds seven views of LongStudentPayActivity's layout to the activity's fields and clears them
 * again. Each view is looked up by id under a root view when the binding is built. unbind() nulls
 * every bound field once and throws if called again.
 */
package com.syrirex.student.LongStudent;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class LongStudentPayActivity_ViewBinding implements Unbinder {
  private LongStudentPayActivity target;

  public LongStudentPayActivity_ViewBinding(LongStudentPayActivity target) {
    // Searches from the window's decor view, which works only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public LongStudentPayActivity_ViewBinding(LongStudentPayActivity target, View source) {
    this.target = target;

    target.acLongsLl = Utils.findRequiredViewAsType(source, R.id.ac_longs_ll, "field 'acLongsLl'", LinearLayout.class);
    // llTopPadding is typed as a plain View, so this lookup has no type check, unlike the other
    // fields.
    target.llTopPadding = Utils.findRequiredView(source, R.id.ll_top_padding, "field 'llTopPadding'");
    target.acLongEd = Utils.findRequiredViewAsType(source, R.id.ac_long_ed, "field 'acLongEd'", EditText.class);
    target.acLongEdName = Utils.findRequiredViewAsType(source, R.id.ac_long_ed_name, "field 'acLongEdName'", EditText.class);
    target.acScanTvQ = Utils.findRequiredViewAsType(source, R.id.ac_scan_tv_q, "field 'acScanTvQ'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.adLayout, "field 'adLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LongStudentPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind() call hit the check above.
    this.target = null;

    target.acLongsLl = null;
    target.llTopPadding = null;
    target.acLongEd = null;
    target.acLongEdName = null;
    target.acScanTvQ = null;
    target.tv2 = null;
    target.adLayout = null;
  }
}
