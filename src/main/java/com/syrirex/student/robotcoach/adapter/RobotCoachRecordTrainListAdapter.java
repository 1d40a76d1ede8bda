/*
 * Binds each RobotCoachTrainingListDao to a training-session row with start time, LicNum, minutes
 * and mileage, plus an expandable section listing that session's projects. The projects are
 * fetched on demand: tapping the toggle asks a per-row RobotCoachPresenter for the record's
 * projects. Of that presenter's view callbacks, only onTrainingProjectsResult does anything; it
 * fills the holder's shared list and refreshes the nested RobotCoachRecordTrainProjectAdapter.
 * Because holders are recycled, every bind resets the expanded state and clears the cached
 * projects, and a late response is dropped if the holder has been rebound since the request.
 */
package com.syrirex.student.robotcoach.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.base.BaseDao;
import com.syrirex.student.Utils.base.BasePageDao;
import com.syrirex.student.robotcoach.MVP.RobotCoachContract;
import com.syrirex.student.robotcoach.MVP.RobotCoachPresenter;
import com.syrirex.student.robotcoach.model.RobotCoachProjectListDao;
import com.syrirex.student.robotcoach.model.RobotCoachQrParamDao;
import com.syrirex.student.robotcoach.model.RobotCoachSimulateListDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingListDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingProjectsDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingStatusDao;
import com.syrirex.student.robotcoach.model.RobotCoachUserDetailDao;
import com.syrirex.student.robotcoach.model.RobotCoachUserSimulateDetailDao;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class RobotCoachRecordTrainListAdapter extends RecyclerView.Adapter<RobotCoachRecordTrainListAdapter.ViewHolder> {

    private Context mContext;
    private List<RobotCoachTrainingListDao> data;

    public RobotCoachRecordTrainListAdapter(Context mContext, List<RobotCoachTrainingListDao> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public RobotCoachRecordTrainListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                          int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_robot_record_train, parent, false);
        return new RobotCoachRecordTrainListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RobotCoachRecordTrainListAdapter.ViewHolder holder,
                                 final int position) {
        RobotCoachTrainingListDao dao = data.get(position);
        holder.tvStartTime.setText(new SimpleDateFormat("MM-dd  HH:mm").format(dao.getStartTime()));
        holder.tvLicNum.setText(dao.getLicNum());
        // Uses the same minute conversion as the other record lists. For example, 59 s gives
        // 0.9833, kept as 0.98 and shown as 1.0.
        holder.tvTrainMinute.setText(String.format("%.1f", new BigDecimal(dao.getSeconds())
                .divide(new BigDecimal(60), 2, RoundingMode.HALF_UP).floatValue()));
        // %d requires an integral mileage, and no unit is added here.
        holder.tvTrainKm.setText(String.format("%d", dao.getMileage()));
        // A hasDetail of 1 shows the expand toggle, and any other value shows the no-project text
        // instead, so only one of the two is visible.
        holder.tvNoProject.setVisibility(dao.getHasDetail() == 1 ? View.GONE : View.VISIBLE);
        holder.llOpenProject.setVisibility(dao.getHasDetail() == 1 ? View.VISIBLE : View.GONE);
        // The collapsed state is reset because this holder may have been expanded while it showed
        // another row.
        holder.projectOpen = false;
        holder.ivOpenProject.setImageResource(R.mipmap.icon_bottom_arrow);
        holder.tvOpenProject.setText("展开项目记录");
        // A height of 0 hides the nested list but keeps it in the layout. The click handler
        // switches between 0 and WRAP_CONTENT.
        ViewGroup.LayoutParams closedParams = holder.rvMain.getLayoutParams();
        closedParams.height = 0;
        holder.rvMain.setLayoutParams(closedParams);
        // Clearing the cache makes the first expansion of this row fetch again. The list object
        // itself stays the same, and the new adapter relies on that.
        holder.projectsDaos.clear();
        // The adapter gets the holder's own projectsDaos list by reference, so later addAll calls
        // on that list decide what it shows. boundAdapter records which bind this presenter's
        // callback belongs to.
        final RobotCoachRecordTrainProjectAdapter boundAdapter = new RobotCoachRecordTrainProjectAdapter(mContext, holder.projectsDaos, dao.getRecordId());
        holder.projectAdapter = boundAdapter;
        holder.rvMain.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rvMain.setAdapter(holder.projectAdapter);
        // A new presenter is made on every bind. Its view callback ignores every result except the
        // training projects response.
        holder.robotCoachPresenter = new RobotCoachPresenter(new RobotCoachContract.RobotCoachView() {
            @Override
            public void onLoginResult(BaseDao result) {

            }

            @Override
            public void onUserDetailResult(BaseDao<RobotCoachUserDetailDao> result) {

            }

            @Override
            public void onUserSimulateDetailResult(BaseDao<RobotCoachUserSimulateDetailDao> result) {

            }

            @Override
            public void onTrainingListResult(BasePageDao<RobotCoachTrainingListDao> result) {

            }

            @Override
            public void onProjectListResult(BasePageDao<RobotCoachProjectListDao> result) {

            }

            @Override
            public void onSimulateListResult(BasePageDao<RobotCoachSimulateListDao> result) {

            }

            @Override
            public void onTrainingProjectsResult(BasePageDao<RobotCoachTrainingProjectsDao> result) {
                // The loading indicator is closed on every response, null included, to pair with
                // the show in the click handler.
                LoadingUtil.close();
                // If the holder was rebound before the response arrived, holder.projectAdapter is
                // now a newer adapter and this stale result is dropped. This keeps one row from
                // showing another session's projects.
                if (result != null && holder.projectAdapter == boundAdapter) {
                    holder.projectsDaos.clear();
                    // result.getData() must not be null here. An empty page leaves the list empty,
                    // so the next expansion requests the projects again.
                    holder.projectsDaos.addAll(result.getData());
                    holder.projectAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onQrParamResult(BaseDao<RobotCoachQrParamDao> result) {

            }

            @Override
            public void onTrainingStatusResult(BaseDao<RobotCoachTrainingStatusDao> result) {

            }
        });
        holder.llOpenProject.setOnClickListener(view -> {
            // The toggle flips the state kept on the holder. The closure captures this bind's dao,
            // so the request uses the record id the row currently shows.
            holder.projectOpen = !holder.projectOpen;
            holder.ivOpenProject.setImageResource(holder.projectOpen ? R.mipmap.icon_top_arrow :
                    R.mipmap.icon_bottom_arrow);
            holder.tvOpenProject.setText(holder.projectOpen ? "收起项目记录" : "展开项目记录");
            // Project records are loaded lazily the first time the section is expanded
            if (holder.projectOpen && holder.projectsDaos.size() == 0) {
                // The indicator is shown before the asynchronous request, and
                // onTrainingProjectsResult closes it. Collapsing and expanding again while the
                // list is still empty sends another request.
                LoadingUtil.show(mContext);
                holder.robotCoachPresenter.trainingProjects(dao.getRecordId());
            }
            // The resize happens at once on tap, so the section opens empty and grows when the
            // data arrives.
            ViewGroup.LayoutParams layoutParams = holder.rvMain.getLayoutParams();
            layoutParams.height = holder.projectOpen ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            holder.rvMain.setLayoutParams(layoutParams);
        });
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list, since the size is read with no null check.
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout;
        /**
         * Owned by the holder and shared with the nested adapter. It survives recycling and is
         * cleared on every bind.
         */
        private List<RobotCoachTrainingProjectsDao> projectsDaos = new ArrayList<>();
        private TextView tvStartTime, tvLicNum, tvTrainMinute, tvTrainKm, tvNoProject, tvOpenProject;
        private LinearLayout llOpenProject;
        private ImageView ivOpenProject;
        private RecyclerView rvMain;
        private RobotCoachRecordTrainProjectAdapter projectAdapter;
        private RobotCoachPresenter robotCoachPresenter;
        /**
         * True while the project section is expanded, and reset to false on every bind.
         */
        private boolean projectOpen = false;


        public ViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout);
            this.tvStartTime = view.findViewById(R.id.tv_start_time);
            this.tvLicNum = view.findViewById(R.id.tv_lic_num);
            this.tvTrainMinute = view.findViewById(R.id.tv_train_minute);
            this.tvTrainKm = view.findViewById(R.id.tv_train_km);
            this.tvNoProject = view.findViewById(R.id.tv_no_project);
            this.tvOpenProject = view.findViewById(R.id.tv_open_project);
            this.llOpenProject = view.findViewById(R.id.ll_open_project);
            this.ivOpenProject = view.findViewById(R.id.iv_open_project);
            this.rvMain = view.findViewById(R.id.rv_main);
        }
    }
}
