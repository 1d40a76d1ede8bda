/*
 * Binds the views of PdfContractResultActivity's result layout into its fields and clears them on
 * unbind. The constructor resolves each id under the given root, which defaults to the window's
 * decor view. unbind nulls every field and the stored activity, and throws if called a second
 * time.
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

public class PdfContractResultActivity_ViewBinding implements Unbinder {
  private PdfContractResultActivity target;

  public PdfContractResultActivity_ViewBinding(PdfContractResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PdfContractResultActivity_ViewBinding(PdfContractResultActivity target, View source) {
    this.target = target;

    // vTitlePadding is a plain View, so it uses the lookup without a class check. The other
    // lookups also verify the view's class.
    target.vTitlePadding = Utils.findRequiredView(source, R.id.v_title_padding, "field 'vTitlePadding'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.btnTop = Utils.findRequiredViewAsType(source, R.id.btn_top, "field 'btnTop'", Button.class);
    // btnBottom is bound as a TextView to match its field type, so the layout's view with this id
    // must be a TextView or a subclass of it.
    target.btnBottom = Utils.findRequiredViewAsType(source, R.id.btn_bottom, "field 'btnBottom'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PdfContractResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
