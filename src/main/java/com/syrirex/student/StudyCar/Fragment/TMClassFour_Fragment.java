/*
 * Drives a theory-study screen whose question counts, practice lists and video grid come from the
 * local greenDAO question table, filtered by subject and by city code (null, empty or the current
 * city). holderView wires the click handlers, fills the counters through initData and loads up to
 * ten video rows into the grid. Network work goes through ExaminationPresenter; its callbacks
 * (onPracticeListResult, onQuestionVersionResult, onExamResult and the others) store rows, show
 * the update popup or open an exam screen. The shared "type" preference switches between the two
 * subject ids and parameters, and results with request code 0x17 trigger a recount.
 */
package com.syrirex.student.StudyCar.Fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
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
 * 科四理论
 */
public class TMClassFour_Fragment extends WFragment implements ExaminationContract.ExaminationView, View.OnClickListener {

    /**
     * Butter Knife fills these view fields from the layout, so they are usable only after binding,
     * which must happen before holderView runs because holderView uses them immediately.
     */
    @BindView(R.id.rl_vip)
    RelativeLayout rlVip;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.ll_todo)
    LinearLayout llTodo;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.ll_exercise)
    LinearLayout llExercise;
    @BindView(R.id.ll_exam)
    LinearLayout llExam;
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
    @BindView(R.id.tv_todo)
    TextView tvTodo;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_collection)
    TextView tvCollection;


    /**
     * Backing list of the video grid adapter; loadVideo clears and refills this same instance, so
     * the adapter, which was built with it, sees the change after notifyDataSetChanged.
     */
    protected List<CommunityModel.DataBean> mData = new ArrayList<>();

    private CommunityVipAdapter mAdapter;
    /**
     * Holds the last simulated-exam questions received in onExamResult.
     */
    private List<ExaminationDao_ob> randomList;
    ExaminationPresenter examinationPresenter;
    DaoSession daoSession;
    private PopupWindow popupWindow;
    /**
     * Question totals shown on the screen; initData rewrites all four from database counts on
     * every call.
     */
    private Long examNum = 0L;
    protected static final String ARG_PARAM1 = "param1";
    /**
     * Read from the arguments in onCreate; newInstance is the way to set it.
     */
    private int typeId;
    private Long todoNum = 0L;
    private Long errorNum = 0L;
    private Long collectionNum = 0L;
    /**
     * Running icon animations; onPause stops them and sets them to null so each onResume starts
     * fresh loops.
     */
    private YoYo.YoYoString flipAnimation;
    private YoYo.YoYoString pulseAnimation;

    /**
     * The int under "type" decides which subject id and parameter are used; value 1 selects the
     * alternative pair, anything else, including an unset key, the default.
     */
    SharedUtils utils = new SharedUtils(P.pred);

    /**
     * Returns 6 when "type" is 1, otherwise 4; every database query and most intents here go
     * through this value.
     */
    protected int getSubjectId() {
        if (utils.getIntValue("type") == 1) {
            return 6;
        }
        return 4;
    };

    /**
     * Server-side subject name matching getSubjectId: "MOTOR_SUBJECT_FOUR" for type 1,
     * "SUBJECT_FOUR" otherwise.
     */
    protected String getSubjectParam() {
        if (utils.getIntValue("type") == 1) {
            return "MOTOR_SUBJECT_FOUR";
        }
        return "SUBJECT_FOUR";
    };

    /**
     * Creates the fragment with its int argument stored under ARG_PARAM1, which onCreate reads
     * back into typeId.
     */
    public static TMClassFour_Fragment newInstance(int param1) {
        TMClassFour_Fragment fragment = new TMClassFour_Fragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeId = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_four_mt;
    }

    @Override
    protected void holderView() {
        daoSession = MyApplication.getmDaoSession();
        examinationPresenter = new ExaminationPresenter(this);
        initIcon();

        llExercise.setOnClickListener(view -> {
            // greenDAO joins the where and whereOr conditions with AND, so this selects rows of
            // the current subject whose CityCode is null, empty or the current city's code.
            List<ExaminationDao_ob> list = daoSession.getExaminationDao_obDao().queryBuilder()
                    .where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(), ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode())
                            , ExaminationDao_obDao.Properties.CityCode.eq(""))
                    .list();

            // Clears the in-memory MyAnswer of each loaded entity so the practice screen starts
            // without previous answers.
            for (ExaminationDao_ob ob : list) {
                ob.setMyAnswer("");
            }
            ClassVipItem.instance().goExamActivity1(mActivity, list, getSubjectId(), null);
        });

        llExam.setOnClickListener(view -> {
            // Request code 0x17 makes onActivityResult recount when the simulator returns; the
            // login screen is started from the host activity, so its 0x13 result goes to the
            // activity rather than this fragment.
            if (UserHelpUtil.getInstance().isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putInt("subject", getSubjectId());
                goActivityForResult(ExaminationSimulatorPreActivity.class, 0x17, bundle);
            } else {
                mActivity.startActivityForResult(new Intent(mActivity, LoginActivity.class), 0x13);
            }
        });

        rlVip.setOnClickListener(view -> {
            // Not logged in leads to login; logged in without VIP status for this subject (checked
            // with level 2) leads to the VIP purchase screen via goPAY.
            if (UserHelpUtil.getInstance().isLogin()) {
                if (ClassVipItem.isSubjectVip(getSubjectId(), 2)) {
                    ClassVipItem.instance().goItem(mActivity, getSubjectId(), 2);
                } else {
                    goPAY(getSubjectId());
                }
            } else {
                goActivityForResult(LoginActivity.class, 0x13);
            }
        });

        llTodo.setOnClickListener(view -> {
            // Same filter as the exercise list, narrowed to rows whose AnswerState is neither 1
            // nor 2, matching the count shown in tvTodo.
            List<ExaminationDao_ob> list = daoSession.getExaminationDao_obDao().queryBuilder()
                    .where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(), ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode())
                            , ExaminationDao_obDao.Properties.CityCode.eq(""))
                    .where(ExaminationDao_obDao.Properties.AnswerState.notIn(1, 2)).list();

            for (ExaminationDao_ob ob : list) {
                ob.setMyAnswer("");
            }
            ClassVipItem.instance().goExamActivity(mActivity, list, null, null);
        });

        // Opens the shared collection screen on page 0; the collection entry below uses page 1 and
        // an empty "card" string.
        llError.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("subject", getSubjectId());
            bundle.putInt("page", 0);
            goActivityForResult(ExaminationCollectionActivity.class, 0x17, bundle);
        });

        llCollection.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("subject", getSubjectId());
            bundle.putInt("page", 1);
            bundle.putString("card", "");
            goActivityForResult(ExaminationCollectionActivity.class, 0x17, bundle);
        });

        // Counts must be filled before the grid is set up; updatePracticeList here runs only for
        // subject id 1, which getSubjectId in this class never returns, so the first load normally
        // comes from onRefreshData.
        initData();
        if (getSubjectId() == 1) {
            updatePracticeList();
        }

        // 相关视频
        rvMain.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // A two-column grid showing the rows that loadVideo puts into mData.
        mAdapter = new CommunityVipAdapter(mData, mActivity, null);


        rvMain.setAdapter(mAdapter);

        // Gate order is login first, then VIP level 2; only VIP users get the video player with
        // title, url and cover from the clicked row.
        mAdapter.setOnItemClickListener((view, position) -> {
            if (!UserHelpUtil.getInstance().isLogin()) {
                mActivity.startActivityForResult(new Intent(mActivity, LoginActivity.class), 0x13);
                return;
            }

            if (ClassVipItem.isSubjectVip(getSubjectId(), 2)) {
                CommunityModel.DataBean model = mData.get(position);
                Intent intent = new Intent(mActivity,
                        VideoPlayActivity.class);
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getVideoUrl());
                intent.putExtra("cover", model.getCoverImgUrl());
                startActivity(intent);
            } else {
                Intent intent = new Intent(mActivity, VipPreActivity.class);
                P.c("subject" + getSubjectId());
                intent.putExtra("selectSubject", getSubjectId());
                mActivity.startActivityForResult(intent, 0x16);
            }

        });

        // Needs mAdapter set, since loadVideo ends with notifyDataSetChanged on it.
        loadVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pivot offset is half of 45 dp in pixels, the icon centre; for example, 90 px for 45 dp
        // gives a pivot of 45,45.
        int mSpacingPixels = DensityUtil.dip2px(mActivity, 45) / 2;
        // These start on every onResume and loop, reversing each cycle, until onPause stops them.
        // The views are looked up in the activity, so the ids must be in the attached layout.
        flipAnimation = YoYo.with(Techniques.FlipInY)
                .duration(1200)
                .repeat(Animation.INFINITE)
                .repeatMode(ValueAnimator.REVERSE)
                .pivot(mSpacingPixels, mSpacingPixels)
                .playOn(mActivity.findViewById(R.id.iv_study_car_3));

        pulseAnimation = YoYo.with(Techniques.Pulse)
                .duration(1200)
                .repeat(Animation.INFINITE) //-1代表一直重复
                .repeatMode(ValueAnimator.REVERSE)
                .pivot(mSpacingPixels, mSpacingPixels) //以中心点放大
                .playOn(mActivity.findViewById(R.id.iv_study_car_4));
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop(true) ends the infinite loops; without this they would keep running while the
        // fragment is paused, and a later onResume would add another pair.
        if (flipAnimation != null) {
            flipAnimation.stop(true);
            flipAnimation = null;
        }
        if (pulseAnimation != null) {
            pulseAnimation.stop(true);
            pulseAnimation = null;
        }
    }


    private void initData() {
        // Four counts over the same subject-and-city filter: all rows, rows with AnswerState not 1
        // or 2, rows with AnswerState 2, and rows with Collection 1.
        examNum = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(),
                ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode())
                , ExaminationDao_obDao.Properties.CityCode.eq("")).count();
        todoNum = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(),
                ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode())
                , ExaminationDao_obDao.Properties.CityCode.eq("")).where(ExaminationDao_obDao.Properties.AnswerState.notIn(1, 2)).count();
        errorNum = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(),
                ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode())
                , ExaminationDao_obDao.Properties.CityCode.eq("")).where(ExaminationDao_obDao.Properties.AnswerState.eq(2)).count();
        collectionNum = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(),
                ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode())
                , ExaminationDao_obDao.Properties.CityCode.eq("")).where(ExaminationDao_obDao.Properties.Collection.eq(1)).count();
        tvTodo.setText(todoNum + "");
        tvError.setText(errorNum + "");
        tvCollection.setText(collectionNum + "");
        // The stored exam index is shown plus one over the total; an index of 9 with 1200 rows
        // shows "10/1200".
        tvCurrent.setText((UserHelpUtil.getInstance().getExamCurrentIndex(getSubjectId()) + 1) + "/" + examNum);
    }

    private void loadVideo() {
        // Clears first so repeated calls replace the grid contents instead of appending.
        mData.clear();
        int s = getSubjectId();
        // Maps the subject for video lookup under type 1: 5 becomes 1, 6 becomes 4, anything else
        // 1; with this class's getSubjectId both type cases end up querying subject 4.
        if (utils.getIntValue("type") == 1) {
            if (getSubjectId() == 5) {
                s = 1;
            } else if (getSubjectId() == 6) {
                s = 4;
            } else {
                s = 1;
            }
        }
        // Only rows with a non-null VideoUrl are taken, at most ten, each turned into a grid item
        // marked with setIsVip(1).
        List<ExaminationDao_ob> list = daoSession.getExaminationDao_obDao().queryBuilder()
                .whereOr(ExaminationDao_obDao.Properties.CityCode.isNull()
                        , ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode())
                        , ExaminationDao_obDao.Properties.CityCode.eq(""))
                .where(ExaminationDao_obDao.Properties.Subject.eq(s))
                .where(ExaminationDao_obDao.Properties.VideoUrl.isNotNull())
                .limit(10).list();
        for (ExaminationDao_ob ob : list) {
            CommunityModel.DataBean dataBean = new CommunityModel.DataBean();
            dataBean.setCoverImgUrl(ob.getVideoCover());
            dataBean.setVideoUrl(ob.getVideoUrl());
            dataBean.setTitle(ob.getQuestion());
            dataBean.setIsVip(1);
            mData.add(dataBean);
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Set by updatePracticeList so onRefreshData starts the question-bank check or download once
     * per fragment instance.
     */
    boolean isPracticeUpdated = false;

    @Override
    public void onRefreshData() {
        super.onRefreshData();
        initData();
        if (!isPracticeUpdated) {
            updatePracticeList();
        }
    }

    public void updatePracticeList() {
        isPracticeUpdated = true;
        // An empty table for this subject means a full download with a loading dialog; otherwise
        // only a version check against the newest local row.
        if (daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).count() > 0L) {
            checkUpdate();
        } else {
            LoadingUtil.show("试题加载中...", getContext());
            examinationPresenter.practiceList(1, 10000, getSubjectParam(), null);
        }
    }

    private void checkUpdate() {
        try {
            // Picks the row with the largest UpdateTime and sends its time, formatted as
            // "yyyy-MM-dd HH:mm:ss", to the version check.
            ExaminationDao_ob newDate = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).orderDesc(ExaminationDao_obDao.Properties.UpdateTime).limit(1).unique();

            String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(newDate.getUpdateTime()));
            examinationPresenter.getQuestionVersion(timestamp);
        } catch (Exception e) {
            LogUtils.i("greenDao", e.getMessage());
            MyApplication.getInstance().greenDaoOnUpgrade();
            LoadingUtil.show("试题加载中...", getContext());
            examinationPresenter.practiceList(1, 10000, getSubjectParam(), null);
        }
    }

    /**
     * All eight shortcut entries share onClick, which switches on the view id.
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
    public void onPracticeListResult(ExaminationDao result) {
        // A null result only closes the loading dialog; nothing is stored and the counters stay as
        // they were.
        if (result == null) {
            LoadingUtil.close();
            return;
        }
        try {
            LoadingUtil.show("读取题库数据", getContext());
            // insertOrReplaceInTx writes the whole page in one transaction, replacing rows with
            // the same key, so a repeated download does not duplicate questions.
            daoSession.getExaminationDao_obDao().insertOrReplaceInTx(result.getData().getData());
        } catch (Exception e) {
            ToastUtil.showShort(getContext(),"操作失败");
        }
        // The dialog closes whether or not the insert failed, and the counters are recomputed from
        // what is now in the table.
        LoadingUtil.close();
        initData();
        // The video grid is refilled only when it is empty, the case after a first download into
        // an empty table.
        if (mData.size() < 1) {
            loadVideo();
        }
    }

    @Override
    public void onExamResult(SimulateExamDao result) {
        LoadingUtil.close();
        if (result == null) {
            ToastUtil.showShort(getContext(), "获取模拟试题失败");
            return;
        }
        // A null or empty question list is treated like a failed request and only shows a toast.
        randomList = result.getData().getData();
        if (randomList == null || randomList.size() < 1) {
            ToastUtil.showShort(getContext(), "获取模拟试题失败");
            return;
        }
        List<ExaminationDao_ob> examList = ClassVipItem.instance().getSqlList(randomList, true, true);
        // Passes the subject id plus 10, for example 14 for subject 4, as the second argument of
        // goExamActivity.
        ClassVipItem.instance().goExamActivity(mActivity, examList, getSubjectId() + 10, null);
    }

    @Override
    public void onWrongTopicOneHundredResult(ExaminationWrongDao result) {
        LoadingUtil.close();
        if (result == null) return;
        showExamList(result.getData());
    }

    @Override
    public void onVipQuestionBankResult(ExaminationDao dao) {
        LoadingUtil.close();
        if (dao == null) return;
        showExamList(dao.getData().getData());
    }

    @Override
    public void onQuestionVersionResult(ExaminationVersionDao result) {
        if (result == null) return;
        // The popup appears only when the server reports isUpdate 1 and a positive new-question
        // count for subject 1 or subject 4; for subject id 6 it never appears.
        if (result.getData() != null && result.getData().getIsUpdate() == 1 &&
                ((getSubjectId() == 1 && result.getData().getSubjectOneNumber() > 0) ||
                        (getSubjectId() == 4) && result.getData().getSubjectFourNumber() > 0)) {
            showUpdatePopup(result.getData());
        }
    }

    private void showUpdatePopup(ExaminationVersionDao.Data data) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_exam_update, null);
        View iv_close = contentView.findViewById(R.id.iv_close);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);

        Button btn_commit = (Button) contentView.findViewById(R.id.btn_commit);

        // The title uses the server's update time as month and day followed by the update label.
        tv_title.setText(String.format("%s更新题库", new SimpleDateFormat("MM月dd日").format(new Date(data.getUpdateTime()))));


        iv_close.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // Commit asks for the practice list with the newest local UpdateTime as the timestamp
        // argument; it reads the table again at click time, so the query must find a row.
        btn_commit.setOnClickListener(v -> {
            popupWindow.dismiss();
            ExaminationDao_ob newDate = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).orderDesc(ExaminationDao_obDao.Properties.UpdateTime).limit(1).unique();
            String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(newDate.getUpdateTime()));
            examinationPresenter.practiceList(1, 10000, getSubjectParam(), timestamp);
        });


        // A full-screen focusable window; the view passed to showAtLocation only supplies the
        // window token, and the content is centred with no offset.
        popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);

        popupWindow.showAtLocation(llExercise, Gravity.CENTER, 0, 0);
    }

    private void showExamList(List<ExaminationDao_ob> list) {
        // Converts the server list with flags true and false before opening the practice screen;
        // onExamResult uses true and true for the same conversion.
        List<ExaminationDao_ob> sqlList = ClassVipItem.instance().getSqlList(list, true, false);
        ClassVipItem.instance().goExamActivity(mActivity, sqlList, null, null);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 0x17 results refresh the counters; other request codes used here, 0x13 and 0x16,
        // fall through without action.
        if (requestCode == 0x17) {
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        // Under type 1, subject 5 maps to 1 and "SUBJECT_ONE", and subject 6 maps to 4 and
        // "SUBJECT_FOUR"; otherwise the unmapped getter values are used, so special practice,
        // video lists and records use the mapped pair.
        int subjectId = getSubjectId();
        String subjectParam = getSubjectParam();
        if (utils.getIntValue("type") == 1) {
            if (getSubjectId() == 5) {
                subjectId = 1;
                subjectParam = "SUBJECT_ONE";
            } else if (getSubjectId() == 6) {
                subjectId = 4;
                subjectParam = "SUBJECT_FOUR";
            }
        }
        switch (v.getId()) {

            case R.id.icon_study_car_1:
                // Reuses the VIP banner's click handler, including its login and VIP checks.
                rlVip.callOnClick();
                break;

            case R.id.icon_study_car_2://专项练习
                Intent intent = new Intent(getContext(), QuestionSpecialPracticeActivity.class);
                intent.putExtra("subject", subjectId);
                intent.putExtra("subjectParam", subjectParam);
                startActivityForResult(intent, 0x17);
                break;

            case R.id.icon_study_car_3://视频解析
                if (!UserHelpUtil.getInstance().isLogin()) {
                    goActivityForResult(LoginActivity.class, 0x13);
                    return;
                }
                if (ClassVipItem.isSubjectVip(subjectId, 2)) {
                    // Unlike loadVideo there is no limit of ten; every video row for the mapped
                    // subject is converted and handed over as a Gson JSON string through
                    // DataHolder rather than as an intent extra.
                    List<ExaminationDao_ob> list = daoSession.getExaminationDao_obDao().queryBuilder()
                            .whereOr(ExaminationDao_obDao.Properties.CityCode.isNull()
                                    , ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode())
                                    , ExaminationDao_obDao.Properties.CityCode.eq(""))                            .where(ExaminationDao_obDao.Properties.Subject.eq(subjectId))
                            .where(ExaminationDao_obDao.Properties.VideoUrl.isNotNull()).list();
                    List<CommunityModel.DataBean> mData1 = new ArrayList<>();
                    for (ExaminationDao_ob ob : list) {
                        CommunityModel.DataBean dataBean = new CommunityModel.DataBean();
                        dataBean.setCoverImgUrl(ob.getVideoCover());
                        dataBean.setVideoUrl(ob.getVideoUrl());
                        dataBean.setTitle(ob.getQuestion());
                        dataBean.setIsVip(1);
                        mData1.add(dataBean);
                    }


                    DataHolder.getInstance().setData(new Gson().toJson(mData1));
                    Intent intent1 = new Intent(mActivity,
                            VideoLocalActivity.class);
                    // The title uses "一" only for subject ids 1 or 5, otherwise "四".
                    intent1.putExtra("title", "科目" + (getSubjectId() == 1 || getSubjectId() == 5 ? "一" : "四") + "视频讲解");
                    startActivity(intent1);
                } else {
                    ClassVipItem.instance().goItem(mActivity, subjectId);
                }
                break;

            case R.id.icon_study_car_4://考点标记
                goActivityForResult(QuestionSignActivity.class, 0x17);
                break;

            case R.id.icon_study_car_5:
                if (UserHelpUtil.getInstance().isLogin()) {
                    // Non-VIP users go to the sprint purchase screen with a code chosen from type
                    // and subject: type 1 gives 10 for subject 5 and 11 otherwise, else 5 for
                    // subject 1 and 6 otherwise; with this class's subject ids that is 11 or 6.
                    if (ClassVipItem.isSubjectVip(getSubjectId(), 1)) {
                        ClassVipItem.instance().goItem(mActivity, getSubjectId(), 1);
                    } else {
                        if (utils.getIntValue("type") == 1) {
                            P.c("getSubjectId" + getSubjectId());
                            if (getSubjectId() == 5) {
                                goPAYm(10);
                            } else {
                                goPAYm(11);
                            }
                        } else {
                            if (getSubjectId() == 1) {
                                goPAYm(5);
                            } else {
                                goPAYm(6);
                            }
                        }
                    }
                } else {
                    goActivityForResult(LoginActivity.class, 0x13);
                    return;
                }
                break;

            case R.id.icon_study_car_6://技巧记忆
                goActivity(ExamSkillActivity.class);
                break;
            case R.id.icon_study_car_7://易错题库
                if (UserHelpUtil.getInstance().isLogin()) {
                    // VIP is checked with the mapped subject id, but the request uses the unmapped
                    // getSubjectParam(); the result arrives in onWrongTopicOneHundredResult, which
                    // closes the loading dialog.
                    if (ClassVipItem.isSubjectVip(subjectId, 2)) {
                        LoadingUtil.show(getContext());
                        examinationPresenter.wrongTopicOneHundred(getSubjectParam());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("selectSubject", getSubjectId());
                        Intent intent2 = new Intent(mActivity, VipPreActivity.class);
                        intent2.putExtras(bundle);
                        startActivityForResult(intent2, 0x16);
                    }
                } else {
                    goActivityForResult(LoginActivity.class, 0x13);
                    return;
                }
                break;
            case R.id.icon_study_car_8:
                if (UserHelpUtil.getInstance().isLogin()) {
                    // The records screen receives the mapped subject parameter.
                    Intent it = new Intent(getContext(), ExamRecordActivity.class);
                    it.putExtra("subjectParam", subjectParam);
                    startActivity(it);
                } else {
                    goActivityForResult(LoginActivity.class, 0x13);
                    return;
                }
                break;
        }
    }

    /**
     * Both purchase helpers pass the subject under "selectSubject" and use request code 0x16; this
     * one opens VipPreActivity and goPAYm opens VipSprintPreActivity.
     */
    private void goPAY(int s) {
        Bundle bundle = new Bundle();
        bundle.putInt("selectSubject", s);
        Intent intent = new Intent(mActivity, VipPreActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 0x16);
    }

    private void goPAYm(int s) {
        P.c("subject" + s);
        Bundle bundle = new Bundle();
        bundle.putInt("selectSubject", s);
        Intent intent = new Intent(mActivity, VipSprintPreActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 0x16);
    }
}
