/*
 * Shows the screen a learner sees before a mock exam for one subject, and launches the exam from
 * it. initData reads the subject from the intent, fills the header, requests a popup ad and wires
 * each clickable row. The subject field it sets is read by all later handlers and callbacks, so it
 * must run first. The start button goes through ExaminationPresenter.examList, whose answer
 * arrives in onExamResult; that opens the exam and closes this screen. viewDoc separately fetches
 * a document and opens ExamActivity with its content as a URL.
 */
package com.syrirex.student.Examination;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrirex.student.Examination.model.ExaminationDao;
import com.syrirex.student.Examination.model.ExaminationDao_ob;
import com.syrirex.student.Examination.model.ExaminationVersionDao;
import com.syrirex.student.Examination.model.ExaminationWrongDao;
import com.syrirex.student.Examination.model.SimulateExamDao;
import com.syrirex.student.Home.HomeApi;
import com.syrirex.student.Home.model.MiniAdModel;
import com.syrirex.student.Public.PublicApi;
import com.syrirex.student.Public.model.DocumentDao;
import com.syrirex.student.R;
import com.syrirex.student.StudyCar.MVP.ExaminationContract;
import com.syrirex.student.StudyCar.MVP.ExaminationPresenter;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.SharedUtils;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.UI.GlideCircleWithBorder;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.popup.popupMiniAd;
import com.syrirex.student.Utils.util.SubjectUtils;
import com.syrirex.student.change.ExamActivity;
import com.syrirex.student.change.MNKS_Activity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Acts as the presenter's view: only onExamResult does work, and the other contract callbacks are
 * left empty.
 */
