/*
 * Lists exam questions as plain title and body text in the item_exam_question layout, one row per
 * entry of the given list. It has no click handling or selection.
 */
package com.syrirex.student.examroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.examroom.model.ExamRoomQuestionDao;

import java.util.List;

public class ExamRoomQuestionAdapter extends RecyclerView.Adapter<ExamRoomQuestionAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The list is held by reference, not copied, so changes to it show only after the caller
     * notifies the adapter.
     */
    private List<ExamRoomQuestionDao> data;

    public ExamRoomQuestionAdapter(Context mContext, List<ExamRoomQuestionDao> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public ExamRoomQuestionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_exam_question, parent, false);
        return new ExamRoomQuestionAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ExamRoomQuestionAdapter.ViewHolder holder, int position) {
        ExamRoomQuestionDao entity = data.get(position);
        // Both texts are set on every bind, so a recycled row never keeps the previous question's
        // text.
        holder.tvTitle.setText(entity.getTitle());
        holder.tvBody.setText(entity.getBody());
    }

    @Override
    public int getItemCount() {
        // The count follows the list at the time of the call, and an empty list shows no rows.
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout;
        private TextView tvTitle;
        private TextView tvBody;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvBody = itemView.findViewById(R.id.tv_body);
        }

    }
}
