/*
 * Binds ScanUtilActivity's four view fields by id. It searches the given root view or, with the
 * one-argument constructor, the window's decor view. Each lookup is a required one, so a missing
 * id fails during binding rather than leaving a null field. unbind nulls the fields and may run
 * once; a second call throws IllegalStateException.
 */
package com.syrirex.student.scanutil;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class ScanUtilActivity_ViewBinding implements Unbinder {
  private ScanUtilActivity target;

  public ScanUtilActivity_ViewBinding(ScanUtilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanUtilActivity_ViewBinding(ScanUtilActivity target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
    target.llTopPadding = Utils.findRequiredView(source, R.id.ll_top_padding, "field 'llTopPadding'");
    target.ivPhotoAlbum = Utils.findRequiredViewAsType(source, R.id.iv_photo_album, "field 'ivPhotoAlbum'", ImageView.class);
    target.ivFlashlight = Utils.findRequiredViewAsType(source, R.id.iv_flashlight, "field 'ivFlashlight'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScanUtilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.llTopPadding = null;
    target.ivPhotoAlbum = null;
    target.ivFlashlight = null;
  }
}