public class ExaminationSimulatorPreActivity extends WActivity implements ExaminationContract.ExaminationView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.rl_kqmq)
    RelativeLayout rlKqmq;
    @BindView(R.id.rl_kqms)
    RelativeLayout rlKqms;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.chengjidan)
    TextView chengjidan;
    ExaminationPresenter examinationPresenter;
    /**
     * Subject code from the intent, defaulting to 1. Values 1 and 4 show the chengjidan link, 4 or
     * 6 pick the 50-question label depending on the "type" preference, and onExamResult adds 10 to
     * it.
     */
    private int subject;
    /**
     * Preference store whose "type" value of 1 hides rlKqms and changes which subject gets the
     * 50-question label.
     */
    private SharedUtils utils = new SharedUtils(P.pred);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examination_simulator_pre;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields through the matching _ViewBinding class; the views stay
        // null until this has run.
        ButterKnife.bind(this);
    }

    /**
     * Asks the signup service for a mini ad for this page and, if the reply carries data, shows it
     * as a popup anchored on main. A new Retrofit instance is built per call, with a trailing
     * slash added because Retrofit needs a base URL ending in one.
     */
    private void getGD() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        HomeApi data = retrofit.create(HomeApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("showPath", "subject_mock_exam_page");
        map.put("source", 2);
        data.miniAd(UserHelpUtil.getInstance().getUserToken(), map).enqueue(new Callback<MiniAdModel>() {
            @Override
            public void onResponse(Call<MiniAdModel> call, Response<MiniAdModel> response) {
                P.c("返回" + new Gson().toJson(response.body()));
                // HTTP success alone is not enough: the body's own code must also be 200. A body
                // code other than 200 goes with its message to ShowListUtils, and a non-200 HTTP
                // status goes there as a code.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            popupMiniAd.instance().onMiniAd(main, ExaminationSimulatorPreActivity.this, response.body().getData());
                        }
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else
                    ShowListUtils.getInstance().setCode(response.code());
            }

            @Override
            public void onFailure(Call<MiniAdModel> call, Throwable t) {
                // Network or conversion failure is reported as a lost connection.
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra falls back to subject 1.
        subject = getIntent().getIntExtra("subject", 1);
        if (subject == 1 || subject == 4)
            chengjidan.setVisibility(View.VISIBLE);
        else
            chengjidan.setVisibility(View.GONE);
        P.c("模拟考的" + subject);
        examinationPresenter = new ExaminationPresenter(this);
        if (utils.getIntValue("type") == 1) {
            rlKqms.setVisibility(View.GONE);
        } else
            rlKqms.setVisibility(View.VISIBLE);
        getGD();
        Glide.with(getContext()).load(R.mipmap.ic_default_portrait)
                .centerCrop()
                .transform(new GlideCircleWithBorder(getContext(), 2, Color.parseColor("#ffffff")))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(ivImg);
        tvTitle.setText(SubjectUtils.getSubjectShow(subject) + "模拟考试");
        tvName.setText(UserHelpUtil.getInstance().getUserName());
        tvSubject.setText("考试科目：" + SubjectUtils.getSubjectShow(subject));
        // Question count shown: with type 1, subject 6 gets 50 and the others 100; otherwise
        // subject 4 gets 50. For example, subject 4 with type 2 shows 50 questions. This only
        // labels the screen, and the start request passes 100 regardless.
        if (utils.getIntValue("type") == 1) {
            tvTime.setText(String.format("考试时间：45分钟，%d题", subject == 6 ? 50 : 100));
        } else {
            tvTime.setText(String.format("考试时间：45分钟，%d题", subject == 4 ? 50 : 100));
        }
        // Opens the VIP item for this subject and closes this screen right away.
        tvVip.setOnClickListener(view -> {
            ClassVipItem.instance().goItem(mActivity, subject);
            finish();
        });
        // Shows loading first; onExamResult closes it when the presenter answers.
        btnStart.setOnClickListener(view -> {
            LoadingUtil.show(getContext());
            SubjectUtils.getSubjectParam(subject);
            examinationPresenter.examList(1, 100, SubjectUtils.getSubjectParam(subject));
        });
        // This screen closes only when ClassVipItem reports that the target activity started.
        rlKqmq.setOnClickListener(view -> {
            ClassVipItem.instance().goItem(mActivity, subject, 1, new ClassVipItem.Listener() {
                @Override
                public void startActivitySuccess() {
                    mActivity.finish();
                }
            });
        });
        rlKqms.setOnClickListener(view -> {
            viewDoc();
        });
        chengjidan.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, MNKS_Activity.class);
            intent.putExtra("subject", subject);
            startActivity(intent);
        });
        // A post on the "mnks" channel, observed with this activity's lifecycle, runs the start
        // button's listener. Both paths therefore share the same loading and request steps.
        LiveEventBus.get("mnks").observe(this, o -> {
            btnStart.callOnClick();
        });
    }

    /**
     * Queries documents from the base URL and opens ExamActivity with the content of the first
     * returned item as its url extra.
     */
    public void viewDoc() {
        new Retrofit.Builder().baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(PublicApi.class)
                .queryDocument(UserHelpUtil.getInstance().getUserToken(), 1, 15)
                .enqueue(new Callback<DocumentDao>() {
                    @Override
                    public void onResponse(Call<DocumentDao> call, Response<DocumentDao> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                P.c(response);
                                try {
                                    // An empty or null data list makes this line throw. The catch
                                    // below swallows it, so nothing opens and no message appears.
                                    String url = response.body().getData().get(0).getContent();
                                    Intent intent = new Intent(ExaminationSimulatorPreActivity.this, ExamActivity.class);
                                    P.c("subjuec" + subject);
                                    // Subjects 1 and 5 map to "12", and 4 and 6 map to "13". Any
                                    // other subject, such as 2, starts ExamActivity with no
                                    // subject extra.
                                    if (subject == 1 || subject == 5) {
                                        intent.putExtra("subject", 12 + "");
                                    } else if (subject == 4 || subject == 6)
                                        intent.putExtra("subject", 13 + "");
                                    intent.putExtra("url", url);
                                    startActivity(intent);
                                } catch (Exception ignored) {
                                }

                            } else if (response.body() != null)
                                ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        } else
                            ShowListUtils.getInstance().setCode(response.code());
                    }

                    @Override
                    public void onFailure(Call<DocumentDao> call, Throwable t) {
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }

    /**
     * Left empty: this screen only calls examList, so only onExamResult receives data.
     */
    @Override
    public void onVipQuestionBankResult(ExaminationDao bean) {

    }

    @Override
    public void onPracticeListResult(ExaminationDao bean) {

    }

    @Override
    public void onExamResult(SimulateExamDao bean) {
        LoadingUtil.close();
        // A null at any level or an empty question list counts as failure; the message is shown
        // through LoadingUtil after the spinner is closed.
        if (bean == null || bean.getData() == null || bean.getData().getData() == null || bean.getData().getData().size() < 1) {
            LoadingUtil.show("获取模拟试题失败", getContext());
        } else {
            // Converts the questions with both flags set, then passes subject plus 10 (1 becomes
            // 11) to the exam activity before closing this screen.
            List<ExaminationDao_ob> list = ClassVipItem.instance().getSqlList(bean.getData().getData(), true, true);
            ClassVipItem.instance().goExamActivity(mActivity, list, subject + 10, null);
            finish();
        }
    }

    @Override
    public void onWrongTopicOneHundredResult(ExaminationWrongDao bean) {

    }

    @Override
    public void onQuestionVersionResult(ExaminationVersionDao bean) {

    }
}
