/*
 * Shows three paper tiles, and each one asks the server for the exam bank at index 1, 2 or 3. A
 * non-empty answer opens the exam screen with the questions. An empty list, a null body or a
 * network failure each shows a short toast, and any other code only closes the loading indicator.
 */
package com.syrirex.student.divercard;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.roundview.RoundRelativeLayout;
import com.syrirex.student.Examination.model.ExaminationDao_ob;
import com.syrirex.student.R;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.change.ResultList;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class ManFenSuccesActivity extends WActivity {
    /**
     * The token goes in the "token" query parameter, and the index is added through the query map.
     */
    interface API {

        @GET("exam/deductionFullPointBank")
        Call<ResultList<ExaminationDao_ob>> deductionFullPointBank(@Query("token") String token,
                                                                   @QueryMap Map<String, String> params);

    }

    @BindView(R.id.paper1)
    RoundRelativeLayout paper1;
    @BindView(R.id.paper2)
    RoundRelativeLayout paper2;
    @BindView(R.id.paper3)
    RoundRelativeLayout paper3;
      @Override
    protected void initData(Bundle savedInstanceState) {
        acHelpIvBack.setOnClickListener(v -> finish());
        // Each tile sends only the index, so the tiles differ by that one value.
        paper1.setOnClickListener(v->{
            Map<String,String> params =new HashMap<>();
            params.put("index","1");
            get(params);
        });
        paper2.setOnClickListener(v->{
            Map<String,String> params =new HashMap<>();
            params.put("index","2");
            get(params);
        });
        paper3.setOnClickListener(v->{
            Map<String,String> params =new HashMap<>();
            params.put("index","3");
            get(params);
        });
    }
    private void get(Map<String, String> params) {
        LoadingUtil.show("处理中", this);
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", API.class)
                .deductionFullPointBank(UserHelpUtil.getInstance().getUserToken(), params)
                .enqueue(new Callback<ResultList<ExaminationDao_ob>>() {
                    @Override
                    public void onResponse(Call<ResultList<ExaminationDao_ob>> call, Response<ResultList<ExaminationDao_ob>> response) {
                        // Closing the loading indicator first means every response path, including
                        // the early return, ends with it closed.
                        LoadingUtil.close();
                        if (response.body() == null) {
                            ToastUtil.showShort(mActivity, "请求失败");
                            return;
                        }
                        if (response.body().getCode() == 200) {
                            if (response.body().getData().size() == 0) {
                                ToastUtil.showShort(mActivity, "暂无试题");
                            } else {
                                // The question list is passed on, with null for the last two
                                // arguments.
                                ClassVipItem.instance().goExamActivity(mActivity, response.body().getData(),null,null);
                             }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultList<ExaminationDao_ob>> call, Throwable t) {
                        LoadingUtil.close();
                        ToastUtil.showShort(mActivity, "网络异常，请稍后重试");
                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills paper1 to paper3, acHelpIvBack and layout by id after super.onCreate.
        ButterKnife.bind(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.manfen_succes;
    }

    @Override
    protected View getView() {
        return null;
    }
    @BindView(R.id.ac_help_iv_back)
    ImageView acHelpIvBack;
    @BindView(R.id.layout)
    LinearLayout layout;
}
