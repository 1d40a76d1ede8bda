/*
 * Shows a list of sign categories, each with a count, and lets the user drill down through them.
 * On start it reads the intent and asks the presenter for either the top-level counts (type 1) or
 * the sub-types of one category (any other type). The results come back through the view
 * callbacks, which refill the one list that the adapter also holds. Tapping a row either opens
 * this same screen again one level deeper or opens the detail screen. In parallel, a mini ad is
 * fetched over its own Retrofit client and shown as a popup over the root layout.
 */
package com.syrirex.student.questionsign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.syrirex.student.Home.HomeApi;
import com.syrirex.student.Home.model.MiniAdModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.popup.popupMiniAd;
import com.syrirex.student.questionsign.MVP.QuestionSignContract;
import com.syrirex.student.questionsign.MVP.QuestionSignPresenter;
import com.syrirex.student.questionsign.adapter.QuestionSignAdapter;
import com.syrirex.student.questionsign.model.QuestionSignCountDao;
import com.syrirex.student.questionsign.model.QuestionSignListDao;
import com.syrirex.student.questionsign.model.QuestionSignTypeCountDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class QuestionSignActivity extends WActivity implements QuestionSignContract.QuestionSignView {
    /**
     * Created in initViewPager and then only refreshed, so the result callbacks assume it already
     * exists.
     */
    private QuestionSignAdapter mAdapter;
    /**
     * Category id taken from the intent; it is used only when mType is not 1.
     */
    private int mId;
    private QuestionSignPresenter questionSignPresenter;
    /**
     * 1 selects the top-level count request; any other value selects the sub-type request for mId.
     */
    private int mType;
    /**
     * This one list instance is shared with the adapter, so updates change its contents rather
     * than replace it.
     */
    private List<QuestionSignCountDao.Data> modelData = new ArrayList<QuestionSignCountDao.Data>();

    @BindView(R.id.iv_back)
    View ivBack;

    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.main)
    LinearLayout main;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both extras default to 1, so a plain launch with no extras loads the top level.
        mType = getIntent().getIntExtra("type",1);
        mId = getIntent().getIntExtra("id",1);
        String title = getIntent().getStringExtra("title");
        // A blank title extra keeps whatever text the layout already gives the title view.
        tvTitle.setText(StringUtils.isBlank(title) ? tvTitle.getText() : title);
        questionSignPresenter = new QuestionSignPresenter(this);
        // For example, a row tapped at the top level reopens this screen with type 2 and the row's
        // bigType as id, which takes the else branch.
        if(mType == 1) {
            questionSignPresenter.getQuestionSignCountResult();
        }else {
            questionSignPresenter.getQuestionSignTypeCountResult(mId);
        }
        initViewPager();
        initListener();
        getGD();
    }

    /**
     * Fetches the mini ad for this page and shows it if the server returns one; each failure case
     * only reports through ShowListUtils.
     */
    private void getGD() {
        Retrofit retrofit = new Retrofit.Builder()
                //查询的地址
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                //决定的解析器，告诉Retrofit如何解析数据
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        HomeApi api = retrofit.create(HomeApi.class);
        Map<String,Object> map = new HashMap<String,Object>();
        // Ad placement key for this page; source 2 is sent unchanged as a request parameter.
        map.put("showPath","subject_icon_shorthand_page");
        map.put("source",2);
        Call<MiniAdModel> call = api.miniAd(UserHelpUtil.getInstance().getUserToken(),map);
        call.enqueue(new Callback<MiniAdModel>() {
            @Override
            public void onResponse(Call<MiniAdModel> call, Response<MiniAdModel> response) {
                P.c("返回" + new Gson().toJson(response.body()));
                // An HTTP 200 with a null body matches no branch, so nothing is shown or reported.
                if(response.code() == 200) {
                    if(response.body() != null && response.body().getCode() == 200) {
                        if(response.body().getData() != null) {
                            // The popup is anchored on the root layout, so it needs the bound main
                            // view.
                            popupMiniAd.instance().onMiniAd(main,QuestionSignActivity.this,response.body().getData());
                        }
                    }else if(response.body() != null) {
                        // Body codes other than 200 are passed to ShowListUtils together with the
                        // server message.
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                }else {
                    // HTTP codes other than 200 are reported by status alone.
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<MiniAdModel> call, Throwable t) {
                // Network or parsing failures mark the connection as down without showing any
                // detail.
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    private void initListener() {
        ivBack.setOnClickListener(v -> onBackPressed());
    }

    private void initViewPager() {
        mAdapter = new QuestionSignAdapter(mActivity,modelData) {
            @Override
            public void onItemClickListener(int position) {
                // Rows with a typeCount other than 1 have sub-types and open another instance of
                // this screen, keyed by bigType. Rows with exactly 1 go straight to the detail
                // screen, keyed by firstType.
                QuestionSignCountDao.Data data = modelData.get(position);
                if(data.getTypeCount() != 1) {
                    Intent intent = new Intent(mActivity, QuestionSignActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("id", data.getBigType());
                    intent.putExtra("title",data.getTitle());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(mActivity, QuestionSignDetailActivity.class);
                    intent.putExtra("id", data.getFirstType());
                    intent.putExtra("title",data.getTitle());
                    startActivity(intent);
                }
            }
        };
        rvMain.setAdapter(mAdapter);
        rvMain.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onQuestionSignCountResult(QuestionSignCountDao data) {
        if (data != null) {
            modelData.clear();
            // The list is replaced in place, and the adapter is told to redraw everything. A null
            // result leaves the current rows unchanged.
            modelData.addAll(data.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onQuestionSignTypeCountResult(QuestionSignTypeCountDao data) {
        if (data != null) {
            // Each sub-type item is turned into a top-level row so that the same adapter can show
            // it. The item's type becomes firstType, which the click handler passes to the detail
            // screen.
            List<QuestionSignCountDao.Data> data1 = new ArrayList<>();
           for(QuestionSignTypeCountDao.Data item  : data.getData()) {
               QuestionSignCountDao.Data data2 = new QuestionSignCountDao.Data();
               data2.setCount(item.getCount());
               data2.setFirstType(item.getType());
               data2.setImgList(item.getImgList());
               data2.setTitle(item.getTitle());
               // Setting typeCount to 1 makes every sub-type row open the detail screen, so the
               // drill-down stops at this second level.
               data2.setTypeCount(1);
               data1.add(data2);
           }
            modelData.clear();
            modelData.addAll(data1);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This screen never requests the list, so the callback is left empty.
     */
    @Override
    public void onQuestionSignListResult(QuestionSignListDao data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to the layout's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_sign;
    }

    @Override
    protected View getView() {
        return null;
    }
}
