/*
 * Fills the activity's four annotated view fields from views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. A missing id or a wrong view type makes findRequiredViewAsType throw, with the field name
 * in the message.
 */
package com.syrirex.student.examinationcollection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.syrirex.student.R;

public class ExaminationCollectionActivity_ViewBinding implements Unbinder {
  private ExaminationCollectionActivity target;

  public ExaminationCollectionActivity_ViewBinding(ExaminationCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExaminationCollectionActivity_ViewBinding(ExaminationCollectionActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tlMain = Utils.findRequiredViewAsType(source, R.id.tl_main, "field 'tlMain'", TabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExaminationCollectionActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tlMain = null;
    target.vpMain = null;
    target.main = null;
  }
}
