/*
 * Puts CardActivity's five annotated view fields into place by finding each id under a root view
 * and casting it to the declared type. unbind sets them all back to null. The one-argument
 * constructor uses the activity window's decor view as that root.
 */
package com.syrirex.student.UserInfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class CardActivity_ViewBinding implements Unbinder {
  private CardActivity target;

  public CardActivity_ViewBinding(CardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardActivity_ViewBinding(CardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name appears in that error.
    target.acCardIvBack = Utils.findRequiredViewAsType(source, R.id.ac_card_iv_back, "field 'acCardIvBack'", ImageView.class);
    target.acCardEtUser = Utils.findRequiredViewAsType(source, R.id.ac_card_et_user, "field 'acCardEtUser'", EditText.class);
    target.acCardEtCard = Utils.findRequiredViewAsType(source, R.id.ac_card_et_card, "field 'acCardEtCard'", EditText.class);
    target.acCardBtn = Utils.findRequiredViewAsType(source, R.id.ac_card_btn, "field 'acCardBtn'", Button.class);
    target.acCard = Utils.findRequiredViewAsType(source, R.id.ac_card, "field 'acCard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acCardIvBack = null;
    target.acCardEtUser = null;
    target.acCardEtCard = null;
    target.acCardBtn = null;
    target.acCard = null;
  }
}
