/*
 * Looks up each view that the result screen uses inside one root view and stores it in the
 * matching field of the activity; unbind later clears all of those fields. The one-argument
 * constructor uses the activity window's decor view as the root. Each lookup throws an exception
 * naming the field when the id is missing, or, for typed lookups, when the view has a different
 * class. A binding object can be unbound only once.
 */
package com.syrirex.student.change;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.syrirex.student.R;

public class LianXiResultActivity_ViewBinding implements Unbinder {
  private LianXiResultActivity target;

  /**
   * Binding against the decor view needs the activity's content view to be set already; otherwise
   * the required lookups fail.
   */
  public LianXiResultActivity_ViewBinding(LianXiResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order and stop at the first missing id, so a layout without any one of
   * these ids stops the whole binding with an exception.
   */
  public LianXiResultActivity_ViewBinding(LianXiResultActivity target, View source) {
    this.target = target;

    target.llTopPadding = Utils.findRequiredView(source, R.id.ll_top_padding, "field 'llTopPadding'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tonguol = Utils.findRequiredViewAsType(source, R.id.tonguol, "field 'tonguol'", TextView.class);
    target.it0 = Utils.findRequiredViewAsType(source, R.id.it0, "field 'it0'", TextView.class);
    target.it1 = Utils.findRequiredViewAsType(source, R.id.it1, "field 'it1'", TextView.class);
    target.it2 = Utils.findRequiredViewAsType(source, R.id.it2, "field 'it2'", TextView.class);
    target.find = Utils.findRequiredViewAsType(source, R.id.find, "field 'find'", RoundTextView.class);
    target.it3 = Utils.findRequiredViewAsType(source, R.id.it3, "field 'it3'", TextView.class);
    target.it4 = Utils.findRequiredViewAsType(source, R.id.it4, "field 'it4'", TextView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.vArrow = Utils.findRequiredView(source, R.id.v_arrow, "field 'vArrow'");
    target.ts = Utils.findRequiredViewAsType(source, R.id.ts, "field 'ts'", LinearLayout.class);
    target.processIg = Utils.findRequiredViewAsType(source, R.id.processIg, "field 'processIg'", LinearLayout.class);
    target.prossBar = Utils.findRequiredViewAsType(source, R.id.prossBar, "field 'prossBar'", ProgressBar.class);
    target.lianxi1 = Utils.findRequiredViewAsType(source, R.id.lianxi1, "field 'lianxi1'", RoundTextView.class);
    target.lianxi2 = Utils.findRequiredViewAsType(source, R.id.lianxi2, "field 'lianxi2'", RoundTextView.class);
    target.subext = Utils.findRequiredViewAsType(source, R.id.subext, "field 'subext'", TextView.class);
  }

  @Override
  public void unbind() {
    LianXiResultActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null removes the activity's references to its views once the binding
    // is released.
    target.llTopPadding = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tonguol = null;
    target.it0 = null;
    target.it1 = null;
    target.it2 = null;
    target.find = null;
    target.it3 = null;
    target.it4 = null;
    target.txt = null;
    target.vArrow = null;
    target.ts = null;
    target.processIg = null;
    target.prossBar = null;
    target.lianxi1 = null;
    target.lianxi2 = null;
    target.subext = null;
  }
}
