/*
 * Lists the deductions for one project inside a simulation record: each
 * RobotCoachProjectListDao.Error row shows its error name and the points it cost.
 * RobotCoachRecordSimulateProjectListAdapter creates one per project row and passes that project's
 * error list straight through.
 */
package com.syrirex.student.robotcoach.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.robotcoach.model.RobotCoachProjectListDao;

import java.util.List;

public class RobotCoachRecordSimulateProjectErrorListAdapter extends RecyclerView.Adapter<RobotCoachRecordSimulateProjectErrorListAdapter.ViewHolder> {

    private Context mContext;
    private List<RobotCoachProjectListDao.Error> data;

    public RobotCoachRecordSimulateProjectErrorListAdapter(Context mContext, List<RobotCoachProjectListDao.Error> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public RobotCoachRecordSimulateProjectErrorListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                                         int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_robot_record_simulate_project_error, parent, false);
        return new RobotCoachRecordSimulateProjectErrorListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RobotCoachRecordSimulateProjectErrorListAdapter.ViewHolder holder,
                                 final int position) {
        RobotCoachProjectListDao.Error error = data.get(position);
        holder.tvTitle.setText(error.getErrorName());
        // %d needs an integral deduct score. A value of 10 renders as "-10分", and the minus sign
        // is added here rather than taken from the data.
        holder.tvDeductScore.setText(String.format("-%d分", error.getDeductScore()));
    }

    @Override
    public int getItemCount() {
        // Unlike RobotCoachRecordProjectErrorAdapter, this reads the size with no null check, so
        // the project must supply a non-null error list.
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout;
        private TextView tvTitle, tvDeductScore;
        private RobotCoachRecordProjectErrorAdapter projectAdapter;

        public ViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout);
            this.tvTitle = view.findViewById(R.id.tv_title);
            this.tvDeductScore = view.findViewById(R.id.tv_deduct_score);
        }
    }

}
