/*
 * Fills and clears the four @BindView fields of SubjectRecordActivity. The one-argument
 * constructor looks the views up in the activity window's decor view. Utils.findRequiredViewAsType
 * fetches each view by id and casts it to the field's declared type. unbind() sets the fields back
 * to null and works only once.
 */
package com.syrirex.student.SubjectRecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class SubjectRecordActivity_ViewBinding implements Unbinder {
  private SubjectRecordActivity target;

  public SubjectRecordActivity_ViewBinding(SubjectRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubjectRecordActivity_ViewBinding(SubjectRecordActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", RecyclerView.class);
    target.llUndata = Utils.findRequiredViewAsType(source, R.id.ll_undata, "field 'llUndata'", LinearLayout.class);
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubjectRecordActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind() finds it null and
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rcView = null;
    target.llUndata = null;
    target.llRecord = null;
  }
}
