/*
 * Shows the study screen for one exam subject: eight feature tiles, practice, exam, to-do, wrong
 * and collected shortcuts with counts read from the local greenDAO question table, and a
 * two-column grid of up to ten questions that have videos. The subject comes from the shared
 * "type" preference through getSubjectId and getSubjectParam. Nearly every local query filters by
 * that subject and by a city code that is null, empty or equal to the current city's. holderView
 * binds listeners, fills counts and videos, and starts the question-bank sync through
 * updatePracticeList. ExaminationPresenter runs the network calls and answers through the
 * ExaminationView callbacks, which store questions, recount, show an update popup or open an exam
 * screen. Screens opened with request code 23 trigger a recount when they return.
 */
package com.syrirex.student.StudyCar.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.syrirex.student.Examination.ExaminationSimulatorPreActivity;
import com.syrirex.student.Examination.model.DaoSession;
import com.syrirex.student.Examination.model.DataHolder;
import com.syrirex.student.Examination.model.ExaminationDao;
import com.syrirex.student.Examination.model.ExaminationDao_ob;
import com.syrirex.student.Examination.model.ExaminationDao_obDao;
import com.syrirex.student.Examination.model.ExaminationVersionDao;
import com.syrirex.student.Examination.model.ExaminationWrongDao;
import com.syrirex.student.Examination.model.SimulateExamDao;
import com.syrirex.student.Home.model.CommunityModel;
import com.syrirex.student.Login.LoginActivity;
import com.syrirex.student.MyApplication;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.view.LogUtils;
import com.syrirex.student.StudyCar.Adapter.CommunityVipAdapter;
import com.syrirex.student.StudyCar.MVP.ExaminationContract;
import com.syrirex.student.StudyCar.MVP.ExaminationPresenter;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.Utils.LocationUtils;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.SharedUtils;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WFragment;
import com.syrirex.student.VIP.VipPreActivity;
import com.syrirex.student.VIP.VipSprintPreActivity;
import com.syrirex.student.examinationcollection.ExaminationCollectionActivity;
import com.syrirex.student.examrecord.ExamRecordActivity;
import com.syrirex.student.examskill.ExamSkillActivity;
import com.syrirex.student.questionchapter.QuestionSpecialPracticeActivity;
import com.syrirex.student.questionsign.QuestionSignActivity;
import com.syrirex.student.video.VideoLocalActivity;
import com.syrirex.student.video.VideoPlayActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements ExaminationView so the ExaminationPresenter built in holderView can hand results back
 * to the on...Result methods, and acts as the one click listener for all eight icon tiles.
 */
