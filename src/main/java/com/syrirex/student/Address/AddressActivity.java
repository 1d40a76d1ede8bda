/*
 * Shows the user's saved delivery addresses in a RecyclerView and lets them add or edit an
 * address, or toggle which one is the default. initData creates the AddPresenter, wires the
 * adapter to the shared addDataBeans list and requests the first list. Results come back through
 * onResult, which either appends the list data or, after a change, clears the rows and reloads.
 * Returning from EditAddressActivity with request code 8 and RESULT_OK triggers the same
 * clear-and-reload, so the rows are refetched after every add or edit.
 */
package com.syrirex.student.Address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.Address.Adapter.AddressAdapter;
import com.syrirex.student.Address.MVP.AddPresenter;
import com.syrirex.student.Address.MVP.IContract;
import com.syrirex.student.Address.model.AddressModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.base.WActivity;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends WActivity implements IContract.AddressView {
    @BindView(R.id.ac_address_iv_back)
    ImageView acAddressIvBack;
    @BindView(R.id.ac_address_tv_add)
    TextView acAddressTvAdd;
    @BindView(R.id.ac_address_rv)
    RecyclerView acAddressRv;
    @BindView(R.id.ac_address)
    RelativeLayout acAddress;
    @BindView(R.id.ac_add_ll_undata)
    LinearLayout acAddLlUndata;
    /**
     * Backing list shared with AddressAdapter. It is changed in place and followed by
     * notifyDataSetChanged, so the adapter is never handed a new list.
     */
    private List<AddressModel.DataBean> addDataBeans = new ArrayList<>();


    AddressAdapter addressAdapter;

    AddPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected View getView() {
        return this.acAddress;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new AddPresenter(this);
        initView();
        LoadingUtil.show(getContext());
        // The loading indicator shown here is closed in onResult, which closes it before checking
        // whether the model is null.
        presenter.list(1, 50);
        setOnClickListener();
    }

    public void initView() {
        acAddressRv.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new AddressAdapter(addDataBeans, this);
        acAddressRv.setAdapter(addressAdapter);
    }

    public void setOnClickListener() {
        // Adding and editing both use request code 8, which onActivityResult checks before
        // reloading.
        acAddressTvAdd.setOnClickListener(v -> goActivityForResult(EditAddressActivity.class, 8));
        addressAdapter.setOnItemClickListener((position, type) -> {
            if (addDataBeans == null) {
                return;
            }
            AddressModel.DataBean dataBean = addDataBeans.get(position);
            // Type 1 toggles the default flag: 1 becomes 0 and any other value becomes 1, so an
            // address with isDefault 0 is sent to update with 1. Type 2 opens the editor with the
            // bean under "addressData". Other types do nothing.
            if (type == 1){
                if (dataBean.getIsDefault() == 1){
                    dataBean.setIsDefault(0);
                }else {
                    dataBean.setIsDefault(1);
                }
                LoadingUtil.show(getContext());
                presenter.update(dataBean);
            }else if (type == 2){
                Bundle bundle = new Bundle();
                bundle.putSerializable("addressData", dataBean);
                goActivityForResult(EditAddressActivity.class, bundle, 8);
            }

        });
        acAddressIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void onResult(int method, AddressModel addressModel) {
        LoadingUtil.close();
        if (addressModel == null){
            return;
        }
        // Method 1 appends, so callers clear addDataBeans before requesting a fresh list, or
        // entries would be duplicated. The empty-state layout is shown only when the list ends up
        // with zero items.
        if (method == 1) {
            addDataBeans.addAll(addressModel.getData());
            addressAdapter.notifyDataSetChanged();
            if (addDataBeans.size() > 0) {
                acAddLlUndata.setVisibility(View.GONE);
            } else {
                acAddLlUndata.setVisibility(View.VISIBLE);
            }
        }else if (method == 3){
            // Method 3 discards the current rows and reloads with the same arguments as the first
            // load.
            addDataBeans.clear();
            addressAdapter.notifyDataSetChanged();
            LoadingUtil.show(getContext());
            presenter.list(1,50);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or edits that did not return RESULT_OK, leave the list
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 8){
            addDataBeans.clear();
            addressAdapter.notifyDataSetChanged();
            LoadingUtil.show(getContext());
            presenter.list(1,50);
        }
    }
}
