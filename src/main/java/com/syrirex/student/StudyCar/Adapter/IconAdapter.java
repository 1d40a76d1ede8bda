/*
 * Shows a grid of named icons from a list of IconDao. Each row holds a main image, an optional
 * small overlay image and a label. onBindViewHolder loads the main image from getPath and the
 * overlay from getSub through Glide. It forwards row taps, with the tapped position, to an
 * OnItemClickListener if one has been set.
 */
package com.syrirex.student.StudyCar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.R;
import com.syrirex.student.StudyCar.model.IconDao;

import java.util.List;

public class IconAdapter extends RecyclerView.Adapter<IconAdapter.FlexViewHolder> {

    /**
     * Backing list shared with the caller, read on every bind and by getItemCount.
     */
    private List<IconDao> iconDaos;
    private Context mContext;
    private OnItemClickListener listener;

    public IconAdapter(List<IconDao> iconDaos, Context mContext) {
        this.iconDaos = iconDaos;
        this.mContext = mContext;
    }

    /**
     * 设置监听控制
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_icon, parent, false);
        FlexViewHolder flexViewHolder = new FlexViewHolder(view);
        return flexViewHolder;
    }

    @Override
    public void onBindViewHolder(FlexViewHolder holder, int position) {
        Glide.with(mContext)
                .load(iconDaos.get(position).getPath())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.itemIvIcon);
        // A sub value of 0 means no overlay. Any other value is boxed and passed to Glide's load,
        // which treats an Integer as a drawable resource id.
        if (iconDaos.get(position).getSub() != 0) {
            Glide.with(mContext)
                    .load(iconDaos.get(position).getSub())
                    .centerInside()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(holder.ivSub);
        } else {
            // Clearing matters for recycled holders: without it, an overlay loaded for an earlier
            // item would stay visible on an item that has none.
            Glide.with(mContext).clear(holder.ivSub);
        }
        holder.itemTvName.setText(iconDaos.get(position).getName());
        holder.itemLayout.setOnClickListener(view -> {
            // Taps made before a listener is set are ignored rather than failing.
            if (listener !=null) listener.onItemClick(view,position);

        });
    }

    @Override
    public int getItemCount() {
        return iconDaos.size();
    }

    static class FlexViewHolder extends RecyclerView.ViewHolder {

        TextView itemTvName;
        ImageView itemIvIcon, ivSub;
        RelativeLayout itemLayout;

        public FlexViewHolder(View itemView) {
            super(itemView);
            itemTvName = itemView.findViewById(R.id.tv_name);
            itemIvIcon = itemView.findViewById(R.id.iv_icon);
            ivSub = itemView.findViewById(R.id.iv_sub);
            itemLayout = itemView.findViewById(R.id.layout);
        }
    }

    public interface OnItemClickListener {
        /**
         * The position is the adapter index captured when the row was bound.
         */
        void onItemClick(View view, int position);
    }

}
