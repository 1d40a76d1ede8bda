/*
 * Lets the user pick a city from a hot-city grid or a full list, with a letter strip for jumping
 * through the list. The caller passes the current city and both lists as serializable Intent
 * extras. Each pick updates the header text and stores the choice as the RESULT_OK "city" extra;
 * picks from the list or grid then close the screen. ButterKnife binds the views in onCreate, and
 * initData builds the adapters and listeners on them.
 */
package com.syrirex.student.SwitchAddress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.R;
import com.syrirex.student.SwitchAddress.Adapter.CityHotAdapter;
import com.syrirex.student.SwitchAddress.Adapter.SwitchAddressAdapter;
import com.syrirex.student.SwitchAddress.ob.CityInfo;
import com.syrirex.student.SwitchAddress.widget.LetterSortView;
import com.syrirex.student.Utils.base.WActivity;

import java.util.ArrayList;
import java.util.List;

public class SwitchAddressActivity extends WActivity {

    @BindView(R.id.ac_switch_add_iv_back)
    ImageView acSwitchAddIvBack;
    @BindView(R.id.ac_switch_tv_address)
    TextView acSwitchTvAddress;
    @BindView(R.id.ac_switch_add_rc_hot_city)
    RecyclerView acSwitchAddRcHotCity;
    @BindView(R.id.city_middle_letter)
    TextView cityMiddleLetter;
    @BindView(R.id.ac_switch_right_letter)
    LetterSortView acSwitchRightLetter;
    @BindView(R.id.ac_switch_rl)
    RelativeLayout acSwitchRl;
    @BindView(R.id.ac_switch_add_lv_city)
    ListView acSwitchAddLvCity;
    /**
     * Refers to this activity and is used for the adapters and the layout manager.
     */
    private Context context = this;
    private List<CityInfo> mlist = new ArrayList<>();
    SwitchAddressAdapter mAdapter;
    CityHotAdapter cityHotAdapter;
    /**
     * City returned to the caller; it starts as the "city" extra and is null if none was passed
     * and nothing has been picked.
     */
    CityInfo cityInfo;
    List<CityInfo> cityHotList;
    List<CityInfo> cityList;

    /**
     * Hands the root RelativeLayout to the WActivity base.
     */
    @Override
    protected View getView() {
        return acSwitchRl;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Adapters must exist before setListener, which registers the hot-city click on
        // cityHotAdapter.
        initData();
        setListener();
    }

    /**
     * Setting the result on every pick means the last pick is what the caller receives, however
     * the screen is left.
     */
    public void upAddress(CityInfo cityInfo) {
        this.cityInfo = cityInfo;
        acSwitchTvAddress.setText(cityInfo.getCity());
        Intent intent = new Intent();
        intent.putExtra("city", this.cityInfo);
        setResult(RESULT_OK, intent);
    }

    private void initData() {
        // Hot cities appear four per row.
        acSwitchAddRcHotCity.setLayoutManager(new GridLayoutManager(context, 4));
        cityInfo = (CityInfo) getIntent().getSerializableExtra("city");
        cityList = (List<CityInfo>) getIntent().getSerializableExtra("cityList");
        cityHotList = (List<CityInfo>) getIntent().getSerializableExtra("cityHotList");
        // Showing the passed-in city also sets it as the result, so leaving without a pick returns
        // the original city.
        if (cityInfo != null)
            upAddress(cityInfo);
        cityHotAdapter = new CityHotAdapter(cityHotList, context);
        acSwitchAddRcHotCity.setAdapter(cityHotAdapter);
        mAdapter = new SwitchAddressAdapter(context, cityList);
        acSwitchAddLvCity.setAdapter(mAdapter);
    }

    private void setListener() {
        acSwitchAddIvBack.setOnClickListener(view -> finish());
        acSwitchAddLvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mAdapter, so getItem returns the tapped CityInfo.
                upAddress(mAdapter.getItem(position));
                finish();
            }
        });
        cityHotAdapter.setOnItemClickListener(new CityHotAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CityInfo cityName) {
                upAddress(cityName);
                finish();
            }
        });
        acSwitchRightLetter.setOnTouchChangedListener(new LetterSortView.OnTouchChangedListener() {
            @Override
            public void onTouchUp() {
                // Hides the large centre letter once the finger leaves the strip.
                cityMiddleLetter.setVisibility(View.GONE);
            }

            @Override
            public void onTouchChanged(String pos) {
                cityMiddleLetter.setText(pos);
                cityMiddleLetter.setVisibility(View.VISIBLE);
                // Jumps the list to the first row for the touched letter; -1 means no city in that
                // section, so the list stays where it is.
                int postion1 = mAdapter.getPostionForSection(pos.charAt(0));
                if (postion1 != -1) {
                    acSwitchAddLvCity.setSelection(postion1);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press stores the current city as the result again; it is still null if none
        // was passed or picked.
        Intent intent = new Intent();
        intent.putExtra("city", cityInfo);
        setResult(RESULT_OK, intent);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate; the bound fields are null until it returns.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_address;
    }
}
