/*
 * Lists courses in pages of ten, loads more as the user scrolls, and opens CourseActivity for a
 * tapped course; a button opens a consulting popup. newInstance stores an id and a code, onCreate
 * reads them, and holderView sets up the list and requests page 1. fsuCourseList builds a Retrofit
 * client for the signup service on each call and picks the query by code: code 2 filters by
 * "insId", and any other value filters by "drivingFieldId". Each successful page is appended to
 * dataBeans, and the load-more listener uses its size to work out the next page number.
 */
package com.syrirex.student.SignUp.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.Adapter.CourseAdapter;
import com.syrirex.student.SignUp.CourseActivity;
import com.syrirex.student.SignUp.model.CourseListModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WFragment;
import com.syrirex.student.Utils.popup.popupConsulting;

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

public class CourseFragment extends WFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private int id;
    /**
     * A value of 1 or 2 selects the query in fsuCourseList. It is 0 when absent from the
     * arguments, which falls back to the drivingFieldId query.
     */
    private int code;


    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.ll_toast)
    LinearLayout llToast;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;


    private CourseAdapter courseAdapter;
    /**
     * Accumulates every loaded page in order. Its size doubles as the paging cursor, so it must
     * grow only by appended pages.
     */
    private List<CourseListModel.DataBean> dataBeans = new ArrayList<>();

    public CourseFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param code   Parameter 2.
     * @return A new instance of fragment CourseFragment.
     */
    public static CourseFragment newInstance(int param1, int code) {
        CourseFragment fragment = new CourseFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
        // Pull-to-refresh is off and only load-more is used. The list is cleared so that a rebuilt
        // view starts again from page 1 instead of appending to earlier items.
        sml.setEnableRefresh(false);
        dataBeans.clear();
        sml.setEnableNestedScroll(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        courseAdapter = new CourseAdapter(dataBeans, getContext());
        courseAdapter.setOnItemClickListener(new CourseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int i) {
                Bundle bundle = new Bundle();
                // The tapped item's id is passed to CourseActivity under the key "id".
                bundle.putInt("id", dataBeans.get(i).getId());
                goActivity(CourseActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(courseAdapter);

        fsuCourseList(1, 10);

        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A size that is not a multiple of ten means the last page came back short, so
                // there is nothing more to fetch. Otherwise the next page is size / 10 + 1: with
                // 20 items loaded it asks for page 3, and with 0 items it asks for page 1 again.
                if (dataBeans.size() % 10 != 0) {
                    sml.finishLoadMoreWithNoMoreData();
                } else {
                    fsuCourseList(dataBeans.size() / 10 + 1, 10);
                }
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupConsulting.instance().onConsulting(getActivity(),llLayout,null,null);
            }
        });

    }


    //获取课程列表
    public void fsuCourseList(int current, int size) {
        // A new Retrofit instance and API proxy are built on every call. The base URL comes from
        // the system init data with a trailing slash appended, so the relative "fsuCourse/list"
        // path resolves under it.
        CourseApi api = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CourseApi.class);
        Call<CourseListModel> fsuCourseList = api.fsuCourseList(UserHelpUtil.getInstance().getUserToken(),current,size,id);
        // Codes other than 1 and 2 keep the drivingFieldId call created just above.
        switch (code){
            case 1:
                fsuCourseList =  api.fsuCourseList(UserHelpUtil.getInstance().getUserToken(),current,size,id);
                break;
            case 2:
                fsuCourseList = api.fsuCourseList_School(UserHelpUtil.getInstance().getUserToken(),current,size,id);
                break;
        }
        fsuCourseList.enqueue(new Callback<CourseListModel>() {
            @Override
            public void onResponse(Call<CourseListModel> call, Response<CourseListModel> response) {
                // HTTP 200 with body code 200 either appends the data or, when the data is null or
                // empty, marks the end of the list. Any other body code or HTTP status ends the
                // load-more as failed and reports the code through ShowListUtils.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        if (response.body().getData() == null || response.body().getData().size() == 0) {
                            sml.finishLoadMoreWithNoMoreData();
                        } else {
                            dataBeans.addAll(response.body().getData());
                            courseAdapter.notifyDataSetChanged();
                            sml.finishLoadMore();
                        }
                        // The placeholder shows only when nothing has been loaded at all, not when
                        // a later page comes back empty.
                        if (dataBeans.size() == 0) {
                            llToast.setVisibility(View.VISIBLE);
                        } else {
                            llToast.setVisibility(View.GONE);
                        }
                    } else {
                        sml.finishLoadMore(false);
                        if (response.body() != null)
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    sml.finishLoadMore(false);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CourseListModel> call, Throwable t) {
               // A network-level failure is reported as a lost connection, and the load-more is
               // finished as failed.
               ShowListUtils.getInstance().setConnect(false);
               sml.finishLoadMore(false);
            }
        });
    }

    /**
     * The two methods share the same GET path, the same paging query parameters and a "token"
     * header. They differ only in the name of the filter parameter: drivingFieldId or insId.
     */
    interface CourseApi {
        //场地课程列表
        @GET("fsuCourse/list")
        Call<CourseListModel> fsuCourseList(@Header("token") String token,
                                            @Query("current") int current,
                                            @Query("size") int size,
                                            @Query("drivingFieldId") int id);

        //学校课程列表
        @GET("fsuCourse/list")
        Call<CourseListModel> fsuCourseList_School(@Header("token") String token,
                                            @Query("current") int current,
                                            @Query("size") int size,
                                            @Query("insId") int id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course;
    }
}
