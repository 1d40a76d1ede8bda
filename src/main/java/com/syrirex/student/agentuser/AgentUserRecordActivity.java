/*
 * Screen with a ViewPager of two pages, the account-record fragment and the binding fragment,
 * linked to a two-tab TabLayout. A row of two options (layr) is shown only while the first tab is
 * selected. Choosing an option restyles both options through sel and posts "0" or "1" on the
 * "AgentAccountRecordFragment" LiveEventBus channel, which the records fragment reads. The
 * ButterKnife-bound view fields are null until bind runs in onCreate, and initData uses all of
 * them.
 */
package com.syrirex.student.agentuser;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.agentuser.fragment.AgentAccountBindingFragment;
import com.syrirex.student.agentuser.fragment.AgentAccountRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class AgentUserRecordActivity extends WActivity {

    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.tl_main)
    TabLayout tlMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.text0)
    TextView text0;
    @BindView(R.id.lay0)
    View lay0;
    @BindView(R.id.layout0)
    LinearLayout layout0;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.lay1)
    View lay1;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.layr)
    LinearLayout layr;

    /**
     * List order sets the page index: 0 is the record fragment and 1 is the binding fragment. The
     * tab titles set in initTab follow this order.
     */
    private List<Fragment> viewList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated _ViewBinding class, which throws if a
        // view id is missing from the layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_user_record;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ivBack.setOnClickListener(v -> finish());

        viewList.add(new AgentAccountRecordFragment());
        viewList.add(new AgentAccountBindingFragment());

        // getItem returns the instances already built in viewList instead of creating new
        // fragments, so each page is a single object held by this list.
        vpMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public Fragment getItem(int i) {
                return viewList.get(i);
            }
        });

        // setupWithViewPager rebuilds the tabs from the adapter, which overrides no getPageTitle,
        // so those tabs have no titles. initTab must therefore run after this line to replace them
        // with titled tabs.
        tlMain.setupWithViewPager(vpMain);
        initTab();
    }

    private void initTab() {
        // Clears the adapter-made tabs and adds two titled ones; tab positions 0 and 1 match the
        // two pages.
        tlMain.removeAllTabs();
        tlMain.addTab(tlMain.newTab());
        tlMain.getTabAt(0).setText("余额明细");
        tlMain.addTab(tlMain.newTab());
        tlMain.getTabAt(1).setText("学员管理");
        tlMain.setTabIndicatorFullWidth(false);
        tlMain.setSelectedTabIndicator(getResources().getDrawable(R.drawable.bg_study_car_tab));

        // The listener is added after the tabs exist, so it does not fire for the first selection.
        // layr keeps its layout-defined visibility until the selected tab first changes.
        tlMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reads the selected position from the TabLayout, not from the tab argument:
                // position 0 shows the option row and any other position removes it.
                if (tlMain.getSelectedTabPosition() == 0) {
                    layr.setVisibility(View.VISIBLE);
                } else {
                    layr.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Highlights the first option at start and posts "0", so the records fragment does not
        // keep the sticky "1" of an earlier visit.
        sel(0);
        LiveEventBus.get("AgentAccountRecordFragment").post("0");
        // Each option click repeats the same pair of steps, restyle and then post, so the
        // highlighted option and the fragment's filter stay in step.
        layout0.setOnClickListener(v -> {
            sel(0);
            LiveEventBus.get("AgentAccountRecordFragment").post("0");
        });
        layout1.setOnClickListener(v -> {
            sel(1);
            LiveEventBus.get("AgentAccountRecordFragment").post("1");
        });
    }

    /**
     * p == 0 highlights the first option and any other value highlights the second. Example:
     * sel(1) hides lay0, shows lay1, and colours text1 black and text0 black_5c.
     */
    private void sel(int p) {
        if (p == 0) {
            lay0.setVisibility(View.VISIBLE);
            lay1.setVisibility(View.GONE);
            text0.setTextColor(ContextCompat.getColor(this, R.color.black));
            text1.setTextColor(ContextCompat.getColor(this, R.color.black_5c));
        } else {
            lay0.setVisibility(View.GONE);
            lay1.setVisibility(View.VISIBLE);
            text0.setTextColor(ContextCompat.getColor(this, R.color.black_5c));
            text1.setTextColor(ContextCompat.getColor(this, R.color.black));
        }
    }
}
