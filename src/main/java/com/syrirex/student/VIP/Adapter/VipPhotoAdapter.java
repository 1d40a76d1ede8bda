/*
 * Shows captioned pictures in a RecyclerView from two parallel arrays. Position i binds texts[i]
 * as the caption and photoUrls[i] as the image, loaded through Glide. The item count comes from
 * texts alone, so photoUrls must be at least as long, or binding throws
 * ArrayIndexOutOfBoundsException.
 */
package com.syrirex.student.VIP.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syrirex.student.R;

public class VipPhotoAdapter extends RecyclerView.Adapter<VipPhotoAdapter.FlexViewHolder> {

    private Context mContext;
    private String[] texts;
    /**
     * Despite the name these are int values, which Glide loads as drawable resource ids. They are
     * matched to texts by index.
     */
    private int[] photoUrls;

    public VipPhotoAdapter(String[] texts, int[] photoUrls, Context mContext){
        this.texts = texts;
        this.photoUrls = photoUrls;
        this.mContext = mContext;
    }

    static class FlexViewHolder extends RecyclerView.ViewHolder{

        TextView tvText;
        ImageView ivPhoto;

        public FlexViewHolder(@NonNull View view) {
            super(view);
            tvText = view.findViewById(R.id.tv_text);
            ivPhoto = view.findViewById(R.id.iv_photo);
        }

    }

    @NonNull
    @Override
    public FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vip_photo, parent, false);
        FlexViewHolder flexViewHolder = new FlexViewHolder(view);
        return flexViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FlexViewHolder holder, int position) {

        holder.tvText.setText(texts[position]);
        // Glide cancels any earlier load on this recycled ImageView before starting the new one,
        // so a reused row does not briefly show the previous picture's result.
        Glide.with(mContext)
                .load(photoUrls[position])
                .into(holder.ivPhoto);

    }

    @Override
    public int getItemCount() {
        return texts.length;
    }

}
