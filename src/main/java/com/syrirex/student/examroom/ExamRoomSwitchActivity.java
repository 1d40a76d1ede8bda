/*
 * Lists exam rooms for one subject, with area tabs to filter them, and hands back the chosen room
 * either as a result or by opening ExamRoomActivity. initData settles the subject and city,
 * creates the presenter with this activity as its view and sends the area and room queries. The
 * two result callbacks fill the tab list and the full room list. Tab clicks then rebuild the shown
 * list from the full one on the device, while the room and route totals are counted from the full
 * list.
 */
package com.syrirex.student.examroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syrirex.student.R;
import com.syrirex.student.SwitchAddress.ob.CityInfo;
import com.syrirex.student.Utils.LocationUtils;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.examroom.MVP.ExamRoomContract;
import com.syrirex.student.examroom.MVP.ExamRoomPresenter;
import com.syrirex.student.examroom.adapter.ExamRoomSwitchAdapter;
import com.syrirex.student.examroom.adapter.ExamRoomTabAdapter;
import com.syrirex.student.examroom.model.ExamRoomAreaDao;
import com.syrirex.student.examroom.model.ExamRoomDao;
import com.syrirex.student.examroom.model.ExamRoomLineDao;

import java.util.ArrayList;
import java.util.List;

public class ExamRoomSwitchActivity extends WActivity implements ExamRoomContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_room_sum)
    TextView tvRoomSum;
    @BindView(R.id.tv_line_sum)
    TextView tvLineSum;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    private List<ExamRoomAreaDao.Data> mTabData = new ArrayList<>();
    private ExamRoomTabAdapter tabAdapter;
    /**
     * Every room from the last result. mData is the filtered subset that the adapter displays.
     */
    private List<ExamRoomDao.DataX> mAllData = new ArrayList<>();
    private List<ExamRoomDao.DataX> mData = new ArrayList<>();
    private ExamRoomSwitchAdapter mAdapter;
    private CityInfo mCityInfo;
    private ExamRoomPresenter mExamRoomPresenter;
    private int subject;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_room_switch;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The subject defaults to 3 when the extra is absent.
        if (getIntent().hasExtra("subject")) {
            subject = getIntent().getIntExtra("subject", 3);
        } else {
            subject = 3;
        }
        // The city comes from the intent and falls back to the location helper's current city.
        mCityInfo = getIntent().hasExtra("cityInfo") ? (CityInfo) getIntent().getSerializableExtra("cityInfo") : LocationUtils.newInstance().getCityInfo();
        mExamRoomPresenter = new ExamRoomPresenter(this);
        initView();
        onRefresh();
    }

    private void initView() {
        // Subjects 2 and 3 print as Chinese numerals, and any other value prints as digits, so 4
        // shows as 4.
        tvTitle.setText(String.format("选择您的科目%s考场", subject == 2 ? "二" : (subject == 3 ? "三" : ("" + subject))));
        tabAdapter = new ExamRoomTabAdapter(mActivity, mTabData);
        rvTab.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvTab.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(position -> {
            if (tabAdapter.setSelectedId(position)) {
                ExamRoomAreaDao.Data tab = mTabData.get(position);
                mData.clear();
                // The All tab has a null area code and shows every room. Other tabs keep only
                // rooms whose area code equals the tab's, so a room with a null code appears only
                // under All.
                if (tab.getAreaCode() == null) {
                    mData.addAll(mAllData);
                } else {
                    for (ExamRoomDao.DataX data : mAllData) {
                        if (tab.getAreaCode().equals(data.getAreaCode())) {
                            mData.add(data);
                        }
                    }
                }
                tabAdapter.notifyDataSetChanged();
                mAdapter.notifyDataSetChanged();
            }
        });

        mAdapter = new ExamRoomSwitchAdapter(mActivity, mData);
        rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMain.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> {
            // With a subOne extra, the chosen room opens in ExamRoomActivity and this screen
            // finishes. The id goes under both examRoomId and mExamRoomId, and the empty-string
            // subOne and out extras serve only as markers.
            if (getIntent().hasExtra("subOne")) {
                ExamRoomDao.DataX chooseExamRoom = mData.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("examRoomId", chooseExamRoom.getId());
                bundle.putInt("mExamRoomId", chooseExamRoom.getId());
                bundle.putInt("subject", subject);
                bundle.putSerializable("cityInfo", mCityInfo);
                bundle.putString("subOne", "");

                if (getIntent().hasExtra("out")) {
                    bundle.putString("out", "");
                }
                goActivity(ExamRoomActivity.class, bundle);
                finish();
            } else {
                // Without subOne, the id is handed back to the caller under the same two keys with
                // RESULT_OK.
                P.c("这里，，，");
                ExamRoomDao.DataX chooseExamRoom = mData.get(position);
                Intent intent = new Intent();
                intent.putExtra("examRoomId", chooseExamRoom.getId());
                intent.putExtra("mExamRoomId", chooseExamRoom.getId());
                setResult(RESULT_OK, intent);
                onBackPressed();
            }
        });
    }

    private void onRefresh() {
        // Areas are requested for the current city. Rooms are requested with null province, city
        // and area codes, so only the subject is sent.
        mExamRoomPresenter.queryExamRoomArea(mCityInfo.getCityCode());
        mExamRoomPresenter.queryExamRoom(null, null, null, subject);
    }

    @Override
    public void onQueryExamRoomResult(ExamRoomDao dao) {
        // Replaces both lists and shows every room again, while a null result leaves everything
        // unchanged.
        if (dao != null && dao.getData() != null) {
            mData.clear();
            mAllData.clear();
            mAllData.addAll(dao.getData());
            mData.addAll(dao.getData());
            mAdapter.notifyDataSetChanged();
            tvRoomSum.setText(mAllData.size() + "");
            // Rooms without a route list add nothing, so rooms with 2 routes, none and 3 routes
            // give a total of 5.
            int roadSum = 0;
            for (ExamRoomDao.DataX data : mAllData) {
                if (data.getLineDtos() != null) {
                    roadSum += data.getLineDtos().size();
                }
            }
            tvLineSum.setText(roadSum + "");
        }
    }

    @Override
    public void onQueryExamRoomLineResult(ExamRoomLineDao dao) {
    }

    @Override
    public void onQueryExamRoomAreaResult(ExamRoomAreaDao dao) {
        // Tabs are rebuilt from scratch with a synthetic All tab first, so repeated results don't
        // duplicate entries. The All tab is added even when the area list is null.
        if (dao != null) {
            mTabData.clear();
            ExamRoomAreaDao.Data tab = new ExamRoomAreaDao.Data();
            tab.setAreaCode(null);
            tab.setAreaName("全部");
            mTabData.add(tab);
            if (dao.getData() != null) {
                mTabData.addAll(dao.getData());
            }
            tabAdapter.notifyDataSetChanged();
        }
    }
}
