/*
 * Runs a question session from a JSON list in DataHolder, one question per ViewPager page, either
 * as practice or, for types above 10, as a timed mock exam. getLayoutId parses the list early to
 * pick a VIP or plain layout. initData parses it again, builds the pager and starts the VIP check.
 * Each page's fragment reports an answer through ExaminationListener.resultRefresh, which writes
 * the database row, replaces the list entry, recounts the bottom bar in initBottom and, in exam
 * mode, moves on in autoNext. Exams count down in switchCountDownTimerState, are handed in through
 * showExamPopup and commitExam, and the presenter reports back in onSubmitSimulateExamResult. The
 * list, currentPosition, the two counters and the single popupWindow are shared by all of these.
 */
package com.syrirex.student.Examination;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeExpressAdInfo;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrirex.student.Examination.Adapter.ExaminationIndexAdapter;
import com.syrirex.student.Examination.MVP.ExaminationContract;
import com.syrirex.student.Examination.MVP.ExaminationPresenter;
import com.syrirex.student.Examination.model.DaoSession;
import com.syrirex.student.Examination.model.DataHolder;
import com.syrirex.student.Examination.model.ExaminationDao_ob;
import com.syrirex.student.Examination.model.ExaminationDao_obDao;
import com.syrirex.student.Examination.model.Model;
import com.syrirex.student.Examination.view.SimulatorExamPopup;
import com.syrirex.student.Home.HomeApi;
import com.syrirex.student.Home.model.MiniAdModel;
import com.syrirex.student.Login.LoginActivity;
import com.syrirex.student.MyApplication;
import com.syrirex.student.R;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.Utils.AudioUtil;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.SharedUtils;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.Utils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.util.SubjectUtils;
import com.syrirex.student.Utils.popup.popupMiniAd;
import com.syrirex.student.VIP.VipApi;
import com.syrirex.student.VIP.model.VipUserModel;
import com.syrirex.student.change.CT;
import com.syrirex.student.change.LianXiResultActivity;
import com.syrirex.student.divercard.ADSuyiDemoConstant;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements ExaminationView so that ExaminationPresenter can return the hand-in result through
 * onSubmitSimulateExamResult.
 */
