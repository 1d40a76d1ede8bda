// Stand-in for DraggableImageViewer (com.draggable.library.extension): shows the given images full
// screen in a pager, starting at index, loaded with Glide; a tap closes it. No drag-to-close
// animation.
package com.draggable.library.extension;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class ImageViewerHelper {
    public static final ImageViewerHelper INSTANCE = new ImageViewerHelper();

    private ImageViewerHelper() {
    }

    /** One image: a thumbnail address, the full image address and its size in bytes. */
    public static final class ImageInfo {
        private final String thumbnailUrl;
        private final String originUrl;
        private final long imgSize;

        public ImageInfo(String thumbnailUrl, String originUrl, long imgSize) {
            this.thumbnailUrl = thumbnailUrl;
            this.originUrl = originUrl;
            this.imgSize = imgSize;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public String getOriginUrl() {
            return originUrl;
        }

        public long getImgSize() {
            return imgSize;
        }
    }

    /**
     * This stub ignores views and showWithAnimator and opens a plain full-screen dialog. The
     * library uses the source views for its opening and drag-to-close animations.
     */
    public void showImages(Context context, List<? extends View> views, List<ImageInfo> imageList,
                           int index, boolean showWithAnimator) {
        if (imageList == null || imageList.isEmpty()) {
            return;
        }
        final List<ImageInfo> images = new ArrayList<>(imageList);
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageInfo info = images.get(position);
                String url = TextUtils.isEmpty(info.getOriginUrl()) ? info.getThumbnailUrl() : info.getOriginUrl();
                Glide.with(imageView).load(url).into(imageView);
                imageView.setOnClickListener(v -> dialog.dismiss());
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(index, images.size() - 1)), false);
        dialog.setContentView(pager);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        dialog.show();
    }
}
