/*
 * Shows a paged list of driving fields, either for one institution or, when the institution id is
 * 0, for the current city. The factory methods store the institution id and coordinates in the
 * arguments, and onCreate reads them back. holderView wires the adapter and the load-more listener
 * before calling onRefreshData, which has to run after the adapter exists because it notifies it.
 * Each page comes from drivingList, whose asynchronous callback appends to the shared dataBeanList
 * that the adapter, the click handler and the paging arithmetic all read.
 */
package com.syrirex.student.SignUp.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.syrirex.student.Home.Adapter.DrivingFieldAdapter;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.DrivingFieldActivity;
import com.syrirex.student.SignUp.SignUpApi;
import com.syrirex.student.SignUp.model.DrivingFieldListModel;
import com.syrirex.student.Utils.LocationUtils;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DrivingFragment extends WFragment {
    @BindView(R.id.ll_toast)
    LinearLayout llToast;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Together with ARG_PARAM1 (the institution id), ARG_PARAM2 and ARG_PARAM3 are the keys for
     * latitude and longitude in the arguments Bundle.
     */
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    @BindView(R.id.rc_driving_f)
    RecyclerView rcDrivingF;

    /**
     * Read from the arguments. It is 0 when the two-argument factory was used, because
     * Bundle.getInt returns 0 for a missing key, and that 0 switches requests to city-wide mode.
     */
    private Integer insId;
    private double latitude;
    private double longitude;
    private DrivingFieldAdapter drivingFieldAdapter;
    /**
     * Backing list shared by the adapter, the click handler and the load-more check; its size
     * decides the next page number.
     */
    List<DrivingFieldListModel.DataBean> dataBeanList = new ArrayList<>();

    public static DrivingFragment newInstance(Integer param1, double param2, double param3) {
        DrivingFragment fragment = new DrivingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putDouble(ARG_PARAM2, param2);
        args.putDouble(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves out the institution id, so onCreate reads 0 for it and the list is loaded by city
     * code instead.
     */
    public static DrivingFragment newInstance(double param2, double param3) {
        DrivingFragment fragment = new DrivingFragment();
        Bundle args = new Bundle();
        args.putDouble(ARG_PARAM2, param2);
        args.putDouble(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            insId = getArguments().getInt(ARG_PARAM1);
            latitude= getArguments().getDouble(ARG_PARAM2);
            longitude = getArguments().getDouble(ARG_PARAM3);
        }
    }

    @Override
    protected void holderView() {
        sml.setEnableNestedScroll(true);
        rcDrivingF.setLayoutManager(new LinearLayoutManager(getContext()));
        drivingFieldAdapter = new DrivingFieldAdapter(dataBeanList, getContext(), true);
        //设置点击事件
        drivingFieldAdapter.setOnItemClickListener(new DrivingFieldAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                // The position indexes dataBeanList directly, so the adapter must show items in
                // the same order as this list.
                bundle.putInt("id", dataBeanList.get(position).getId());
                bundle.putDouble("latitude", latitude);
                bundle.putDouble("longitude", longitude);
                goActivity(DrivingFieldActivity.class, bundle);
            }
        });
        rcDrivingF.setAdapter(drivingFieldAdapter);
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A partly filled last page means there is nothing more: with 23 items, 23 % 10 =
                // 3, so loading stops. With 20 items the next request is page 20 / 10 + 1 = 3.
                if (dataBeanList.size()%10!=0){
                    sml.finishLoadMoreWithNoMoreData();
                }else {
                    // The city code is sent only in city-wide mode (insId 0); otherwise null is
                    // passed and the institution id drives the query.
                    drivingList(dataBeanList.size() / 10 + 1, 10,insId, latitude,longitude,insId==0?LocationUtils.newInstance().getCityInfo().getCityCode():null);

                }
            }
        });
        // Loads the first page once the views and adapter are set up.
        onRefreshData();
    }
    @Override
    public void onRefreshData() {
        super.onRefreshData();
        // Pull-to-refresh is turned off, so reloads happen only through this method, which empties
        // the list before fetching page 1 so old rows are not kept.
        sml.setEnableRefresh(false);
        dataBeanList.clear();
        drivingFieldAdapter.notifyDataSetChanged();
        drivingList(1, 10, insId, latitude,longitude,insId==0?LocationUtils.newInstance().getCityInfo().getCityCode():null);
    }
    public void drivingList(int current, int size,Integer instId, double latitude,double longitude,String cityCode) {
        // A new Retrofit client is built for each request against the sign-up service URL; the
        // appended "/" is needed because Retrofit requires a base URL to end with a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SignUpApi signUpApi = retrofit.create(SignUpApi.class);
        // An institution id of 0 is sent as null, so no institution filter is passed.
        Call<DrivingFieldListModel> call = signUpApi.drivingFieldList(UserHelpUtil.getInstance().getUserToken(), current, size, instId==0?null:instId,
                latitude,longitude,cityCode);
        call.enqueue(new Callback<DrivingFieldListModel>() {
            @Override
            public void onResponse(Call<DrivingFieldListModel> call, Response<DrivingFieldListModel> response) {
                // Data is used only when both the HTTP status and the code inside the body are
                // 200.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        // An empty or missing page ends paging, so the footer stops offering more.
                        if(response.body().getData() == null || response.body().getData().size()==0){
                            sml.finishLoadMoreWithNoMoreData();
                        }else {
                            dataBeanList.addAll(response.body().getData());
                            drivingFieldAdapter.notifyDataSetChanged();
                            sml.finishLoadMore();
                        }
                        // The empty-state view follows the whole list, not this page, so a later
                        // empty page still leaves the loaded rows visible.
                        if (dataBeanList.size()==0){
                            llToast.setVisibility(View.VISIBLE);
                        }else {
                            llToast.setVisibility(View.GONE);
                        }
                    } else {
                        // The HTTP status was 200, but the body was empty or its own code was not 200.
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                        // Ends the load-more state with success set to false; the list is left as
                        // it was.
                        sml.finishLoadMore(false);
                    }
                }else {
                    ShowListUtils.getInstance().setCode(response.code());
                    sml.finishLoadMore(false);
                }
            }

            @Override
            public void onFailure(Call<DrivingFieldListModel> call, Throwable t) {
                // A network failure only reports the lost connection and closes the load-more
                // state.
                ShowListUtils.getInstance().setConnect(false);
                sml.finishLoadMore(false);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_driving;
    }
}
