/*
 * Search screen for community posts. It shows a fixed set of hot terms and a history of past terms
 * read from shared preferences, and sends the text in the box to the server when the right-hand
 * button is pressed. Tapping a hot or history chip only fills the box; the text watcher then
 * relabels the button from cancel to search. Pressing it records the term at the front of the
 * stored history and runs queryComments, whose results replace dataBeans and refresh the list,
 * while an empty result shows the not-found view instead. Tapping a result opens an article or
 * video screen by its class type.
 */
package com.syrirex.student.Search;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.syrirex.student.Creative.ArticleShowActivity;
import com.syrirex.student.Creative.VideoShowActivity;
import com.syrirex.student.R;
import com.syrirex.student.Search.Adapter.CommunityInfoSAdapter;
import com.syrirex.student.Search.Adapter.SearchAdapter;
import com.syrirex.student.Search.model.CommunityListModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SearchActivity extends WActivity {
    @BindView(R.id.ac_search_rc_hot)
    RecyclerView acSearchRcHot;
    @BindView(R.id.ac_search_ll)
    LinearLayout acSearchLl;
    @BindView(R.id.ac_search_rc_content)
    RecyclerView acSearchRcContent;
    @BindView(R.id.ac_search_ll_content)
    LinearLayout acSearchLlContent;
    @BindView(R.id.ac_search_et)
    EditText acSearchEt;
    @BindView(R.id.ac_search_iv_delete_content)
    ImageView acSearchIvDeleteContent;
    @BindView(R.id.ac_search_tv_cancel)
    TextView acSearchTvCancel;
    @BindView(R.id.ac_search_ll_history)
    LinearLayout acSearchLlHistory;
    @BindView(R.id.ac_search_ll_hot)
    LinearLayout acSearchLlHot;
    @BindView(R.id.ac_search_ll_content_un)
    LinearLayout acSearchLlContentUn;
    @BindView(R.id.ac_search_iv_delete_history)
    ImageView acSearchIvDeleteHistory;
    @BindView(R.id.ac_search_rc_history)
    RecyclerView acSearchRcHistory;
    /**
     * Fixed hot terms shown as chips; filled once by setHotSearchRc.
     */
    List<String> hotSearchList = new ArrayList<>();
    /**
     * Terms parsed from the stored history when the screen opens; searches made afterwards are
     * written to historyStr but not added here.
     */
    List<String> historySearchList = new ArrayList<>();
    SearchAdapter hotAdapter;
    SearchAdapter historyAdapter;
    CommunityInfoSAdapter communityInfoSAdapter;
    SharedPreferences sp;
    /**
     * Shared with communityInfoSAdapter, so results are shown by changing this list in place and
     * notifying the adapter.
     */
    List<CommunityListModel.DataBean> dataBeans = new ArrayList<>();
    /**
     * Stored history as semicolon-terminated terms, newest first, e.g. "c;b;a;".
     */
    String historyStr = "";

    @Override
    protected View getView() {
        return acSearchLl;
    }

    @Override
    protected void initData(Bundle bundle) {
        // All history lives in the private preference file "Search" under the key "historySearch".
        sp = getSharedPreferences("Search", Context.MODE_PRIVATE);
        initView();
        setOnClickListener();
    }

    public void initView() {
        // Start with only the hot and history sections; the clear icon, the not-found view and the
        // result list are shown later by the text watcher and the query callback.
        acSearchIvDeleteContent.setVisibility(View.GONE);
        acSearchLlContentUn.setVisibility(View.GONE);
        acSearchRcContent.setVisibility(View.GONE);
        setHotSearchRc();
        setHistorySearchRc();
        setSearchCommunityRc();
    }

    /**
     * 历史搜索记录
     */
    public void setHistorySearchRc() {
        // A missing preference file or key gives an empty history.
        historyStr = sp != null ? sp.getString("historySearch", "") : "";

        // Split on ';', keeping each piece that ends in a separator: for "b;a;" the pieces are "b"
        // (end 1) and "a" (end 3), then indexOf returns -1 and the loop stops, so text after the
        // last ';' is dropped and an empty string yields no entries.
        boolean flag = true;
        int start = 0;
        while (flag) {
            int end = historyStr.indexOf(";", start);
            if (end != -1) {
                historySearchList.add(historyStr.substring(start, end));
            } else {
                flag = false;
            }
            start = end + 1;
        }
        // With no saved terms the history section is hidden and no layout manager or adapter is
        // set up, so historyAdapter stays null.
        if (historySearchList.size()==0){
            acSearchLlHistory.setVisibility(View.GONE);
        }else{
            // A row-direction flexbox lays the terms out as left-aligned, vertically centred chips
            // that wrap onto new lines.
            FlexboxLayoutManager flexboxLayoutManager4 = new FlexboxLayoutManager(this,
                    FlexDirection.ROW);
            flexboxLayoutManager4.setJustifyContent(JustifyContent.FLEX_START);
            flexboxLayoutManager4.setAlignItems(AlignItems.CENTER);
            acSearchRcHistory.setLayoutManager(flexboxLayoutManager4);
            historyAdapter = new SearchAdapter(historySearchList, this);
            acSearchRcHistory.setAdapter(historyAdapter);
            // A tap only fills the search box; the search itself waits for the button.
            historyAdapter.setOnItemClickListener((view, data, pos) -> {
                acSearchEt.setText(data);
            });
        }
    }

    /**
     * 推荐热搜
     */
    public void setHotSearchRc() {
        // The hot terms are a fixed local list of ten, not fetched from the server.
        String[] hot = {"提车日记", "改装", "旅行", "故事", "摄影", "轿车", "钢炮", "双门", "越野", "SUV"};
        hotSearchList.addAll(Arrays.asList(hot));
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this,
                FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        acSearchRcHot.setLayoutManager(flexboxLayoutManager);
        hotAdapter = new SearchAdapter(hotSearchList, this);
        acSearchRcHot.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener((view, data, pos) -> {
            acSearchEt.setText(data);
        });
    }

    /**
     * 搜索圈子内容
     */
    public void setSearchCommunityRc() {
        acSearchRcContent.setLayoutManager(new LinearLayoutManager(this));
        communityInfoSAdapter = new CommunityInfoSAdapter(dataBeans, this, true);
        acSearchRcContent.setAdapter(communityInfoSAdapter);
        // The callback reads from dataBeans by position, so it always sees the latest result page.
        communityInfoSAdapter.setOnItemClickListener((view, pos) -> {
            Bundle bundle = new Bundle();
            // The post id goes under "id"; class type 1 opens the article screen with request code
            // 13, type 2 the video screen with code 14, and any other type does nothing.
            bundle.putInt("id", dataBeans.get(pos).getId());
            if (dataBeans.get(pos).getClassType() == 1) {
                goActivityForResult(ArticleShowActivity.class, bundle, 13);
            } else if (dataBeans.get(pos).getClassType() == 2) {
                goActivityForResult(VideoShowActivity.class, bundle, 14);
            }
        });

    }

    public void setOnClickListener() {
        // Clearing the box also fires the text watcher, which hides this icon and relabels the
        // button to cancel.
        acSearchIvDeleteContent.setOnClickListener(view -> acSearchEt.setText(""));
        acSearchIvDeleteHistory.setOnClickListener(view -> {
            // Clears the stored preference, the in-memory string and the chip list together, so
            // later duplicate checks start from an empty history.
            SharedPreferences.Editor edit = sp.edit();
            edit.putString("historySearch", "");
            edit.apply();
            historyStr = "";
            historySearchList.clear();
            historyAdapter.notifyDataSetChanged();
        });
        // One button does both jobs: with text it searches, with an empty box it closes the
        // screen; the text watcher keeps its label in step.
        acSearchTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //搜索
                if (acSearchEt.getText() != null && !acSearchEt.getText().toString().equals("")) {
                    SharedPreferences.Editor edit = sp.edit();
                    // The duplicate check is against the stored string, which also holds the terms
                    // searched since the screen opened.
                    if (!(";" + historyStr).contains(";" + acSearchEt.getText().toString() + ";")) {
                        historyStr = acSearchEt.getText().toString() + ";" + historyStr;
                        edit.putString("historySearch", historyStr);
                        edit.apply();
                    }
                    // Runs even when the term was already in history, always asking for page 1
                    // with 10 posts.
                    queryComments(acSearchEt.getText().toString(), 1, 10);
                } else {//返回
                    finish();
                }
            }
        });
        acSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty box hides the clear icon and turns the button back into cancel; any
                // text hides a leftover not-found view and offers search.
                if (editable.toString().equals("")) {
                    acSearchIvDeleteContent.setVisibility(View.GONE);
                    acSearchTvCancel.setText("取消");
                } else {
                    acSearchLlContentUn.setVisibility(View.GONE);
                    acSearchIvDeleteContent.setVisibility(View.VISIBLE);
                    acSearchTvCancel.setText("搜索");
                }
            }
        });

    }


    /**
     * 设置内容未搜索到
     */
    public void setUnSearchContent() {
        // Hides the history too; a later non-empty result shows it again only if history had
        // entries when the screen opened.
        acSearchRcContent.setVisibility(View.GONE);
        acSearchLlContentUn.setVisibility(View.VISIBLE);
        acSearchLlHistory.setVisibility(View.GONE);
    }

    /**
     * 查询社区贴文
     *
     * @param searchText 搜索文字
     * @param pageNum    页码
     * @param pageSize   每页展示
     */
    public void queryComments(String searchText, int pageNum, int pageSize) {
        // A new Retrofit client with Gson conversion is built for every query, using the base URL
        // from CommonUrl.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SearchApi service = retrofit.create(SearchApi.class);
        // The user token goes in the header and module is fixed at 1.
        Call<CommunityListModel> call = service.queryCommunityContent(UserHelpUtil.getInstance().getUserToken(), 1, pageNum, pageSize, searchText);
        call.enqueue(new Callback<CommunityListModel>() {
            @Override
            public void onResponse(Call<CommunityListModel> call, Response<CommunityListModel> response) {
                CommunityListModel body = response.body();
                // Three outcomes: HTTP 200 with body code 200 shows results or the not-found view,
                // HTTP 200 with another body code reports that code and message, and any other
                // HTTP code is reported by itself.
                if (response.code() == 200) {
                    if (body != null && body.getCode() == 200) {
                        if (body.getData().size() > 0) {
                            acSearchRcContent.setVisibility(View.VISIBLE);
                            if (historySearchList.size() > 0) {
                                acSearchLlHistory.setVisibility(View.VISIBLE);
                            }
                            // Clearing first makes each query replace the previous results rather
                            // than append to them.
                            dataBeans.clear();
                            dataBeans.addAll(body.getData());
                            communityInfoSAdapter.notifyDataSetChanged();
                        } else {
                            setUnSearchContent();
                        }
                    } else if (body != null) {
                        ShowListUtils.getInstance().setMessage(body.getCode(), body.getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CommunityListModel> call, Throwable t) {
                // Network failures only set the connection flag in ShowListUtils; the screen's
                // views are left as they were.
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's view hierarchy; until this runs they are
        // null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout resource that holds every view bound above.
        return R.layout.activity_search;
    }
}
