/*
 * Handles the photo picked for the front of the ID card, in the same way as the back-side
 * callback: immediate preview, progress overlay, compression, then upload. It uploads with key 1,
 * so onFileResult stores the returned id as FrontSideId.
 */
package com.syrirex.student.Wallet;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.ToastUtil;

import java.io.File;
import java.util.ArrayList;

import me.shaohui.advancedluban.Luban;

class FrontSideSelectCallback extends SelectCallback {
    final WalletOpenActivity activity;

    FrontSideSelectCallback(WalletOpenActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads only photos.get(0), so the album must return at least one photo.
     */
    @Override
    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
        Glide.with(activity.getContext())//使用Glide加载新的Path
                .load(photos.get(0).path)
                .centerCrop()
                .placeholder(R.mipmap.bg_s)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(activity.ivFrontSide);
        // Swaps the tap-to-pick prompt for the progress overlay; onFileResult hides the overlay
        // when the upload answers.
        activity.llFrontSide.setVisibility(View.GONE);
        activity.flCircleProgress.setVisibility(View.VISIBLE);

        File file = new File(photos.get(0).path);

        // The preview shows the original path, but only the compressed copy is uploaded.
        Luban.compress(activity, file)
                .putGear(4)
                .setMaxSize(450)
                .asObservable()
                .subscribe(image -> {
                    activity.walletOpenPresenter.uploadFile(image, 1,activity.circleProgress);
                }, throwable -> {
                    throwable.printStackTrace();
                    // On failure, a toast is shown and FrontSideId is left unchanged, so the
                    // submit button's state does not change.
                    ToastUtil.showShort(activity.getContext(), "图片压缩失败");
                });


    }
}
