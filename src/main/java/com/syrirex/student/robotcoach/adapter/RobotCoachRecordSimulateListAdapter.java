/*
 * Binds each RobotCoachSimulateListDao to a row showing start date, a score badge, duration in
 * minutes and a clock range, with the badge tinted by the record's pass flag. Each row nests a
 * RobotCoachRecordSimulateProjectListAdapter over the record's project list, and that adapter
 * nests per-project error lists, which gives three levels of lists. Unlike the project record
 * adapter, this one works out the duration from the start and end timestamps instead of reading a
 * seconds field.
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
import com.syrirex.student.robotcoach.model.RobotCoachSimulateListDao;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.List;

public class RobotCoachRecordSimulateListAdapter extends RecyclerView.Adapter<RobotCoachRecordSimulateListAdapter.ViewHolder> {

    private Context mContext;
    private List<RobotCoachSimulateListDao> data;

    public RobotCoachRecordSimulateListAdapter(Context mContext, List<RobotCoachSimulateListDao> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public RobotCoachRecordSimulateListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                             int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_robot_record_simulate, parent, false);
        return new RobotCoachRecordSimulateListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RobotCoachRecordSimulateListAdapter.ViewHolder holder,
                                 final int position) {
        RobotCoachSimulateListDao dao = data.get(position);
        holder.tvStartTime.setText(new SimpleDateFormat("MM-dd  HH:mm").format(dao.getStartTime()));
        // Only 1 counts as a pass. The flag picks the colour and background, but the badge text is
        // the score, not a pass label.
        boolean isPass = dao.getIsPass() == 1;
        holder.tvPass.setText(dao.getScore() + "分");
        holder.tvPass.setTextColor(Color.parseColor(isPass ? "#37D746" : "#FF706D"));
        holder.tvPass.setBackgroundResource(isPass ? R.drawable.solid_green_radius_left15 :
                R.drawable.solid_red_radius_left15);
        // The millisecond difference is divided by 1000 in long arithmetic, which truncates to
        // whole seconds before the minute conversion. For example, 90,500 ms becomes 90 s, then
        // 1.50 min, shown as 1.5.
        holder.tvTrainMinute.setText(String.format("%.1f", new BigDecimal((dao.getEndTime().getTime() - dao.getStartTime().getTime()) / 1000)
                .divide(new BigDecimal(60), 2, RoundingMode.HALF_UP).floatValue()));
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        holder.tvTrainTime.setText(String.format("%s-%s", format.format(dao.getStartTime()),
                format.format(dao.getEndTime())));
        // The adapter is rebuilt on every bind, so a recycled row never shows another record's
        // projects.
        holder.projectAdapter = new RobotCoachRecordSimulateProjectListAdapter(mContext, dao.getProjectList());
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
        private RobotCoachRecordSimulateProjectListAdapter projectAdapter;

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
