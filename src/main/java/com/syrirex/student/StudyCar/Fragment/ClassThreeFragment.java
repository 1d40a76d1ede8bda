/*
 * Builds the subject-three study page: a four-column icon grid, an embedded
 * CommunityVideoFragment, and an exam-room card shown only for a city that has exam-room data.
 * holderView fills the grid, adds the child fragment, wires the click handlers, reads the current
 * city, creates the presenter and calls onRefreshData. onRefreshData hides the card and asks the
 * presenter for exam rooms. The presenter answers through onQueryExamRoomResult, which either
 * reveals the card or retries once with the default city. cityInfo and examRoomPresenter must be
 * set before onRefreshData runs, or it throws a NullPointerException.
 */
package com.syrirex.student.StudyCar.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syrirex.student.Home.model.ServerModel;
import com.syrirex.student.Login.LoginActivity;
import com.syrirex.student.R;
import com.syrirex.student.StudyCar.Adapter.IconAdapter;
import com.syrirex.student.StudyCar.model.IconDao;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.SwitchAddress.ob.CityInfo;
import com.syrirex.student.Utils.LocationUtils;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WFragment;
import com.syrirex.student.examroom.ExamRoomActivity;
import com.syrirex.student.examroom.MVP.ExamRoomContract;
import com.syrirex.student.examroom.MVP.ExamRoomPresenter;
import com.syrirex.student.examroom.model.ExamRoomAreaDao;
import com.syrirex.student.examroom.model.ExamRoomDao;
import com.syrirex.student.examroom.model.ExamRoomLineDao;
import com.syrirex.student.lightingsimlation.LightingSimulationActivity;
import com.syrirex.student.questionbroadcast.BroadcastActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 科目3
 */
public class ClassThreeFragment extends WFragment implements ExamRoomContract.View {
    /**
     * Bundle key that newInstance writes typeId under and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Stays 0 when the fragment has no arguments. Passed as the first argument to
     * CommunityVideoFragment.newInstance.
     */
    private int typeId;

    @BindView(R.id.recView_icon)
    RecyclerView recViewIcon;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.ll_exam_room)
    LinearLayout llExamRoom;
    @BindView(R.id.tv_exam_room_title)
    TextView tvExamRoomTitle;

    /**
     * Stores typeId in the arguments bundle rather than a field, because Android keeps arguments
     * across fragment re-creation.
     */
    public static ClassThreeFragment newInstance(int typeId) {
        ClassThreeFragment fragment = new ClassThreeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, typeId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty public constructor, which Android needs to re-create the fragment. Use newInstance so
     * typeId is supplied.
     */
    public ClassThreeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeId = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_three;
    }

    @Override
    protected void holderView() {
        initIcon();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        CommunityVideoFragment videoFragment = CommunityVideoFragment.newInstance(typeId, 1, 1, 3);
        transaction.replace(R.id.fragment_video_three, videoFragment);
        // commitAllowingStateLoss lets the commit run even after state has been saved, at the cost
        // that this replacement may be lost on restore.
        transaction.commitAllowingStateLoss();

        llMore.setOnClickListener(v -> ClassVipItem.instance().goItem(mActivity, 3));

        // Read once per holderView. The click handler reads the field when clicked, so after a
        // fallback to the default city the exam-room screen receives that default city.
        cityInfo = LocationUtils.newInstance().getCityInfo();
        llExamRoom.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("subject", 3);
            bundle.putSerializable("cityInfo", cityInfo);
            goActivity(ExamRoomActivity.class, bundle);
        });

        // Must come before onRefreshData, which uses the presenter immediately.
        examRoomPresenter = new ExamRoomPresenter(this);
        onRefreshData();
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
        // Hidden until a result with data arrives, so a card from the previous city or query is
        // never left showing.
        llExamRoom.setVisibility(View.GONE);
        // The trailing 3 matches the subject value sent in the ExamRoomActivity bundle.
        examRoomPresenter.queryExamRoom(null, cityInfo.getCityCode(), null, 3);
    }

    private ExamRoomPresenter examRoomPresenter;
    CityInfo cityInfo;

    private List<IconDao> iconDaos = new ArrayList<>();

    /**
     * Clears the list first so a repeated holderView does not duplicate entries. The list order
     * defines the positions handled by the click switch, so reordering entries means reordering
     * the cases.
     */
    private void initIcon() {
        iconDaos.clear();
        iconDaos.add(new IconDao("精选课程", R.mipmap.icon_study_car_1, R.mipmap.icon_fire));
        iconDaos.add(new IconDao("手动播报", R.mipmap.icon_study_car_9));
        iconDaos.add(new IconDao("灯光模拟", R.mipmap.icon_study_car_10));
        iconDaos.add(new IconDao("预约练车", R.mipmap.icon_study_car_8));

        IconAdapter adapter = new IconAdapter(iconDaos, getContext());
        // A span count of 4 places all four icons on one row.
        recViewIcon.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recViewIcon.setAdapter(adapter);

        adapter.setOnItemClickListener(new IconAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (position) {
                    case 0:
                        // Reuses llMore's listener, so this tile and the "more" link both run
                        // goItem(mActivity, 3).
                        llMore.callOnClick();
                        break;
                    case 1:
                        goActivity(BroadcastActivity.class);
                        break;
                    case 2:
                        goActivity(LightingSimulationActivity.class);
                        break;
                    case 3:
                        // A logged-in user gets an H5 page at CommonUrl.baseH5 + "/reserveCar/0"
                        // opened as link type 1. Otherwise the login screen opens with request
                        // code 19.
                        if (UserHelpUtil.getInstance().isLogin()) {
                            ServerModel.DataBean bean = new ServerModel.DataBean();
                            bean.setName("预约练车");
                            bean.setLinkUrl(CommonUrl.baseH5 + "/reserveCar/0");
                            bean.setLinkType(1);
                            new SunCarPublicUtils().onServiceL(mActivity, bean);
                        } else {
                            goActivityForResult(LoginActivity.class, 19);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onQueryExamRoomResult(ExamRoomDao dao) {
        // With no data, the fragment switches to the default city and queries again, but only if
        // it is not already on the default. For example, current code A and default code B: it
        // switches to B and re-queries. A second empty result sees B equals B and stops, so there
        // is no endless retry and the card stays hidden.
        if ((dao == null || dao.getData() == null)) {//特殊情况重新获取默认城市考场路线
            if (!LocationUtils.getDefaultCityInfo().getCityCode().equals(cityInfo.getCityCode())) {
                cityInfo = LocationUtils.getDefaultCityInfo();
                examRoomPresenter.queryExamRoom(null, cityInfo.getCityCode(), null, 3);
            }
        } else {
            llExamRoom.setVisibility(View.VISIBLE);
            // Uses cityInfo's city name, which after a fallback is the default city rather than
            // the located one.
            tvExamRoomTitle.setText(String.format("%s考场路线", cityInfo.getCity()));
        }
    }

    /**
     * This fragment uses only the exam-room query, so route and area results are accepted and
     * ignored.
     */
    @Override
    public void onQueryExamRoomLineResult(ExamRoomLineDao dao) {

    }

    @Override
    public void onQueryExamRoomAreaResult(ExamRoomAreaDao dao) {

    }
}
