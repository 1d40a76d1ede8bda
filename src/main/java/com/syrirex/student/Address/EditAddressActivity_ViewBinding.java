/*
 * Binds the thirteen @BindView fields of EditAddressActivity in ButterKnife's generated-binder
 * form. The constructors look up each id under a source view and assign the typed view, and unbind
 * sets every field back to null.
 */
package com.syrirex.student.Address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // The decor view covers the whole window, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(EditAddressActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type. The quoted text names the field
    // in that error.
    target.acEditAddConsignee = Utils.findRequiredViewAsType(source, R.id.ac_edit_add_consignee, "field 'acEditAddConsignee'", EditText.class);
    target.acEditAddMobile = Utils.findRequiredViewAsType(source, R.id.ac_edit_add_mobile, "field 'acEditAddMobile'", EditText.class);
    target.acEditAddTvProvinceName = Utils.findRequiredViewAsType(source, R.id.ac_edit_add_tv_provinceName, "field 'acEditAddTvProvinceName'", TextView.class);
    target.acEditAddTvCityName = Utils.findRequiredViewAsType(source, R.id.ac_edit_add_tv_cityName, "field 'acEditAddTvCityName'", TextView.class);
    target.acEditAddTvAreaName = Utils.findRequiredViewAsType(source, R.id.ac_edit_add_tv_areaName, "field 'acEditAddTvAreaName'", TextView.class);
    target.acEditAddLl = Utils.findRequiredViewAsType(source, R.id.ac_edit_add_ll, "field 'acEditAddLl'", LinearLayout.class);
    target.acEditAddEtAddress = Utils.findRequiredViewAsType(source, R.id.ac_edit_add_et_address, "field 'acEditAddEtAddress'", EditText.class);
    target.acEditAddBtnSave = Utils.findRequiredViewAsType(source, R.id.ac_edit_add_btn_save, "field 'acEditAddBtnSave'", Button.class);
    target.acEditAddress = Utils.findRequiredViewAsType(source, R.id.ac_edit_address, "field 'acEditAddress'", RelativeLayout.class);
    target.acEditAddTvDelete = Utils.findRequiredViewAsType(source, R.id.ac_edit_add_tv_delete, "field 'acEditAddTvDelete'", TextView.class);
    target.acEditAddIvBack = Utils.findRequiredViewAsType(source, R.id.ac_edit_add_iv_back, "field 'acEditAddIvBack'", ImageView.class);
    target.acEditAddTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_edit_add_tv_title, "field 'acEditAddTvTitle'", TextView.class);
    target.acEditCarTvAddress = Utils.findRequiredViewAsType(source, R.id.ac_edit_car_tv_address, "field 'acEditCarTvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // Unbinding happens once; a second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to the views.
    target.acEditAddConsignee = null;
    target.acEditAddMobile = null;
    target.acEditAddTvProvinceName = null;
    target.acEditAddTvCityName = null;
    target.acEditAddTvAreaName = null;
    target.acEditAddLl = null;
    target.acEditAddEtAddress = null;
    target.acEditAddBtnSave = null;
    target.acEditAddress = null;
    target.acEditAddTvDelete = null;
    target.acEditAddIvBack = null;
    target.acEditAddTvTitle = null;
    target.acEditCarTvAddress = null;
  }
}
