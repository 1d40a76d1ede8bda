/*
 * Shows a compact list of simulation records, one row per RobotCoachSimulateListDao with score,
 * elapsed time and start date, and opens RobotCoachSimulateActivity for the tapped record. The tap
 * passes only the record's moduleLogId to that screen, as an Intent extra. The caller supplies
 * both the row data and the Context used to start the activity.
 */
package com.syrirex.student.robotcoach.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.date.BetweenFormatter;
import cn.hutool.core.date.DateUtil;

import com.syrirex.student.R;
import com.syrirex.student.robotcoach.RobotCoachSimulateActivity;
import com.syrirex.student.robotcoach.model.RobotCoachSimulateListDao;

import java.util.List;

public class RobotCoachRecordSimulateSimpleListAdapter extends RecyclerView.Adapter<RobotCoachRecordSimulateSimpleListAdapter.ViewHolder> {

    private Context mContext;
    private List<RobotCoachSimulateListDao> data;

    public RobotCoachRecordSimulateSimpleListAdapter(Context mContext, List<RobotCoachSimulateListDao> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public RobotCoachRecordSimulateSimpleListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                                   int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_robot_record_simulate_simple, parent, false);
        return new RobotCoachRecordSimulateSimpleListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RobotCoachRecordSimulateSimpleListAdapter.ViewHolder holder,
                                 final int position) {
        RobotCoachSimulateListDao dao = data.get(position);
        holder.tvScore.setText(dao.getScore() + "分");
        // A pass flag of 1 picks the pass colour. The fail colour here is #FF5C5C, while the
        // detailed simulation list uses #FF706D.
        holder.tvScore.setTextColor(Color.parseColor(dao.getIsPass() == 1 ? "#37D746" : "#FF5C5C"));
        // Hutool formats the span between the two timestamps as a readable duration at second
        // precision, so parts smaller than a second are dropped.
        holder.tvTime.setText(DateUtil.formatBetween(dao.getEndTime(), dao.getStartTime(), BetweenFormatter.Level.SECOND));
        // Only month and day are shown; the year and clock time are left out.
        holder.tvStartTime.setText(DateUtil.format(dao.getStartTime(), "MM月dd日"));
        // The lambda captures this bind's dao, and rebinding a recycled holder replaces the
        // listener, so a tap opens the record the row currently shows.
        holder.layout.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, RobotCoachSimulateActivity.class);
            intent.putExtra("moduleLogId", dao.getModuleLogId());
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list, since the size is read with no null check.
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout;
        private TextView tvScore, tvTime, tvStartTime;
        private RobotCoachRecordProjectErrorAdapter projectAdapter;

        public ViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout);
            this.tvScore = view.findViewById(R.id.tv_score);
            this.tvTime = view.findViewById(R.id.tv_time);
            this.tvStartTime = view.findViewById(R.id.tv_start_time);
        }
    }
}
