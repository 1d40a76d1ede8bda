/*
 * Feeds banner entries to the Banner view's adapter base class. Each page is a full-size,
 * center-cropped ImageView built in code, and the entry's advertising image is loaded into it with
 * all corners rounded. The radius comes from DensityUtil.dip2px with 10. Glide is started from the
 * context stored by setContext, so setContext has to run before any page is bound.
 */
package com.syrirex.student.Home.Adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.Home.model.BannerModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<BannerModel.DataBean, ImageAdapter.BannerViewHolder> {

    private Context mContext;

    /**
     * The list goes to BannerAdapter, which tracks positions and hands each entry to onBindView.
     */
    public ImageAdapter(List<BannerModel.DataBean> mDatas) {
        super(mDatas);
    }

    public void setContext(Context context){
        this.mContext = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is built in code rather than inflated. MATCH_PARENT in both directions makes
        // the image fill the whole banner page.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerModel.DataBean data, int position, int size) {
        // 设置圆角
        DensityUtil d = new DensityUtil();
        float px = d.dip2px(mContext, 10);
        RoundedCornersTransform mTransformation = new RoundedCornersTransform(mContext,px);
        //设置哪个圆角有效
        mTransformation.setNeedCorner(true, true, true, true);
        Glide.with(mContext)
                .load(data.getAdvertisingImages())// 加载图片
                .centerCrop()
                .placeholder(R.mipmap.p_default_b)
                .transform(mTransformation)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)// 设置硬盘存储缓存来自远程的内容
                .into(holder.imageView);
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {
        //轮播图图片资源
        ImageView imageView;
        /**
         * The item view is itself the image, so no child lookup is needed.
         */
        public BannerViewHolder(ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }

}