public class ExaminationActivity extends WActivity implements ExaminationContract.ExaminationView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_index)
    LinearLayout llIndex;
    @BindView(R.id.tv_correct)
    TextView tvCorrect;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.vp_examination)
    ViewPager vpExamination;
    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.ll_play)
    LinearLayout llPlay;
    @BindView(R.id.btn_handin)
    Button btnHandin;
    @BindView(R.id.ll_exam)
    RelativeLayout llExam;
    @BindView(R.id.ll_exercise)
    RelativeLayout llExercise;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.layout)
    View rootView;//用于控制popupWindow的展示位置
    @BindView(R.id.rl_exercise)
    RelativeLayout rlExercise;
    @BindView(R.id.rl_audio)
    RelativeLayout rlAudio;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    private FragmentStatePagerAdapter mVpAdapter;
    /**
     * Fragment of the page now on screen. getItem sets it only for the first page created at
     * currentPosition, and onPageSelected sets it after that. It can still be null before the
     * pager creates that page, which is why every use checks for null.
     */
    ExaminationFragment mExaminationFragment;

    /**
     * Generated once per activity instance and sent with the mock exam result in commitExam.
     */
    String examUuid = UUID.randomUUID().toString();

    /**
     * 数据库List
     */
    List<ExaminationDao_ob> exaDataBean;
    /**
     * 底部布局索引的popupWindow上内部控件
     */
    RecyclerView rvIndex;
    /**
     * The views from here to tvCollection_ belong to the index popup and stay null until
     * onIndexPopup first inflates it. syncBottom copies the bottom bar into them.
     */
    View llDismiss;
    ExaminationIndexAdapter mIndexAdapter;
    TextView tvError_;
    TextView tvCorrect_;
    TextView tvTotal_;
    TextView tvCurrent_;
    ImageView ivCollection_;
    LinearLayout llCollection_;
    TextView tvCollection_;

    /**
     * 开始考试时间
     */
    long startTime = 0l;
    /**
     * 考试时间
     */
    long examTime = 45 * 60 * 1000l;
    /**
     * 剩余时间
     */
    long leftTime = 45 * 60 * 1000l;
    /**
     * Only the mock exams (type 10 + subject) set this, in autoNext: one point per correct answer
     * for types 11 and 15 and two points for types 14 and 16.
     */
    int score = 0;

    /**
     * Null means the countdown is not running. switchCountDownTimerState uses that null as its
     * paused flag.
     */
    private CountDownTimer mCountDownTimer;
    private ExaminationPresenter mExaminationPresenter;
    /**
     * Holds either the index popup or an exam prompt. Both opening paths reuse this one field, so
     * at most one is tracked at a time.
     */
    private PopupWindow popupWindow = null;

    /**
     * 用于获取当前位置上的viewpager中的fragment
     */
    HashMap<Integer, ExaminationFragment> fragments = new HashMap<>();
    /**
     * mCurNum and mFailNum are recounted from scratch by initBottom: answer state 1 counts as
     * correct and 2 as wrong.
     */
    private int mCurNum;
    private int mFailNum;
    private View popupWindowIndex;
    public int showType = 1;//当前显示页数类型，1：选项页，2：解析页，3：视频页

    /**
     * Read from the intent "type" extra. Types 1, 4, 5 and 6 save and restore the page. Types
     * above 10 are mock exams whose subject is type − 10.
     */
    int type = 0;//当前页数类型

    int currentPosition = 0;//当前位置

    /**
     * Read from the intent. When false, resultRefresh leaves the stored answer state as it was and
     * only updates the error time and the chosen answer.
     */
    boolean refreshState = true;
    boolean isUserVip = false;
    /**
     * Collects each answer the fragment reports as wrong. onSubmitSimulateExamResult hands it to
     * the next screen.
     */
    List<ExaminationDao_ob> errorList = new ArrayList<>();
    /**
     * Set from the VIP response in check. While true, hiddenSuji is called on the fragment of each
     * newly selected page.
     */
    boolean isSuji = false;
    @BindView(R.id.adlayout)
    RelativeLayout rlExpressAd;

    @Override
    protected View getView() {
        return null;
    }

    /**
     * Parses the question JSON here so that the subject of the first question can decide VIP
     * status before the layout is chosen. isUserVip is also passed to every page fragment and to
     * the index popup.
     */
    @Override
    protected int getLayoutId() {
        DataHolder.getInstance().getData();
        exaDataBean = new Gson().fromJson(DataHolder.getInstance().getData(), new TypeToken<List<ExaminationDao_ob>>() {
        }.getType());
        // A null or empty list leaves subject at its default of 1.
        if (exaDataBean != null && exaDataBean.size() > 0) {
            subject = exaDataBean.get(0).getSubject();
        }
        // Compares this subject and the value 2 through ClassVipItem.isSubjectVip; the answer
        // decides between the two layouts.
        isUserVip = (ClassVipItem.isSubjectVip(subject, 2));

        return isUserVip ? R.layout.activity_examination_vip : R.layout.activity_examination;
    }

    int subject = 1;

    /**
     * isInit makes initBottom record startOK and startError only on its first call. The back
     * button compares against them to see whether anything new was answered.
     */
    boolean isInit = true;
    int startOK = 0;

    /**
     * Fetches the VIP user record asynchronously and stores it in UserHelpUtil. For sub 15 it
     * reads getShortHandOneStatus, and for any other value getShortHandFourStatus. A status of 1
     * sets isSuji and hides that content on the current fragment at once; onPageSelected handles
     * pages shown later.
     */
    private void check(int sub) {
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", VipApi.class).getVipUserNew(
                UserHelpUtil.getInstance().getUserToken(), UserHelpUtil.getInstance().getUserToken()).enqueue(new Callback<VipUserModel>() {
            @Override
            public void onResponse(Call<VipUserModel> call, Response<VipUserModel> response) {
                // A non-200 HTTP status goes to ShowListUtils.setCode. A body whose own code is
                // not 200 changes nothing.
                if (response.code() == 200) {

                    P.c(response);
                    if (response.body() != null && response.body().getCode() == 200) {
                        UserHelpUtil.getInstance().setVipInfo(response.body().getData());
                        if (sub == 15) {
                            if (response.body().getData().getShortHandOneStatus() == 1) {
                                isSuji = true;
                                if (mExaminationFragment != null) {
                                    mExaminationFragment.hiddenSuji();
                                }
                            } else {
                                isSuji = false;
                            }
                        } else {
                            if (response.body().getData().getShortHandFourStatus() == 1) {
                                isSuji = true;
                                if (mExaminationFragment != null) {
                                    mExaminationFragment.hiddenSuji();
                                }
                            } else {
                                isSuji = false;
                            }
                        }
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<VipUserModel> call, Throwable t) {

            }
        });
    }

    /**
     * Builds its own Retrofit client against the signup service and asks for a mini ad for the
     * sequence page. Any returned data is shown by popupMiniAd, anchored on rootView.
     */
    private void getGD() {
        HomeApi api = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(HomeApi.class);

        Map<String, Object> map = new HashMap<>();
        map.put("showPath", "subject_study_sequence_page");
        map.put("source", 2);
        api.miniAd(UserHelpUtil.getInstance().getUserToken(), map).enqueue(new Callback<MiniAdModel>() {
            @Override
            public void onResponse(Call<MiniAdModel> call, Response<MiniAdModel> response) {
                P.c("返回" + new Gson().toJson(response.body()));

                // Errors are reported in three ways: a body error goes through setMessage, an HTTP
                // error through setCode, and a network failure through setConnect(false).
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            popupMiniAd.instance().onMiniAd(rootView, ExaminationActivity.this, response.body().getData());

                        }
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<MiniAdModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Steps in order: status bar, type, optional feed ad, mini ad, refreshState, question parsing,
     * empty-list exit, database and presenter, initView, and last the VIP check.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        UltimateBarX.with(this)
                .color(Color.WHITE)
                .light(true)
                .applyStatusBar();
        type = getIntent().getIntExtra("type", 0);
        if (ADSuyiDemoConstant.ISSHOW) {
            try {
                ad(true);
            } catch (Exception e) {
                P.c(e.getMessage());
            }

        }

        // The mini ad is requested only for practice types 1, 4, 5 and 6, and only when the intent
        // carries a "card" extra.
        if ((type == 1 || type == 4 || type == 5 || type == 6)&&getIntent().hasExtra("card")) {
            getGD();
        }
        refreshState = getIntent().getBooleanExtra("refreshState", true);
        // Parses DataHolder again, so this list is a new instance separate from the one built in
        // getLayoutId.
        exaDataBean = new Gson().fromJson(DataHolder.getInstance().getData(), new TypeToken<List<ExaminationDao_ob>>() {
        }.getType());

        // An empty or null list leaves before initView. Everything after this point can therefore
        // assume at least one question.
        if (exaDataBean == null || exaDataBean.size() == 0) {
            ToastUtil.showShort(this, "试题为空!");
            backToPreActivity();
            return;
        }
        daoSession = MyApplication.getmDaoSession();
        mExaminationPresenter = new ExaminationPresenter(this);
        initView();
        SharedUtils sharedUtils = new SharedUtils(P.pred);
        P.c(sharedUtils.getIntValue("tabIndexSS"));
        // A saved "tabIndexSS" of 0 checks with 15 and any other value with 16, which decides the
        // status field check reads.
        check(sharedUtils.getIntValue("tabIndexSS") == 0 ? 15 : 16);
    }

    DaoSession daoSession;

    private ADSuyiNativeAd adSuyiNativeAd;
    private ADSuyiNativeAdInfo adSuyiNativeAdInfo;//模板广告映射类


    public void initView() {
        // The counter shows "current/total": tvCurrent holds the first part, and this label holds
        // "/" plus the question count, for example "/100".
        tvTotal.setText("/" + exaDataBean.size());
        LiveEventBus.get("ExaminationActivity").observe(ExaminationActivity.this, data -> {

        });
        // The adapter has one page per question. Every page built here registers itself in
        // fragments.
        mVpAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The fragment receives its question as JSON, its position, the VIP flag and the
                // listener that brings answers back here.
                ExaminationFragment fragment = ExaminationFragment.newInstance(new Gson().toJson(exaDataBean.get(position)), position, isUserVip, new ExaminationListener() {

                    @Override
                    public void resultRefresh(int position, ExaminationDao_ob dataBean) {
                        P.c(dataBean);
//                        调用更新
                        if (dataBean.getAnswerState() == 2) {
                            // Wrong answers reported by the fragment are added to the list handed
                            // to the result screen after an exam.
                            errorList.add(dataBean);
                        }
                        // Loads the stored row by question id with unique(), so a single row is
                        // expected per id.
                        ExaminationDao_ob answer = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Id.eq(dataBean.getId())).build().unique();
                        if (refreshState) {
                            // Recomputes the state from the chosen and correct answers: 1 if
                            // Utils.isAnswerTrue matches them, otherwise 2.
                            answer.setAnswerState(Utils.isAnswerTrue(dataBean.getMyAnswer(), dataBean.getAnswer()) ? 1 : 2);
                        }
                        // A wrong answer stamps the current time. Any other state keeps the error
                        // time the fragment already had.
                        answer.setErrorTime(dataBean.getAnswerState() == 2 ? new Date() : dataBean.getErrorTime());
                        answer.setMyAnswer(dataBean.getMyAnswer());
                        daoSession.update(answer);


                        // The fragment built its copy from JSON when the page was created, so its
                        // collection flag may be older than a toggle made by the collection
                        // button. The list's flag is kept.
                        dataBean.setCollection(exaDataBean.get(position).getCollection());//对嵌套的外边初始化操作
                        exaDataBean.set(position, dataBean);//对本类数据更新
                        // initBottom must run before autoNext, because autoNext reads the fresh
                        // mCurNum and mFailNum for the score and the hand-in thresholds.
                        initBottom();
                        autoNext();


                    }
                });
                // New pages open on whichever tab (options, analysis or video) is currently
                // selected.
                fragment.setShowType(showType);//初始化当前页面显示类型
                fragments.put(position, fragment);
                // The video tab shows only when the question has a non-blank video URL, and vVip
                // follows it. The audio tab's background becomes the right-edge shape when it is
                // the last tab and the middle shape when the video tab follows it.
                if (mExaminationFragment == null && position == currentPosition) {
                    mExaminationFragment = fragment;
                    rlVideo.setVisibility(StringUtils.isNotBlank(exaDataBean
                            .get(position)
                            .getVideoUrl()) ? View.VISIBLE : View.GONE);//根据视频文字显示
                    vVip.setVisibility(rlVideo.getVisibility());
                    rlAudio.setBackground(getResources().getDrawable(rlVideo.getVisibility() == View.GONE ? (isUserVip ? R.drawable.select_exam_title_right_vip : R.drawable.select_exam_title_right) : (isUserVip ? R.drawable.select_exam_title_middle_vip : R.drawable.select_exam_title_middle)));
                }

                return fragment;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                // A page that the system kept when it made the screen again has no listener; it is
                // swapped for one from getItem.
                if (fragments.get(position) != item) {
                    // After destroyItem the second instantiateItem finds no fragment for this
                    // position, so it calls getItem. That new fragment carries the listener and is
                    // registered in fragments.
                    destroyItem(container, position, item);
                    item = super.instantiateItem(container, position);
                }
                return item;
            }

            @Override
            public int getCount() {
                return exaDataBean.size();
            }
        };


        vpExamination.setAdapter(mVpAdapter);
        vpExamination.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reads the fragment registered for this position in getItem.
                mExaminationFragment = fragments.get(position);
                currentPosition = position;


                // Page positions start at 0, but the counter starts at 1: position 0 shows "1".
                tvCurrent.setText((position + 1) + "");
                // Practice types 1, 4, 5 and 6 remember the last page viewed, keyed by type. Larger
                // CT.MOD values also remember it, keyed by CT.MOD.
                if ((type == 1 || type == 4 || type == 5 || type == 6)) {
                    UserHelpUtil.getInstance().setExamCurrentIndex(type, position);
                }
                if (CT.MOD > 100) {
                    UserHelpUtil.getInstance().setExamCurrentIndex(CT.MOD, position);
                }
                // Stops any audio from the previous page before showing the new one.
                AudioUtil.stopAudio();
                initBottom();
                if (mExaminationFragment != null) {
                    rlVideo.setVisibility(mExaminationFragment.isHasVideo() ? View.VISIBLE : View.GONE);//根据视频文字显示
                    vVip.setVisibility(rlVideo.getVisibility());
                    rlAudio.setBackground(getResources().getDrawable(rlVideo.getVisibility() == View.GONE ? (isUserVip ? R.drawable.select_exam_title_right_vip : R.drawable.select_exam_title_right) : (isUserVip ? R.drawable.select_exam_title_middle_vip : R.drawable.select_exam_title_middle)));
                    // A fragment that is not resumed yet keeps the showType it was given in
                    // getItem.
                    if (mExaminationFragment.isResumed()) {
                        switchSelected(showType, mExaminationFragment);
                    }
                }
                if (isSuji) {
                    if (mExaminationFragment != null) {
                        mExaminationFragment.hiddenSuji();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Shows the practice bar by default; the branch below swaps in the exam bar for exam
        // types.
        llExercise.setVisibility(View.VISIBLE);
        llExam.setVisibility(View.GONE);
        // Types 1, 4, 5 and 6 resume from the saved index. Types above 10 are the timed mock exams:
        // they show the exam bar, start the countdown and always begin at 0.
        if (type == 1 || type == 4 || type == 5 || type == 6) {
            currentPosition = UserHelpUtil.getInstance().getExamCurrentIndex(type);
        } else if (type > 10) {
            llExercise.setVisibility(View.GONE);
            llExam.setVisibility(View.VISIBLE);
            // Starts the exam countdown from leftTime, which is still the full 45 minutes at this
            // point.
            switchCountDownTimerState(true);
            currentPosition = 0;
        } else {
            currentPosition = 0;
        }

        // A CT.MOD above 100 takes its saved index from that key instead, even for exam types.
        if (CT.MOD > 100) {
            currentPosition = UserHelpUtil.getInstance().getExamCurrentIndex(CT.MOD);

        }

        startTime = System.currentTimeMillis();
        // Resets a saved index that is now past the end. For example, a saved 120 with 100
        // questions starts at 0.
        if (exaDataBean != null && exaDataBean.size() > 0 && currentPosition > exaDataBean.size() - 1) {
            currentPosition = 0;
        }


        // This first call also records the answer counts already in the loaded list as the
        // baseline.
        initBottom();
        try {
            // Jumps to the restored page; if the jump throws, the activity falls back to page 0.
            vpExamination.setCurrentItem(currentPosition);
            P.c("第几个" + currentPosition);
        } catch (Exception e) {
            currentPosition = 0;
            vpExamination.setCurrentItem(0);
        }


        setOnClickListener();


    }

    @Override
    protected boolean defaultStatusBar() {
        return false;
    }

    /**
     * 控件点击事件
     */
    public void setOnClickListener() {
//        返回按钮
        ivBack.setOnClickListener(view -> {
            // With a "subject" extra, leaving opens the practice result screen if anything changed
            // since opening. For example, opening with 5 right and 2 wrong and leaving with 8 and
            // 3 gives 8 + 3 − 5 − 2 = 4, so the result screen opens. A total of 0 just goes back.
            if (getIntent().hasExtra("subject")) {
                //是否需要跳转页面
                if (mFailNum + mCurNum - startOK - startError == 0) {

                    onBackPressed();
                    return;
                }
                try {
                    // Recounts first so the counts put into the intent are current.
                    initBottom();
                    Intent intent = new Intent(mActivity, LianXiResultActivity.class);
                    intent.putExtra("subject", getIntent().getIntExtra("subject", 1));
                    intent.putExtra("mFailNum", mFailNum);
                    intent.putExtra("mCurNum", mCurNum);
                    intent.putExtra("startError", startError);
                    intent.putExtra("startOK", startOK);
                    intent.putExtra("examTime", examTime);
                    intent.putExtra("leftTime", leftTime);
                    intent.putExtra("total", exaDataBean.size());
                    intent.putExtra("stelTie", stelTie);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    P.c(e.getMessage());
                }
            } else {
                onBackPressed();
            }
        });
//        题目收藏
        llCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag in both the list and the database row. The collection time is
                // stamped whether the question is being added or removed.
                ExaminationDao_ob bean = exaDataBean.get(currentPosition);
                bean.setCollection(!bean.getCollection());
                ExaminationDao_ob answer = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Id.eq(bean.getId())).build().unique();
                answer.setCollection(bean.getCollection());
                answer.setCollectionTime(new Date());
                daoSession.update(answer);
                exaDataBean.set(currentPosition, bean);
                initBottom();
            }
        });
