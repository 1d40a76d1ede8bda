/*
 * Counts the questions of one subject that are marked as collected and how many of them were
 * collected today. The user can open either set in the exam screen or clear every mark. holderView
 * takes the shared DaoSession and runs initData, which queries the database, fills both lists,
 * sets the counts and reattaches the click listeners. The clear dialog writes the unmarked rows
 * back in one transaction and calls initData again. onActivityResult does the same for request
 * code 23, so the counts follow changes made elsewhere.
 */
package com.syrirex.student.examinationcollection.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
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
import com.syrirex.student.Utils.base.WFragment;

import java.util.ArrayList;
import java.util.List;

public class ExaminationCollectionFragment extends WFragment {

    /**
     * Bundle key for the subject; arguments survive fragment recreation, unlike a value set only
     * in a constructor.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.btn_today)
    Button btnToday;
    @BindView(R.id.btn_sum)
    Button btnSum;
    @BindView(R.id.btn_clear)
    Button btnClear;
    private PopupWindow popupWindow;
    private int mSubject;
    private long mSum;
    private long mToday;
    private DaoSession daoSession;
    private List<ExaminationDao_ob> mSumList = new ArrayList<>();
    private List<ExaminationDao_ob> mTodayList = new ArrayList<>();

    public ExaminationCollectionFragment() {
    }

    /**
     * Puts the subject into the arguments so onCreate can read it, also after the system rebuilds
     * the fragment through the empty constructor.
     */
    public ExaminationCollectionFragment(int subject) {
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
        // Selects rows whose collection flag is true and whose subject matches. The city code must
        // also be null, empty or the current city's code. greenDAO joins the separate where
        // clauses with AND.
        mSumList = daoSession.getExaminationDao_obDao().queryBuilder()
                .where(ExaminationDao_obDao.Properties.Collection.eq(true))
                .whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(), ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()),ExaminationDao_obDao.Properties.CityCode.eq(""))
                .where(ExaminationDao_obDao.Properties.Subject.eq(mSubject))
                .build()
                .list();
        mTodayList.clear();
        mToday = 0;
        mSum = 0;
        if (mSumList != null) {
            mSum = mSumList.size();
            for (ExaminationDao_ob examinationDao_ob : mSumList) {
                // Blanks the saved answer on the loaded entities before they go to the exam
                // screen; initData does not save this change.
                examinationDao_ob.setMyAnswer("");
                // Example: an item collected this morning counts in both mSum and mToday, and one
                // collected yesterday counts only in mSum. A null collection time also counts only
                // in mSum.
                if (examinationDao_ob.getCollectionTime()!=null && DateUtils.isToday(examinationDao_ob.getCollectionTime().getTime())) {
                    mTodayList.add(examinationDao_ob);
                }
            }
            if (mTodayList != null) {
                mToday = mTodayList.size();
            }
        }
        tvSum.setText(""+mSum);
        btnToday.setText(String.format("今日收藏(%d)", mToday));
        // Listeners are set again on every reload. Each set replaces the previous one, and the
        // lambdas read the list fields at click time, so they open the current lists.
        initListener();
    }

    private void initListener() {
        tvSum.setOnClickListener(v -> {
            ClassVipItem.instance().goExamActivity(getActivity(), mSumList, null, null);
        });
        btnToday.setOnClickListener(v -> {
            ClassVipItem.instance().goExamActivity(getActivity(), mTodayList, null, null);
        });
        btnSum.setOnClickListener(v -> {
            // Reuses the tvSum click, so both controls open the full list.
            tvSum.callOnClick();
        });
        btnClear.setOnClickListener(v -> {
            showClearDialog();
        });
    }

    private void showClearDialog() {
        // With no collected items, no dialog is shown.
        if (mSumList != null && mSumList.size() != 0) {
            SimplePopup simplePopup = new SimplePopup(mActivity, "确定要清空收藏吗？", new SimplePopup.Listener() {
                @Override
                public void onCancel() {
                    popupWindow.dismiss();
                }

                @Override
                public void onCommit() {
                    for (int i = 0; i < mSumList.size(); i++) {
                        ExaminationDao_ob response = mSumList.get(i);
                        // Setting collection to false takes each row out of initData's query.
                        response.setCollection(false);
                        response.setCollectionTime(null);
                        mSumList.set(i, response);
                    }
                    daoSession.getExaminationDao_obDao().updateInTx(mSumList);
                    // Queries again after the update, so both counts drop to zero and the lists
                    // empty.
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
        // Reloads only for request code 23; other results are ignored.
        if (requestCode == 23) {
            initData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_examination_collection;
    }
}
