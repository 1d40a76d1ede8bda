/*
 * Binds views in EditCarActivity's layout to its fields by id and clears them again, following
 * ButterKnife's generated Unbinder pattern. The one-argument constructor searches the activity
 * window's decor view, so it must run after the layout has been set. unbind nulls every bound
 * field and may run only once.
 */
package com.syrirex.student.Car;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class EditCarActivity_ViewBinding implements Unbinder {

    private EditCarActivity target;

    public EditCarActivity_ViewBinding(EditCarActivity target) {
        // Uses the window's decor view as the search root, so every id below must be present in
        // the content the activity has already set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each view under source and assigns it to the matching field on target.
     * findRequiredViewAsType fails when an id is missing or its view is of another class, and the
     * quoted field name identifies the field in that error.
     */
    public EditCarActivity_ViewBinding(EditCarActivity target, View source) {
        this.target = target;

        // Two buttons for the plate colours, which are read by their ids: blue and "greed".
        target.acEditCarBtnBlue = Utils.findRequiredViewAsType(source, R.id.ac_edit_car_btn_blue, "field 'acEditCarBtnBlue'", Button.class);
        target.acEditCarBtnGreed = Utils.findRequiredViewAsType(source, R.id.ac_edit_car_btn_greed, "field 'acEditCarBtnGreed'", Button.class);
        target.acEditCarEvPhone = Utils.findRequiredViewAsType(source, R.id.ac_edit_car_ev_phone, "field 'acEditCarEvPhone'", EditText.class);
        // For each of the three images (homeUrl, deputyPageUrl, carPictureUrl) there is a picture
        // view, an icon view and a text label, and they are bound in that order.
        target.acEditCarIvHomeUrl = Utils.findRequiredViewAsType(source, R.id.ac_edit_car_iv_homeUrl, "field 'acEditCarIvHomeUrl'", ImageView.class);
        target.acEditCarIvHomeUrlIcon = Utils.findRequiredViewAsType(source, R.id.ac_edit_car_iv_homeUrl_icon, "field 'acEditCarIvHomeUrlIcon'", ImageView.class);
        target.acEditCarTvHomeUrlText = Utils.findRequiredViewAsType(source, R.id.ac_edit_car_tv_homeUrl_text, "field 'acEditCarTvHomeUrlText'", TextView.class);
        target.acEditCarIvDeputyPageUrl = Utils.findRequiredViewAsType(source, R.id.ac_edit_car_iv_deputyPageUrl, "field 'acEditCarIvDeputyPageUrl'", ImageView.class);
        target.acEditCarIvDeputyPageUrlIcon = Utils.findRequiredViewAsType(source, R.id.ac_edit_car_iv_deputyPageUrl_icon, "field 'acEditCarIvDeputyPageUrlIcon'", ImageView.class);
        target.acEditCarTvDeputyPageUrlText = Utils.findRequiredViewAsType(source, R.id.ac_edit_car_tv_deputyPageUrl_text, "field 'acEditCarTvDeputyPageUrlText'", TextView.class);
        target.acEditCarIvCarPictureUrl = Utils.findRequiredViewAsType(source, R.id.ac_edit_car_iv_carPictureUrl, "field 'acEditCarIvCarPictureUrl'", ImageView.class);
        target.acEditCarIvCarPictureUrlIcon = Utils.findRequiredViewAsType(source, R.id.ac_edit_car_iv_carPictureUrl_icon, "field 'acEditCarIvCarPictureUrlIcon'", ImageView.class);
        target.acEditCarTvCarPictureUrlText = Utils.findRequiredViewAsType(source, R.id.ac_edit_car_tv_carPictureUrl_text, "field 'acEditCarTvCarPictureUrlText'", TextView.class);
        target.acEditCar = Utils.findRequiredViewAsType(source, R.id.ac_edit_car, "field 'acEditCar'", RelativeLayout.class);
        target.acEditAddTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_edit_add_tv_title, "field 'acEditAddTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        EditCarActivity target = this.target;
        // Detects a second call: target is set to null just below, so calling unbind again throws
        // here and does not clear the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the activity no longer holds these views after unbind. Any
        // later use of them sees null.
        target.acEditCarBtnBlue = null;
        target.acEditCarBtnGreed = null;
        target.acEditCarEvPhone = null;
        target.acEditCarIvHomeUrl = null;
        target.acEditCarIvHomeUrlIcon = null;
        target.acEditCarTvHomeUrlText = null;
        target.acEditCarIvDeputyPageUrl = null;
        target.acEditCarIvDeputyPageUrlIcon = null;
        target.acEditCarTvDeputyPageUrlText = null;
        target.acEditCarIvCarPictureUrl = null;
        target.acEditCarIvCarPictureUrlIcon = null;
        target.acEditCarTvCarPictureUrlText = null;
        target.acEditCar = null;
        target.acEditAddTvTitle = null;
    }
}
