/*
 * Lists exam-skill entries with a two-digit running number and a title. It leaves click handling
 * to a subclass through onItemClickListener. The list passed in is read directly, without a copy,
 * for both the count and each row.
 */
package com.syrirex.student.examskill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.examskill.model.ExamSkillDao;

import java.util.List;

/**
 * Abstract so that each user supplies the click behaviour; for example, ExamSkillActivity opens
 * the tapped entry.
 */
public abstract class ExamSkillAdapter extends RecyclerView.Adapter<ExamSkillAdapter.ViewHolder> {

    private Context mContext;
    private List<ExamSkillDao.Data> data;

    public ExamSkillAdapter(Context context, List<ExamSkillDao.Data> data){
        this.mContext = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_exam_skill,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ExamSkillDao.Data data = this.data.get(position);
        // The number is one-based and padded to two digits: position 0 shows "01" and position 9
        // shows "10". From position 99 onward it widens to three digits, as in "100".
        holder.tvIndex.setText(String.format("%02d",position+1));
        holder.tvTitle.setText(data.getTitle());
        // Passes the position captured at bind time, which callers use to index the same list.
        holder.layout.setOnClickListener(view -> {
                onItemClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        private View layout;
        private TextView tvIndex;
        private TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            tvIndex = itemView.findViewById(R.id.tv_index);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    public abstract void onItemClickListener(int position);

}
