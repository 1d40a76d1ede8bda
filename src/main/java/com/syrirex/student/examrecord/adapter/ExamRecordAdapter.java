/*
 * Renders each exam record as a row that shows its score, time spent, start date and title. The
 * adapter reads the list passed to its constructor directly and never changes it. Its owner adds
 * rows and then notifies the adapter, and getItemCount follows the list's size.
 */
package com.syrirex.student.examrecord.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.Utils.Utils;
import com.syrirex.student.examrecord.model.ExamRecordDao;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExamRecordAdapter extends RecyclerView.Adapter<ExamRecordAdapter.ViewHolder> {
    /**
     * Shared with the owning activity, not copied, so any change the activity makes shows up on
     * the next bind.
     */
    private List<ExamRecordDao.Data> data;
    private Context mContext;

    public ExamRecordAdapter(Context mContext, List<ExamRecordDao.Data> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_exam_record, parent, false);
        ViewHolder holder = new ViewHolder(rootView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExamRecordDao.Data data = this.data.get(position);
        // The score is shown with a 分 suffix, so 95 becomes "95分".
        holder.tvScore.setText(data.getScore() + "分");
        // Scores above 90 use the success color; a score of exactly 90 or below uses the fail
        // color.
        holder.tvScore.setTextColor(mContext.getResources().getColor(data.getScore() > 90 ? R.color.exam_option_success : R.color.exam_option_fail));
        // The value is exam seconds, formatted by the shared Utils.formatTime helper.
        holder.tvTime.setText(Utils.formatTime(data.getExamSeconds()));
        // getStartTime is read as epoch milliseconds and shown as month and day in the device's
        // default time zone. A new formatter is built on every bind.
        holder.tvDate.setText(new SimpleDateFormat("MM月dd日").format(new Date(data.getStartTime())));
        holder.tvTitle.setText(data.getTitle());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the row's views so that each bind avoids repeated findViewById lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout;
        private TextView tvScore;
        private TextView tvTime;
        private TextView tvDate;
        private TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            tvScore = (TextView) itemView.findViewById(R.id.tv_score);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
