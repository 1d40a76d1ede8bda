/*
 * Shows a numbered grid with one cell per ExaminationDao_ob question, coloured by the question's
 * answer state and by whether the user is a VIP. The host handles taps by implementing
 * onItemClickListener. It moves the highlight with setCurrentIndex, which rebinds every cell.
 */
package com.syrirex.student.Examination.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.Examination.model.ExaminationDao_ob;
import com.syrirex.student.R;

import java.util.List;

/**
 * 某道考试题目索引
 */
public abstract class ExaminationIndexAdapter extends RecyclerView.Adapter<ExaminationIndexAdapter.ExaminationIndexViewHolder> {

    /**
     * Chooses between the VIP and regular drawable sets and is fixed at construction.
     */
    private boolean isUserVip;
    private Context mContext;
    private List<ExaminationDao_ob> data;
    /**
     * Zero-based position of the highlighted cell, compared with each bound position.
     */
    private int currentIndex;

    public ExaminationIndexAdapter(Context mContext, List<ExaminationDao_ob> data, int currentIndex, boolean isUserVip) {
        this.mContext = mContext;
        this.data = data;
        this.currentIndex = currentIndex;
        this.isUserVip = isUserVip;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        // Rebinds all rows because both the old and the new highlighted cells have to change.
        notifyDataSetChanged();
    }

    @Override
    public ExaminationIndexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_examination_index, parent, false);
        ExaminationIndexViewHolder viewHolder = new ExaminationIndexViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ExaminationIndexViewHolder holder, int position) {
        // Labels are one-based, so position 0 shows "1".
        holder.tvIndexId.setText((position + 1) + "");

        // States 0, 1 and 2 pick the plain, "success" and "fail" drawables. Any other value leaves
        // whatever background the recycled view already had.
        switch (data.get(position).getAnswerState()) {
            case 0: {
                holder.tvIndexId.setBackgroundResource(isUserVip ? R.drawable.select_exam_index_vip : R.drawable.select_exam_index);
                break;
            }
            case 1: {
                holder.tvIndexId.setBackgroundResource(isUserVip ? R.drawable.select_exam_index_success_vip : R.drawable.select_exam_index_success);
                break;
            }
            case 2: {
                holder.tvIndexId.setBackgroundResource(isUserVip ? R.drawable.select_exam_index_fail_vip : R.drawable.select_exam_index_fail);
                break;
            }
            default:
                break;
        }

        // Works with the selector drawables so the current question shows its selected look.
        holder.tvIndexId.setSelected(position == currentIndex);
        holder.layout.setOnClickListener((v) -> onItemClickListener(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public abstract void onItemClickListener(int position);

    /**
     * Holds the number label and the clickable container inflated from item_examination_index.
     */
    static class ExaminationIndexViewHolder extends RecyclerView.ViewHolder {

        private TextView tvIndexId;
        private View layout;

        public ExaminationIndexViewHolder(View view) {
            super(view);
            tvIndexId = (TextView) view.findViewById(R.id.tv_index_id);
            layout = view.findViewById(R.id.layout);
        }
    }


}
