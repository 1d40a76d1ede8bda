/*
 * Implements a search screen for driving fields and coaches: the typed term goes to the presenter,
 * which answers through the two result callbacks that fill the lists and show or hide the
 * sections. Earlier terms are kept in SharedPreferences as one string of ';'-terminated entries.
 * That string is parsed into chips when the screen opens, and each new search adds its term to the
 * front. initData must run after view binding, because initView and setOnClickListener use the
 * bound views. The isDriving and isCoach extras decide which queries a search sends.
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.syrirex.student.Home.Adapter.DrivingFieldAdapter;
import com.syrirex.student.R;
import com.syrirex.student.Search.Adapter.SearchAdapter;
import com.syrirex.student.Search.MVP.SearchSignContract;
import com.syrirex.student.Search.MVP.SearchSignPresenter;
import com.syrirex.student.SignUp.Adapter.CoachAdapter;
import com.syrirex.student.SignUp.CoachActivity;
import com.syrirex.student.SignUp.DrivingFieldActivity;
import com.syrirex.student.SignUp.model.CoachListModel;
import com.syrirex.student.SignUp.model.DrivingFieldListModel;
import com.syrirex.student.Utils.base.WActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchSignActivity extends WActivity implements SearchSignContract.SearchSignUpView {
    @BindView(R.id.ac_search_et)
    EditText acSearchEt;
    @BindView(R.id.ac_search_iv_delete_content)
    ImageView acSearchIvDeleteContent;
    @BindView(R.id.ac_search_tv_cancel)
    TextView acSearchTvCancel;
    @BindView(R.id.ac_search_ll_content_un)
    LinearLayout acSearchLlContentUn;
    @BindView(R.id.rc_driving)
    RecyclerView rcDriving;
    @BindView(R.id.ac_search_iv_delete_history)
    ImageView acSearchIvDeleteHistory;
    @BindView(R.id.ac_search_rc_history)
    RecyclerView acSearchRcHistory;
    @BindView(R.id.ac_search_ll_history)
    LinearLayout acSearchLlHistory;

    @BindView(R.id.ll_search_driving)
    LinearLayout llSearchDriving;
    @BindView(R.id.rc_caoch)
    RecyclerView rcCaoch;
    @BindView(R.id.ll_search_coach)
    LinearLayout llSearchCoach;
    SearchSignPresenter searchSignPresenter;
    /**
     * Set from intent extras; each one turns on one of the two queries sent per search.
     */
    private boolean isDriving;
    private boolean isCoach;
    SharedPreferences sp;
    /**
     * Raw stored history, e.g. "b;a;" for two terms with the newest first, because new terms are
     * added to the front.
     */
    String historyStr = "";
    SearchAdapter hotAdapter, historyAdapter;
    DrivingFieldAdapter drivingFieldAdapter;
    CoachAdapter coachAdapter;
    List<String> hotSearchList = new ArrayList<>();
    List<String> historySearchList = new ArrayList<>();
    /**
     * Backing lists shared with the adapters: cleared before each search and filled by the result
     * callbacks, so the adapters must be notified after every change.
     */
    List<DrivingFieldListModel.DataBean> DrivingDataBeans = new ArrayList<>();
    List<CoachListModel.DataBean> CoachDataBeans = new ArrayList<>();
    /**
     * Sent with both queries and passed on to the driving-field detail screen.
     */
    private double latitude;
    private double longitude;

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_sign;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The history string is stored in this preferences file under the key historySearch.
        sp = getSharedPreferences("SearchSign", Context.MODE_PRIVATE);
        // Fixed coordinates are used when the caller supplies none.
        latitude = getIntent().getDoubleExtra("latitude", 22.520000);
        longitude = getIntent().getDoubleExtra("longitude", 113.940000);
        isDriving = getIntent().getBooleanExtra("isDriving", false);
        isCoach = getIntent().getBooleanExtra("isCoach", false);
        // The presenter is created before the listeners are attached, so a search click always has
        // a presenter to call.
        searchSignPresenter = new SearchSignPresenter(this);
        initView();
        setOnClickListener();
    }

    public void initView() {
        // All result views start hidden; a section appears only once a callback reports rows.
        acSearchIvDeleteContent.setVisibility(View.GONE);
        acSearchLlContentUn.setVisibility(View.GONE);
        llSearchDriving.setVisibility(View.GONE);
        llSearchCoach.setVisibility(View.GONE);
        setHistorySearchRc();
        setSearchCommunityRc();
    }

    public void setHistorySearchRc() {
        if (sp != null) {
            historyStr = sp.getString("historySearch", "");
        }
        // Search history is stored as entries each terminated by ';'
        boolean isAllCut = true;
        final int gap = ";".length();
        int start = 0;
        // For "ab;c;" the loop finds ';' at 2 and then at 4, adds "ab" and "c", and stops when
        // indexOf returns -1. An empty string adds nothing, and text after the last ';' is never
        // added.
        while (isAllCut) {
            int index = historyStr.indexOf(";", start);
            if (index != -1) {
                String history = historyStr.substring(start, index);
                historySearchList.add(history);
            } else {
                isAllCut = false;
            }
            // After the last search index is -1, so start becomes 0, but the loop flag is already
            // false and the loop ends.
            start = index + gap;
        }
        if (historySearchList.size() == 0) {
            acSearchLlHistory.setVisibility(View.GONE);
        } else {
            // Flexbox wraps the history chips into rows, aligned left and centred vertically.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(SearchSignActivity.this, FlexDirection.ROW);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
            acSearchRcHistory.setLayoutManager(flexboxLayoutManager);
            historyAdapter = new SearchAdapter(historySearchList, this);
            acSearchRcHistory.setAdapter(historyAdapter);
            // Tapping a chip only fills the field; the search runs when the button is pressed.
            historyAdapter.setOnItemClickListener((view, data, postion) -> acSearchEt.setText(data));
        }

    }

    public void setSearchCommunityRc() {
        rcDriving.setLayoutManager(new LinearLayoutManager(this));
        drivingFieldAdapter = new DrivingFieldAdapter(DrivingDataBeans, this, true);
        rcDriving.setAdapter(drivingFieldAdapter);
        rcCaoch.setLayoutManager(new LinearLayoutManager(this));
        coachAdapter = new CoachAdapter(CoachDataBeans, this);
        rcCaoch.setAdapter(coachAdapter);
        coachAdapter.setOnItemClickListener(new CoachAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the same list the adapter shows, so it maps straight to the
                // clicked row's id.
                bundle.putInt("id", CoachDataBeans.get(position).getId());
                goActivity(CoachActivity.class,bundle);
            }
        });
        drivingFieldAdapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", DrivingDataBeans.get(position).getId());
            bundle.putDouble("latitude", latitude);
            bundle.putDouble("longitude", longitude);
            goActivity(DrivingFieldActivity.class, bundle);
        });
    }

    public void setOnClickListener() {
        // Clearing the text triggers the watcher below, which hides this icon again.
        acSearchIvDeleteContent.setOnClickListener(v -> acSearchEt.setText(""));

        // Clears both the stored string and the copy in memory, so the next duplicate check starts
        // from empty.
        acSearchIvDeleteHistory.setOnClickListener(v -> {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("historySearch", "");
            editor.apply();
            historyStr = "";
            historySearchList.clear();
            historyAdapter.notifyDataSetChanged();
        });
        acSearchTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field closes the screen; any other text runs a search, which matches
                // the label the text watcher sets.
                if (acSearchEt.getText() == null || acSearchEt.getText().toString().equals("")) {
                    finish();
                } else {
                    SharedPreferences.Editor editor = sp.edit();
                    // The duplicate check is against historyStr, which also holds the terms searched
                    // since the screen opened.
                    if (!(";" + historyStr).contains(";" + acSearchEt.getText().toString() + ";")) {
                        // Reached only for a new term. The ';' prefix in the check lets the first
                        // entry match too: with "ab;c;", the term "c" matches ";c;" and is
                        // skipped, while "b" does not match and is stored as "b;ab;c;". Only the
                        // stored string changes here; the chips on screen are built from it in
                        // setHistorySearchRc.
                        historyStr = acSearchEt.getText().toString() + ";" + historyStr;
                        editor.putString("historySearch", historyStr);
                        editor.apply();
                    }
                    // Results of the previous search are dropped before new ones arrive; the
                    // adapters are notified only when a callback lands.
                    DrivingDataBeans.clear();
                    CoachDataBeans.clear();
                    // If both flags are false, no query is sent and the lists stay empty.
                    if (isDriving) {
                        searchSignPresenter.drivingFieldList(acSearchEt.getText().toString(), latitude, longitude);
                    }
                    if (isCoach) {
                        searchSignPresenter.coachList(acSearchEt.getText().toString(), latitude, longitude);
                    }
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
                // The button label changes with the field, so the same button reads as cancel when
                // the field is empty and as search otherwise.
                if (editable.toString().equals("")) {
                    acSearchIvDeleteContent.setVisibility(View.GONE);
                    acSearchTvCancel.setText("取消");
                } else {
                    // Typing hides the no-results panel left over from the last search.
                    acSearchLlContentUn.setVisibility(View.GONE);
                    acSearchIvDeleteContent.setVisibility(View.VISIBLE);
                    acSearchTvCancel.setText("搜索");
                }
            }
        });
        // Tapping a section header collapses or expands its list without changing the data.
        llSearchDriving.setOnClickListener(v -> rcDriving.setVisibility(rcDriving.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        llSearchCoach.setOnClickListener(v -> rcCaoch.setVisibility(rcCaoch.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

    }

    /**
     * Runs after each callback. With both queries on, the no-results panel can show after the
     * first empty response and hide again when the second one brings rows.
     */
    public void setUnSearchContent() {
        if (DrivingDataBeans.size() == 0 && CoachDataBeans.size() == 0) {
            llSearchCoach.setVisibility(View.GONE);
            llSearchDriving.setVisibility(View.GONE);
            acSearchLlContentUn.setVisibility(View.VISIBLE);
            acSearchLlHistory.setVisibility(View.GONE);
        } else {
            acSearchLlContentUn.setVisibility(View.GONE);
            // History comes back only if it has entries, since an earlier empty result hid it.
            if (historySearchList.size() > 0) {
                acSearchLlHistory.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDrivingFieldListModelResult(DrivingFieldListModel model) {
        // A null model leaves the lists and sections as they were.
        if (model == null) {
            return;
        }
        // The section header is visible only when this response has rows.
        if (model.getData().size() > 0) {
            llSearchDriving.setVisibility(View.VISIBLE);
            DrivingDataBeans.addAll(model.getData());
        } else {
            llSearchDriving.setVisibility(View.GONE);
        }
        // Notified even when there are no rows, so the list cleared before the search is redrawn
        // empty.
        drivingFieldAdapter.notifyDataSetChanged();
        setUnSearchContent();
    }

    @Override
    public void onCoachListResult(CoachListModel model) {
        if (model == null) {
            return;
        }
        // Same flow as the driving-field callback, applied to the coach section.
        if (model.getData().size() > 0) {
            llSearchCoach.setVisibility(View.VISIBLE);
            CoachDataBeans.addAll(model.getData());
        } else {
            llSearchCoach.setVisibility(View.GONE);
        }
        coachAdapter.notifyDataSetChanged();
        setUnSearchContent();
    }
}
