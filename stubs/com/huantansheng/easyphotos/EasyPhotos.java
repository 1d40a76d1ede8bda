// Stand-in for EasyPhotos (com.huantansheng.easyphotos): opens an album to pick photos or videos.
// Here the album is the system picker (see Builder.AlbumBuilder).
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    /** isShowCamera: whether the album offers the camera; imageEngine loads the thumbnails. */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, isShowCamera, imageEngine);
    }
}
