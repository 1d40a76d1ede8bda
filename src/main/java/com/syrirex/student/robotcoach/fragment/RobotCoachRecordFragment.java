/*
 * Hosts two record pages, training and simulation, in a ViewPager under two title tabs, and keeps
 * the selected tab and the visible page in step. A tab tap and a swipe both end in selectFragment,
 * which marks the matching tab selected and moves the pager. holderView runs these steps in order:
 * status-bar setup, preselecting the training tab, attaching the tab listeners, then building the
 * pager.
 */
package com.syrirex.student.robotcoach.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WFragment;
import com.syrirex.student.robotcoach.fragment.record.RotCoachRecordSimulateFragment;
import com.syrirex.student.robotcoach.fragment.record.RotCoachRecordTrainFragment;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

public class RobotCoachRecordFragment extends WFragment {
    @BindView(R.id.v_title_padding)
    View vTitlePadding;
    @BindView(R.id.tv_title_train)
    View tvTitleTrain;
    @BindView(R.id.tv_title_simulate)
    View tvTitleSimulate;
    @BindView(R.id.vp_main)
    ViewPager vpMain;

    /**
     * The index of each page matches its tab position: 0 is training and 1 is simulation, as
     * selectFragment assumes.
     */
    List<Fragment> fragments = new ArrayList<>();

    public static RobotCoachRecordFragment newInstance() {

        Bundle args = new Bundle();
        RobotCoachRecordFragment fragment = new RobotCoachRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected void holderView() {
        UltimateBarX.with(this)
                .transparent()
                .light(false)
                .fitWindow(false)
                .applyStatusBar();
        // The status bar is transparent and the window does not fit it, so the title spacer is
        // padded by the status-bar height to keep the title below it.
        UltimateBarX.addStatusBarTopPadding(vTitlePadding);
        tvTitleTrain.setSelected(true);
        initListener();
        setupViewPager(vpMain);
    }

    private void initListener() {
        tvTitleTrain.setOnClickListener(v -> {
            selectFragment(0);
        });
        tvTitleSimulate.setOnClickListener(v -> {
            selectFragment(1);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_robot_coach_record;
    }

    private void setupViewPager(ViewPager mViewPager) {
        // Clearing first means a repeat setup does not append duplicate pages.
        fragments.clear();
        fragments.add(RotCoachRecordTrainFragment.newInstance());
        fragments.add(RotCoachRecordSimulateFragment.newInstance());

        // Uses the child fragment manager because the pages are nested inside this fragment.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            // Pages are kept alive instead of being destroyed
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        };

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe already changed the page, so this call mainly updates the tab highlight;
                // the setCurrentItem inside targets the page already shown.
                selectFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mViewPager.setAdapter(adapter);
        // With two pages the limit is 1, so the other page stays loaded alongside the current one.
        mViewPager.setOffscreenPageLimit(fragments.size() - 1);
        mViewPager.setCurrentItem(0);
    }

    /**
     * Only positions 0 and 1 select a tab; any other value leaves both tabs unselected.
     */
    public void selectFragment(int position) {
        tvTitleTrain.setSelected(position == 0);
        tvTitleSimulate.setSelected(position == 1);
        vpMain.setCurrentItem(position);
    }
}
