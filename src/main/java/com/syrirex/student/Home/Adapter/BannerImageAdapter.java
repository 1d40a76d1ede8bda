/*
 * Feeds a banner carousel. Each item must be a BannerModel.DataBean and becomes one full-size,
 * stretched ImageView. Glide fetches its picture from the item's advertising image address and
 * shows a placeholder until the image loads.
 */
package com.syrirex.student.Home.Adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.Home.model.BannerModel;
import com.syrirex.student.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class BannerImageAdapter<T> extends BannerAdapter<T, BannerImageHolder> {

    /**
     * Glide requests are bound to this context rather than to the parent view's context, so loads
     * follow this context's lifecycle.
     */
    public Context context;

    /**
     * 设置数据
     *
     * @param mData
     */
    public BannerImageAdapter(List<T> mData, Context context) {
        super(mData);
        this.context=context;
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the picture to fill the banner on both axes and ignores its aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        BannerImageHolder bannerImageHolder = new BannerImageHolder(imageView);
        return bannerImageHolder;
    }


    @Override
    public void onBindView(BannerImageHolder holder, T data, int position, int size) {
        // Every list item must be a BannerModel.DataBean. Any other type throws ClassCastException
        // here even though the class is generic in T.
        BannerModel.DataBean dataBean= (BannerModel.DataBean)data;
        Glide.with(this.context)
                .load(dataBean.getAdvertisingImages())
                .placeholder(R.mipmap.p_default_b)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.imageView);
    }
}
