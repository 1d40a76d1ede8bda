/*
 * Builds banner slides the same way as BannerImageAdapter, but each item is handed to Glide as the
 * image source itself rather than read from a model. The list therefore holds whatever Glide
 * should load, such as an address string or a resource id, and a different placeholder is shown
 * while loading.
 */
package com.syrirex.student.Home.Adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class BannerImageAdapter_<T> extends BannerAdapter<T, BannerImageHolder> {

    public Context context;

    /**
     * 设置数据
     *
     * @param mData
     */
    public BannerImageAdapter_(List<T> mData, Context context) {
        super(mData);
        this.context=context;
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Stretches the picture to fill the whole banner without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        BannerImageHolder bannerImageHolder = new BannerImageHolder(imageView);
        return bannerImageHolder;
    }


    @Override
    public void onBindView(BannerImageHolder holder, T data, int position, int size) {
        // data goes to Glide without a cast, so the runtime type of each item decides how Glide
        // resolves the image.
        Glide.with(this.context)
                .load(data)
                .placeholder(R.mipmap.p_default_d)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.imageView);
    }
}
