/*
 * Renders a list of RobotCoachProjectListDao.Error entries as rows, each inflating
 * item_robot_record_project_error and showing the error name and the improvement suggestion after
 * fixed label prefixes. RobotCoachRecordProjectListAdapter creates one of these per project row
 * from that project's error list, so the caller owns the list and each bind reads it directly.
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

public class RobotCoachRecordProjectErrorAdapter extends RecyclerView.Adapter<RobotCoachRecordProjectErrorAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied, so changes by the owner appear after a notify call. It may be
     * null, and getItemCount then reports no rows.
     */
    private List<RobotCoachProjectListDao.Error> data;

    public RobotCoachRecordProjectErrorAdapter(Context mContext, List<RobotCoachProjectListDao.Error> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public RobotCoachRecordProjectErrorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                             int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_robot_record_project_error, parent, false);
        return new RobotCoachRecordProjectErrorAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RobotCoachRecordProjectErrorAdapter.ViewHolder holder,
                                 final int position) {
        // The position comes from getItemCount, so it stays within the list's bounds as long as
        // the list is not changed without a notify call.
        RobotCoachProjectListDao.Error error = data.get(position);
        holder.tvTitle.setText("错误名称：" + error.getErrorName());
        holder.tvBody.setText("改进建议：" + error.getSuggestion());
    }

    @Override
    public int getItemCount() {
        // A null list renders zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout;
        private TextView tvTitle, tvBody;

        public ViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout);
            this.tvTitle = view.findViewById(R.id.tv_title);
            this.tvBody = view.findViewById(R.id.tv_body);
        }
    }

}
