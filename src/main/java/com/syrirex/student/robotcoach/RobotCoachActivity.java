/*
 * Hosts a two-page ViewPager kept in step with a bottom navigation bar. Tapping a navigation item
 * moves the pager. Every page change, whether from a tap or a swipe, updates the checked item and
 * swaps the icons through resetToDefaultIcon. Page 0 holds the record fragment and page 1 the user
 * level fragment, and menu positions must match those page indexes because items are looked up by
 * position. initData styles the navigation bar and then calls initViewPager, which registers the
 * listeners before setupViewPager fills the fragments list that showRecordFragment later reads.
 */
package com.syrirex.student.robotcoach;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syrirex.student.Home.view.BottomNavigationViewHelper;
import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.robotcoach.fragment.RobotCoachRecordFragment;
import com.syrirex.student.robotcoach.fragment.RobotCoachUserLevelFragment;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RobotCoachActivity extends WActivity {

    @BindView(R.id.vp_main)
    ViewPager acMainVp;

    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigation;


    private MenuItem menuItem;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_robot_coach;
    }

    @Override
    protected View getView() {
        return null;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

        // Lets content draw under a non-fitting, light-styled navigation bar, then pads the bottom
        // navigation so its items clear the system bar.
        UltimateBarX.with(this)
                .fitWindow(false)
                .light(true)
                .applyNavigationBar();
        UltimateBarX.addNavigationBarBottomPadding(bottomNavigation);
        initViewPager();
    }


    public void initViewPager(){

        BottomNavigationViewHelper.disableShiftMode(bottomNavigation);

        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.navigation_record:
                        acMainVp.setCurrentItem(0);
                        resetToDefaultIcon(0);
                        break;
                    case R.id.navigation_user:
                        acMainVp.setCurrentItem(1);
                        resetToDefaultIcon(1);
                        break;
                }

                // Returning false leaves the check state to onPageSelected, which runs after
                // setCurrentItem changes the page, so only one place marks the selected item.
                return false;
            }
        });
        acMainVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                resetToDefaultIcon(position);
                // menuItem remembers the last checked item. On the first page change it is still
                // null, so item 0, which the navigation view checks by default, is unchecked
                // instead.
                if (menuItem != null) {
                    menuItem.setChecked(false);
                } else {
                    bottomNavigation.getMenu().getItem(0).setChecked(false);
                }
                menuItem = bottomNavigation.getMenu().getItem(position);
                menuItem.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        setupViewPager(acMainVp);
    }

    private void resetToDefaultIcon(int index) {
        // Both items are first reset to their unselected icons, then only the item at index gets
        // its selected icon. index is a menu position, and this class passes only 0 or 1.
        bottomNavigation.getMenu().findItem(R.id.navigation_record).setIcon(R.mipmap.icon_explore);
        bottomNavigation.getMenu().findItem(R.id.navigation_user).setIcon(R.mipmap.icon_me_t_);


        MenuItem menuItem = bottomNavigation.getMenu().getItem(index);
        switch (index) {
            case 0:
                menuItem.setIcon(R.mipmap.icon_explore_selected);
                break;
            case 1:
                menuItem.setIcon(R.mipmap.icon_me_t);
                break;
        }
    }

    /**
     * Switches to the record page and, 300 ms later, asks its fragment to select the view for
     * status. Timer runs its task on a background thread, so the task cancels the timer to end
     * that thread after one run and posts selectFragment back to the UI thread with runOnUiThread.
     * The fragment is read from fragments, so setupViewPager must have run first.
     */
    public void showRecordFragment(int status){
        acMainVp.setCurrentItem(0);
        resetToDefaultIcon(0);
        RobotCoachRecordFragment fragment = (RobotCoachRecordFragment)fragments.get(0);
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                timer.cancel();

                runOnUiThread(new Runnable() {
                    public void run() {

                        fragment.selectFragment(status);
                    }
                });
            }
        };
        timer.schedule(task, 300);


    }

    /**
     * Page fragments by page index. setupViewPager fills it with new instances, then
     * instantiateItem overwrites each entry with the instance the FragmentManager actually
     * attaches, which may be one it restored.
     */
    List<Fragment> fragments = new ArrayList<>();

    private void setupViewPager(ViewPager viewPager) {
        fragments.add(RobotCoachRecordFragment.newInstance());
        fragments.add(RobotCoachUserLevelFragment.newInstance());

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                // Storing the attached instance lets showRecordFragment call the fragment that is
                // really on screen rather than an unattached new one.
                fragments.set(position, fragment);
                return fragment;
            }

            // Left empty so pages are never detached; together with the offscreen limit, both
            // fragments stay attached.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        };
        viewPager.setAdapter(adapter);
        // With two fragments the limit is 1, so the page beside the current one is kept, which
        // here means both pages.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setCurrentItem(0);
        resetToDefaultIcon(0);
    }
}
