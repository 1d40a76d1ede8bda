/*
 * Lists coaches in pages of ten from the signup service and opens the coach detail screen when a
 * row is clicked. The list is filtered by a drivingFieldId, an insId or the current city,
 * according to the code argument. holderView wires the list, adapter and load-more handler, then
 * calls onRefreshData, which clears the shared dataBeans list and asks coachList for page 1. Each
 * later page is requested by load-more, using the count already loaded. Every successful response
 * appends to the same list the adapter draws from, and each response or failure ends with a
 * finishLoadMore call on the refresh layout.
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
import com.syrirex.student.R;
import com.syrirex.student.SignUp.Adapter.CoachAdapter;
import com.syrirex.student.SignUp.CoachActivity;
import com.syrirex.student.SignUp.model.CoachListModel;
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
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public class CoachFragment extends WFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Backs the adapter directly: coachList appends to it, onRefreshData clears it and the click
     * handler indexes it.
     */
    private List<CoachListModel.DataBean> dataBeans = new ArrayList<>();
    @BindView(R.id.ll_toast)
    LinearLayout llToast;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    /**
     * id is the filter value sent to the server. code selects the query: 1 filters by
     * drivingFieldId, 2 by insId, and any other value by city code, in which case id is not sent.
     */
    private int id, code;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.rc_coach_f)
    RecyclerView rcCoachF;
    private CoachAdapter coachAdapter;
    private LocationUtils locationUtils = LocationUtils.newInstance();

    /**
     * Both values go into the arguments bundle, so onCreate can read them back when the fragment
     * is recreated.
     */
    public static CoachFragment newInstance(int id, int code) {
        CoachFragment fragment = new CoachFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, id);
        args.putInt(ARG_PARAM2, code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getInt(ARG_PARAM1);
            code = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    protected void holderView() {
        // Only load-more is enabled; with pull-to-refresh off, a reload comes only through
        // onRefreshData.
        sml.setEnableRefresh(false);
        sml.setEnableNestedScroll(true);
        rcCoachF.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter must exist before onRefreshData runs below, because that method notifies it.
        coachAdapter = new CoachAdapter(dataBeans, getContext());
        coachAdapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            // The clicked coach's id is passed to CoachActivity under the key id.
            bundle.putInt("id", dataBeans.get(position).getId());
            goActivity(CoachActivity.class, bundle);
        });
        rcCoachF.setAdapter(coachAdapter);
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A partial page means the last page has been reached
                if (dataBeans.size() % 10 != 0) {
                    sml.finishLoadMoreWithNoMoreData();
                } else {
                    // The next page number follows from the loaded count: with 20 items loaded the
                    // call asks for page 3, and an empty list asks for page 1.
                    coachList(dataBeans.size() / 10 + 1, 10);
                }
            }
        });
        onRefreshData();
    }
    @Override
    public void onRefreshData() {
        super.onRefreshData();
        // The list is cleared before page 1 is requested, so a refresh never appends duplicates.
        // The adapter is notified at once, so no row binds or clicks into the emptied list.
        dataBeans.clear();
        coachAdapter.notifyDataSetChanged();
        coachList(1, 10);
    }

    public void coachList(int current, int size) {
        // A new Retrofit client is built on every call. The base URL is the service URL read at
        // that moment plus a trailing slash, so the relative path coach/list resolves under it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CoachApi coachApi = retrofit.create(CoachApi.class);
        Call<CoachListModel> call;
        switch (code) {
            case 1:
                call = coachApi.coachList(UserHelpUtil.getInstance().getUserToken(), current, size, id,
                        locationUtils.getLatitude(),
                        locationUtils.getLongitude());
                break;
            case 2:
                call = coachApi.coachList_School(UserHelpUtil.getInstance().getUserToken(), current, size, id,
                        locationUtils.getLatitude(),
                        locationUtils.getLongitude());
                break;
            default:
                // This query takes the city code from LocationUtils instead of the id argument.
                call = coachApi.coachList_All(UserHelpUtil.getInstance().getUserToken(), current, size, locationUtils.getCityInfo().getCityCode(),
                        locationUtils.getLatitude(),
                        locationUtils.getLongitude());
                break;
        }
        call.enqueue(new Callback<CoachListModel>() {
            @Override
            public void onResponse(Call<CoachListModel> call, Response<CoachListModel> response) {
                // Success needs both HTTP 200 and a body code of 200; otherwise the load-more is
                // marked failed and the code is reported.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        // A null or empty page ends paging with no more data and leaves the list
                        // as it was.
                        if (response.body().getData() != null && response.body().getData().size() != 0) {
                            dataBeans.addAll(response.body().getData());
                            coachAdapter.notifyDataSetChanged();
                            sml.finishLoadMore();
                        } else {
                            sml.finishLoadMoreWithNoMoreData();
                        }
                        // The empty-state view depends on the total loaded so far, not on whether
                        // just this page was empty.
                        if (dataBeans.size() == 0) {
                            llToast.setVisibility(View.VISIBLE);
                        } else {
                            llToast.setVisibility(View.GONE);
                        }
                    } else {
                        sml.finishLoadMore(false);
                        // A non-200 body code is shown with the server's message; a null body adds
                        // nothing beyond the failed load-more.
                        if (response.body() != null)
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    sml.finishLoadMore(false);
                    // A non-200 HTTP status is passed on by its number.
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CoachListModel> call, Throwable t) {
                // A network failure reports the connection state and ends the pending load-more. The list is left as it was.
                sml.finishLoadMore(false);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coach_;
    }

    /**
     * Three methods for the same endpoint that differ only in the filter parameter
     * (drivingFieldId, cityCode or insId). The token goes in a header, and paging goes in current
     * and size.
     */
    interface CoachApi {
        @GET("coach/list")
        Call<CoachListModel> coachList(@Header("token") String token, @Query("current") int current, @Query("size") int size,
                                       @Query("drivingFieldId") int drivingFieldId,
                                       @Query("latitude") double latitude,
                                       @Query("longitude") double longitude);

        @GET("coach/list")
        Call<CoachListModel> coachList_All(@Header("token") String token, @Query("current") int current, @Query("size") int size,
                                           @Query("cityCode") String cityCode,
                                           @Query("latitude") double latitude,
                                           @Query("longitude") double longitude);

        @GET("coach/list")
        Call<CoachListModel> coachList_School(@Header("token") String token, @Query("current") int current, @Query("size") int size,
                                              @Query("insId") int insId,
                                              @Query("latitude") double latitude,
                                              @Query("longitude") double longitude);
    }
}
