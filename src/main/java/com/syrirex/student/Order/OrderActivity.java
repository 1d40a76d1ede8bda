/*
 * Shows the student's order lists in one RecyclerView, either sign-up orders when the intent extra
 * isSignUp is true, or one of four categories picked from a popup menu: simulator payments,
 * simulator consumption, VIP question bank and exam room. initData builds two presenters from
 * CommonUrl base URLs. onStart clears every list, attaches the right adapter and asks a presenter
 * for the first page. The presenter answers through the onXxxResult callbacks, which fill the
 * matching list and notify its adapter. The label field records the visible category so the shared
 * load-more listener knows which list to page, 20 items at a time.
 */
package com.syrirex.student.Order;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrirex.student.Order.Adapter.OrderConsumeAdapter;
import com.syrirex.student.Order.Adapter.OrderExamRoomAdapter;
import com.syrirex.student.Order.Adapter.OrderPayAdapter;
import com.syrirex.student.Order.Adapter.OrderSignUpAdapter;
import com.syrirex.student.Order.Adapter.OrderVIPAdapter;
import com.syrirex.student.Order.MVP.IContract;
import com.syrirex.student.Order.MVP.OrderPresenter;
import com.syrirex.student.Order.MVP.SignUpOrderContract;
import com.syrirex.student.Order.MVP.SignUpOrderPresenter;
import com.syrirex.student.Order.model.OrderExamRoomModel;
import com.syrirex.student.Order.model.OrderSignUpModel;
import com.syrirex.student.Order.model.OrderSignUpUrlModel;
import com.syrirex.student.Order.model.OrderSimulatorConsumeListModel;
import com.syrirex.student.Order.model.OrderSimulatorPayListModel;
import com.syrirex.student.Order.model.OrderVipModel;
import com.syrirex.student.Public.model.ResultDao;
import com.syrirex.student.R;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.WActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends WActivity implements IContract.OrderView,
        SignUpOrderContract.SignUpOrderView {

    @BindView(R.id.ac_order_iv_back)
    ImageView acOrderIvBack;
    @BindView(R.id.ac_order_tv_title)
    TextView acOrderTvTitle;
    @BindView(R.id.ac_order_rv)
    RecyclerView acOrderRv;
    @BindView(R.id.ac_order_footer)
    ClassicsFooter acOrderFooter;
    @BindView(R.id.ac_order_srl)
    SmartRefreshLayout acOrderSrl;
    @BindView(R.id.ac_order_ll)
    LinearLayout acOrderLl;
    @BindView(R.id.ac_order_ll_sss)
    LinearLayout acOrderLlSss;
    @BindView(R.id.ll_undata)
    LinearLayout llUndata;
    /**
     * Each category has its own backing list, passed to its adapter, so the result callbacks
     * change the list and then only have to notify the adapter.
     */
    List<OrderVipModel.DataBean> dataBeans_vip = new ArrayList<>();//vip题库
    OrderVIPAdapter orderVIPAdapter;//vip题库适配器

    List<OrderSimulatorPayListModel.DataBeanX.DataBean> dataBeans_pay = new ArrayList<>();//模拟器支付
    OrderPayAdapter orderPayAdapter;//模拟器支付适配器

    List<OrderSimulatorConsumeListModel.DataBean.DataBeanX> dataBeans_consume = new ArrayList<>();//模拟器消费
    OrderConsumeAdapter orderConsumeAdapter;//模拟器消费适配器

    List<OrderSignUpModel.DataBean> dataBeans_signUp = new ArrayList<>();//报考
    OrderSignUpAdapter orderSignUpAdapter;

    List<OrderExamRoomModel.DataBean> dataBeans_examRoom = new ArrayList<>();//考场
    OrderExamRoomAdapter orderExamRoomAdapter;//考场适配器

    OrderPresenter presenter;
    SignUpOrderPresenter signUpOrderPresenter;
    /*标签definition
     * 1消费列表
     * 2模拟器支付
     * 3vip
     * 4考场*/
    private int label = 2;//标签definition

    @Override
    protected void initData(Bundle savedInstanceState) {
        acOrderFooter.setPrimaryColor(Color.parseColor("#ffffff"));
        // Pull-down refresh is off; reloading is driven by onStart and the popup menu, and the
        // layout is used only for load-more at the bottom.
        acOrderSrl.setEnableRefresh(false);
        llUndata.setVisibility(View.GONE);
        // A trailing "/" is added because OrderApi paths such as "signup/orderList" are relative
        // and Retrofit needs the base URL to end with a slash.
        signUpOrderPresenter = new SignUpOrderPresenter(this, CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/");
        presenter = new OrderPresenter(this, CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again whenever the activity comes back into view, for example after
        // OrderDetailsActivity, so every list is cleared first to stop appended results from
        // stacking on stale pages.
        acOrderRv.setLayoutManager(new LinearLayoutManager(this));
        dataBeans_vip.clear();
        dataBeans_pay.clear();
        dataBeans_consume.clear();
        dataBeans_signUp.clear();
        dataBeans_examRoom.clear();
        if (getIntent().getBooleanExtra("isSignUp", false)) {
            orderSignUpAdapter = new OrderSignUpAdapter(getContext(), dataBeans_signUp);
            acOrderRv.setAdapter(orderSignUpAdapter);
            signUpOrderPresenter.orderList(1, 20);
            orderSignUpAdapter.setOnItemClickListener(new OrderSignUpAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    // The position indexes dataBeans_signUp directly because that list backs the
                    // adapter shown here.
                    bundle.putSerializable("dao", dataBeans_signUp.get(position));
                    goActivity(OrderDetailsActivity.class, bundle);
                }
            });
            initSignUpView();
        } else {
            // All four adapters are built up front so that a menu choice only has to swap the
            // adapter on the RecyclerView.
            orderVIPAdapter = new OrderVIPAdapter(getContext(), dataBeans_vip);
            orderPayAdapter = new OrderPayAdapter(getContext(), dataBeans_pay);
            orderConsumeAdapter = new OrderConsumeAdapter(getContext(), dataBeans_consume);
            orderExamRoomAdapter = new OrderExamRoomAdapter(getContext(), dataBeans_examRoom);
            // Simulator payment orders are shown first, so label, title and paging are reset to match.
            label = 2;
            acOrderTvTitle.setText("模拟器订单");
            llUndata.setVisibility(View.GONE);
            // Re-enables load-more in case a finished category had switched it off.
            acOrderSrl.setNoMoreData(false);
            acOrderRv.setAdapter(orderPayAdapter);
            setOnClickListener();
            presenter.payList(1, 20);
        }
    }

    public void initSignUpView() {
        acOrderTvTitle.setText("订单");
        acOrderLlSss.setVisibility(View.GONE);
        acOrderIvBack.setOnClickListener(view -> {
            finish();
        });
        acOrderSrl.setOnLoadMoreListener(refreshLayout -> {
            // Paging rule: with 20 items, 20 % 20 is 0, so page 20 / 20 + 1 = 2 is asked for; with
            // 37 items the remainder 17 shows the last page was short, so paging stops.
            if (dataBeans_signUp.size() % 20 != 0) {
                acOrderSrl.finishLoadMoreWithNoMoreData();
            } else {
                signUpOrderPresenter.orderList(dataBeans_signUp.size() / 20 + 1, 20);
            }
        });
    }


    public void setOnClickListener() {
        acOrderLlSss.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(this, view);
            getMenuInflater().inflate(R.menu.order_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(item -> {
                // Every choice hides the empty-state view and re-enables load-more before a fresh
                // load.
                llUndata.setVisibility(View.GONE);
                acOrderSrl.setNoMoreData(false);
                switch (item.getItemId()) {
                    case R.id.popup_moni:
                        acOrderTvTitle.setText("模拟器订单");
                        label = 2;
                        // Cleared before the request because onPayResult appends rather than
                        // replaces.
                        dataBeans_pay.clear();
                        acOrderRv.setAdapter(orderPayAdapter);
                        presenter.payList(1, 20);
                        return true;
                    case R.id.popup_vip:
                        acOrderTvTitle.setText("VIP题库订单");
                        label = 3;
                        dataBeans_vip.clear();
                        acOrderRv.setAdapter(orderVIPAdapter);
                        // The VIP and exam room queries take no page; their callbacks fill the
                        // list only when pageIndex is 1.
                        presenter.queryVipQuestionOrder();
                        return true;
                    case R.id.popup_student:
                        acOrderTvTitle.setText("消费订单");
                        label = 1;
                        dataBeans_consume.clear();
                        acOrderRv.setAdapter(orderConsumeAdapter);
                        presenter.consumeList(1, 20);
                        return true;
                    case R.id.popup_examRoom:
                        acOrderTvTitle.setText("考场VIP订单");
                        label = 4;
                        dataBeans_examRoom.clear();
                        acOrderRv.setAdapter(orderExamRoomAdapter);
                        // Retrofit leaves a null @Query value out of the request, so no examRoomId
                        // is sent here.
                        presenter.queryExamRoomOrder(null);

                        return true;
                    default:
                        return false;
                }
            });
            popup.show();
        });
        acOrderIvBack.setOnClickListener(view -> {
            finish();
        });
        acOrderSrl.setOnLoadMoreListener(refreshLayout -> {
            // Only payment (2) and consumption (1) page; VIP (3) and exam room (4) reach the
            // default and are marked as having no more data.
            switch (label) {
                case 2:
                    if (dataBeans_pay.size() % 20 != 0) {
                        acOrderSrl.finishLoadMoreWithNoMoreData();
                    } else {
                        // Same rule as for sign-up orders: 40 payments give page 40 / 20 + 1 = 3.
                        presenter.payList(dataBeans_pay.size() / 20 + 1, 20);
                    }
                    break;
                case 1:
                    if (dataBeans_consume.size() % 20 != 0) {
                        acOrderSrl.finishLoadMoreWithNoMoreData();
                    } else {
                        presenter.consumeList(dataBeans_consume.size() / 20 + 1, 20);
                    }
                    break;
                default:
                    acOrderSrl.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through OrderActivity_ViewBinding; the view fields are null
        // before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    public void onVipResult(int pageIndex, OrderVipModel dao) {
        acOrderSrl.finishLoadMore();
        // No data shows the empty-state view and leaves the current list as it is.
        if (dao.getData() == null) {
            llUndata.setVisibility(View.VISIBLE);
        }
        // Only a first-page response is used, and it replaces the list.
        if (pageIndex == 1 && dao.getData() != null) {
            dataBeans_vip.clear();
            dataBeans_vip.addAll(dao.getData());
            orderVIPAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPayResult(int pageIndex, OrderSimulatorPayListModel dao) {
        acOrderSrl.finishLoadMore();
        // An empty page as well as a missing list counts as no data.
        if (dao.getData().getData() == null || dao.getData().getData().size() == 0) {
            llUndata.setVisibility(View.VISIBLE);
        }
        if (dao.getData() != null && dao.getData().getData() != null) {
            // pageIndex is not used; each page is appended, so items appear in the order responses
            // arrive.
            dataBeans_pay.addAll(dao.getData().getData());
            orderPayAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onConsumeResult(int pageIndex, OrderSimulatorConsumeListModel dao) {
        acOrderSrl.finishLoadMore();
        if (dao.getData().getData() == null || dao.getData().getData().size() == 0) {
            llUndata.setVisibility(View.VISIBLE);
        }
        if (dao.getData() != null && dao.getData().getData() != null) {
            dataBeans_consume.addAll(dao.getData().getData());
            orderConsumeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onExamRoomResult(int pageIndex, OrderExamRoomModel dao) {
        acOrderSrl.finishLoadMore();
        if (dao.getData() == null) {
            llUndata.setVisibility(View.VISIBLE);
        }
        if (pageIndex == 1 && dao.getData() != null) {
            dataBeans_examRoom.clear();
            dataBeans_examRoom.addAll(dao.getData());
            orderExamRoomAdapter.notifyDataSetChanged();
            // The whole exam room list comes in one response, so paging is closed right away.
            acOrderSrl.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are released, since both were created in initData.
        presenter.destroy();
        signUpOrderPresenter.destroy();
    }

    @Override
    public void onOrderResult(OrderSignUpModel model) {
        acOrderSrl.finishLoadMore();
        // A null model, null data or an empty list all show the empty-state view.
        if (model == null || model.getData() == null || model.getData().size() == 0) {
            llUndata.setVisibility(View.VISIBLE);
        } else {
            dataBeans_signUp.addAll(model.getData());
            orderSignUpAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Neither the contract URL nor the cancel result is used on this screen, so both callbacks do
     * nothing.
     */
    @Override
    public void onUrlResult(OrderSignUpUrlModel model) {

    }

    @Override
    public void onCancelResult(ResultDao model) {

    }
}
