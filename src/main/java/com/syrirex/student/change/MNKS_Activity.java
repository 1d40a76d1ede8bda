/*
 * Shows the user's mock-exam summary for one driving-test subject: a pass-rate estimate with
 * advice, a line chart of recent scores, a list of exam records, and the number of locally stored
 * questions not yet answered. initData reads the subject from the intent, sets up the chart and
 * list adapter, starts two Retrofit requests and runs a local greenDAO count. getDeatail fills the
 * summary numbers and the advice button; getList fills the adapter and passes at most ten scores
 * to setData. The buttons post messages on LiveEventBus channels chosen by subject instead of
 * opening screens directly. A pulse animation on the practice button runs from onResume until
 * onPause.
 */
package com.syrirex.student.change;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flyco.roundview.RoundTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrirex.student.Examination.model.DaoSession;
import com.syrirex.student.Examination.model.ExaminationDao_obDao;
import com.syrirex.student.MyApplication;
import com.syrirex.student.R;
import com.syrirex.student.Utils.LocationUtils;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.SharedUtils;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.GlideCircleWithBorder;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.change.widget.TriangleDrawable;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 模拟考试
 */
public class MNKS_Activity extends WActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_arrow)
    View vArrow;
    @BindView(R.id.v_title_padding)
    View vTitlePadding;
    @BindView(R.id.avert)
    ImageView avert;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.bili)
    TextView bili;
    @BindView(R.id.maxScore)
    TextView maxScore;
    @BindView(R.id.examSum)
    TextView examSum;
    @BindView(R.id.passSum)
    TextView passSum;
    @BindView(R.id.charts)
    LineChart chart;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.tip1)
    TextView tip1;
    @BindView(R.id.tip2)
    TextView tip2;
    @BindView(R.id.tisheng)
    RoundTextView tisheng;
    @BindView(R.id.rl_main)
    LinearLayout rlMain;
    @BindView(R.id.list)
    RecyclerView rvCommon;
    @BindView(R.id.emptli)
    LinearLayout emptli;
    @BindView(R.id.lislayou)
    LinearLayout lislayou;
    @BindView(R.id.weizuoti)
    TextView weizuoti;
    @BindView(R.id.qukaos)
    TextView qukaos;
    @BindView(R.id.adds)
    ImageView adds;
    @BindView(R.id.goAdds)
    FrameLayout goAdds;
    /**
     * Subject code taken from the intent, default 1; 1 and 4 choose the "shunxu1"/"shunxu4"
     * channels and labels, while 5 and 6 only change the request parameter.
     */
    int subject = 1;
    @BindView(R.id.jiaxiao)
    TextView jiaxiao;
    @BindView(R.id.tis)
    TextView tis;

    @Override
    protected void onResume() {
        super.onResume();
        // The pulse is restarted on every resume and stopped in onPause, so it never keeps running
        // while the screen is hidden; the pivot is the centre of a 254 by 43 dp area, given in
        // pixels.
        pulse = YoYo.with(Techniques.Pulse)
                .duration(1200)
                .repeat(YoYo.INFINITE)
                .repeatMode(2)
                .pivot(DensityUtil.dip2px(mActivity, 254) / 2,
                        DensityUtil.dip2px(mActivity, 43) / 2)
                .playOn(mActivity.findViewById(R.id.goAdds));
    }

    /**
     * Handle to the running pulse, kept so onPause can stop it.
     */
    private YoYo.YoYoString pulse;

    @Override
    protected void onPause() {
        if (pulse != null) {
            pulse.stop(true);
            // Set to null so that a repeated onPause skips the stop call.
            pulse = null;
        }
        super.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mnks_layout;
    }

    @Override
    protected View getView() {
        return null;
    }
    DaoSession daoSession;
    @Override
    protected void initData(Bundle bundle) {
        try {
            UltimateBarX.with(this).fitWindow(false).transparent().light(false).applyStatusBar();
            UltimateBarX.addStatusBarTopPadding(vTitlePadding);
            // Falls back to 1 when the intent carries no "subject" extra.
            subject = getIntent().getIntExtra("subject", 1);
            SharedUtils sharedUtils = new SharedUtils(P.pred);
            // Only subjects 1 and 4 get a label here; other subjects keep the text the layout
            // defines.
            if (subject == 1) {
                tis.setText("预计科目一通过率");
            } else if (subject == 4) {
                tis.setText("预计科目四通过率");
            }

            vArrow.setBackground(new TriangleDrawable(TriangleDrawable.TOP, Color.parseColor("#FFFFFF")));
            // Axes, ranges and the limit line must be set up before getList's callback calls
            // setData.
            initCahrts();
            Glide.with(getContext())
                    .load(UserHelpUtil.getInstance().getHeadImg())
                    .centerCrop()
                    .placeholder(R.mipmap.ic_default_portrait)
                    .transform(new GlideCircleWithBorder(getContext(), 2, Color.parseColor("#CD9265")))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(avert);
            name.setText(UserHelpUtil.getInstance().getUserName());
            try {
                // Both requests are asynchronous; mAdapter is assigned just below, and getList's
                // callback calls mAdapter.setNewData, so the adapter has to exist when that
                // response arrives.
                getDeatail();
                getList();
                rvCommon.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                rvCommon.setAdapter(mAdapter = new BaseQuickAdapter<Child, BaseViewHolder>(R.layout.kaoshi_ite) {
                    @Override
                    protected void convert(BaseViewHolder helper, Child item) {
                        try {
                            helper.setText(R.id.item0, String.valueOf(item.getScore()));
                            // A score of 90 or more gets the pass colour, the same level as the
                            // dashed 90 line on the chart.
                            if (item.getScore() >= 90) {
                                helper.setTextColor(R.id.item0, ContextCompat.getColor(mContext, R.color.exam_option_success));
                            } else {
                                helper.setTextColor(R.id.item0, ContextCompat.getColor(mContext, R.color.exam_option_fail));
                            }
                            // examSeconds is turned into milliseconds and shown as minutes and
                            // seconds; for example, 754 s gives 754000 ms, formatted as "12分34秒".
                            SimpleDateFormat formatter = new SimpleDateFormat("mm分ss秒");
                            long lt = item.getExamSeconds() * 1000;
                            Date date = new Date(lt);
                            String res = formatter.format(date);
                            helper.setText(R.id.item1, res);
                            // modifiedTime must be a string of epoch milliseconds; a non-numeric
                            // value throws, and the catch then leaves this row's title unset.
                            helper.setText(R.id.item2, getTimePri(Long.parseLong(item.getModifiedTime())));
                            helper.setText(R.id.item3, item.getTitle());
                        } catch (Exception e) {
                            // The exception is caught inside convert, so one bad record does not
                            // stop the other rows from binding.
                            P.c(e.getMessage());
                        }
                    }
                });

            } catch (Exception e) {
                P.c(e.getMessage());
            }
            goAdds.setOnClickListener(v -> {
                // Posts "6" on the subject's channel; for subjects other than 1 and 4 this button
                // does nothing.
                if (subject == 1) {
                    LiveEventBus.get("shunxu1").post("6");
                } else if (subject == 4) {
                    LiveEventBus.get("shunxu4").post("6");
                }
            });
            qukaos.setOnClickListener(v -> {
                // Posts a null payload on "mnks" before finishing, so listeners hear of it while
                // this screen closes.
                LiveEventBus.get("mnks").post(null);
                finish();
            });
            // greenDAO joins the first where, the whereOr group and the second where with AND, so
            // a question counts when its subject matches, its city code is null, empty or the
            // current city's, and its answer state is neither 1 nor 2.
            daoSession = MyApplication.getmDaoSession();
            // 统计当前科目、当前城市下未作答的题目数
            long count = daoSession.getExaminationDao_obDao().queryBuilder().where(
                    ExaminationDao_obDao.Properties.Subject.eq(subject)
            ).whereOr(
                    ExaminationDao_obDao.Properties.CityCode.isNull(),
                    ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()),
                    ExaminationDao_obDao.Properties.CityCode.eq("")
            ).where(
                    ExaminationDao_obDao.Properties.AnswerState.notIn(1, 2)
            ).count();
            weizuoti.setText(String.valueOf(count));


        } catch (Exception e) {
            P.c(e.getMessage());
        }

    }

    /**
     * Formats epoch milliseconds as month and day, using the device's default time zone.
     */
    public String getTimePri(long lt) {
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        Date date = new Date(lt);
        String res = formatter.format(date);
        return res;
    }

    /**
     * Requests the pass-rate summary for the current subject, then fills the four summary numbers
     * and chooses the advice text and button action.
     */
    private void getDeatail() {
        // A "/" is appended because Retrofit needs a base URL that ends in a slash for relative
        // paths such as "exam/simulateExamRecord" to resolve under it.
        API retrofitApi = HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", MNKS_Activity.API.class);
        P.c("subject===>" + subject);
        String sub = "";
        // Maps the numeric subject to the server's name; any other value sends the subject as an
        // empty string.
        if (subject == 1) {
            //科目一
            sub = ("SUBJECT_ONE");
        } else if (subject == 4) {
            //科目四
            sub = ("SUBJECT_FOUR");
        } else if (subject == 5) {
            //摩托车科目一
            sub = ("MOTOR_SUBJECT_ONE");
        } else if (subject == 6) {
            //摩托车科目四
            sub = ("MOTOR_SUBJECT_FOUR");
        }
        Call<Result<Map<String, Object>>> m = retrofitApi.simulateExamRecord(UserHelpUtil.getInstance().getUserToken(), sub);
        m.enqueue(new Callback<Result<Map<String, Object>>>() {
            @Override
            public void onResponse(Call<Result<Map<String, Object>>> call, Response<Result<Map<String, Object>>> response) {
                P.c(response);
                double i = 0;
                try {
                    // Each value is cast to double, so the map must hold Double values; a null
                    // body, a missing key or another type throws, and the catch shows zeros
                    // instead. Values are truncated, so a passingRate of 87.6 shows "87%".
                    Map<String, Object> m = response.body().getData();
                    i = (double) m.get("passingRate");
                    bili.setText(String.valueOf((int) ((double) m.get("passingRate"))) + "%");
                    maxScore.setText(String.valueOf((int) ((double) m.get("maxScore"))));
                    examSum.setText(String.valueOf((int) ((double) m.get("examSum"))));
                    passSum.setText(String.valueOf((int) ((double) m.get("passSum"))));
                    i = (double) m.get("passingRate");
                } catch (Exception e) {
                    bili.setText("0%");
                    maxScore.setText("0");
                    examSum.setText("0");
                    passSum.setText("0");
                    // i is reset to 0 so that any parsing failure leads to the low-rate advice
                    // below.
                    i = 0;
                }
                // The threshold is 85: a rate of 85.0 shows the green "较高" advice with a button
                // posting "7", while 84.9 shows the red advice with a button posting "6", like the
                // practice button.
                if (i >= 85) {
                    tip.setText("您的考试通过率");
                    tip1.setText("较高");
                    tip1.setTextSize(18f);
                    tip1.setTextColor(ContextCompat.getColor(mActivity, R.color.grn));
                    tip2.setText("，但是冲刺一把考试会更有底气哦～");
                    tisheng.setText("去冲刺");
                    // The click listener is replaced on each response, so only the latest rate
                    // decides what the button posts.
                    tisheng.setOnClickListener(v -> {
                        if (subject == 1) {
                            LiveEventBus.get("shunxu1").post("7");
                        } else if (subject == 4) {
                            LiveEventBus.get("shunxu4").post("7");
                        }
                    });
                } else {
                    tip.setText("考试通过可能性");
                    tip1.setText("不太高");
                    tip1.setTextSize(18f);
                    tip1.setTextColor(ContextCompat.getColor(mActivity, R.color.red));
                    tip2.setText("，不建议参加真实考试，需要强化练习");
                    tisheng.setText("去提升");
                    tisheng.setOnClickListener(v -> {
                        if (subject == 1) {
                            LiveEventBus.get("shunxu1").post("6");
                        } else if (subject == 4) {
                            LiveEventBus.get("shunxu4").post("6");
                        }
                    });
                }
            }

            // On a network failure nothing is updated, so the texts and the advice button keep
            // their layout defaults.
            @Override
            public void onFailure(Call<Result<Map<String, Object>>> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches up to 999 records from page 1 for the subject, across all days because isToday is
     * false, then fills the list, the chart and the empty or non-empty layout.
     */
    private void getList() {
        API retrofitApi = HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", MNKS_Activity.API.class);
        P.c("subject===>" + subject);
        String sub = "";
        if (subject == 1) {
            //科目一
            sub = ("SUBJECT_ONE");
        } else if (subject == 4) {
            //科目四
            sub = ("SUBJECT_FOUR");
        } else if (subject == 5) {
            //摩托车科目一
            sub = ("MOTOR_SUBJECT_ONE");
        } else if (subject == 6) {
            //摩托车科目四
            sub = ("MOTOR_SUBJECT_FOUR");
        }
        Call<Result<Bean>> m = retrofitApi.simulateExamRecordList(UserHelpUtil.getInstance().getUserToken(), 1, 999, sub, false);
        m.enqueue(new Callback<Result<Bean>>() {
            @Override
            public void onResponse(Call<Result<Bean>> call, Response<Result<Bean>> response) {
                if (response.body() != null) {
                    P.c(response.body().getData());
                }
                try {
                    List<Child> list = new ArrayList<>();
                    try {
                        // A null body or a null data wrapper throws here and is caught, leaving
                        // list empty so the empty view is shown.
                        list = response.body().getData().getData();
                    } catch (Exception e) {
                        P.c(e.getMessage());
                    }
                    P.c(list);
                    P.c("内容");
                    mAdapter.setNewData(list);
                    List<Integer> integers = new ArrayList<>();

                    // 图表最多取前 10 条成绩
                    for (int x = 0; x < list.size(); x++) {
                        if (integers.size() < 10) {
                            integers.add(list.get(x).getScore());
                        }
                    }
                    // With no records a single zero is charted so the chart is not blank; setData
                    // then hides that point's icon. For example, scores 95, 80 and 60 become the
                    // points (1,95), (2,80) and (3,60).
                    if (integers.size() == 0) {
                        integers.add(0);
                    }
                    setData(integers);
                    // The record list and the empty view are mutually exclusive; exactly one is
                    // visible.
                    if (list.size() != 0) {
                        emptli.setVisibility(View.GONE);
                        lislayou.setVisibility(View.VISIBLE);
                    } else {
                        emptli.setVisibility(View.VISIBLE);
                        lislayou.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    P.c(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<Result<Bean>> call, Throwable t) {

            }
        });
    }


    /**
     * Kept as a raw BaseQuickAdapter so that getList can pass its List<Child> to setNewData.
     */
    private BaseQuickAdapter mAdapter;

    /**
     * Sets up the chart once: no touch interaction, an x axis fixed to 1–10 with ten forced
     * labels, a left y axis from 0 to 100, the right axis hidden, and a dashed grey line at 90
     * drawn behind the data.
     */
    private void initCahrts() {

        chart.setBackgroundColor(Color.WHITE);

        chart.getDescription().setEnabled(false);

        chart.setDrawGridBackground(false);

        chart.setNoDataText("暂无数据");

        // disable scaling and dragging
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setXOffset(10f);
        // The 1–10 range matches setData numbering entries from 1 and getList charting at most ten
        // scores.
        xAxis.setAxisMinimum(1f);
        xAxis.setAxisMaximum(10f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(10, true);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.setAxisMaximum(100f);
        leftAxis.setAxisMinimum(0f);

        // 90 is the same pass mark used to colour list scores; the empty label keeps the line
        // without text.
        LimitLine ll1 = new LimitLine(90f, "");
        ll1.setLineWidth(1f);
        ll1.setLineColor(ContextCompat.getColor(mActivity, R.color.black_c5));
        ll1.enableDashedLine(1f, 10f, 0f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll1.setTextSize(1f);
        leftAxis.setDrawLimitLinesBehindData(true);
        xAxis.setDrawLimitLinesBehindData(true);
        leftAxis.addLimitLine(ll1);
        chart.animateX(1500);
        chart.getLegend();
    }

    /**
     * Turns scores into entries at x = 1..n, each with the chart_ss icon, and either refreshes the
     * chart's existing first data set or builds a new styled one on the first call.
     */
    private void setData(List<Integer> values) {
        ArrayList<Entry> vals = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            try {
                // A null score throws while unboxing and is charted as 0 by the catch.
                int val = values.get(i);
                vals.add(new Entry(i + 1, val, getResources().getDrawable(R.drawable.chart_ss)));
            } catch (Exception e) {
                vals.add(new Entry(i + 1, 0, getResources().getDrawable(R.drawable.chart_ss)));
            }
        }

        LineDataSet set1;

        // On later calls the existing first data set is reused and refreshed, so its styling is
        // kept; only the first call builds the set in the else branch.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(vals);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(vals, "");
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setColor(Color.WHITE);

            set1.setCircleColor(Color.WHITE);
            set1.setDrawValues(false);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setDrawIcons(true);
            // A lone zero point is the placeholder added by getList, so its icon is hidden; a
            // single real score of 0 also hides its icon.
            if (vals.size() == 1 && vals.get(0).getY() == 0f) {
                set1.setDrawIcons(false);
            }

            // draw dashed line
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);
            set1.setValueTextSize(9f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setDrawFilled(true);
            // The fill reaches down to the left axis minimum, 0, so the area under the line is
            // shaded to the bottom of the chart.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            // set color of filled area
            if (Utils.getSDKInt() >= 18) {
                // drawables only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_red);
                // This drawable is used for the fill on API 18 and above; older versions fall back
                // to a plain black fill.
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            // set data
            chart.setData(data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs after super.onCreate and fills the @BindView fields from this
        // activity's view tree.
        ButterKnife.bind(this);

    }

    /**
     * Retrofit interface built against the student service URL; each call sends the user token as
     * a query parameter.
     */
    interface API {
        /**
         * pageIndex starts at 1, pageSize caps how many records come back, and isToday limits
         * results to today when true.
         */
        @GET("exam/simulateExamRecordList")
            //模拟考试记录列表
        Call<Result<Bean>> simulateExamRecordList(@Query("token") String token,
                                                  @Query("pageIndex") Integer pageIndex,
                                                  @Query("pageSize") Integer pageSize,
                                                  @Query("subject") String subject,
                                                  @Query("isToday") boolean isToday
        );

        /**
         * Returns a loose map that getDeatail reads for passingRate, maxScore, examSum and
         * passSum.
         */
        @GET("exam/simulateExamRecord")
            //考试通过率详情
        Call<Result<Map<String, Object>>> simulateExamRecord(@Query("token") String token,
                                                             @Query("subject") String subject
        );


    }
}
