/*
 * Lists a student's sign-up freeze records and opens one in detail on tap. initData builds a
 * FrozenPresenter against the student service base URL, shows the loading indicator and starts the
 * query. The presenter answers through onFrozenResult, which closes the indicator and either shows
 * the empty-state layout or hands the records to setView. setView puts a FrozenAdapter over the
 * list and forwards the tapped record to WalletFrozenDetailsActivity.
 */
package com.syrirex.student.Wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Wallet.Adapter.FrozenAdapter;
import com.syrirex.student.Wallet.MVP.FrozenContract;
import com.syrirex.student.Wallet.MVP.FrozenPresenter;
import com.syrirex.student.Wallet.model.FrozenDao;

import java.io.Serializable;

public class WalletFrozenActivity extends WActivity implements FrozenContract.FrozenView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rcView)
    RecyclerView rcView;
    @BindView(R.id.ll_undata)
    LinearLayout llUndata;

    FrozenPresenter frozenPresenter;
    FrozenAdapter frozenAdapter;
    FrozenDao dataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_frozen;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter gets the configured student service URL with a slash appended as its base,
        // and this activity as the view that receives onFrozenResult.
        frozenPresenter=new FrozenPresenter(this, CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() +"/");
        LoadingUtil.show(getContext());
        frozenPresenter.querySinUpFreezeRecord();

        // An isLook extra equal to "1" makes back open MainActivity; any other value, or no extra
        // at all, just finishes this screen.
        String isLook=getIntent().getStringExtra("isLook");
        if ("1".equals(isLook)){
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity(MainActivity.class);
                }
            });
        }else {
            ivBack.setOnClickListener(v -> finish());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void setView(FrozenDao dataBean){
        this.dataBean=dataBean;
        rcView.setLayoutManager(new LinearLayoutManager(this));
        frozenAdapter=new FrozenAdapter(this.dataBean.getData(), getContext());
        frozenAdapter.setOnItemClickListener(new FrozenAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle=new Bundle();
                // The record is fetched by position from the stored list and sent as Serializable
                // under "data", the key WalletFrozenDetailsActivity reads back.
                bundle.putSerializable("data", (Serializable) WalletFrozenActivity.this.dataBean.getData().get(position));
                goActivity(WalletFrozenDetailsActivity.class,bundle);
            }
        });
        rcView.setAdapter(frozenAdapter);


    }

    @Override
    public void onFrozenResult(FrozenDao data) {
        LoadingUtil.close();
        // A null response leaves both the list and the empty-state view as they already were.
        if (data==null){
            return;
        }
        if (data.getData()==null||data.getData().size()==0){
            llUndata.setVisibility(View.VISIBLE);
            rcView.setVisibility(View.GONE);
        }else {
            // Only the record list is copied into a fresh FrozenDao, so setView keeps the list and
            // nothing else from the response.
            FrozenDao resultData=new FrozenDao();
            resultData.setData(data.getData());
            resultData.setData(data.getData());
            resultData.setData(data.getData());
            setView(resultData);
            llUndata.setVisibility(View.GONE);
            rcView.setVisibility(View.VISIBLE);
        }
    }
}
