/*
 * Shows special-practice question types in a RecyclerView, with a one-based index, the name and a
 * number per row. It reads from the caller's list without copying it, and subclasses receive taps
 * through onItemClickListener.
 */
package com.syrirex.student.questionchapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.questionchapter.model.QuestionSpecialPracticeStaticDao;

import java.util.List;

public abstract class QuestionSpecialPracticeAdapter extends RecyclerView.Adapter<QuestionSpecialPracticeAdapter.ViewHolder> {
    private Context mContext;
    private List<QuestionSpecialPracticeStaticDao.Data> data;

    public QuestionSpecialPracticeAdapter(Context context, List<QuestionSpecialPracticeStaticDao.Data> dataSource){
        mContext = context;
        data = dataSource;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_question_special_practice,parent,false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QuestionSpecialPracticeStaticDao.Data question = data.get(position);
        int index = position + 1;
        // Appending "" turns the index into a String, since TextView.setText with an int would
        // look up a string resource by that id instead of showing the number. Position 0 shows
        // "1", with no padding.
        holder.tvIndex.setText(index+"");
        holder.tvTitle.setText(question.getName());
        // Converted to text the same way and shown as plain digits with no unit, unlike the
        // chapter list.
        holder.tvNum.setText(question.getNumber()+"");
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

        /**
         * Looks up the row's views once when the row is inflated, so binding only sets text and
         * listeners.
         */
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