//        题目索引
        llIndex.setOnClickListener(view -> {
            onIndexPopup();
        });
//        错题
        tvError.setOnClickListener(view -> {
            onIndexPopup();
        });
//        正确
        tvCorrect.setOnClickListener(view -> {
            onIndexPopup();
        });
        // Selects the options tab. If mExaminationFragment is still null here, only the tab states
        // change.
        switchSelected(1, mExaminationFragment);
//        选项
        rlExercise.setOnClickListener(view -> {
            // A click on the tab that is already selected does nothing.
            if (!rlExercise.isSelected())
                switchSelected(1, mExaminationFragment);
        });

//        解析
        rlAudio.setOnClickListener(view1 -> {
            if (!rlAudio.isSelected())
                switchSelected(2, mExaminationFragment);
        });
//        动画
        rlVideo.setOnClickListener(view3 -> {
            if (!rlVideo.isSelected())
                switchSelected(3, mExaminationFragment);
        });

//        考试计时暂停/继续
        llPlay.setOnClickListener(view -> {
            // A null timer means paused, so this click resumes it. If the timer was running it is
            // paused, or it cannot start because leftTime is 0; either way it is null afterwards
            // and the pause prompt (state 3) opens. That prompt resumes the timer when dismissed.
            switchCountDownTimerState(mCountDownTimer == null);
            if (mCountDownTimer == null) {
                showExamPopup(3);
            }
        });
