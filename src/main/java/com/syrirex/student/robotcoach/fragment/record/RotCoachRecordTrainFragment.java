/*
 * Shows a year-month label and a child list of training records for that month. holderView calls
 * initView, then initListener, then setDate. This order matters because setDate needs
 * trainListFragment, which initView fills. Tapping the label opens a year-month picker.
 * onDatePicked stores the choice and calls setDate again, which rewrites the label and passes the
 * year and month to the list.
 */
package com.syrirex.student.robotcoach.fragment.record;

import android.os.Bundle;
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
import com.syrirex.student.Utils.base.WFragment;
import com.syrirex.student.robotcoach.fragment.list.RotCoachRecordTrainListFragment;

import java.util.Calendar;

public class RotCoachRecordTrainFragment extends WFragment implements OnDatePickedListener {

    @BindView(R.id.tv_month)
    TextView tvMonth;

    private RotCoachRecordTrainListFragment trainListFragment;

    /**
     * Boxed and null until initView runs. mMonth is 1-based, and mDay is kept only to position the
     * picker.
     */
    Integer mYear;
    Integer mMonth;
    Integer mDay;

    public RotCoachRecordTrainFragment() {
        // Required empty public constructor
    }

    public static RotCoachRecordTrainFragment newInstance() {
        Bundle args = new Bundle();
        RotCoachRecordTrainFragment fragment = new RotCoachRecordTrainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_robot_coach_record_train;
    }

    @Override
    protected void holderView() {

        initView();
        initListener();
        setDate();
    }

    /**
     * 初始化 view. 显示为当前月份
     */
    private void initView() {
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);        //取出年份
        // Calendar.MONTH counts from 0, so adding 1 turns January's 0 into 1. That matches what
        // the label and the list expect.
        mMonth = calendar.get(Calendar.MONTH) + 1;  //设置月份
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        // A restored list is kept; replacing it would drop it while its load is still running.
        FragmentManager fragmentManager = getChildFragmentManager();
        trainListFragment = (RotCoachRecordTrainListFragment) fragmentManager.findFragmentById(R.id.fl_main);
        if (trainListFragment == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // A new list gets the current year and month at creation, and setDate passes them
            // again right after.
            trainListFragment = RotCoachRecordTrainListFragment.newInstance(mYear, mMonth);
            transaction.replace(R.id.fl_main, trainListFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 点击事件, 点击年月打开日期选择控件
     */
    private void initListener() {
        tvMonth.setOnClickListener(view -> showDatePicker());
    }

    /**
     * 日期刷新
     */
    private void setDate() {
        // "%02d" pads the month to two digits, so month 3 shows as "03" between the year and month
        // characters.
        tvMonth.setText(String.format("%d年%02d月", mYear, mMonth));

        // This throws a NullPointerException if initView has not yet assigned trainListFragment.
        trainListFragment.setDate(mYear, mMonth);
    }

    /**
     * 显示日期选择器
     */
    private void showDatePicker() {
        // A new picker is built on each tap. It reports back through onDatePicked because this
        // fragment is its listener.
        DatePicker picker = new DatePicker(mActivity);
        picker.setOnDatePickedListener(this);
        picker.setBodyWidth(240);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(DateMode.YEAR_MONTH);
        wheelLayout.setDateLabel("年", "月", "日");
        // The range spans ten years before and ten years after the present year. The wheel opens
        // on the stored year, month and day.
        wheelLayout.setRange(DateEntity.yearOnFuture(-10), DateEntity.yearOnFuture(10), DateEntity.target(mYear, mMonth, mDay));
        picker.show();
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // Stores all three values even in YEAR_MONTH mode, so the next picker opens where the user
        // left it.
        mYear = year;
        mMonth = month;
        mDay = day;
        setDate();
    }

}
