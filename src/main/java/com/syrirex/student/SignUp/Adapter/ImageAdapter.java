/*
 * Shows a preview strip of at most three image URLs as rounded tiles. When the list holds more
 * than three, the third tile gets an overlay showing how many images are hidden, as "+N".
 * getItemCount caps the number of tiles at three, and onBindViewHolder fills those tiles. A tap on
 * any tile reaches the listener with its position, but only if one has been set.
 */
package com.syrirex.student.SignUp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.FlexViewHolder> {
    private List<String> daos;
    private Context mContext;
    private OnItemClickListener listener;

    public ImageAdapter(List<String> daos, Context mContext) {
        this.daos = daos;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_image, parent, false);
        return new FlexViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull FlexViewHolder holder, int position) {
        // getItemCount never returns more than 3, so this branch holds for every bound position.
        if (position < 3) {
            // The overlay is hidden first so that a recycled third tile does not keep the count
            // from an earlier bind.
            holder.LLMack.setVisibility(View.GONE); //隐藏遮罩
            RoundedCornersTransform transform = new RoundedCornersTransform(mContext, DensityUtil.dip2px(mContext, 5));
            transform.setNeedCorner(true, true, true, true);
            Glide.with(mContext).load(daos.get(position))
                    .centerCrop()
                    .placeholder(R.mipmap.p_default_s)
                    .transform(transform)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(holder.ivPhoto);
            holder.layout.setOnClickListener(
                    view ->
                    {
                        // With no listener set, taps are ignored.
                        if (listener != null) {
                            listener.onItemClick(view, position);
                        }
                    }
            );
            // Example: with 5 URLs, three tiles are shown and the third reads "+2". With exactly 3
            // URLs, no overlay appears.
            if (position == 2 && daos.size() > 3) {
                //判断如果是第三个
                holder.LLMack.setVisibility(View.VISIBLE); //显示遮罩,显示总数量
                holder.tvAddNum.setText("+" + (daos.size() - 3));//设置总数量
            }
        }
    }

    @Override
    public int getItemCount() {
        // This is min(size, 3): an empty list shows no tiles and a list of 7 shows 3.
        return daos.size() < 3 ? daos.size() : 3;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class FlexViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout layout;
        ImageView ivPhoto;
        /**
         * Overlay container over the photo that holds tvAddNum.
         */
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
