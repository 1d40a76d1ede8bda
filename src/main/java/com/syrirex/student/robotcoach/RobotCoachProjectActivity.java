/*
 * Shows a list of robot coach project records inside fl_main, titled from the title extra and
 * filtered by the recordId and projectCode extras. When the selectDate extra is true, the screen
 * starts at the current month, shows it in tvMonth, and lets the user pick another year and month.
 * Each pick updates the label and pushes the new month into the list fragment through setDate.
 */
package com.syrirex.student.robotcoach;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.robotcoach.fragment.list.RotCoachRecordProjectListFragment;

import java.util.Calendar;

public class RobotCoachProjectActivity extends WActivity implements OnDatePickedListener {


    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    Integer mYear, mMonth, mDay;
    RotCoachRecordProjectListFragment projectListFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_robot_coach_project;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        boolean selectDate = getIntent().getBooleanExtra("selectDate",false);
        // recordId defaults to 0 when the extra is absent; projectCode and title are then null.
        int recordId = getIntent().getIntExtra("recordId",0);
        String projectCode = getIntent().getStringExtra("projectCode");
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        if(selectDate){
            Calendar calendar = Calendar.getInstance();
            mYear = calendar.get(Calendar.YEAR);
            // Calendar months are zero-based, so one is added: January reads as 0 and is stored as
            // 1, matching the picker's months.
            mMonth = calendar.get(Calendar.MONTH) + 1;
            mDay = calendar.get(Calendar.DATE);
            // The year is shown as is and the month is zero-padded to two digits, so month 3
            // appears as 03.
            tvMonth.setText(String.format("%d年%02d月", mYear, mMonth));
        }
        // Without selectDate, mYear and mMonth stay null and go to the fragment as null. The gone
        // label cannot be tapped, so the picker that reads them is never opened.
        tvMonth.setVisibility(selectDate ? View.VISIBLE : View.GONE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        projectListFragment = RotCoachRecordProjectListFragment.newInstance(mYear, mMonth, recordId,projectCode);
        transaction.replace(R.id.fl_main, projectListFragment);
        // commitAllowingStateLoss does not throw if the state was already saved, but the
        // transaction may then be lost on restore.
        transaction.commitAllowingStateLoss();

        initListener();
    }


    private void initListener() {
        tvMonth.setOnClickListener(view -> showDatePicker());
    }


    private void setDate() {
        tvMonth.setText(String.format("%d年%02d月", mYear, mMonth));
        projectListFragment.setDate(mYear, mMonth);
    }


    private void showDatePicker() {
        DatePicker picker = new DatePicker(mActivity);
        picker.setOnDatePickedListener(this);
        picker.setBodyWidth(240);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(DateMode.YEAR_MONTH);
        wheelLayout.setDateLabel("年", "月", "日");
        // Only year and month wheels are shown, bounded by yearOnFuture(-10) and yearOnFuture(10),
        // and opened on the current selection; mDay only completes that target date.
        wheelLayout.setRange(DateEntity.yearOnFuture(-10), DateEntity.yearOnFuture(10), DateEntity.target(mYear, mMonth, mDay));
        picker.show();
    }


    @Override
    public void onDatePicked(int year, int month, int day) {
        // All three values are kept so the next picker opens on this choice; setDate then relabels
        // and passes the month to the fragment.
        mYear = year;
        mMonth = month;
        mDay = day;
        setDate();
    }

}
