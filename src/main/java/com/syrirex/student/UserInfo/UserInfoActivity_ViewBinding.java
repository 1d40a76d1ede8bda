/*
 * Puts UserInfoActivity's seventeen annotated view fields into place by looking up each id under a
 * root view and casting it to the declared class. unbind sets the same seventeen fields back to
 * null. The one-argument constructor takes the activity window's decor view as the root, so the
 * layout must already be set.
 */
package com.syrirex.student.UserInfo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // getDecorView is the top of the window, so the lookups search the whole content.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not of the requested
    // class. One bad id stops the whole binding.
    target.acUserIvBack = Utils.findRequiredViewAsType(source, R.id.ac_user_iv_back, "field 'acUserIvBack'", ImageView.class);
    // The title and every field named with "Rl" are RelativeLayout rows, not text views. Their ids
    // must point at RelativeLayout elements or the cast check throws.
    target.acUserTitle = Utils.findRequiredViewAsType(source, R.id.ac_user_title, "field 'acUserTitle'", RelativeLayout.class);
    target.acUserIvHead = Utils.findRequiredViewAsType(source, R.id.ac_user_iv_head, "field 'acUserIvHead'", ImageView.class);
    target.acUserTvName = Utils.findRequiredViewAsType(source, R.id.ac_user_tv_name, "field 'acUserTvName'", TextView.class);
    target.acUserTvSex = Utils.findRequiredViewAsType(source, R.id.ac_user_tv_sex, "field 'acUserTvSex'", TextView.class);
    // The label ids mix camel case and underscores (licenseTime, cityName, areaName, provinceName)
    // and must match the layout exactly.
    target.acUserTvLicenseTime = Utils.findRequiredViewAsType(source, R.id.ac_user_tv_licenseTime, "field 'acUserTvLicenseTime'", TextView.class);
    target.acUserTvCityName = Utils.findRequiredViewAsType(source, R.id.ac_user_tv_cityName, "field 'acUserTvCityName'", TextView.class);
    target.acUserTvAreaName = Utils.findRequiredViewAsType(source, R.id.ac_user_tv_areaName, "field 'acUserTvAreaName'", TextView.class);
    target.acUserTvProvinceName = Utils.findRequiredViewAsType(source, R.id.ac_user_tv_provinceName, "field 'acUserTvProvinceName'", TextView.class);
    target.acUserBtnSave = Utils.findRequiredViewAsType(source, R.id.ac_user_btn_save, "field 'acUserBtnSave'", Button.class);
    target.acUserRlAddress = Utils.findRequiredViewAsType(source, R.id.ac_user_rl_address, "field 'acUserRlAddress'", RelativeLayout.class);
    target.acUserRl = Utils.findRequiredViewAsType(source, R.id.ac_user_rl, "field 'acUserRl'", RelativeLayout.class);
    target.acUserRlDate = Utils.findRequiredViewAsType(source, R.id.ac_user_rl_date, "field 'acUserRlDate'", RelativeLayout.class);
    target.acUserRlHead = Utils.findRequiredViewAsType(source, R.id.ac_user_rl_head, "field 'acUserRlHead'", RelativeLayout.class);
    target.acUserRlName = Utils.findRequiredViewAsType(source, R.id.ac_user_rl_name, "field 'acUserRlName'", RelativeLayout.class);
    target.acUserRlSex = Utils.findRequiredViewAsType(source, R.id.ac_user_rl_sex, "field 'acUserRlSex'", RelativeLayout.class);
    target.acUserRlQrCode = Utils.findRequiredViewAsType(source, R.id.ac_user_rl_qrCode, "field 'acUserRlQrCode'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // The target is cleared before the fields, so a repeated call throws here rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here. A view added to the binding must be added
    // to both places.
    target.acUserIvBack = null;
    target.acUserTitle = null;
    target.acUserIvHead = null;
    target.acUserTvName = null;
    target.acUserTvSex = null;
    target.acUserTvLicenseTime = null;
    target.acUserTvCityName = null;
    target.acUserTvAreaName = null;
    target.acUserTvProvinceName = null;
    target.acUserBtnSave = null;
    target.acUserRlAddress = null;
    target.acUserRl = null;
    target.acUserRlDate = null;
    target.acUserRlHead = null;
    target.acUserRlName = null;
    target.acUserRlSex = null;
    target.acUserRlQrCode = null;
  }
}
