/*
 * Binds AddressActivity's view fields by looking up each id under a source view and casting the
 * view to the field's type, then clears those fields on unbind. The one-argument constructor uses
 * the window's decor view as the source.
 */
package com.syrirex.student.Address;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.acAddressIvBack = Utils.findRequiredViewAsType(source, R.id.ac_address_iv_back, "field 'acAddressIvBack'", ImageView.class);
    target.acAddressTvAdd = Utils.findRequiredViewAsType(source, R.id.ac_address_tv_add, "field 'acAddressTvAdd'", TextView.class);
    target.acAddressRv = Utils.findRequiredViewAsType(source, R.id.ac_address_rv, "field 'acAddressRv'", RecyclerView.class);
    target.acAddress = Utils.findRequiredViewAsType(source, R.id.ac_address, "field 'acAddress'", RelativeLayout.class);
    target.acAddLlUndata = Utils.findRequiredViewAsType(source, R.id.ac_add_ll_undata, "field 'acAddLlUndata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    this.target = null;

    target.acAddressIvBack = null;
    target.acAddressTvAdd = null;
    target.acAddressRv = null;
    target.acAddress = null;
    target.acAddLlUndata = null;
  }
}
