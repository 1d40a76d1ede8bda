/*
 * Forms the middle level of the simulation record list: each RobotCoachProjectListDao becomes a
 * row with the project name and a nested vertical list of its errors and deductions.
 * RobotCoachRecordSimulateListAdapter creates one per record, and this adapter in turn creates a
 * RobotCoachRecordSimulateProjectErrorListAdapter per project. Data therefore flows down from
 * record to project to error, with no callbacks going back up.
 */
package com.syrirex.student.robotcoach.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.robotcoach.model.RobotCoachProjectListDao;

import java.util.List;

public class RobotCoachRecordSimulateProjectListAdapter extends RecyclerView.Adapter<RobotCoachRecordSimulateProjectListAdapter.ViewHolder> {

    private Context mContext;
    private List<RobotCoachProjectListDao> data;

    public RobotCoachRecordSimulateProjectListAdapter(Context mContext, List<RobotCoachProjectListDao> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public RobotCoachRecordSimulateProjectListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                                    int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_robot_record_simulate_project, parent, false);
        return new RobotCoachRecordSimulateProjectListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RobotCoachRecordSimulateProjectListAdapter.ViewHolder holder,
                                 final int position) {
        RobotCoachProjectListDao dao = data.get(position);
        holder.tvTitle.setText(dao.getProjectName());
        // A new child adapter and layout manager replace whatever the recycled holder showed
        // before. The error list is passed by reference, not copied.
        holder.projectAdapter = new RobotCoachRecordSimulateProjectErrorListAdapter(mContext, dao.getErrorList());
        holder.rvMain.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rvMain.setAdapter(holder.projectAdapter);
    }

    @Override
    public int getItemCount() {
        // Requires a non-null project list from the parent record.
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout;
        private TextView tvTitle;
        private RecyclerView rvMain;
        private RobotCoachRecordSimulateProjectErrorListAdapter projectAdapter;

        public ViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout);
            this.tvTitle = view.findViewById(R.id.tv_title);
            this.rvMain = view.findViewById(R.id.rv_main);
        }
    }

}
