/*
 * Binds the activity's layout views to its annotated fields and clears them again on unbind.
 */
package com.syrirex.student.SignUp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class DataPdfContractResultActivity_ViewBinding implements Unbinder {
  private DataPdfContractResultActivity target;

  public DataPdfContractResultActivity_ViewBinding(DataPdfContractResultActivity target) {
    // Without an explicit source view, lookups run against the window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DataPdfContractResultActivity_ViewBinding(DataPdfContractResultActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id stops binding with an error naming the field, and
    // typed lookups also check the view's class.
    target.vTitlePadding = Utils.findRequiredView(source, R.id.v_title_padding, "field 'vTitlePadding'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.btnTop = Utils.findRequiredViewAsType(source, R.id.btn_top, "field 'btnTop'", Button.class);
    target.btnBottom = Utils.findRequiredViewAsType(source, R.id.btn_bottom, "field 'btnBottom'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DataPdfContractResultActivity target = this.target;
    // A second unbind call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.vTitlePadding = null;
    target.ivBack = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvText = null;
    target.btnTop = null;
    target.btnBottom = null;
    target.llLayout = null;
  }
}
