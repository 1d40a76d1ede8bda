/*
 * Lists sign details as rows of an image loaded by Glide and a title, one row per
 * QuestionSignListDao.Data entry. Taps on a row are passed to the abstract onItemClickListener
 * with the position the row was bound with, leaving the reaction to the subclass.
 */
package com.syrirex.student.questionsign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.R;
import com.syrirex.student.questionsign.model.QuestionSignListDao;

import java.util.List;

public abstract class QuestionSignDetailAdapter extends RecyclerView.Adapter<QuestionSignDetailAdapter.ViewHolder> {
    private Context mContext;
    List<QuestionSignListDao.Data> data;

    public QuestionSignDetailAdapter(Context mContext, List<QuestionSignListDao.Data> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public QuestionSignDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_question_sign_detail, viewGroup, false);
        return new QuestionSignDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final QuestionSignDetailAdapter.ViewHolder viewHolder, int i) {
        int position = i;
        QuestionSignListDao.Data bean = data.get(i);
        // fitCenter scales the whole image to fit inside the view without cropping; AUTOMATIC lets
        // Glide choose what to keep in its disk cache based on the image source.
        Glide.with(mContext)
                .load(bean.getImg())
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(viewHolder.ivImg);
        viewHolder.tvTitle.setText(bean.getTitle());
        // The click reports the index this row was bound with.
        viewHolder.layout.setOnClickListener(v -> onItemClickListener(position));
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor is used directly, so it must not be null.
        return data.size();
    }

    public abstract void onItemClickListener(int position);

    static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout;
        private ImageView ivImg;
        private TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
