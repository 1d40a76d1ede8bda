/*
 * Specializes the community list for videos. Every query uses class type 2 and the VIP flag from
 * the arguments, and the results show in a CommunityVipAdapter, either as a two-column grid or as
 * a horizontal strip. A VIP video that the user lacks subject VIP for opens VipVideoActivity after
 * a login check, with the list handed over through DataHolder. Every other video plays directly in
 * VideoPlayActivity.
 */
package com.syrirex.student.StudyCar.Fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.syrirex.student.Examination.model.DataHolder;
import com.syrirex.student.Home.model.CommunityModel;
import com.syrirex.student.Login.LoginActivity;
import com.syrirex.student.R;
import com.syrirex.student.StudyCar.Adapter.CommunityVipAdapter;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.video.VideoPlayActivity;
import com.syrirex.student.video.VipVideoActivity;

import java.util.ArrayList;
import java.util.List;

public class CommunityVideoFragment extends CommunityFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    /**
     * 1 selects the two-column grid; any other value selects the horizontal strip.
     */
    private int showType;
    /**
     * Keeps 1 when the fragment was created without arguments.
     */
    private int isVip = 1;
    private int subject = 1;

    public static CommunityVideoFragment newInstance(int param1, int param2, int isVip, int type) {
        CommunityVideoFragment fragment = new CommunityVideoFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, isVip);
        args.putInt(ARG_PARAM4, type);
        fragment.setArguments(args);
        return fragment;
    }

    public CommunityVideoFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Sets the inherited typeId that the base class passes to every query.
            typeId = getArguments().getInt(ARG_PARAM1);
            showType = getArguments().getInt(ARG_PARAM2);
            isVip = getArguments().getInt(ARG_PARAM3);
            // The fourth argument becomes the subject used for the VIP check and passed to
            // VipVideoActivity; ClassTwoFragment passes 2.
            subject = getArguments().getInt(ARG_PARAM4);

        }
    }

    @Override
    protected int getIsVip() {
        return isVip;
    }

    /**
     * Fixed at 2, the same value the base click handler treats as a video.
     */
    @Override
    protected Integer getClassType() {
        return 2;
    }

    private CommunityVipAdapter mAdapter;

    /**
     * Replaces the base list setup, so the base communityAdapter is never created here; that is
     * why refreshAdapter is overridden too.
     */
    @Override
    protected void initRcCommunityView() {
        if (showType == 1) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            rcvCommunity.setLayoutManager(gridLayoutManager);
            mAdapter = new CommunityVipAdapter(ccDataBean, getActivity(), null);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            rcvCommunity.setLayoutManager(linearLayoutManager);
            // The horizontal strip passes 150 as the adapter's third argument; the grid passes
            // null.
            mAdapter = new CommunityVipAdapter(ccDataBean, getActivity(), 150);
        }
        rcvCommunity.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            CommunityModel.DataBean dataBean = ccDataBean.get(position);
            // Gated only when the item is flagged VIP (1) and ClassVipItem.isSubjectVip(subject,
            // 2) is false; other items play directly.
            if (dataBean.getIsVip() == 1 && !(ClassVipItem.isSubjectVip(subject, 2))) {
                P.c("进入这里..");
                if (UserHelpUtil.getInstance().isLogin()) {
                    // The tapped video goes first, followed by the rest
                    List<CommunityModel.DataBean> list = new ArrayList<>();
                    list.add(dataBean);
                    // Compares by id, so every other item sharing the tapped id is also left out
                    // and the tapped video appears only once.
                    for (CommunityModel.DataBean d : ccDataBean) {
                        if (d.getId() != dataBean.getId()) {
                            list.add(d);
                        }
                    }
                    P.c(list);
                    // The list travels as JSON in the DataHolder singleton instead of as an intent
                    // extra.
                    DataHolder.getInstance().setData(new Gson().toJson(list));
                    Intent intent = new Intent(mActivity, VipVideoActivity.class);
                    intent.putExtra("subject", subject);
                    startActivity(intent);
                } else {
                    goActivityForResult(LoginActivity.class, 19);
                }
            } else {
                Intent intent = new Intent(mActivity, VideoPlayActivity.class);
                intent.putExtra("title", dataBean.getTitle());
                intent.putExtra("url", dataBean.getVideoUrl());
                intent.putExtra("cover", dataBean.getCoverImgUrl());
                startActivity(intent);
            }

        });
    }

    /**
     * Needed because the base adapter field stays null in this subclass.
     */
    @Override
    protected void refreshAdapter() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Uses the same layout as the base class, so the base class's bound views stay valid.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }
}
