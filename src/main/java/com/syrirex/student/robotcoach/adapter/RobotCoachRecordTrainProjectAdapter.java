/*
 * Binds a list of per-project training summaries into rows that show the project name, the attempt
 * count, the training time in minutes and the pass rate. Tapping a row opens
 * RobotCoachProjectActivity for that project. The list given to the constructor is stored as is,
 * not copied, so a caller that changes it must notify the adapter. Every row sends the same record
 * id, the one given to the constructor, along with its own project code and name.
 */
package com.syrirex.student.robotcoach.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.robotcoach.RobotCoachProjectActivity;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingProjectsDao;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class RobotCoachRecordTrainProjectAdapter extends RecyclerView.Adapter<RobotCoachRecordTrainProjectAdapter.ViewHolder> {
    private Context mContext;
    private List<RobotCoachTrainingProjectsDao> data;
    /**
     * Shared by every row and only forwarded as the "recordId" extra; the adapter never reads it
     * otherwise.
     */
    private Integer recordId;

    public RobotCoachRecordTrainProjectAdapter(Context context, List<RobotCoachTrainingProjectsDao> data, Integer recordId) {
        mContext = context;
        this.data = data;
        this.recordId = recordId;
    }

    @Override
    public RobotCoachRecordTrainProjectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_robot_record_train_project, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RobotCoachRecordTrainProjectAdapter.ViewHolder holder, int position){
        // The position comes from RecyclerView and must be below data.size(), which getItemCount
        // reports.
        RobotCoachTrainingProjectsDao dao = data.get(position);
        holder.tvProjectName.setText(dao.getProjectName());
        holder.tvTrainNum.setText(dao.getSum() + "次");

        // Seconds become minutes by dividing by 60 and rounding half-up to two decimals before the
        // float conversion. For example, 125 s gives 2.08, which the next format shows as "2.1分钟".
        float min = new BigDecimal(dao.getSeconds()).divide(new BigDecimal(60), 2, RoundingMode.HALF_UP).floatValue();

        holder.tvTrainMinute.setText(String.format("%.1f分钟", min));

        // The pass rate is a fraction, so it is scaled by 100 and shown with no decimals; "%%"
        // prints a literal percent sign. For example, 0.856 becomes "86%".
        holder.tvPassRate.setText(String.format("%.0f%%", (dao.getPassingRate()*100.0)));

        // A new listener is set on each bind, so a recycled holder always opens the project of the
        // row it now shows.
        holder.layout.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, RobotCoachProjectActivity.class);
            intent.putExtra("recordId", recordId);
            intent.putExtra("projectCode", dao.getProjectCode());
            intent.putExtra("title", dao.getProjectName());
            mContext.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the row's views, looked up once when the row is inflated, so binding does no view
     * searches.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout;
        private TextView tvProjectName;
        private TextView tvTrainNum;
        private TextView tvTrainMinute;
        private TextView tvPassRate;

        public ViewHolder(View itemView) {
            super(itemView);

            layout = itemView.findViewById(R.id.layout);
            tvProjectName = (TextView) itemView.findViewById(R.id.tv_project_name);
            tvTrainNum = (TextView) itemView.findViewById(R.id.tv_train_num);
            tvTrainMinute = (TextView) itemView.findViewById(R.id.tv_train_minute);
            tvPassRate = (TextView) itemView.findViewById(R.id.tv_pass_rate);
        }
    }
}
