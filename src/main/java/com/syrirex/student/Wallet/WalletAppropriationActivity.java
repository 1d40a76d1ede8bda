/*
 * Profit-share list screen. initData reads an order id from the "id" extra, builds a
 * WalletAppropriationPresenter on the student service URL and requests the list for that id.
 * onAppropriationListResult hands the returned data to setView, which switches between the
 * llUndata empty panel and a RecyclerView. Tapping an item opens
 * WalletAppropriationDetailsActivity with an id and title. The details callback from the shared
 * contract does nothing on this screen.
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

import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Wallet.Adapter.AppropriationAdapter;
import com.syrirex.student.Wallet.MVP.WalletAppropriationContract;
import com.syrirex.student.Wallet.MVP.WalletAppropriationPresenter;
import com.syrirex.student.Wallet.model.AppropriationDetailsListModel;
import com.syrirex.student.Wallet.model.AppropriationListModel;

import java.util.List;

public class WalletAppropriationActivity extends WActivity implements WalletAppropriationContract.WalletAppropriationView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.appropriation_rcView)
    RecyclerView appropriationRcView;
    @BindView(R.id.ll_undata)
    LinearLayout llUndata;

    /**
     * Created in initData; only its list query is used here.
     */
    WalletAppropriationPresenter walletAppropriationPresenter;


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The student service URL gets a trailing slash so WalletApi's relative paths resolve
        // beneath it.
        walletAppropriationPresenter = new WalletAppropriationPresenter(this, CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/");
        String id = getIntent().getStringExtra("id");

        // A null or empty id only shows a toast, so no request is made and the screen stays open.
        if (id != null && !id.isEmpty()) {
            LoadingUtil.show(getContext());
            // A non-numeric id makes parseInt throw NumberFormatException before any request is
            // sent.
            walletAppropriationPresenter.fsuShareProfitList(Integer.parseInt(id));
            ivBack.setOnClickListener(v -> {
                finish();
            });
        } else {
            ToastUtil.showShort(getContext(), "订单id为空");
        }


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 分润列表
     *
     * @param appropriationListModel
     */
    @Override
    public void onAppropriationListResult(AppropriationListModel appropriationListModel) {
        LoadingUtil.close();
        // The empty panel is shown first, so a null response or null data leaves it visible. Only
        // a non-empty list hides it again in setView.
        llUndata.setVisibility(View.VISIBLE);
        if (appropriationListModel == null) {
            return;
        }
        if (appropriationListModel.getData() != null) {
            setView(appropriationListModel.getData());
        }
    }

    public void setView(List<AppropriationListModel.DataBean> data) {
        // data must be non-null. An empty list keeps the empty panel and attaches no adapter.
        if (data.size() == 0) {
            llUndata.setVisibility(View.VISIBLE);
            return;
        }
        llUndata.setVisibility(View.GONE);
        // A new layout manager and adapter are attached on each call, replacing whatever the list
        // showed before.
        appropriationRcView.setLayoutManager(new LinearLayoutManager(this));
        AppropriationAdapter inAndExAdapter = new AppropriationAdapter(data, this);
        appropriationRcView.setAdapter(inAndExAdapter);
        inAndExAdapter.setOnItemClickListener(new AppropriationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String recedeMoney) {
                Bundle bundle = new Bundle();
                // The adapter's second callback argument becomes the "id" extra, which the details
                // screen parses as an integer, and recedeMoney becomes its title.
                bundle.putString("id", String.valueOf(position));
                bundle.putString("title", recedeMoney);
                goActivity(WalletAppropriationDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void onAppropriationDetailsListResult(AppropriationDetailsListModel appropriationDetailsListModel) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_appropriation;
    }

    @Override
    protected View getView() {
        return null;
    }
}
