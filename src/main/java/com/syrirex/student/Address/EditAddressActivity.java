/*
 * Lets the user create a new delivery address, or edit or delete the one passed in the launching
 * intent under "addressData"; whether the intent has any extras decides the mode. The region is
 * chosen in a full-screen popup with up to three tabs (province, city, area). Each pick asks
 * UserInfoPresenter for the next level, and its onProvinceResult, onCityResult and onAreaResult
 * callbacks refill the lists that addressAdapter binds to the RecyclerView. The region names and
 * codes sit in fields shared by the popup, the save handler and those callbacks. Save and delete
 * go through AddPresenter, and onResult closes the loading dialog and, for a non-null model,
 * returns RESULT_OK and finishes.
 */
package com.syrirex.student.Address;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.tabs.TabLayout;
import com.syrirex.student.Address.MVP.AddPresenter;
import com.syrirex.student.Address.model.AddressModel;
import com.syrirex.student.R;
import com.syrirex.student.UserInfo.Adapter.CityAdapter;
import com.syrirex.student.UserInfo.MVP.IContract;
import com.syrirex.student.UserInfo.MVP.UserInfoPresenter;
import com.syrirex.student.UserInfo.model.AreaModel;
import com.syrirex.student.UserInfo.model.CityDao;
import com.syrirex.student.UserInfo.model.CityModel;
import com.syrirex.student.UserInfo.model.Model;
import com.syrirex.student.UserInfo.model.ProvinceModel;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Utils;
import com.syrirex.student.Utils.base.WActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

/**
 * 修改地址界面
 */
