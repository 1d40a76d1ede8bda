/*
 * Shows the sign distribution as a vertical list of rows, each with a title, an image count and a
 * horizontal strip of that row's images. Each row builds its own QuestionSignImgAdapter, and a tap
 * on the row or on any of its images is reported through the single abstract onItemClickListener
 * with the row position.
 */
package com.syrirex.student.questionsign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.questionsign.model.QuestionSignCountDao;

import java.util.List;

public abstract class QuestionSignAdapter extends RecyclerView.Adapter<QuestionSignAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Kept so the anonymous image adapter in onBindViewHolder can reach this class's one-argument
     * click method; inside that inner class a bare onItemClickListener name resolves to the image
     * adapter's no-argument method, so onItemClickListener(position) would not compile there.
     */
    private QuestionSignAdapter mAdapter = this;
    private List<QuestionSignCountDao.Data> data;

    public QuestionSignAdapter(Context context, List<QuestionSignCountDao.Data> list) {
        this.mContext = context;
        this.data = list;
    }

    @NonNull
    @Override
    public QuestionSignAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_question_sign, viewGroup, false);
        return new QuestionSignAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final QuestionSignAdapter.ViewHolder viewHolder, int i) {
        int position = i;
        QuestionSignCountDao.Data bean = data.get(i);
        viewHolder.tvTitle.setText(bean.getTitle());
        // The count gets a 张 suffix, so a count of 12 is shown as "12张".
        viewHolder.tvSum.setText(String.format("%d张", bean.getCount()));
        // A new image adapter and layout manager are created on every bind, so a recycled row
        // never shows the previous row's images; a tap on any image reports this row's position.
        viewHolder.rvMain.setAdapter(new QuestionSignImgAdapter(mContext, bean.getImgList()) {
            @Override
            public void onItemClickListener() {
                mAdapter.onItemClickListener(position);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.rvMain.setLayoutManager(linearLayoutManager);
        viewHolder.layout.setOnClickListener(v -> onItemClickListener(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public abstract void onItemClickListener(int position);

    static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout;
        private TextView tvTitle;
        private TextView tvSum;
        private RecyclerView rvMain;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSum = itemView.findViewById(R.id.tv_sum);
            rvMain = itemView.findViewById(R.id.rv_main);
        }
    }
}
