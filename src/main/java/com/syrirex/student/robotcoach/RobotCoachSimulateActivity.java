/*
 * Shows the robot coach simulation records for one month inside fl_main. It always starts at the
 * current month, shown in tvMonth. Tapping the label opens a year-month picker whose choice
 * updates the label and the list fragment through setDate. No intent extras are read, and the
 * bound title label is not set here.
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
import com.syrirex.student.robotcoach.fragment.list.RotCoachRecordSimulateListFragment;

import java.util.Calendar;

public class RobotCoachSimulateActivity extends WActivity implements OnDatePickedListener {

    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    Integer mYear, mMonth, mDay;
    RotCoachRecordSimulateListFragment simulateListFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_robot_coach_simulate;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding one gives the 1-to-12 month the label and
        // fragment use: December reads as 11 and becomes 12.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DATE);
        // Formats the year unpadded and the month to two digits, so month 7 shows as 07.
        tvMonth.setText(String.format("%d年%02d月", mYear, mMonth));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        simulateListFragment = RotCoachRecordSimulateListFragment.newInstance(mYear, mMonth);
        transaction.replace(R.id.fl_main, simulateListFragment);
        transaction.commitAllowingStateLoss();
        initListener();
    }

    @Override
    protected View getView() {
        return null;
    }

    private void initListener() {
        tvMonth.setOnClickListener(view -> showDatePicker());
    }


    private void setDate() {
        tvMonth.setText(String.format("%d年%02d月", mYear, mMonth));
        simulateListFragment.setDate(mYear, mMonth);
    }


    private void showDatePicker() {
        DatePicker picker = new DatePicker(mActivity);
        picker.setOnDatePickedListener(this);
        picker.setBodyWidth(240);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(DateMode.YEAR_MONTH);
        wheelLayout.setDateLabel("年", "月", "日");
        // Only year and month wheels are shown, bounded by yearOnFuture(-10) and yearOnFuture(10),
        // and opened at the month on screen; mDay is used only to build that target.
        wheelLayout.setRange(DateEntity.yearOnFuture(-10), DateEntity.yearOnFuture(10), DateEntity.target(mYear, mMonth, mDay));
        picker.show();
    }


    @Override
    public void onDatePicked(int year, int month, int day) {
        // Saving all three values makes the next picker open at this choice; setDate then relabels
        // and passes the month to the fragment.
        mYear = year;
        mMonth = month;
        mDay = day;
        setDate();
    }
}
