/*
 * Lists beginner guide entries fetched from the server and opens the chosen entry's content in a
 * web screen. The list field is shared with the adapter: setup creates the adapter over it, the
 * network callback appends to it and notifies the adapter, and the tap handler reads from it by
 * position. initData runs setup before the request, so the adapter exists by the time the response
 * arrives.
 */
package com.syrirex.student.Help;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.Help.Adapter.HelpAdapter;
import com.syrirex.student.Help.model.HelpModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Web.WebActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;

public class HelpActivity extends WActivity {


    @BindView(R.id.ac_help_iv_back)
    ImageView acHelpIvBack;
    @BindView(R.id.ac_help_rc)
    RecyclerView acHelpRc;
    @BindView(R.id.ac_help)
    LinearLayout acHelp;
    /**
     * Shared with the adapter and the click handler; it starts empty and is only ever appended to.
     */
    ArrayList<HelpModel.DataBean> dataBeans = new ArrayList<>();
    HelpAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected View getView() {
        return acHelp;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must come before the query, since the response callback calls notifyDataSetChanged on
        // the adapter created here.
        setOnClickListener();

        queryBeginnerGuide();

    }

    public void setOnClickListener() {
        acHelpRc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HelpAdapter(dataBeans, getContext());
        acHelpRc.setAdapter(adapter);
        adapter.setOnItemClickListener(new HelpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //打开指南详情
                Bundle bundle = new Bundle();
                // The web screen receives the entry's content and title as strings, with isContent
                // set to true.
                bundle.putString("content",dataBeans.get(position).getContent());
                bundle.putBoolean("isContent",true);
                bundle.putString("title", dataBeans.get(position).getTitle());
                goActivity(WebActivity.class, bundle);
            }
        });
        acHelpIvBack.setOnClickListener(view -> finish());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    //查询新手指南
    public void queryBeginnerGuide() {
        // Builds a Retrofit client on the shared base URL with Gson parsing and sends the user
        // token as a header; the result arrives later through the callback.
        new Retrofit.Builder().baseUrl(CommonUrl.getInstance().getBaseUrl()).addConverterFactory(GsonConverterFactory.create()).build().create(HelpActivity.HelpApi.class).queryBeginnerGuide(UserHelpUtil.getInstance().getUserToken()).enqueue(new Callback<HelpModel>() {
            @Override
            public void onResponse(Call<HelpModel> call, Response<HelpModel> response) {
                // The status is checked at two levels, the HTTP code first and then the code
                // inside the body. Entries are appended only when both are 200, and a 200 reply
                // with no body changes nothing.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        dataBeans.addAll(response.body().getData());
                        adapter.notifyDataSetChanged();
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<HelpModel> call, Throwable t) {
                // A transport failure, with no response at all, is reported as a lost connection.
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }


    interface HelpApi {

        //获取新手指南
        @GET("system/queryBeginnerGuide")
        Call<HelpModel> queryBeginnerGuide(@Header("token") String token);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