public class EditAddressActivity extends WActivity implements IContract.UserInfoView,
        com.syrirex.student.Address.MVP.IContract.AddressView {
    @BindView(R.id.ac_edit_add_consignee)
    EditText acEditAddConsignee;
    @BindView(R.id.ac_edit_add_mobile)
    EditText acEditAddMobile;
    @BindView(R.id.ac_edit_add_tv_provinceName)
    TextView acEditAddTvProvinceName;
    @BindView(R.id.ac_edit_add_tv_cityName)
    TextView acEditAddTvCityName;
    @BindView(R.id.ac_edit_add_tv_areaName)
    TextView acEditAddTvAreaName;
    @BindView(R.id.ac_edit_add_ll)
    LinearLayout acEditAddLl;
    @BindView(R.id.ac_edit_add_et_address)
    EditText acEditAddEtAddress;
    @BindView(R.id.ac_edit_add_btn_save)
    Button acEditAddBtnSave;
    @BindView(R.id.ac_edit_address)
    RelativeLayout acEditAddress;
    @BindView(R.id.ac_edit_add_tv_delete)
    TextView acEditAddTvDelete;
    @BindView(R.id.ac_edit_add_iv_back)
    ImageView acEditAddIvBack;
    @BindView(R.id.ac_edit_add_tv_title)
    TextView acEditAddTvTitle;
    @BindView(R.id.ac_edit_car_tv_address)
    TextView acEditCarTvAddress;

    /**
     * Current form values and region selection. The region fields start null in add mode and are
     * filled from the intent's bean in edit mode; after that the picker overwrites them.
     */
    private String cityCode, provinceCode, areaCode, provinceName, cityName, areaName, consignee, mobile, detailedAddr;
    private int isDefault, id;

    /**
     * True when the intent had no extras. It decides whether delete only closes the screen and
     * whether save calls create or update.
     */
    boolean isAdd=false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    /**
     * Root view of the screen; setAddress also uses it as the anchor the picker popup is shown
     * over.
     */
    @Override
    protected View getView() {
        return acEditAddress;
    }

    /**
     * Region lookup presenter, created with this activity as its view.
     */
    UserInfoPresenter presenter;

    /**
     * Copies every value of the bean into fields, so a save without a new pick resubmits the same
     * region codes. It then shows the editable text in the form; the region TextViews only display
     * names, and the codes stay in fields.
     */
    public void initView(AddressModel.DataBean data) {
        provinceCode = data.getProvinceCode();
        provinceName = data.getProvinceName();
        cityCode = data.getCityCode();
        cityName = data.getCityName();
        areaCode = data.getAreaCode();
        areaName = data.getAreaName();
        consignee = data.getConsignee();
        detailedAddr = data.getDetailedAddr();
        id = data.getId();
        isDefault = data.getIsDefault();
        mobile = data.getMobile();

        acEditAddConsignee.setText(consignee);
        acEditAddMobile.setText(mobile);
        acEditAddTvProvinceName.setText(provinceName);
        acEditAddTvCityName.setText(cityName);
        acEditAddTvAreaName.setText(areaName);
        acEditAddEtAddress.setText(detailedAddr);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new UserInfoPresenter(this);
        addPresenter= new AddPresenter(EditAddressActivity.this);
        // Listeners are attached before initView, so filling the province text in edit mode
        // already fires the watcher and hides the empty-region hint.
        setOnClickListener();
        if (getIntent().getExtras() != null) {
            isAdd=false;
            // Delete and save read this extra again from the intent rather than keeping this
            // reference.
            AddressModel.DataBean dataBean = (AddressModel.DataBean) getIntent().getSerializableExtra("addressData");
            initView(dataBean);
            acEditAddTvTitle.setText("编辑地址");
        }else{
            acEditAddTvTitle.setText("新增地址");
            // Delete is hidden in add mode, and its handler would only finish there anyway.
            acEditAddTvDelete.setVisibility(View.GONE);
            isAdd=true;
        }

    }

    /**
     * Raw lists from the last lookups; the result callbacks convert them into CityDao rows for the
     * adapter.
     */
    List<ProvinceModel.DataBean> proData;
    List<CityModel.DataBean> cityData;
    List<AreaModel.DataBean> areaData;
    /**
     * Set on a save that passes validation and cleared when it fails. Later taps return early
     * meanwhile, and any non-null result finishes the screen.
     */
    boolean isPost=false;
    public void setOnClickListener() {
        // Shows the acEditCarTvAddress hint only while the province text is empty, for example in
        // add mode before any region has been picked.
        acEditAddTvProvinceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (acEditAddTvProvinceName.getText().toString().equals("")) {
                    acEditCarTvAddress.setVisibility(View.VISIBLE);
                } else {
                    acEditCarTvAddress.setVisibility(View.GONE);
                }
            }
        });

        // Tapping anywhere on the region row opens the picker.
        acEditAddLl.setOnClickListener(v -> {
            setAddress();

        });

        acEditAddIvBack.setOnClickListener(v -> finish());

        acEditAddTvDelete.setOnClickListener(v -> {
           // In add mode nothing exists on the server yet, so delete only closes the screen.
           // Otherwise the id of the intent's bean is sent, and onResult's code 2 branch shows the
           // delete toast.
           if(isAdd){  finish(); } else {
               AddressModel.DataBean dataBean = (AddressModel.DataBean) getIntent().getSerializableExtra("addressData");
               addPresenter.delete(dataBean.getId());
           }
        });

        acEditAddBtnSave.setOnClickListener(v -> {
            // Text fields are read fresh on each tap; the region fields were set earlier by
            // initView or the picker.
            consignee = acEditAddConsignee.getText().toString();
            detailedAddr = acEditAddEtAddress.getText().toString();
            mobile = acEditAddMobile.getText().toString();
            // the region fields stay null until a region has been picked
            if(consignee.equals("")||detailedAddr.equals("")||mobile.equals("")
            ||provinceName==null||provinceName.equals("")||provinceCode==null||provinceCode.equals("")
            ||cityName==null||cityName.equals("")||cityCode==null||cityCode.equals("")){
                // The area is not checked, so a city with no areas (see onAreaResult) can be saved
                // with an empty or null area.
                ToastUtil.showLong(EditAddressActivity.this,"请完整填写地址信息");
                return;
            }

            // Format check delegated to Utils.isMobileExact; failing it leaves isPost unchanged.
            if(!Utils.isMobileExact(mobile)){
                ToastUtil.showLong(EditAddressActivity.this,"请输入正确的手机号码");
                return;
            }
            LoadingUtil.show(getContext());
            // A repeated tap while a request is pending stops here, and only a null model in
            // onResult clears the flag again.
            if(isPost){ return; }
             isPost=true;
            if(isAdd){
                // The presenter's argument order puts the area before the city.
                addPresenter.create(provinceCode,provinceName,areaCode,areaName,cityCode,cityName,consignee,detailedAddr,mobile);
            }else{
                // The intent's bean is updated in place, so its id and isDefault travel unchanged
                // with the new values.
                AddressModel.DataBean dataBean = (AddressModel.DataBean) getIntent().getSerializableExtra("addressData");
                dataBean.setAreaCode(areaCode);
                dataBean.setAreaName(areaName);
                dataBean.setProvinceCode(provinceCode);
                dataBean.setProvinceName(provinceName);
                dataBean.setCityCode(cityCode);
                dataBean.setCityName(cityName);
                dataBean.setConsignee(consignee);
                dataBean.setDetailedAddr(detailedAddr);
                dataBean.setMobile(mobile);
                addPresenter.update(dataBean);
            }
        });
    }

    /**
     * CityDao rows for each picker level. Provinces are refilled per query; city and area rows are
     * replaced when the level above is picked.
     */
    private List<CityDao> ProvinceList = new ArrayList<>();
    private CityAdapter addRessAdapter;
    /**
     * A new PopupWindow is built on each open around the reused view.
     */
    private PopupWindow popupWindow = null;
    private View popupWindowUserAddRess;
    private ImageView ivClose;
    private TabLayout tbAddress;
    private RecyclerView rlAddress;
    /**
     * Index of the selected tab (0 province, 1 city, 2 area). Item clicks dispatch on this value,
     * not on which list is bound.
     */
    int pos = 0;
    private List<CityDao> CityList = new ArrayList<>();
    private List<CityDao> AreaList = new ArrayList<>();

    /**
     * Inflates the picker view and finds its parts only on the first call. Every call then resets
     * the tabs to the province level and starts a province query.
     */
    public void setAddress() {
        if (popupWindowUserAddRess == null) {
            popupWindowUserAddRess = LayoutInflater.from(EditAddressActivity.this).inflate(R.layout.popup_window_user_address, null);
            ivClose = popupWindowUserAddRess.findViewById(R.id.pp_user_address_close);
            tbAddress = popupWindowUserAddRess.findViewById(R.id.pp_user_address_tab);
            rlAddress = popupWindowUserAddRess.findViewById(R.id.pp_user_address_rl);
        }

        popupWindow = new PopupWindow(popupWindowUserAddRess, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Snapshot of the region as it was when the picker opened, captured by the close handler.
        final String openProvinceName = provinceName, openProvinceCode = provinceCode,
                openCityName = cityName, openCityCode = cityCode,
                openAreaName = areaName, openAreaCode = areaCode;
        ivClose.setOnClickListener(v -> {
            // Closing discards this session's picks and restores the region held when the
            // picker opened, which is what the form shows.
            provinceName = openProvinceName;
            provinceCode  = openProvinceCode;
            cityName = openCityName;
            cityCode  = openCityCode;
            areaName = openAreaName;
            areaCode  = openAreaCode;
            popupWindow.dismiss();
        });

        // Tab 0 reads as the placeholder again, and every deeper tab is removed before
        // provinces are queried.
        tbAddress.addTab(tbAddress.newTab());
        tbAddress.getTabAt(0).setText("-请选择-");
        if(tbAddress.getTabAt(pos + 1)!=null){
            tbAddress.removeTab(tbAddress.getTabAt(1));

        }
        // Removes every tab past 0. For example, after a full pick the tabs are province, city,
        // area plus the one just added, and only tab 0 remains.
        while(tbAddress.getTabAt(1)!=null){
            tbAddress.removeTab(tbAddress.getTabAt(1));
        }
        FlexboxLayoutManager manager = new FlexboxLayoutManager(EditAddressActivity.this, FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setAlignItems(AlignItems.CENTER);
        rlAddress.setLayoutManager(manager);
        // Binds whatever ProvinceList holds now; onProvinceResult refills it and rebinds level 0
        // when the query answers.
        addRessAdapter = new CityAdapter(ProvinceList, EditAddressActivity.this);
        rlAddress.setAdapter(addRessAdapter);
        presenter.queryProvince();
        tbAddress.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Rebinds the list for the chosen level, then records pos, which the item click
                // reads.
                addressAdapter(tab.getPosition());
                pos = tab.getPosition();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Focusable lets the popup take input, and with clipping off it may extend past the screen
        // edges.
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(acEditAddress, Gravity.CENTER, 0, 0);
    }

    /**
     * Binds a fresh CityAdapter over the list for level code (0, 1 or 2) on the UI thread, then
     * attaches the pick handler. For any other code it only reattaches the handler to the adapter
     * made last.
     */
    public void addressAdapter(int code) {
        runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                switch (code) {
                    case 0:
                        addRessAdapter = new CityAdapter(ProvinceList, EditAddressActivity.this);
                        rlAddress.setAdapter(addRessAdapter);
                        break;
                    case 1:
                        addRessAdapter = new CityAdapter(CityList, EditAddressActivity.this);
                        rlAddress.setAdapter(addRessAdapter);
                        break;
                    case 2:
                        addRessAdapter = new CityAdapter(AreaList, EditAddressActivity.this);
                        rlAddress.setAdapter(addRessAdapter);
                        break;
                }
                addRessAdapter.setOnItemClickListener(new CityAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        switch (pos) {
                            case 0:
                                // Province pick: stores it and queries its cities. Clearing city
                                // and area to "" keeps save validation failing until a city is
                                // chosen.
                                tbAddress.getTabAt(pos).setText(ProvinceList.get(position).getStr());
                                presenter.queryCity(ProvinceList.get(position).getCode());

                                provinceName=ProvinceList.get(position).getStr();
                                provinceCode = ProvinceList.get(position).getCode();

                                // These two removals drop the old city and area tabs. For example,
                                // tabs province, city, area become province alone before the new
                                // placeholder tab 1 is added.
                                if(tbAddress.getTabAt(pos + 1)!=null){
                                    tbAddress.removeTab(tbAddress.getTabAt(1));
                                }
                                if(tbAddress.getTabAt(1)!=null){
                                    tbAddress.removeTab(tbAddress.getTabAt(1));
                                }
                                cityName = "";
                                cityCode = "";
                                areaName = "";
                                areaCode = "";
                                tbAddress.addTab(tbAddress.newTab());
                                // The city list is bound once tab 1 gets selected, which fires
                                // onTabSelected and addressAdapter(1).
                                tbAddress.getTabAt(pos + 1).setText("-请选择-");

                                break;
                            case 1:
                                // City pick: queries its areas and clears any earlier area.
                                // onAreaResult then either ends the pick or adds the area tab.
                                tbAddress.getTabAt(pos).setText(CityList.get(position).getStr());
                                presenter.queryArea(CityList.get(position).getCode());

                                cityName =CityList.get(position).getStr();
                                cityCode =CityList.get(position).getCode();
                                areaName = "";
                                areaCode = "";
                                break;
                            case 2:
                                tbAddress.getTabAt(pos).setText(AreaList.get(position).getStr());
                                areaName = AreaList.get(position).getStr();
                                areaCode = AreaList.get(position).getCode();

                                // Area pick ends the selection: all three names go to the form,
                                // and the province text fires the hint watcher.
                                acEditAddTvProvinceName.setText(provinceName);
                                acEditAddTvCityName.setText(cityName);
                                acEditAddTvAreaName.setText(areaName);
                                popupWindow.dismiss();
                                break;
                        }
                    }
                });
                addRessAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields through EditAddressActivity_ViewBinding.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * General user-info results are not used on this screen.
     */
    @Override
    public void onResult(int code, Model model) {

    }

    @Override
    public void onProvinceResult(int code, ProvinceModel model) {
        // ProvinceList is cleared in place and rebuilt from province code and name, then rebound
        // as level 0.
        proData = model.getData();
        ProvinceList.clear();
        for (int i = 0; i < proData.size(); i++) {
            ProvinceList.add(new CityDao(proData.get(i).getProvinceCode(), proData.get(i).getProvince(), false));
        }
        addressAdapter(0);
    }

    @Override
    public void onCityResult(int code, CityModel model) {
        // Only refills CityList; it is shown when tab 1 is selected.
        cityData = model.getData();
        CityList.clear();
        for (int i = 0; i < cityData.size(); i++) {
            CityList.add(new CityDao(cityData.get(i).getCityCode(), cityData.get(i).getCity(), false));
        }
    }

    @Override
    public void onAreaResult(int code, AreaModel model) {
        areaData = model.getData();
        // A city without areas finishes the pick at once. The area name stays "" because the city
        // pick cleared it.
        if(areaData == null || areaData.size()==0) {
            acEditAddTvProvinceName.setText(provinceName);
            acEditAddTvCityName.setText(cityName);
            acEditAddTvAreaName.setText(areaName);
            popupWindow.dismiss();
            return;
        }
        // Replaces the tab after the current one with a placeholder. For example, with pos 1 a
        // stale tab 2 is removed and a fresh tab 2 is added.
        if(tbAddress.getTabAt(pos + 1)!=null){
            tbAddress.removeTab(tbAddress.getTabAt(pos+1));
        }
        tbAddress.addTab(tbAddress.newTab());
        tbAddress.getTabAt(pos+1).setText("-请选择-");
        AreaList.clear();
        for (int i = 0; i < areaData.size(); i++) {
            AreaList.add(new CityDao(areaData.get(i).getAreaCode(), areaData.get(i).getArea(), false));
        }
    }

    /**
     * Presenter for create, update and delete; its results arrive in onResult(int, AddressModel).
     */
    AddPresenter addPresenter;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are released when the screen is destroyed.
        presenter.destroy();
        addPresenter.destroy();
    }

    @Override
    public void onResult(int code, AddressModel model) {
        LoadingUtil.close();
        // A null model also re-enables save, so the user can retry after a failed request.
        if(model == null){
            isPost = false;
            return;
        }
        // Codes 2, 3 and 4 pick the delete, update and create toasts. Any other non-null result
        // still finishes with RESULT_OK.
        switch (code){
            case 2:
                ToastUtil.showLong(EditAddressActivity.this,"删除成功");
                break;
            case 3:
                ToastUtil.showLong(EditAddressActivity.this,"修改成功");
                break;
            case 4:
                ToastUtil.showLong(EditAddressActivity.this,"保存成功");
                break;
        }
        setResult(RESULT_OK);
        finish();
    }

}
