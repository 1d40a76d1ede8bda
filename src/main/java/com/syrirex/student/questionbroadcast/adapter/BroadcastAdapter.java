/*
 * Shows broadcast entries in a RecyclerView, with an icon and a title on each row. The entry that
 * is currently playing gets a fixed local "broadcasting" image, and every other entry loads its
 * icon from a URL through Glide. Row clicks go to an abstract hook that the creating screen
 * implements.
 */
package com.syrirex.student.questionbroadcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.R;
import com.syrirex.student.questionbroadcast.model.BroadcastDao;

import java.util.List;

/**
 * Abstract so that each screen supplies its own click handling. The list is held by reference, so
 * changes made by the caller show after a notify call.
 */
public abstract class BroadcastAdapter extends RecyclerView.Adapter<BroadcastAdapter.ViewHolder> {
    private List<BroadcastDao.Data> data;
    private Context mContext;

    public BroadcastAdapter(Context mContext, List<BroadcastDao.Data> data) {
        this.mContext = mContext;
        this.data = data;
    }

    public abstract void onItemClickListener(int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_question_broadcast, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BroadcastDao.Data dataBean = data.get(position);
        // Only the playing entry gets the local drawable. Every other entry loads its remote icon,
        // which lets a recycled row switch between the two states.
        if (dataBean.isPlaying()) {
            // Cancels any Glide load still targeting this recycled ImageView, so a late remote
            // image cannot overwrite the playing icon.
            Glide.with(mContext).clear(holder.ivImg);
            holder.ivImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_broading));
        } else {
            Glide.with(mContext)
                    .load(dataBean.getIcon())
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(holder.ivImg);
        }

        holder.tvTitle.setText(dataBean.getName());
        // Captures the position as it was at bind time, so the list must be rebound after items
        // are inserted or removed, or the click reports a stale index.
        holder.layout.setOnClickListener(view -> {
            onItemClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the row's three child views so each bind skips repeated findViewById lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout;
        private ImageView ivImg;
        private TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);

            layout = itemView.findViewById(R.id.layout);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }


}
