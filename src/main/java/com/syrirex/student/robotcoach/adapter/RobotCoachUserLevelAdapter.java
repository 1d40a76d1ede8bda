/*
 * Renders a user's per-project level entries as rows with the name, a star level, minutes trained,
 * number of trainings, recommended minutes and pass count. RobotCoachUserLevelFragment passes its
 * mLevelData list here and later refills that same list in place before calling
 * notifyDataSetChanged, so the adapter always reads the fragment's current contents. Tapping a row
 * opens RobotCoachProjectActivity with the project code and name and "selectDate" set to true.
 * Unlike the record adapter, this one sends no record id.
 */
package com.syrirex.student.robotcoach.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hedgehog.ratingbar.RatingBar;
import com.syrirex.student.R;
import com.syrirex.student.robotcoach.RobotCoachProjectActivity;
import com.syrirex.student.robotcoach.model.RobotCoachUserDetailDao;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class RobotCoachUserLevelAdapter extends RecyclerView.Adapter<RobotCoachUserLevelAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The same list object the fragment owns; it is not copied here, so changes made by the
     * fragment show after a notify.
     */
    private List<RobotCoachUserDetailDao.ProjectLevelList> data;

    public RobotCoachUserLevelAdapter(Context context, List<RobotCoachUserDetailDao.ProjectLevelList> data) {
        mContext = context;
        this.data = data;
    }

    @Override
    public RobotCoachUserLevelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_robot_user_level, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RobotCoachUserLevelAdapter.ViewHolder holder, int position){
        RobotCoachUserDetailDao.ProjectLevelList projectLevelList = data.get(position);
        holder.tvTitle.setText(projectLevelList.getProjectName());
        // The project level becomes the number of filled stars on the RatingBar.
        holder.rbLevel.setStar(projectLevelList.getProjectLevel());

        // Trained seconds are divided by 60 and rounded half-up to two decimals, then shown with
        // one decimal. For example, 90 s gives 1.50, shown as "1.5".
        float min = new BigDecimal(projectLevelList.getTrainSeconds()).divide(new BigDecimal(60), 2, RoundingMode.HALF_UP).floatValue();
        holder.tvTrainMinute.setText(String.format("%.1f", min));
        // Appending "" passes a String. A bare int would pick the setText overload that looks up a
        // string resource id.
        holder.tvTrainTime.setText(projectLevelList.getTrainNum() + "");
        // Integer division truncates, so 150 recommended seconds shows "2". "%d" needs an integral
        // value, or the format call throws.
        holder.tvRecommendMinute.setText(String.format("%d",projectLevelList.getRecommendSeconds()/60));
        holder.tvPassNum.setText(projectLevelList.getPassNum() + "");

        // No recordId is sent; the "selectDate" flag is set instead, so the target screen is
        // opened by project rather than by one record.
        holder.layout.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, RobotCoachProjectActivity.class);
            intent.putExtra("projectCode", projectLevelList.getProjectCode());
            intent.putExtra("title", projectLevelList.getProjectName());
            intent.putExtra("selectDate", true);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout;
        private TextView tvTitle;
        private RatingBar rbLevel;
        private TextView tvTrainMinute;
        private TextView tvTrainTime;
        private TextView tvRecommendMinute;
        private TextView tvPassNum;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            rbLevel = (RatingBar) itemView.findViewById(R.id.rb_level);
            tvTrainMinute = (TextView) itemView.findViewById(R.id.tv_train_minute);
            tvTrainTime = (TextView) itemView.findViewById(R.id.tv_train_time);
            tvRecommendMinute = (TextView) itemView.findViewById(R.id.tv_recommend_minute);
            tvPassNum = (TextView) itemView.findViewById(R.id.tv_pass_num);
        }
    }
}
