/*
 * Shows a list of chapters in a RecyclerView, one row per element of the caller's list, with a
 * two-digit index, the chapter name and its question count. Subclasses implement
 * onItemClickListener to act on a tapped row.
 */
package com.syrirex.student.questionchapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.questionchapter.model.QuestionChapterDao;

import java.util.List;

public abstract class QuestionChapterAdapter extends RecyclerView.Adapter<QuestionChapterAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Holds the caller's list itself, not a copy, so changes to it show after the adapter is
     * notified.
     */
    private List<QuestionChapterDao.Data> data;

    public QuestionChapterAdapter(Context context, List<QuestionChapterDao.Data> dataSource){
        mContext = context;
        data = dataSource;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_question_chapter,parent,false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QuestionChapterDao.Data question = data.get(position);
        int index = position + 1;
        // The index is one-based and zero-padded to two digits: position 0 shows "01", position 11
        // shows "12", and position 99 shows "100".
        holder.tvIndex.setText(String.format("%02d",index));
        holder.tvTitle.setText(question.getName());
        // Shows the count with the 题 suffix, so a count of 5 shows "5题".
        holder.tvNum.setText(String.format("%d题",question.getCount()));
        // The click passes the position this row had when it was bound.
        holder.layout.setOnClickListener((v) ->{
          onItemClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder{
        private View layout;
        private TextView tvIndex,tvTitle,tvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            tvIndex = (TextView)itemView.findViewById(R.id.tv_index);
            tvTitle = (TextView)itemView.findViewById(R.id.tv_title);
            tvNum = (TextView)itemView.findViewById(R.id.tv_num);
        }
    }

    public abstract void onItemClickListener(int position);
}
