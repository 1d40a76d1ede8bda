// Stand-in for EasyPhotos (com.huantansheng.easyphotos): receives the photos picked in the album.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {

    /** photos holds at least one picked item; isOriginal is whether "original" was ticked. */
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    /** The user left the album without picking. */
    public void onCancel() {
    }
}
