/*
 * Binds image URLs into item_imagemore tiles, one per list entry, since getItemCount returns the
 * full list size. Only positions 0 and 1 are filled during binding: their overlay is hidden and
 * their image is loaded with Glide. Holders at higher positions are bound without changes, so they
 * show whatever the inflated layout or an earlier binding left in them.
 */
package com.syrirex.student.SignUp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;

import java.util.List;

public class ImagemoreAdapter extends RecyclerView.Adapter<ImagemoreAdapter.FlexViewHolder> {
    private List<String> daos;
    private Context mContext;
    private OnItemClickListener listener;

    /**
     * The list is kept by reference, and its current size is what getItemCount reports.
     */
    public ImagemoreAdapter(List<String> daos, Context mContext) {
        this.daos = daos;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_imagemore, parent, false);
        return new FlexViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull FlexViewHolder holder, int position) {
        // Only the first two positions are filled. For the rest, the holder's views are left
        // untouched.
        if (position < 2) {
            // Hides the count overlay so the first two tiles show just the photo.
            holder.LLMack.setVisibility(View.GONE); //隐藏遮罩
            RoundedCornersTransform transform = new RoundedCornersTransform(mContext, DensityUtil.dip2px(mContext, 5));
            transform.setNeedCorner(true, true, true, true);
            // The image is loaded with no crop, placeholder or corner transform, only Glide's
            // automatic disk caching.
            Glide.with(mContext).load(daos.get(position))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(holder.ivPhoto);
            if (position == 2 && daos.size() > 3) {
                //判断如果是第三个
                holder.LLMack.setVisibility(View.VISIBLE); //显示遮罩,显示总数量
                holder.tvAddNum.setText("+" + (daos.size() - 3));//设置总数量
            }
        }
    }

    @Override
    public int getItemCount() {
        // Every entry gets a row, unlike ImageAdapter, which caps the count at three.
        return daos.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Caches the tile's views from item_imagemore once per inflated row.
     */
    static class FlexViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout;
        ImageView ivPhoto;
        LinearLayout LLMack;
        TextView tvAddNum;

        public FlexViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            LLMack = itemView.findViewById(R.id.ll_mack);
            tvAddNum = itemView.findViewById(R.id.tv_add_num);
        }
    }
}
