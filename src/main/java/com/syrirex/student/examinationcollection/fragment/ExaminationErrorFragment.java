/*
 * Counts the questions of one subject with answer state 2 and how many of them have today's error
 * time. The user can open either set in the exam screen, clear them, and toggle a per-subject
 * switch stored through UserHelpUtil. holderView runs initData, which queries the database, sets
 * the counts, syncs the switch from storage and reattaches the listeners. The switch value goes to
 * goExamActivity as its last argument. Clearing resets each row to answer state 0 and saves all
 * rows in one transaction, then initData runs again; request code 23 triggers the same reload.
 */
package com.syrirex.student.examinationcollection.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.syrirex.student.Examination.model.DaoSession;
import com.syrirex.student.Examination.model.ExaminationDao_ob;
import com.syrirex.student.Examination.model.ExaminationDao_obDao;
import com.syrirex.student.MyApplication;
import com.syrirex.student.R;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.Utils.LocationUtils;
import com.syrirex.student.Utils.UI.SimplePopup;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WFragment;

import java.util.ArrayList;
import java.util.List;

public class ExaminationErrorFragment extends WFragment {
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.btn_today)
    Button btnToday;
    @BindView(R.id.btn_sum)
    Button btnSum;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.ac_switch)
    Switch acSwitch;
    private PopupWindow popupWindow;
    private int mSubject;
    private long mSum;
    private long mToday;
    private DaoSession daoSession;
    private List<ExaminationDao_ob> mSumList = new ArrayList<>();
    private List<ExaminationDao_ob> mTodayList = new ArrayList<>();
    /**
     * Local copy of the stored switch value that is passed to the exam screen; it is refreshed in
     * initData and on every switch click.
     */
    private boolean mErrorSwitch;

    public ExaminationErrorFragment() {
    }

    public ExaminationErrorFragment(int subject) {
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, subject);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSubject = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    protected void holderView() {
        daoSession = MyApplication.getmDaoSession();
        initData();
    }

    private void initData() {
        // Selects rows with answer state 2 and a matching subject. The city code must also be
        // null, empty or the current city's code. greenDAO joins the where clauses with AND.
        mSumList = daoSession.getExaminationDao_obDao().queryBuilder()
                .where(ExaminationDao_obDao.Properties.AnswerState.eq(2))
                .whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(), ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()), ExaminationDao_obDao.Properties.CityCode.eq(""))
                .where(ExaminationDao_obDao.Properties.Subject.eq(mSubject))
                .build()
                .list();

        mTodayList.clear();
        mSum = 0;
        mToday = 0;
        if (mSumList != null) {
            mSum = mSumList.size();
            for (ExaminationDao_ob examinationDao_ob : mSumList) {
                // Blanks the saved answer on the loaded entities only; this method does not save
                // them.
                examinationDao_ob.setMyAnswer("");
                // Example: with one error recorded today and one two days ago, mSum is 2 and
                // mToday is 1. A null error time counts only toward mSum.
                if (examinationDao_ob.getErrorTime() != null && DateUtils.isToday(examinationDao_ob.getErrorTime().getTime())) {
                    mTodayList.add(examinationDao_ob);
                }
            }
            if (mTodayList != null) {
                mToday = mTodayList.size();
            }
        }
        mErrorSwitch = UserHelpUtil.getInstance().getExamErrorSwitch(mSubject);
        // The switch is set from storage, the same value just read into mErrorSwitch.
        acSwitch.setChecked(UserHelpUtil.getInstance().getExamErrorSwitch(mSubject));
        tvSum.setText("" + mSum);
        btnToday.setText(String.format("今日错题(%d)", mToday));
        initListener();
    }

    private void initListener() {
        tvSum.setOnClickListener(v -> {
            ClassVipItem.instance().goExamActivity(getActivity(), mSumList, null, mErrorSwitch);
        });
        btnToday.setOnClickListener(v -> {
            ClassVipItem.instance().goExamActivity(getActivity(), mTodayList, null, mErrorSwitch);
        });
        btnSum.setOnClickListener(v -> {
            tvSum.callOnClick();
        });
        btnClear.setOnClickListener(v -> {
            showClearDialog();
        });
        // A click listener rather than a checked-change listener, so the setChecked call in
        // initData does not write the setting back.
        acSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inverts the stored value instead of reading the switch's checked state. The two
                // stay in step because initData set the switch from that stored value.
                mErrorSwitch = !UserHelpUtil.getInstance().getExamErrorSwitch(mSubject);
                UserHelpUtil.getInstance().setExamErrorSwitch(mSubject, mErrorSwitch);
            }
        });
    }

    private void showClearDialog() {
        if (mSumList != null && mSumList.size() != 0) {
            SimplePopup simplePopup = new SimplePopup(mActivity, "确定要清空错题吗？", new SimplePopup.Listener() {
                @Override
                public void onCancel() {
                    popupWindow.dismiss();
                }

                @Override
                public void onCommit() {
                    for (int i = 0; i < mSumList.size(); i++) {
                        ExaminationDao_ob response = mSumList.get(i);
                        response.setMyAnswer("");
                        // Answer state 0 takes the row out of the state-2 query; the answer and
                        // error time are cleared with it.
                        response.setAnswerState(0);
                        response.setErrorTime(null);
                        mSumList.set(i, response);
                    }
                    daoSession.getExaminationDao_obDao().updateInTx(mSumList);
                    // Reloads, so the counts, today's list and the switch reflect the cleared
                    // rows.
                    initData();
                    popupWindow.dismiss();
                }

                @Override
                public void onDismiss() {
                    popupWindow.dismiss();
                }
            });
            popupWindow = new PopupWindow(simplePopup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.setClippingEnabled(false);
            popupWindow.showAtLocation(getView(), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 23 reloads; other codes are ignored.
        if (requestCode == 23) {
            initData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_examination_error;
    }
}
