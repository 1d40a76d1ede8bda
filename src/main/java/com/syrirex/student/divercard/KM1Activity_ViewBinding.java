/*
 * Binds KM1Activity's five annotated view fields to views looked up by id in a source view, and
 * clears them on unbind.
 */
package com.syrirex.student.divercard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.syrirex.student.R;

public class KM1Activity_ViewBinding implements Unbinder {
  private KM1Activity target;

  public KM1Activity_ViewBinding(KM1Activity target) {
    // With no source given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public KM1Activity_ViewBinding(KM1Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the field name
    // appears in the message.
    target.acHelpIvBack = Utils.findRequiredViewAsType(source, R.id.ac_help_iv_back, "field 'acHelpIvBack'", ImageView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", RoundTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    KM1Activity target = this.target;
    // Unbinding a second time throws, because the first call nulls target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.acHelpIvBack = null;
    target.list = null;
    target.confirm = null;
    target.title = null;
    target.img = null;
  }
}
