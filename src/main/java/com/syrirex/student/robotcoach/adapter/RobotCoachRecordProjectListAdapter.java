/*
 * Binds each RobotCoachProjectListDao to a project record row showing start date, a pass badge,
 * training minutes and a start-to-end clock range. Every row nests a vertical RecyclerView driven
 * by a new RobotCoachRecordProjectErrorAdapter built from that project's error list, so the errors
 * appear inline under their project. The outer list is held by reference and must not be null,
 * because getItemCount reads its size directly.
 */
package com.syrirex.student.robotcoach.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.robotcoach.model.RobotCoachProjectListDao;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.List;

public class RobotCoachRecordProjectListAdapter extends RecyclerView.Adapter<RobotCoachRecordProjectListAdapter.ViewHolder> {

    private Context mContext;
    private List<RobotCoachProjectListDao> data;

    public RobotCoachRecordProjectListAdapter(Context mContext, List<RobotCoachProjectListDao> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public RobotCoachRecordProjectListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                            int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_robot_record_project, parent, false);
        return new RobotCoachRecordProjectListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RobotCoachRecordProjectListAdapter.ViewHolder holder,
                                 final int position) {
        RobotCoachProjectListDao dao = data.get(position);
        // The pattern puts two spaces between date and time, and formatting uses the device's
        // default locale and time zone.
        holder.tvStartTime.setText(new SimpleDateFormat("MM-dd  HH:mm").format(dao.getStartTime()));
        // isPass 1 is passed; any other value gets the red "not passed" badge.
        boolean isPass = dao.getIsPass() == 1;
        holder.tvPass.setText(isPass ? "已通过" : "未通过");
        holder.tvPass.setTextColor(Color.parseColor(isPass ? "#37D746" : "#FF706D"));
        holder.tvPass.setBackgroundResource(isPass ? R.drawable.solid_green_radius_left15 :
                R.drawable.solid_red_radius_left15);
        // Seconds become minutes with two decimals rounded half-up, and %.1f then rounds again to
        // one decimal. For example, 125 s gives 2.0833, which is kept as 2.08 and shown as 2.1.
        holder.tvTrainMinute.setText(String.format("%.1f", new BigDecimal(dao.getTrainSeconds())
                .divide(new BigDecimal(60), 2, RoundingMode.HALF_UP).floatValue()));
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        // Both ends show only hours and minutes, so a session that crosses midnight reads as
        // 23:50-00:10 with no date.
        holder.tvTrainTime.setText(String.format("%s-%s", format.format(dao.getStartTime()),
                format.format(dao.getEndTime())));
        // A new nested adapter and layout manager are set on every bind, so a recycled holder
        // shows this project's errors rather than the previous row's.
        holder.projectAdapter = new RobotCoachRecordProjectErrorAdapter(mContext, dao.getErrorList());
        holder.rvMain.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rvMain.setAdapter(holder.projectAdapter);
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list, since the size is read with no null check.
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout;
        private TextView tvStartTime, tvPass, tvTrainMinute, tvTrainTime;
        private RecyclerView rvMain;
        private RobotCoachRecordProjectErrorAdapter projectAdapter;

        public ViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout);
            this.tvStartTime = view.findViewById(R.id.tv_start_time);
            this.tvPass = view.findViewById(R.id.tv_pass);
            this.tvTrainMinute = view.findViewById(R.id.tv_train_minute);
            this.tvTrainTime = view.findViewById(R.id.tv_train_time);
            this.rvMain = view.findViewById(R.id.rv_main);
        }
    }
}