//        模拟考试交卷
        btnHandin.setOnClickListener(view -> {
            showExamPopup(2);
        });


        // Runs for every type, separately from the pause button, and writes the elapsed time as
        // mm:ss into stelTie. For example, l = 2,640,000 gives 2,700,000 − 2,640,000 = 60,000 ms,
        // which formats as "01:00". The UTC zone keeps the local offset out of the text.
        CountDownTimer cd = new CountDownTimer(examTime, 1000) {

            @Override
            public void onTick(long l) {
                SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                String format = sdf.format(new Date(examTime - l));
                stelTie = format;

            }

            @Override
            public void onFinish() {


            }
        };
        cd.start();
        // Kept so onDestroy can cancel it.
        mElapsedTimer = cd;
    }

    private CountDownTimer mElapsedTimer;

    /**
     * Elapsed time since the screen opened, passed to the practice result screen.
     */
    public String stelTie = "00:00";

    /**
     * 选中
     *
     * @param i                 1为显示选项答案页面，2为显示解析界面，3为显示视频界面
     * @param examinationFragment
     */
    private void switchSelected(int i, ExaminationFragment examinationFragment) {
        showType = i;
        if (i == 3 && rlVideo.getVisibility() == View.GONE) {
            showType = 1;
        }
        rlExercise.setSelected(showType == 1);
        rlAudio.setSelected(showType == 2);
        rlVideo.setSelected(showType == 3);
        if (examinationFragment != null) {
            examinationFragment.showPage(showType);
        }

    }

    /**
     * 索引Popup
     */
    private void onIndexPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        if (popupWindowIndex == null) {
            popupWindowIndex = LayoutInflater.from(this).inflate(isUserVip ? R.layout.popup_examination_index_vip : R.layout.popup_examination_index, null);

            rvIndex = popupWindowIndex.findViewById(R.id.rv_index);
            llDismiss = popupWindowIndex.findViewById(R.id.ll_dismiss);
            tvError_ = popupWindowIndex.findViewById(R.id.tv_error);
            tvCorrect_ = popupWindowIndex.findViewById(R.id.tv_correct);
            tvTotal_ = popupWindowIndex.findViewById(R.id.tv_total);
            tvCurrent_ = popupWindowIndex.findViewById(R.id.tv_current);
            ivCollection_ = popupWindowIndex.findViewById(R.id.iv_collection);
            tvCollection_ = popupWindowIndex.findViewById(R.id.tv_collection);
            llCollection_ = popupWindowIndex.findViewById(R.id.ll_collection);

            mIndexAdapter = new ExaminationIndexAdapter(this, exaDataBean, 0, isUserVip) {
                @Override
                public void onItemClickListener(int position) {
                    vpExamination.setCurrentItem(position, true);
                    popupWindow.dismiss();
                }
            };

            // The popup's collection button clicks the main one. That runs initBottom, which syncs
            // the popup back through syncBottom.
            llCollection_.setOnClickListener(view -> {
                llCollection.callOnClick();
            });

            rvIndex.setLayoutManager(new GridLayoutManager(this, 6));
            rvIndex.setAdapter(mIndexAdapter);
            // Scrolls to the current question only when the view is first inflated.
            rvIndex.scrollToPosition(currentPosition);

        }
        syncBottom();

        popupWindow = new PopupWindow(popupWindowIndex, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        llDismiss.setOnClickListener(view -> {
            popupWindow.dismiss();

        });

    }

    /**
     * 更新索引
     */
    private void syncBottom() {
        tvError_.setText(tvError.getText());
        tvCorrect_.setText(tvCorrect.getText());
        tvTotal_.setText(tvTotal.getText());
        tvCurrent_.setText(tvCurrent.getText());
        ivCollection_.setBackground(ivCollection.getBackground());
        tvCollection_.setText(tvCollection.getText());

        mIndexAdapter.setCurrentIndex(Integer.parseInt(tvCurrent.getText()
                .toString()) - 1);

    }


    /**
     * 更新底部答题统计和收藏状态
     */
    public void initBottom() {
        if (currentPosition > exaDataBean.size() - 1) {
            currentPosition = 0;
        }
        tvCurrent.setText((currentPosition + 1) + "");

        mCurNum = 0;
        mFailNum = 0;
        // Any state other than 1 or 2 counts toward neither number.
        for (ExaminationDao_ob exam : exaDataBean) {
            if (exam.getAnswerState() == 1) {
                mCurNum++;
            } else if (exam.getAnswerState() == 2) {
                mFailNum++;
            }
        }
        tvCorrect.setText(mCurNum + "");
        tvError.setText(mFailNum + "");
        if (startOK == 0 && startError == 0 && isInit) {
            startOK = mCurNum;
            startError = mFailNum;
            isInit = false;
        }
        P.c(mCurNum + "===sssss>" + mFailNum);
        P.c(startOK + "===>" + startError);
        if (exaDataBean.get(currentPosition).getCollection()) {
            ivCollection.setBackgroundResource(R.mipmap.icon_collect_5);
            tvCollection.setText("已收藏");
        } else {
            ivCollection.setBackgroundResource(R.mipmap.icon_collect_4);
            tvCollection.setText("收藏");

        }
        if (mIndexAdapter != null) {
            syncBottom();
        }
    }

    int startError = 0;


    /**
     * 提示框
     *
     * @param state 1：返回，2：交卷，3：暂停
     */
    private void showExamPopup(int state) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // The last argument is 1 for a type 11 or 15 exam and 4 for anything else.
        SimulatorExamPopup popupView = new SimulatorExamPopup(this, mCurNum, mFailNum,
                exaDataBean.size(), leftTime, state, type == 11 || type == 15 ? 1 : 4);
        final String hint1 = "继续答题";
        final String hint2 = "现在交卷";
        final String rightHint1 = "放弃本次考试";
        final String rightHint2 = "继续答题";
        switch (state) {
            default:
                break;
            case 2:
                popupView.initListener(hint1, hint2, new SimulatorExamPopup.onClickListener() {
                    @Override
                    public void gd() {
                        if (subject == 1) {
                            // Subject 1 posts "6" on "shunxu1" and subject 4 on "shunxu4" before
                            // closing; any other subject closes without posting.
                            LiveEventBus.get("shunxu1").post("6");
                        } else if (subject == 4) {
                            LiveEventBus.get("shunxu4").post("6");
                        }
                        finish();
                    }

                    @Override
                    public void cancel() {
                        popupWindow.dismiss();
                    }

                    @Override
                    public void commit() {
                        commitExam();
                    }

                });
                break;
            case 1:
            case 3:
                popupView.initListener(rightHint1, rightHint2, new SimulatorExamPopup.onClickListener() {
                    @Override
                    public void gd() {
                    }

                    @Override
                    public void cancel() {
                        // backToPreActivity skips the confirmation in onBackPressed, so this
                        // leaves without opening the prompt again.
                        backToPreActivity();
                    }

                    @Override
                    public void commit() {
                        popupWindow.dismiss();
                    }

                });
                break;

        }
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                switchCountDownTimerState(true);
            }
        });
        // Paused only after the dismiss listener is set, so the next dismissal will resume it.
        switchCountDownTimerState(false);

    }

    /**
     * Does anything only for exam types. The score is mCurNum for types 11 and 15 and twice
     * mCurNum otherwise; for example, type 14 with 40 correct gives 80. Reaching the wrong-answer
     * limit opens the hand-in prompt. Otherwise the pager moves on after 300 ms, and the last
     * question submits.
     */
    private void autoNext() {
        if (type > 10) {
            score = type == 11 || type == 15 ? mCurNum : (mCurNum * 2);
            // The checks use exact equality, so the hand-in popup fires on exactly the 11th wrong
            // answer in types 11 and 15 and the 6th in types 14 and 16.
            if ((type == 11 || type == 15) && mFailNum == 11) {
                showExamPopup(2);
                return;
            }
            if ((type == 14 || type == 16) && mFailNum == 6) {
                showExamPopup(2);
                return;
            }
            if (currentPosition < exaDataBean.size() - 1) {
                // The Handler belongs to the calling thread's looper, so the page change runs 300
                // ms later on that thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        vpExamination.setCurrentItem(currentPosition + 1, true);
                    }
                }, 300);
            } else {
                commitExam();
            }
        }

    }

    /**
     * true starts a new timer for the remaining leftTime, and false cancels the timer and clears
     * it to null. While running the button shows the pause icon; while stopped it shows the play
     * icon.
     */
    private void switchCountDownTimerState(boolean isClick) {
        if (isClick) {
            if (mCountDownTimer == null) {
                // After time has run out nothing restarts, including the resume that follows when
                // the hand-in prompt is dismissed.
                if (leftTime == 0) {
                    return;
                }
                ivPlay.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pause));
                // Each tick writes the remaining time. For example, l = 125,000 shows "02:05".
                mCountDownTimer = new CountDownTimer(leftTime, 1000) {
                    @Override
                    public void onTick(long l) {
                        leftTime = l;
                        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String format = sdf.format(new Date(l));
                        tvTime.setText(format);
                    }

                    @Override
                    public void onFinish() {
                        leftTime = 0l;
                        ivPlay.setImageDrawable(getResources().getDrawable(R.mipmap.icon_play));
                        tvTime.setText("00:00");
                        // Running out of time opens the hand-in prompt rather than submitting at
                        // once.
                        showExamPopup(2);

                    }
                };
                mCountDownTimer.start();
            }

        } else {
            if (mCountDownTimer != null) {
                ivPlay.setImageDrawable(getResources().getDrawable(R.mipmap.icon_play));
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
        }
    }


    /**
     * A logged-in user's result goes to the presenter with the start time, the elapsed seconds,
     * the score, the subject parameter for type − 10 and the exam id. Otherwise the login screen
     * opens with request code 19.
     */
    public void commitExam() {
        if (UserHelpUtil.getInstance().isLogin()) {
            mExaminationPresenter.submitSimulateExamResult(startTime, (examTime - leftTime) / 1000, score, SubjectUtils.getSubjectParam(type - 10), examUuid);
        } else {
            startActivityForResult(new Intent(mActivity, LoginActivity.class), 19);
        }


    }

    /**
     * Calls the base back behaviour directly, skipping the exam prompt in onBackPressed.
     */
    public void backToPreActivity() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // During an exam, back opens the leave prompt (state 1) instead of closing the screen.
        if (type > 10) {
            showExamPopup(1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops audio so it does not go on playing while the screen is in the background.
        AudioUtil.stopAudio();
    }

    /**
     * Cancels both timers so their ticks stop after the screen is gone, and releases the popup and
     * the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (mExaminationPresenter != null) {
            mExaminationPresenter.destroy();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mElapsedTimer != null) {
            mElapsedTimer.cancel();
        }
    }

    @Override
    public void onSubmitSimulateExamResult(Model simulateExamCommitModel) {
        // Only a non-null result with code 200 moves on; any other result leaves the screen as it
        // is.
        if (simulateExamCommitModel != null && simulateExamCommitModel.getCode() == 200) {
            ToastUtil.showShort(mActivity, "提交成功");
            Bundle bundle = new Bundle();
            // Exam types are 10 plus the subject, so 11 gives 1 and 16 gives 6.
            bundle.putInt("subject", type - 10);
            bundle.putInt("score", score);
            Gson gson = new Gson();
            // Replaces the shared DataHolder data with the wrong answers converted by getSqlList.
            // The after-exam screen can then read them.
            DataHolder.getInstance().setData(gson.toJson(ClassVipItem.instance().getSqlList(errorList, true, false)));
            goActivity(ExaminationSimulatorAfterActivity.class, bundle);
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field to its view in the inflated layout.
        ButterKnife.bind(this);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes each result on to every fragment, including the login request code 19 from
        // commitExam.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Implemented in getItem. A fragment calls it with its position and updated question after an
     * answer.
     */
    interface ExaminationListener {
        void resultRefresh(int position, ExaminationDao_ob bean);
    }

    /**
     * Always shown or hidden together with the video tab.
     */
    @BindView(R.id.v_vip)
    View vVip;

    /**
     * 加载信息流模板广告
     *
     * @param isShow 加载成功后是否直接展示
     */
    private void ad(boolean isShow) {
        int densityWidth = getResources().getDisplayMetrics().widthPixels;
        adSuyiNativeAd = new ADSuyiNativeAd(this);//新建实例
//        设置广告参数
        ADSuyiExtraParams params = new ADSuyiExtraParams.Builder()
                //设置宽度，对于模版广告有效
                .adSize(new ADSuyiAdSize(densityWidth, 0))
                //设置视频尺寸，对于模版广告有效
                .nativeAdMediaViewSize(new ADSuyiAdSize((int) (densityWidth - 24 * getResources().getDisplayMetrics().density)))
                .nativeAdPlayWithMute(true)// 设置静音播放
                .build();
        adSuyiNativeAd.setLocalExtraParams(params);
//        设置监听
        adSuyiNativeAd.setListener(new ADSuyiNativeAdListener() {

            /**
             * 监听模版广告渲染失败事件
             * @param errorAdInfo 当前广告对应的信息流广告对象
             * @param error 渲染异常时的错误码
             */
            @Override
            public void onRenderFailed(ADSuyiNativeAdInfo errorAdInfo, ADSuyiError error) {
                Log.d("广告===>", "onRenderFailed: " + error.toString());
            }

            //接收广告回调
            @Override
            public void onAdReceive(List<ADSuyiNativeAdInfo> nativeAdInfo) {
                Log.d("广告===>", "onAdReceive: " + nativeAdInfo.size());
                if (nativeAdInfo != null && nativeAdInfo.size() > 0) {
                    adSuyiNativeAdInfo = nativeAdInfo.get(0);
                    if (isShow) {

                        showAd();
                    }
                }
            }

            //广告渲染完成回调
            @Override
            public void onRenderSuccess(ADSuyiNativeAdInfo data) {
                Log.d("广告===>", "onAdExpose: " + data.hashCode());
            }

            /**
             * 广告曝光
             * 广告展示出来时的回调接口
             * @param data 当前广告对应的对象
             */
            @Override
            public void onAdExpose(ADSuyiNativeAdInfo data) {
                Log.d("广告===>", "onAdExpose: " + data.hashCode());
            }

            //点击广告
            @Override
            public void onAdClick(ADSuyiNativeAdInfo nativeAdInfo) {
                Log.d("广告===>", "onAdClick: " + nativeAdInfo.hashCode());
            }

            //关闭广告
            @Override
            public void onAdClose(ADSuyiNativeAdInfo nativeAdInfo) {
                Log.d("广告===>", "onAdClose: " + nativeAdInfo.hashCode());
                closeAd();
            }

            //拉取广告失败回调
            @Override
            public void onAdFailed(ADSuyiError error) {
                if (error != null) {
                    Log.d("广告===>", "onAdFailed: " + error.toString());

                }
            }
        });
        //根据广告位展示广告
        adSuyiNativeAd.loadAd("YOUR_NATIVE_AD_POSITION_ID", 1);
    }

    /**
     * Removes the ad view from its container before releasing the loader.
     */
    private void closeAd() {
        if (rlExpressAd != null) {
            rlExpressAd.removeAllViews();
        }

        releaseAd();
    }

    private void releaseAd() {
        if (adSuyiNativeAd != null) {
            adSuyiNativeAd.release();
        }
    }

    /**
     * Shows nothing if the ad was released, was never received or is not a template ad. Otherwise
     * the template view is added to rlExpressAd and then rendered there.
     */
    private void showAd() {
//        检查广告是否释放
        if (ADSuyiAdUtil.adInfoIsRelease(adSuyiNativeAdInfo)) {
            Log.d("广告===>", "广告已被释放");
            return;
        }
//        检查广告是否为空
        if (adSuyiNativeAdInfo == null) {
            Log.d("广告===>", "未获取到广告，请先请求广告");
            return;
        }
//        检查广告是否为模板广告
        if (!adSuyiNativeAdInfo.isNativeExpress()) {
            Log.d("广告===>", "当前请求到广告非信息流模版广告，请使用信息流模版广告位");
            return;
        }
//        将广告信息映射为模版信息流广告，进行返回渲染
        ADSuyiNativeExpressAdInfo nativeExpressAdInfo = (ADSuyiNativeExpressAdInfo) adSuyiNativeAdInfo;
        View adView = nativeExpressAdInfo.getNativeExpressAdView(rlExpressAd);//获取模板信息流的View
        ADSuyiViewUtil.addAdViewToAdContainer(rlExpressAd, adView);
        nativeExpressAdInfo.render(rlExpressAd);
    }
}
