/*
 * Shows a row of images, one per string in the list, loading each with Glide into its own cell. A
 * tap on any image calls the abstract onItemClickListener without a position, so the owner learns
 * only that the strip was tapped; QuestionSignAdapter uses this to report its own row index.
 */
package com.syrirex.student.questionsign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.R;

import java.util.List;

public abstract class QuestionSignImgAdapter extends RecyclerView.Adapter<QuestionSignImgAdapter.ViewHolder> {
    private Context mContext;
    List<String> data;

    public QuestionSignImgAdapter(Context mContext, List<String> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public QuestionSignImgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_question_sign_img, viewGroup, false);
        return new QuestionSignImgAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final QuestionSignImgAdapter.ViewHolder viewHolder, int i) {
        String bean = data.get(i);
        // Each string is handed to Glide as the image source; fitCenter keeps the full image
        // visible inside the cell.
        Glide.with(mContext)
                .load(bean)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(viewHolder.ivMain);
        // No index is passed, so every image in the strip triggers the same callback.
        viewHolder.layout.setOnClickListener(v -> onItemClickListener());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public abstract void onItemClickListener();

    static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout;
        private ImageView ivMain;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            ivMain = itemView.findViewById(R.id.iv_main);
        }
    }
}