public class TMClassOneFragment extends WFragment implements ExaminationContract.ExaminationView, View.OnClickListener {
    /**
     * Bundle key written by newInstance and read back in onCreate into typeId.
     */
    protected static final String ARG_PARAM1 = "param1";
    /**
     * The eight tile containers all send their clicks to onClick, wired up in initIcon.
     */
    @BindView(R.id.icon_study_car_1)
    LinearLayout iconStudyCar1;
    @BindView(R.id.icon_study_car_2)
    LinearLayout iconStudyCar2;
    @BindView(R.id.icon_study_car_3)
    LinearLayout iconStudyCar3;
    @BindView(R.id.icon_study_car_4)
    LinearLayout iconStudyCar4;
    @BindView(R.id.icon_study_car_5)
    LinearLayout iconStudyCar5;
    @BindView(R.id.icon_study_car_6)
    LinearLayout iconStudyCar6;
    @BindView(R.id.icon_study_car_7)
    LinearLayout iconStudyCar7;
    @BindView(R.id.icon_study_car_8)
    LinearLayout iconStudyCar8;
    /**
     * VIP entry; tile 1 reuses this view's listener through callOnClick.
     */
    @BindView(R.id.rl_vip)
    RelativeLayout rlVip;
    @BindView(R.id.ll_exercise)
    LinearLayout llExercise;
    @BindView(R.id.ll_exam)
    LinearLayout llExam;
    @BindView(R.id.ll_todo)
    LinearLayout llTodo;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.tv_todo)
    TextView tvTodo;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    /**
     * Shows mData in a two-column grid through CommunityVipAdapter.
     */
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    /**
     * Shows the current exam position as "index + 1 / examNum", filled in initData.
     */
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    /**
     * Filled from the fragment arguments in onCreate; stays 0 when no arguments were set.
     */
    private int typeId;
    /**
     * Backing list shared with mAdapter: loadVideo clears and refills it, and the item click
     * listener indexes it by adapter position, so both must stay in step.
     */
    protected List<CommunityModel.DataBean> mData = new ArrayList<>();
    private CommunityVipAdapter mAdapter;
    /**
     * Questions from the last simulated exam response, set in onExamResult.
     */
    private List<ExaminationDao_ob> randomList;
    DaoSession daoSession;
    ExaminationPresenter examinationPresenter;
    /**
     * Kept as a field so the close and commit lambdas in showUpdatePopup can dismiss it; each call
     * to showUpdatePopup replaces it.
     */
    private PopupWindow popupWindow;
    /**
     * Animation handles created in onResume and stopped and cleared in onPause, because they
     * repeat without end.
     */
    private YoYo.YoYoString flipAnim;
    private YoYo.YoYoString pulseAnim;
    /**
     * Reads the shared "type" value on every call: type 1 gives 5, any other value gives 1.
     * Callers use this value directly in queries and bundles.
     */
    protected int getSubjectId() {
        return utils.getIntValue("type") == 1 ? 5 : 1;
    }

    /**
     * Server-side subject key matching getSubjectId: type 1 gives "MOTOR_SUBJECT_ONE", otherwise
     * "SUBJECT_ONE".
     */
    protected String getSubjectParam() {
        return utils.getIntValue("type") == 1 ? "MOTOR_SUBJECT_ONE" : "SUBJECT_ONE";
    }

    /**
     * Counts filled by initData from greenDAO count() results; they start at 0 until the first
     * initData.
     */
    private Long examNum = 0L;
    private Long todoNum = 0L;
    private Long errorNum = 0L;
    private Long collectionNum = 0L;
    /**
     * Preference store that holds the "type" value behind the subject choice.
     */
    SharedUtils utils = new SharedUtils(P.pred);

    public TMClassOneFragment() {
    }

    /**
     * Factory that stores param1 under ARG_PARAM1 so it is restored through getArguments after the
     * fragment is recreated.
     */
    public static TMClassOneFragment newInstance(int param1) {
        TMClassOneFragment fragment = new TMClassOneFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the empty constructor, so typeId is
        // read only when they exist.
        if (getArguments() != null) {
            typeId = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_one_mt;
    }

    @Override
    protected void holderView() {
        // The session must be set before initData, loadVideo and the click lambdas run their
        // queries.
        daoSession = MyApplication.getmDaoSession();
        // The presenter keeps this view and calls back into the on...Result methods when its
        // requests finish.
        examinationPresenter = new ExaminationPresenter(this);
        initIcon();

        llExercise.setOnClickListener(v -> {
            // Loads every question for the subject in the allowed cities and blanks myAnswer on
            // each loaded object before handing the list to the practice screen.
            List<ExaminationDao_ob> examinationDao_obs = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(),
                    ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()),
                    ExaminationDao_obDao.Properties.CityCode.eq("")).list();
            for (ExaminationDao_ob dao_ob : examinationDao_obs) {
                dao_ob.setMyAnswer("");
            }
            ClassVipItem.instance().goExamActivity1(mActivity, examinationDao_obs, getSubjectId(), null);
        });
        // The simulated exam needs a login. Request code 23 makes onActivityResult recount on
        // return, and the login screen uses 19.
        llExam.setOnClickListener(v -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putInt("subject", getSubjectId());
                goActivityForResult(ExaminationSimulatorPreActivity.class, 23, bundle);
            } else {
                Intent intent = new Intent(mActivity, LoginActivity.class);
                mActivity.startActivityForResult(intent, 19);
            }
        });
        // Logged-in users with VIP level 2 for this subject open that item. Other logged-in users
        // go to the purchase screen through goPAY. Everyone else is sent to log in.
        rlVip.setOnClickListener(v -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                if (ClassVipItem.isSubjectVip(getSubjectId(), 2)) {
                    ClassVipItem.instance().goItem(mActivity, getSubjectId(), 2);
                } else {
                    goPAY(getSubjectId());
                }
            } else {
                goActivityForResult(LoginActivity.class, 19);
            }
        });
        llTodo.setOnClickListener(v -> {
            List<ExaminationDao_ob> examinationDao_obs = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(),
                    ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()),
                    ExaminationDao_obDao.Properties.CityCode.eq("")).where(ExaminationDao_obDao.Properties.AnswerState.notIn(1, 2)).list();
            for (ExaminationDao_ob dao_ob : examinationDao_obs) {
                dao_ob.setMyAnswer("");
            }
            ClassVipItem.instance().goExamActivity(mActivity, examinationDao_obs, null, null);
        });
        // The wrong-answer and collection buttons open the same activity, with "page" 0 and 1
        // respectively, both under request code 23 so the counts refresh on return.
        llError.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("subject", getSubjectId());
            bundle.putInt("page", 0);
            goActivityForResult(ExaminationCollectionActivity.class, 23, bundle);
        });

        llCollection.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("subject", getSubjectId());
            bundle.putInt("page", 1);
            bundle.putString("card", "");
            goActivityForResult(ExaminationCollectionActivity.class, 23, bundle);
        });
        // Needs daoSession and the bound text views, so it must stay after the session is fetched.
        initData();
        // The pager's first subject (5) loads or checks the bank here. Other subjects wait for
        // onRefreshData, which runs updatePracticeList once.
        if (getSubjectId() == 5) {
            updatePracticeList();
        }
        // The adapter must exist before loadVideo, which calls notifyDataSetChanged on mAdapter.
        rvMain.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mAdapter = new CommunityVipAdapter(mData, mActivity, null);
        rvMain.setAdapter(mAdapter);
        // A tap plays the tapped video only for a logged-in user with VIP level 2. Other logged-in
        // users get the purchase screen with request code 22, and everyone else gets the login
        // screen.
        mAdapter.setOnItemClickListener((v, pos) -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                if (ClassVipItem.isSubjectVip(getSubjectId(), 2)) {
                    CommunityModel.DataBean vip = mData.get(pos);
                    Intent intent =
                            new Intent(mActivity, VideoPlayActivity.class);
                    intent.putExtra("title", vip.getTitle());
                    intent.putExtra("url", vip.getVideoUrl());
                    intent.putExtra("cover", vip.getCoverImgUrl());
                    startActivity(intent);
                } else {
                    Intent intent2 = new Intent(mActivity, VipPreActivity.class);
                    P.c("subject" + getSubjectId());
                    intent2.putExtra("selectSubject", getSubjectId());
                    mActivity.startActivityForResult(intent2, 22);
                }
            } else {
                Intent intent = new Intent(mActivity, LoginActivity.class);
                mActivity.startActivityForResult(intent, 19);
            }
        });
        loadVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Half of 45dp in pixels, used as the pivot so the icons turn about their centre; if
        // dip2px returns 90, the pivot is (45, 45).
        int offset = DensityUtil.dip2px(mActivity, 45) / 2;
        // Both animations use repeat(-1) to loop without end and are built fresh on every resume,
        // after onPause has stopped and cleared the previous ones.
        if (mActivity.findViewById(R.id.iv_study_car_1) != null) {
            // repeat mode 2 = reverse
            flipAnim = YoYo.with(Techniques.FlipInY)
                    .duration(1200)
                    .repeat(-1)
                    .repeatMode(2)
                    .pivot(offset, offset)
                    .playOn(mActivity.findViewById(R.id.iv_study_car_1));
            pulseAnim = YoYo.with(Techniques.Pulse).duration(1200).repeat(-1).repeatMode(2).pivot(offset, offset).playOn(mActivity.findViewById(R.id.iv_study_car_2));
        }

    }

    @Override
    public void onPause() {
        // Stopping here and nulling the handles keeps looping animations from running while the
        // fragment is paused and lets onResume start clean ones.
        super.onPause();
        if (flipAnim != null) {
            flipAnim.stop();
            flipAnim = null;
        }
        if (pulseAnim != null) {
            pulseAnim.stop();
            pulseAnim = null;
        }
    }

    /**
     * Four counts share the subject and city filter. Questions whose AnswerState is not 1 or 2
     * count as to-do, state 2 counts as wrong, and Collection 1 counts as collected. Example: a
     * stored index of 9 with 1500 matching rows shows "10/1500".
     */
    private void initData() {
        examNum = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(),
                ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()),
                ExaminationDao_obDao.Properties.CityCode.eq("")).count();
        todoNum = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(),
                ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()),
                ExaminationDao_obDao.Properties.CityCode.eq("")).where(ExaminationDao_obDao.Properties.AnswerState.notIn(1, 2)).count();
        errorNum = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(),
                ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()),
                ExaminationDao_obDao.Properties.CityCode.eq("")).where(ExaminationDao_obDao.Properties.AnswerState.eq(2)).count();
        collectionNum = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(),
                ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()),
                ExaminationDao_obDao.Properties.CityCode.eq("")).where(ExaminationDao_obDao.Properties.Collection.eq(1)).count();
        tvTodo.setText(todoNum + "");
        tvError.setText(errorNum + "");
        tvCollection.setText(collectionNum + "");
        tvCurrent.setText((UserHelpUtil.getInstance().getExamCurrentIndex(getSubjectId()) + 1) + "/" + examNum);
    }

    /**
     * Rebuilds the video grid. Clearing first keeps repeated calls from adding the same items
     * twice.
     */
    private void loadVideo() {
        mData.clear();
        // Picks the subject whose videos to show. With type 1, subject 5 maps to 1, 6 maps to 4
        // and anything else to 1. With any other type, getSubjectId is used as is.
        int subjectId = utils.getIntValue("type") == 1 ? (getSubjectId() == 5 ? 1 : (getSubjectId() == 6 ? 4 : 1)) : getSubjectId();
        // Takes at most ten rows that have a VideoUrl; each becomes an item marked VIP, titled
        // with the question text.
        List<ExaminationDao_ob> examinationDao_obs = daoSession.getExaminationDao_obDao().queryBuilder().whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(),
                ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()),
                ExaminationDao_obDao.Properties.CityCode.eq("")).where(ExaminationDao_obDao.Properties.Subject.eq(subjectId)).where(ExaminationDao_obDao.Properties.VideoUrl.isNotNull()).limit(10).list();
        for (ExaminationDao_ob vip : examinationDao_obs) {
            CommunityModel.DataBean dataBean = new CommunityModel.DataBean();
            dataBean.setCoverImgUrl(vip.getVideoCover());
            dataBean.setVideoUrl(vip.getVideoUrl());
            dataBean.setTitle(vip.getQuestion());
            dataBean.setIsVip(1);
            mData.add(dataBean);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Recounts on every refresh, but runs the bank sync at most once per fragment instance.
     */
    @Override
    public void onRefreshData() {
        super.onRefreshData();
        initData();
        if (!isPracticeUpdated)
            updatePracticeList();
    }

    /**
     * Set at the start of updatePracticeList, before any request goes out, so a later refresh does
     * not start a second download while the first is still pending.
     */
    boolean isPracticeUpdated = false;

    /**
     * If any row exists for the subject (city is not checked here), asks the server whether the
     * bank changed. Otherwise shows a loading dialog and downloads page 1 with up to 10000
     * questions and no date limit.
     */
    public void updatePracticeList() {
        isPracticeUpdated = true;
        if (daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).count() > 0) {
            checkUpdate();
        } else {
            LoadingUtil.show("试题加载中...", getContext());
            examinationPresenter.practiceList(1, 10000, getSubjectParam(), null);
        }
    }

    /**
     * Sends the newest local UpdateTime for the subject, formatted as "yyyy-MM-dd HH:mm:ss", to
     * the version check. Any exception on the way is logged, greenDaoOnUpgrade is run, and the
     * full bank is downloaded again instead.
     */
    private void checkUpdate() {
        try {
            ExaminationDao_ob examinationDao = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).orderDesc(ExaminationDao_obDao.Properties.UpdateTime).limit(1).unique();
            String updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(examinationDao.getUpdateTime()));
            examinationPresenter.getQuestionVersion(updateTime);
        } catch (Exception e) {
            LogUtils.i("greenDao", e.getMessage());
            MyApplication.getInstance().greenDaoOnUpgrade();
            LoadingUtil.show("试题加载中...", getContext());
            examinationPresenter.practiceList(1, 10000, getSubjectParam(), null);
        }
    }

    /**
     * Routes all eight tiles to onClick, which tells them apart by view id.
     */
    protected void initIcon() {
        iconStudyCar1.setOnClickListener(this);
        iconStudyCar2.setOnClickListener(this);
        iconStudyCar3.setOnClickListener(this);
        iconStudyCar4.setOnClickListener(this);
        iconStudyCar5.setOnClickListener(this);
        iconStudyCar6.setOnClickListener(this);
        iconStudyCar7.setOnClickListener(this);
        iconStudyCar8.setOnClickListener(this);
    }

    @Override
    public void onPracticeListResult(ExaminationDao examinationDao) {
        if (examinationDao == null) {
            LoadingUtil.close();
            return;
        }
        try {
            LoadingUtil.show("读取题库数据", getContext());
            daoSession.getExaminationDao_obDao().insertOrReplaceInTx(examinationDao.getData().getData());
        } catch (Exception e) {
            // A failed write only shows a toast; the dialog is still closed and the counts are
            // still reloaded below.
            ToastUtil.showShort(getContext(), "操作失败");
        }
        LoadingUtil.close();
        initData();
        // Videos are loaded again only when the grid is still empty, for example when holderView
        // ran before any questions were stored.
        if (mData.size() < 1) {
            loadVideo();
        }
    }

    @Override
    public void onExamResult(SimulateExamDao examDao) {
        LoadingUtil.close();
        if (examDao == null) {
            ToastUtil.showShort(getContext(), "获取模拟试题失败");
            return;
        }
        randomList = examDao.getData().getData();
        if (randomList == null || randomList.size() < 1) {
            ToastUtil.showShort(getContext(), "获取模拟试题失败");
            return;
        }
        List<ExaminationDao_ob> sqlList = ClassVipItem.instance().getSqlList(randomList, true, true);
        ClassVipItem.instance().goExamActivity(mActivity, sqlList, getSubjectId() + 10, null);

    }

    @Override
    public void onWrongTopicOneHundredResult(ExaminationWrongDao examinationWrongDao) {
        LoadingUtil.close();
        if (examinationWrongDao != null)
            showExamList(examinationWrongDao.getData());
    }

    @Override
    public void onVipQuestionBankResult(ExaminationDao examinationDao) {
        LoadingUtil.close();
        if (examinationDao != null)
            showExamList(examinationDao.getData().getData());
    }

    @Override
    public void onQuestionVersionResult(ExaminationVersionDao examinationVersionDao) {
        if (examinationVersionDao != null) {
            if (examinationVersionDao.getData() != null) {
                if (examinationVersionDao.getData().getIsUpdate() == 1) {
                    if (getSubjectId() == 1 && examinationVersionDao.getData().getSubjectOneNumber() > 0
                            || getSubjectId() == 4 && examinationVersionDao.getData().getSubjectFourNumber() > 0
                    ) {
                        showUpdatePopup(examinationVersionDao.getData());
                    }
                }
            }
        }
    }

    /**
     * Builds a full-screen, focusable, unclipped popup whose title shows the server update date
     * formatted as "MM月dd日". It is anchored to llExercise at the centre.
     */
    private void showUpdatePopup(ExaminationVersionDao.Data data) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_exam_update,
                null);
        View view = contentView.findViewById(R.id.iv_close);
        TextView title = contentView.findViewById(R.id.tv_title);
        Button button = contentView.findViewById(R.id.btn_commit);
        title.setText(String.format("%s更新题库",
                new SimpleDateFormat("MM月dd日").format(new Date(data.getUpdateTime()))));
        view.setOnClickListener((view1) -> {
            popupWindow.dismiss();
        });
        // Confirming reads the newest local UpdateTime again and requests only the questions
        // changed since then. The response arrives in onPracticeListResult, which inserts or
        // replaces them.
        button.setOnClickListener((view1) -> {
            popupWindow.dismiss();
            ExaminationDao_ob examinationDao = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).orderDesc(ExaminationDao_obDao.Properties.UpdateTime).limit(1).unique();
            examinationPresenter.practiceList(1, 10000, getSubjectParam(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(examinationDao.getUpdateTime())));
        });
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(llExercise, Gravity.CENTER, 0, 0);
    }

    /**
     * Converts the questions with getSqlList(…, true, false), unlike onExamResult, which passes
     * true for the last flag, and opens them with no subject code.
     */
    private void showExamList(List<ExaminationDao_ob> dataBeans) {
        List<ExaminationDao_ob> sqlList = ClassVipItem.instance().getSqlList(dataBeans, true, false);
        ClassVipItem.instance().goExamActivity(mActivity, sqlList, null, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23) {
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        // Tiles 2, 3 and 8 and the VIP check of tile 7 use this mapped pair. With type 1, subject
        // 5 becomes 1 with "SUBJECT_ONE" and 6 becomes 4 with "SUBJECT_FOUR". Tiles 5 and 7's
        // request use getSubjectId and getSubjectParam directly.
        int subject = getSubjectId();
        String param = getSubjectParam();
        if (utils.getIntValue("type") == 1) {
            if (subject == 5) {
                param = "SUBJECT_ONE";
                subject = 1;
            } else if (subject == 6) {
                subject = 4;
                param = "SUBJECT_FOUR";
            }
        }
        switch (v.getId()) {
            case R.id.icon_study_car_1://专属vip
                // Reuses the VIP entry's login and VIP checks rather than repeating them.
                rlVip.callOnClick();
                break;
            case R.id.icon_study_car_2://专项练习
                // Opened with request code 23 so the counts refresh when the user comes back.
                Intent specialIntent = new Intent(getContext(), QuestionSpecialPracticeActivity.class);
                specialIntent.putExtra("subject", subject);
                specialIntent.putExtra("subjectParam", param);
                startActivityForResult(specialIntent, 23);
                break;
            case R.id.icon_study_car_3://视频讲解
                if (UserHelpUtil.getInstance().isLogin()) {
                    if (ClassVipItem.isSubjectVip(subject, 2)) {
                        // Collects every row with a video for the mapped subject, with no limit of
                        // ten. The list goes to the next screen as JSON through DataHolder, not as
                        // an intent extra.
                        List<ExaminationDao_ob> examinationDao_obs = daoSession.getExaminationDao_obDao().queryBuilder().whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(),
                                ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()),
                                ExaminationDao_obDao.Properties.CityCode.eq("")).where(ExaminationDao_obDao.Properties.Subject.eq(subject)).where(ExaminationDao_obDao.Properties.VideoUrl.isNotNull()).list();
                        List<CommunityModel.DataBean> dataBeans = new ArrayList<>();
                        for (ExaminationDao_ob examinationDao_ob : examinationDao_obs) {
                            CommunityModel.DataBean dataBean = new CommunityModel.DataBean();
                            dataBean.setCoverImgUrl(examinationDao_ob.getVideoCover());
                            dataBean.setVideoUrl(examinationDao_ob.getVideoUrl());
                            dataBean.setTitle(examinationDao_ob.getQuestion());
                            dataBean.setIsVip(1);
                            dataBeans.add(dataBean);
                        }
                        DataHolder.getInstance().setData(new Gson().toJson(dataBeans));
                        Intent intent = new Intent(mActivity, VideoLocalActivity.class);
                        // The title uses "一" when getSubjectId is 1 or 5 and "四" for any other
                        // value.
                        intent.putExtra("title", "科目" + (getSubjectId() == 1 || getSubjectId() == 5 ? "一" : "四") + "视频讲解");
                        startActivity(intent);
                    } else {
                        // Non-VIP users go through the two-argument goItem, with no VIP level.
                        ClassVipItem.instance().goItem(mActivity, subject);
                    }
                } else {
                    goActivityForResult(LoginActivity.class, 19);
                }
                break;
            case R.id.icon_study_car_4://考题标记
                // Request code 23 makes the counts refresh when marking ends.
                goActivityForResult(QuestionSignActivity.class, 23);
                break;
            case R.id.icon_study_car_5://冲刺押题
                // Checks VIP level 1, not 2. Non-VIP users go to the sprint purchase screen: with
                // type 1 it passes 10 for subject 5 and 11 otherwise, and with any other type it
                // passes 5 for subject 1 and 6 otherwise.
                if (UserHelpUtil.getInstance().isLogin()) {
                    if (ClassVipItem.isSubjectVip(getSubjectId(), 1)) {
                        ClassVipItem.instance().goItem(mActivity, getSubjectId(), 1);
                    } else {
                        if (utils.getIntValue("type")==1){
                            P.c("getSubjectId"+getSubjectId());
                            if (getSubjectId()==5){
                                goPAYm(10);
                            }else {
                                goPAYm(11);
                            }
                        }else {
                            if (getSubjectId()==1){
                                goPAYm(5);
                            }else goPAYm(6);
                        }

                    }
                } else {
                    goActivityForResult(LoginActivity.class, 19);
                }
                break;
            case R.id.icon_study_car_6://技巧攻略
                goActivity(ExamSkillActivity.class);
                break;
            case R.id.icon_study_car_7:
                // Logged-in VIP level 2 users get a loading dialog and a wrong-topics request;
                // onWrongTopicOneHundredResult closes the dialog and opens the list. Others get
                // the purchase screen or login.
                if (UserHelpUtil.getInstance().isLogin()) {
                    if (ClassVipItem.isSubjectVip(subject, 2)) {
                        LoadingUtil.show(getContext());
                        examinationPresenter.wrongTopicOneHundred(getSubjectParam());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("selectSubject", getSubjectId());
                        Intent intent = new Intent(mActivity, VipPreActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 22);
                    }
                } else {
                    goActivityForResult(LoginActivity.class, 19);
                }

                break;
            case R.id.icon_study_car_8://考试记录
                // The exam record screen receives the mapped subject key under "subjectParam" and
                // needs a login.
                if (UserHelpUtil.getInstance().isLogin()) {
                    Intent intent = new Intent(getContext(), ExamRecordActivity.class);
                    intent.putExtra("subjectParam", param);
                    startActivity(intent);
                } else {
                    goActivityForResult(LoginActivity.class, 19);
                }

                break;
        }
    }

    /**
     * Opens the regular VIP purchase screen with "selectSubject" under request code 22, the same
     * code the other purchase paths in this class use.
     */
    private void goPAY(int subject) {
        Bundle bundle = new Bundle();
        bundle.putInt("selectSubject", subject);
        Intent intent = new Intent(mActivity, VipPreActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 22);
    }

    /**
     * Same as goPAY, but opens the sprint purchase screen and receives the sprint codes chosen in
     * onClick, not a subject id.
     */
    private void goPAYm(int subject) {
        P.c("subject" + subject);
        Bundle bundle = new Bundle();
        bundle.putInt("selectSubject", subject);
        Intent intent = new Intent(mActivity, VipSprintPreActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 22);
    }
}
