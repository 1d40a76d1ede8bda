/*
 * Hosts two tabbed pages in a ViewPager, an error-question page and a favourites page, both built
 * for the subject passed in the launching intent. initData reads the subject and start page from
 * the intent, wires the back button and builds the pager. Only when a "card" extra is present does
 * it ask the signup service for a mini ad and show it over the root layout. Results from
 * activities started by the pages arrive here and are forwarded to every attached fragment; both
 * fragments reload their counts when the request code is 23.
 */
package com.syrirex.student.examinationcollection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.syrirex.student.Home.HomeApi;
import com.syrirex.student.Home.model.MiniAdModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.popup.popupMiniAd;
import com.syrirex.student.examinationcollection.fragment.ExaminationCollectionFragment;
import com.syrirex.student.examinationcollection.fragment.ExaminationErrorFragment;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ExaminationCollectionActivity extends WActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tl_main)
    TabLayout tlMain;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Tab labels in page order: index 0 is the error book and index 1 the favourites, matching the
     * cases in getItem.
     */
    String[] titles = {"错题本", "收藏夹"};

    /**
     * Subject handed to both fragments; it defaults to 1 when the intent has no "subject" extra.
     */
    private int mSubject;
    /**
     * Page shown first; it defaults to 0, the error page.
     */
    private int mIndex;








    @Override
    protected int getLayoutId() {
        return R.layout.activity_examination_collection;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mSubject = getIntent().getIntExtra("subject",1);
        mIndex = getIntent().getIntExtra("page",0);
        ivBack.setOnClickListener(v -> {
            finish();
        });
        initFragment();
        // Only the presence of the "card" extra is checked; its value is not read.
        if (getIntent().hasExtra("card")){
            getGD();
        }
    }
    /**
     * Builds a Retrofit client on the signup service URL plus a trailing slash and sends the page
     * key and source 2 with the user token. The ad is shown only when the HTTP status and the body
     * code are both 200 and data is non-null. A non-200 body code goes to ShowListUtils with its
     * message, and a non-200 HTTP status goes there with that status. A transport failure marks
     * the connection as down.
     */
    private void getGD(){
        Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        HomeApi homeApi = retrofit.create(HomeApi.class);
        Map<String,Object> map = new HashMap<>();
        map.put("showPath","subject_collect_page");
        map.put("source",2);
        homeApi.miniAd(UserHelpUtil.getInstance().getUserToken(),map).enqueue(new Callback<MiniAdModel>() {
            @Override
            public void onResponse(Call<MiniAdModel> call, Response<MiniAdModel> response) {
                P.c("返回"+new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        if (response.body().getData()!=null){
                            popupMiniAd.instance().onMiniAd(main,ExaminationCollectionActivity.this,response.body().getData());
                        }
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }
            @Override
            public void onFailure(Call<MiniAdModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    private void initFragment() {
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new ExaminationErrorFragment(mSubject);
                        break;
                    case 1:
                        fragment = new ExaminationCollectionFragment(mSubject);
                        break;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                // Caps the page count at 2, matching the two cases in getItem; any position past 1
                // would return a null fragment.
                return titles.length < 2 ? titles.length : 2;
            }
        };
        vpMain.setAdapter(adapter);
        tlMain.setupWithViewPager(vpMain);
        // The adapter supplies no page titles, so the tabs created by setupWithViewPager have no
        // text; iniTab replaces them with tabs labelled from titles.
        iniTab();
        // Called after the adapter is attached, so the start index refers to an existing page.
        vpMain.setCurrentItem(mIndex);
    }

    private void iniTab() {
        tlMain.removeAllTabs();
        for (int i = 0; i < titles.length; i++) {
            tlMain.addTab(tlMain.newTab());
            tlMain.getTabAt(i).setText(titles[i]);
        }
        tlMain.setTabIndicatorFullWidth(false);
        tlMain.setSelectedTabIndicator(getResources().getDrawable(R.drawable.bg_study_car_tab));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to each fragment the manager currently holds.
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields against this activity's views.
        ButterKnife.bind(this);
    }
}
