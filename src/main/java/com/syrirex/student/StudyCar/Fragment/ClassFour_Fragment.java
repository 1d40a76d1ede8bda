/*
 * Shows the subject-four study screen. It counts questions for the current subject in the local
 * greenDAO question table, fills a two-column grid with up to four video cards, and turns tile
 * taps into practice, exam, VIP-purchase, login and sharing screens. holderView must run first: it
 * takes the DAO session and creates the presenter and adapter, and initData, loadVideo and every
 * tile handler rely on those. Two LiveEventBus channels registered in onCreate turn string codes
 * into clicks on the same views. Presenter callbacks and Retrofit callbacks bring back
 * question-bank, VIP and document results. Returning from any screen started with request code 23
 * recounts the questions.
 */
package com.syrirex.student.StudyCar.Fragment;

import android.content.Intent;
import android.os.Bundle;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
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
import com.syrirex.student.Public.PublicApi;
import com.syrirex.student.Public.model.DocumentDao;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.view.LogUtils;
import com.syrirex.student.StudyCar.Adapter.CommunityVipAdapter;
import com.syrirex.student.StudyCar.MVP.ExaminationContract;
import com.syrirex.student.StudyCar.MVP.ExaminationPresenter;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.Utils.LocationUtils;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.SharedUtils;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WFragment;
import com.syrirex.student.Utils.popup.popupShare;
import com.syrirex.student.VIP.VipApi;
import com.syrirex.student.VIP.VipPreActivity;
import com.syrirex.student.VIP.VipSprintPreActivity;
import com.syrirex.student.VIP.model.VipUserModel;
import com.syrirex.student.change.CT;
import com.syrirex.student.change.ExamActivity;
import com.syrirex.student.change.MNKS_Activity;
import com.syrirex.student.change.Result;
import com.syrirex.student.change.SX4Activity;
import com.syrirex.student.change.v6.VipDetailsActivity;
import com.syrirex.student.divercard.ADSuyiDemoConstant;
import com.syrirex.student.divercard.Edit300Activity;
import com.syrirex.student.divercard.Exam300Activity;
import com.syrirex.student.divercard.KM1Activity;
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
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Implements View.OnClickListener so the eight icon tiles share one switch in onClick, while every
 * other clickable view gets its own lambda in holderView.
 */
public class ClassFour_Fragment extends WFragment implements ExaminationContract.ExaminationView, View.OnClickListener {

    /**
     * Bundle key for the int given to newInstance; onCreate reads it back into typeId.
     */
    protected static final String ARG_PARAM1 = "param1";

    @BindView(R.id.tv_current)
    TextView tvCurrent;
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
    @BindView(R.id.tv_todo)
    TextView tvTodo;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.rl_vip)
    RelativeLayout rlVip;

    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    private CommunityVipAdapter mAdapter;
    /**
     * loadVideo clears and refills this same list before notifying the adapter, and the grid click
     * handler indexes it by position, so its order is the card order.
     */
    protected List<CommunityModel.DataBean> mData = new ArrayList<>();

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
     * Built anew on each showUpdatePopup call; the close and commit handlers dismiss whichever
     * popup was built last.
     */
    private PopupWindow popupWindow;
    /**
     * Handles to the looping icon animations, kept so onResume can stop the previous loops before
     * starting new ones.
     */
    private YoYo.YoYoString flipAnim;
    private YoYo.YoYoString pulseAnim;
    /**
     * Assigned in holderView from the application; every local query in this class goes through
     * it.
     */
    DaoSession daoSession;
    /**
     * Filled from ARG_PARAM1 in onCreate and left at zero when the fragment has no arguments.
     */
    private int typeId;
    /**
     * Question counts start at zero and are replaced by initData; llExercise passes them on as
     * strings, for example 85 becomes "85".
     */
    private Long examNum = Long.valueOf(0);
    private Long todoNum = Long.valueOf(0);
    private Long errorNum = Long.valueOf(0);
    private Long collectionNum = Long.valueOf(0);
    ExaminationPresenter examinationPresenter;
    /**
     * Holds the last simulated-exam question list received in onExamResult.
     */
    private List<ExaminationDao_ob> randomList;

    /**
     * Preference store whose int "type" decides the subject codes: when it equals 1, getSubjectId
     * and getSubjectParam switch to their alternate values.
     */
    SharedUtils utils = new SharedUtils(P.pred);

    @BindView(R.id.han0)
    ImageView han0;
    @BindView(R.id.han1)
    ImageView han1;
    @BindView(R.id.han2)
    ImageView han2;
    @BindView(R.id.han3)
    ImageView han3;

    @BindView(R.id.shared0)
    LinearLayout shared0;
    @BindView(R.id.shared1)
    LinearLayout shared1;
    @BindView(R.id.shared2)
    LinearLayout shared2;
    @BindView(R.id.shared3)
    LinearLayout shared3;

    @BindView(R.id.qkm)
    ImageView qkm;

    @BindView(R.id.mmkc)
    LinearLayout mmkc;

    /**
     * Returns 6 when the stored type is 1 and 4 for any other stored value; every count, query and
     * launch in this class keys off this id, and subclasses can override it.
     */
    protected int getSubjectId() {
        if (utils.getIntValue("type") == 1) {
            return 6;
        }
        return 4;
    }

    /**
     * String twin of getSubjectId for presenter and screen parameters; the two must change
     * together or the local counts and the downloads refer to different subjects.
     */
    protected String getSubjectParam() {
        if (utils.getIntValue("type") == 1) {
            return "MOTOR_SUBJECT_FOUR";
        }
        return "SUBJECT_FOUR";
    }

    /**
     * Stores param1 in the arguments Bundle rather than a field, so the value survives the
     * framework recreating the fragment through the empty constructor.
     */
    public static ClassFour_Fragment newInstance(int param1) {
        ClassFour_Fragment fragment = new ClassFour_Fragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_four;
    }

    /**
     * Android recreates fragments through this public no-argument constructor, so anything the
     * fragment needs must come through the arguments set in newInstance.
     */
    public ClassFour_Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeId = getArguments().getInt(ARG_PARAM1);
        }

        // The "classFour" channel maps "0" to a VIP tap and "1" to an han2 tap; other strings do
        // nothing, and a posted value that is not a String fails the cast.
        LiveEventBus
                .get("classFour")
                .observe(this, it -> {
                    String ss = (String) it;
                    if (ss.equals("0")) {
                        rlVip.callOnClick();
                    } else if (ss.equals("1")) {
                        han2.callOnClick();
                    }
                });
        // The "shunxu4" channel replays taps by code. In type 1 the id 6 becomes 4 with
        // "SUBJECT_FOUR" (and 5 becomes 1 with "SUBJECT_ONE") before launching practice screens.
        // "6" and "11" both open the VIP path, and "3" or unknown codes are ignored.
        LiveEventBus
                .get("shunxu4")
                .observe(this, it -> {
                    String ss = (String) it;
                    int subjectId = getSubjectId();
                    String subjectParam = getSubjectParam();
                    if (utils.getIntValue("type") == 1) {
                        if (subjectId == 5) {
                            subjectParam = "SUBJECT_ONE";
                            subjectId = 1;
                        } else if (subjectId == 6) {
                            subjectParam = "SUBJECT_FOUR";
                            subjectId = 4;
                        }
                    }
                    // Code "1" opens special practice and code "2" the sign screen, both with
                    // request 23, so onActivityResult recounts the questions when they return.
                    if (ss.equals("1")) {
                        ADSuyiDemoConstant.ISSHOW = true;
                        Intent intent = new Intent(getContext(), QuestionSpecialPracticeActivity.class);
                        intent.putExtra("subject", subjectId);
                        intent.putExtra("subjectParam", subjectParam);
                        startActivityForResult(intent, 23);
                    } else if (ss.equals("2")) {
                        goActivityForResult(QuestionSignActivity.class, 23);
                    } else if (ss.equals("4")) {
                        goActivity(ExamSkillActivity.class);
                    } else if (ss.equals("5")) {
                        // The question query uses the unmapped getSubjectId() (6 in type 1), not
                        // the remapped subjectId. It matches rows whose city code is null, empty
                        // or equal to the current city.
                        QueryBuilder<ExaminationDao_ob> queryBuilder = daoSession.getExaminationDao_obDao().queryBuilder()
                                .where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId()))
                                .whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(), ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()), ExaminationDao_obDao.Properties.CityCode.eq(""));
                        List<ExaminationDao_ob> examinationList = queryBuilder.list();
                        // Clears the answer on each loaded question object before the list goes to
                        // the exam screen.
                        for (ExaminationDao_ob model : examinationList) {
                            model.setMyAnswer("");
                        }
                        ADSuyiDemoConstant.ISSHOW = true;
                        ClassVipItem.instance().goExamActivity2(mActivity, examinationList, getSubjectId(), null, 4);
                    } else if (ss.equals("6")) {
                        rlVip.callOnClick();
                    } else if (ss.equals("7")) {
                        iconStudyCar5.callOnClick();
                    } else if (ss.equals("8")) {
                        llTodo.callOnClick();
                    } else if (ss.equals("9")) {
                        llError.callOnClick();
                    } else if (ss.equals("10")) {
                        llCollection.callOnClick();
                    } else if (ss.equals("11")) {
                        rlVip.callOnClick();
                    }
                });
    }

    /**
     * Set by updatePracticeList; onRefreshData runs the question-bank check only while this is
     * still false, so refreshes trigger it at most once per instance.
     */
    boolean isPracticeUpdated = false;

    @Override
    protected void holderView() {

        daoSession = MyApplication.getmDaoSession();
        examinationPresenter = new ExaminationPresenter(this);
        initIcon();
        llExercise.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, SX4Activity.class);
            intent.putExtra("todoNum", String.valueOf(todoNum));
            intent.putExtra("errorNum", String.valueOf(errorNum));
            intent.putExtra("collectionNum", String.valueOf(collectionNum));
            startActivity(intent);
        });

        // Starts the simulator with request 23 so the counters recount when it returns.
        llExam.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("subject", getSubjectId());
            goActivityForResult(ExaminationSimulatorPreActivity.class, 23, bundle);
        });

        // Sets CT.MOD to 134 before deciding. A logged-in user with level-2 VIP for this subject
        // opens the item screen, any other logged-in user goes to purchase (request 22), and a
        // guest goes to login (request 19); neither 22 nor 19 triggers a recount here.
        rlVip.setOnClickListener(view -> {
            CT.MOD = 134;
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

        llTodo.setOnClickListener(view -> {
            QueryBuilder<ExaminationDao_ob> queryBuilder = daoSession.getExaminationDao_obDao().queryBuilder()
                    .where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId()))
                    .whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(), ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()), ExaminationDao_obDao.Properties.CityCode.eq(""))
                    .where(ExaminationDao_obDao.Properties.AnswerState.notIn(1, 2));
            List<ExaminationDao_ob> examinationList = queryBuilder.list();
            for (ExaminationDao_ob model : examinationList) {
                model.setMyAnswer("");
            }
            ADSuyiDemoConstant.ISSHOW = true;
            ClassVipItem.instance().goExamActivity(mActivity, examinationList, null, null);
        });

        // Both the error and collection tiles open ExaminationCollectionActivity: page 0 for
        // errors, page 1 for the collection, which also passes an empty "card".
        llError.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("subject", getSubjectId());
            bundle.putInt("page", 0);
            goActivityForResult(ExaminationCollectionActivity.class, 23, bundle);
        });

        llCollection.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("subject", getSubjectId());
            bundle.putInt("page", 1);
            bundle.putString("card", "");
            goActivityForResult(ExaminationCollectionActivity.class, 23, bundle);
        });
        // Counts are shown from local data first; updatePracticeList runs here only when
        // getSubjectId() returns 1, otherwise the first onRefreshData call runs it.
        initData();
        if (getSubjectId() == 1) {
            updatePracticeList();
        }

        rvMain.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mAdapter = new CommunityVipAdapter(mData, mActivity, null);
        rvMain.setAdapter(mAdapter);
        // A user with level-2 VIP can play any card. Other logged-in users can play only position
        // 0, which adds "shikan" and subject 4, while positions 1 to 3 open the purchase screen.
        // That purchase screen is started on the activity, so its result goes to the activity, not
        // to this fragment.
        mAdapter.setOnItemClickListener((view, position) -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                if (ClassVipItem.isSubjectVip(getSubjectId(), 2)) {
                    CommunityModel.DataBean dataBean = mData.get(position);
                    Intent intent = new Intent(mActivity, VideoPlayActivity.class);
                    intent.putExtra("title", dataBean.getTitle());
                    intent.putExtra("url", dataBean.getVideoUrl());
                    intent.putExtra("cover", dataBean.getCoverImgUrl());
                    startActivity(intent);
                } else {
                    if (position == 0) {
                        CommunityModel.DataBean dataBean = mData.get(position);
                        Intent intent = new Intent(mActivity, VideoPlayActivity.class);
                        intent.putExtra("shikan", "");
                        intent.putExtra("subject", 4);
                        intent.putExtra("title", dataBean.getTitle());
                        intent.putExtra("url", dataBean.getVideoUrl());
                        intent.putExtra("cover", dataBean.getCoverImgUrl());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mActivity, VipPreActivity.class);
                        P.c("subject" + getSubjectId());
                        intent.putExtra("selectSubject", getSubjectId());
                        mActivity.startActivityForResult(intent, 22);
                    }
                }
            } else {
                mActivity.startActivityForResult(new Intent(mActivity, LoginActivity.class), 19);
            }
        });

        // Sets CT.MOD to 137 only for logged-in users, then opens KM1Activity with sub 16.
        han2.setOnClickListener(v -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                CT.MOD = 137;
                Intent intent = new Intent(mActivity, KM1Activity.class);
                intent.putExtra("sub", 16);
                startActivity(intent);
            } else {
                mActivity.startActivityForResult(new Intent(mActivity, LoginActivity.class), 19);
            }
        });

        han3.setOnClickListener(v -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                viewDoc();
            } else {
                mActivity.startActivityForResult(new Intent(mActivity, LoginActivity.class), 19);
            }
        });
        // mmkc, han1 and the tiles routed through onClick all reuse existing handlers through
        // callOnClick, so each behaviour lives in one listener.
        mmkc.setOnClickListener(v -> han3.callOnClick());

        han1.setOnClickListener(v -> rlVip.callOnClick());

        // For logged-in users, check(19) fetches VIP data before deciding between the 300-question
        // screens.
        han0.setOnClickListener(v -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                check(19);
            } else {
                mActivity.startActivityForResult(new Intent(mActivity, LoginActivity.class), 19);
            }
        });

        // The four share buttons differ only in the platform passed: QZONE here, then QQ,
        // WEIXIN_CIRCLE and WEIXIN. Each listener method is empty, so the outcome of a share is
        // not acted on.
        shared3.setOnClickListener(v -> {
            popupShare
                    .instance()
                    .onShareAction1(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    },
                            SHARE_MEDIA.QZONE,
                            "科一科四题库更新快，科二科三真人实景教学，学车快上晨星驾校。",
                            "https://webcdn.m.qq.com/webapp/homepage/index.html#/appDetail?apkName=com.syrirex.student&info=YOUR_APP_INFO_ID"
                            , mActivity);
        });

        qkm.setOnClickListener(v -> {
            startActivity(new Intent(mActivity, VipDetailsActivity.class));
        });

        shared2.setOnClickListener(v -> {
            popupShare
                    .instance()
                    .onShareAction1(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    },
                            SHARE_MEDIA.QQ,
                            "科一科四题库更新快，科二科三真人实景教学，学车快上晨星驾校。",
                            "https://webcdn.m.qq.com/webapp/homepage/index.html#/appDetail?apkName=com.syrirex.student&info=YOUR_APP_INFO_ID"
                            , mActivity);
        });


        shared1.setOnClickListener(v -> {
            popupShare
                    .instance()
                    .onShareAction1(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    },
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                            "科一科四题库更新快，科二科三真人实景教学，学车快上晨星驾校。",
                            "https://webcdn.m.qq.com/webapp/homepage/index.html#/appDetail?apkName=com.syrirex.student&info=YOUR_APP_INFO_ID"
                            , mActivity);
        });

        shared0.setOnClickListener(v -> {
            popupShare
                    .instance()
                    .onShareAction1(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    },
                            SHARE_MEDIA.WEIXIN,
                            "科一科四题库更新快，科二科三真人实景教学，学车快上晨星驾校。",
                            "https://webcdn.m.qq.com/webapp/homepage/index.html#/appDetail?apkName=com.syrirex.student&info=YOUR_APP_INFO_ID"
                            , mActivity);
        });

        // Runs last because it notifies mAdapter, which is created above.
        loadVideo();
    }

    /**
     * Passes the user token as both arguments of getVipUserNew. On HTTP 200 with body code 200 it
     * stores the VIP data. For sub 19, a mustDo300FourStatus of 1 goes on to get(), and any other
     * value opens Exam300Activity. A non-200 HTTP code is reported through ShowListUtils, a body
     * code other than 200 is ignored, and no loader is shown here.
     */
    private void check(int sub) {
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", VipApi.class)
                .getVipUserNew(UserHelpUtil.getInstance().getUserToken(),UserHelpUtil.getInstance().getUserToken())
                .enqueue(new Callback<VipUserModel>() {
                    @Override
                    public void onResponse(Call<VipUserModel> call, Response<VipUserModel> response) {
                        if (response.code() == 200) {
                            P.c(new Gson().toJson(response.body()));
                            if (response.body() != null && response.body().getCode() == 200) {
                                UserHelpUtil.getInstance().setVipInfo(response.body().getData());
                                if (sub == 19) {
                                    if (response.body().getData().getMustDo300FourStatus() == 1) {
                                        get();
                                    } else {
                                        Intent intent = new Intent(mActivity, Exam300Activity.class);
                                        intent.putExtra("sub", sub);
                                        startActivity(intent);
                                    }
                                }
                            }
                        } else {
                            ShowListUtils.getInstance().setCode(response.code());
                        }

                    }

                    @Override
                    public void onFailure(Call<VipUserModel> call, Throwable t) {
                        ShowListUtils.getInstance().setConnect(false);

                    }
                });
    }

    /**
     * Endpoint for the activation status read by get(); the result's data is a string map whose
     * "status" entry holds a number as text.
     */
    interface API {

        @GET("question/vip/activeStatus")
        public Call<Result<Map<String, String>>> activeStatus(@Query("token") String token);

    }

    /**
     * The loader is closed before the body is read. A failed response or a missing status is
     * ignored; status must be numeric or parseInt throws. "0" opens Edit300Activity with sub 19; any other number opens the item screen with
     * MOD 136.
     */
    private void get() {
        LoadingUtil.show("处理中", mActivity);
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", API.class)
                .activeStatus(UserHelpUtil.getInstance().getUserToken())
                .enqueue(new Callback<Result<Map<String, String>>>() {
                    @Override
                    public void onResponse(Call<Result<Map<String, String>>> call, Response<Result<Map<String, String>>> response) {
                        P.c(response.body());
                        LoadingUtil.close();
                        if (response.code() != 200 || response.body() == null || response.body().getData() == null
                                || response.body().getData().get("status") == null) {
                            return;
                        }
                        if (Integer.parseInt(response.body().getData().get("status")) == 0) {
                            Intent intent = new Intent(mActivity, Edit300Activity.class);
                            intent.putExtra("sub", 19);
                            startActivity(intent);
                        } else {
                            CT.MOD = 136;
                            ClassVipItem.instance().goNewItem(mActivity, 19, 3);
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<Map<String, String>>> call, Throwable t) {
                        LoadingUtil.close();
                    }
                });
    }

    /**
     * Uses its own Retrofit on the base URL, not the student service URL used by check and get. It
     * asks for page 1 with 15 documents and opens only the first document's content as a URL. An
     * empty list throws inside the try; a short failure toast shows and nothing opens.
     */
    public void viewDoc() {
        LoadingUtil.show(mActivity);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        PublicApi mainApi = retrofit.create(PublicApi.class);
        mainApi.queryDocument(UserHelpUtil.getInstance().getUserToken(), 1, 15).enqueue(new Callback<DocumentDao>() {
            @Override
            public void onResponse(Call<DocumentDao> call, Response<DocumentDao> response) {
                LoadingUtil.close();
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        P.c(response);
                        try {
                            String url = response.body().getData().get(0).getContent();
                            Intent intent = new Intent(mActivity, ExamActivity.class);
                            intent.putExtra("subject", "13");
                            intent.putExtra("url", url);
                            startActivity(intent);
                        } catch (Exception e) {
                            ToastUtil.showShort(getContext(), "操作失败");
                        }
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());

                }
            }

            @Override
            public void onFailure(Call<DocumentDao> call, Throwable t) {
                LoadingUtil.close();
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pivots both animations at the centre of a 45dp icon, e.g. on a density of 2 that is 90px
        // with a pivot of 45,45. repeat(-1) loops forever and repeatMode 2 plays alternate passes
        // in reverse. The views are looked up in the activity's whole tree, so the ids must be
        // unique there. Each resume stops the previous animations before starting new ones.
        int dm = DensityUtil.dip2px(mActivity, 45);
        if (flipAnim != null) {
            flipAnim.stop(true);
        }
        if (pulseAnim != null) {
            pulseAnim.stop(true);
        }

        flipAnim = YoYo.with(Techniques.FlipInY)
                .duration(1200)
                .repeat(-1)
                .repeatMode(2)
                .pivot(dm / 2, dm / 2)
                .playOn(mActivity.findViewById(R.id.iv_study_car_3));

        pulseAnim = YoYo.with(Techniques.Pulse)
                .duration(1200)
                .repeat(-1)
                .repeatMode(2)
                .pivot(dm / 2, dm / 2)
                .playOn(mActivity.findViewById(R.id.iv_study_car_4));
    }

    private void initData() {
        QueryBuilder<ExaminationDao_ob> queryBuilder = daoSession.getExaminationDao_obDao().queryBuilder()
                .where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId()));
        examNum = queryBuilder.whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(), ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()), ExaminationDao_obDao.Properties.CityCode.eq("")).count();

        todoNum = daoSession.getExaminationDao_obDao().queryBuilder()
                .where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId()))
                .whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(), ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()), ExaminationDao_obDao.Properties.CityCode.eq(""))
                .where(ExaminationDao_obDao.Properties.AnswerState.notIn(1, 2)).count();
        errorNum = daoSession.getExaminationDao_obDao().queryBuilder()
                .where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId()))
                .whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(), ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()), ExaminationDao_obDao.Properties.CityCode.eq(""))
                .where(ExaminationDao_obDao.Properties.AnswerState.eq(2)).count();
        collectionNum = daoSession.getExaminationDao_obDao().queryBuilder()
                .where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId()))
                .whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(), ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()), ExaminationDao_obDao.Properties.CityCode.eq(""))
                .where(ExaminationDao_obDao.Properties.Collection.eq(1)).count();

        tvTodo.setText(todoNum + "");
        tvError.setText(errorNum + "");
        tvCollection.setText(collectionNum + "");
        // Shows the stored index plus one over the base count, so a stored index 9 with 100
        // questions displays "10/100".
        tvCurrent.setText((UserHelpUtil.getInstance().getExamCurrentIndex(getSubjectId()) + 1) + "/" + examNum);
    }

    /**
     * In type 1, subject 6 maps to 4 and any other id to 1. The query reads at most 10 rows that
     * have a video URL, and only the first 4 become cards: 10 rows give 4 cards, 2 rows give 2.
     */
    private void loadVideo() {
        mData.clear();
        int subject = getSubjectId();
        if (utils.getIntValue("type") == 1) {
            if (getSubjectId() == 6) {
                subject = 4;
            } else {
                subject = 1;
            }
        }
        List<ExaminationDao_ob> historyList = daoSession.getExaminationDao_obDao()
                .queryBuilder()
                .whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(), ExaminationDao_obDao.Properties.CityCode
                        .eq(LocationUtils.newInstance().getCityInfo().getCityCode()),
                        ExaminationDao_obDao.Properties.CityCode.eq(""))
                .where(ExaminationDao_obDao.Properties.Subject.eq(subject))
                .where(ExaminationDao_obDao.Properties.VideoUrl.isNotNull())
                .limit(10)
                .list();
        for (ExaminationDao_ob model : historyList) {
            CommunityModel.DataBean dataBean = new CommunityModel.DataBean();
            dataBean.setCoverImgUrl(model.getVideoCover());
            dataBean.setVideoUrl(model.getVideoUrl());
            dataBean.setTitle(model.getQuestion());
            dataBean.setIsVip(1);
            if (mData.size() < 4) {
                mData.add(dataBean);
            }
        }
        // Notifies after the list is rebuilt, including when it ends up empty.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
        initData();
        if (!isPracticeUpdated) {
            updatePracticeList();
        }
    }

    /**
     * Counts all rows of the subject without the city filter. Any row leads to a version check. An
     * empty table starts a full download of page 1 with size 10000 and a null time, with a loader
     * that onPracticeListResult closes.
     */
    public void updatePracticeList() {
        isPracticeUpdated = true;
        Long numOfQuestion = daoSession.getExaminationDao_obDao()
                .queryBuilder()
                .where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId()))
                .count();
        if (numOfQuestion > 0) {
            checkUpdate();
        } else {
            LoadingUtil.show("试题加载中...", getContext());
            examinationPresenter.practiceList(1, 10000, getSubjectParam(), null);
        }
    }

    /**
     * Takes the newest UpdateTime of the subject and formats it as "yyyy-MM-dd HH:mm:ss" in the
     * device's default time zone for the version request. Any exception while reading or
     * formatting logs it, calls greenDaoOnUpgrade and falls back to the same full download as an
     * empty table.
     */
    private void checkUpdate() {
        try {
            ExaminationDao_ob examinationDao_ob = daoSession.getExaminationDao_obDao()
                    .queryBuilder()
                    .where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId()))
                    .orderDesc(ExaminationDao_obDao.Properties.UpdateTime)
                    .limit(1)
                    .unique();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String formatTime = simpleDateFormat.format(new Date(examinationDao_ob.getUpdateTime()));
            examinationPresenter.getQuestionVersion(formatTime);
        } catch (Exception e) {
            LogUtils.i("greenDao", e.getMessage());
            MyApplication.getInstance().greenDaoOnUpgrade();
            LoadingUtil.show("试题加载中...", getContext());
            examinationPresenter.practiceList(1, 10000, getSubjectParam(), null);
        }
    }

    /**
     * Every tile goes to the shared onClick, which tells them apart by view id.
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
        if (result == null) {
            LoadingUtil.close();
            return;
        }
        try {
            LoadingUtil.show("读取题库数据", getContext());
            daoSession.getExaminationDao_obDao().insertOrReplaceInTx(result.getData().getData());
        } catch (Exception e) {
            ToastUtil.showShort(getContext(), "操作失败");
        }
        LoadingUtil.close();
        initData();
        // Videos reload only when no card is shown yet, so a first download fills the grid while
        // later updates leave existing cards.
        if (mData.size() < 1) {
            loadVideo();
        }
    }

    @Override
    public void onExamResult(SimulateExamDao o) {
        LoadingUtil.close();
        if (o == null) {
            ToastUtil.showShort(getContext(), "获取模拟试题失败");
            return;
        }
        randomList = o.getData().getData();
        if (randomList == null || randomList.size() < 1) {
            ToastUtil.showShort(getContext(), "获取模拟试题失败");
            return;
        }
        List<ExaminationDao_ob> list = ClassVipItem.instance().getSqlList(randomList, true, true);
        ClassVipItem.instance().goExamActivity(mActivity, list, getSubjectId() + 10, null);
    }

    @Override
    public void onWrongTopicOneHundredResult(ExaminationWrongDao result) {
        LoadingUtil.close();
        if (result != null) {
            showExamList(result.getData());
        }
    }

    @Override
    public void onVipQuestionBankResult(ExaminationDao o) {
        LoadingUtil.close();
        if (o != null) {
            showExamList(o.getData().getData());
        }
    }

    @Override
    public void onQuestionVersionResult(ExaminationVersionDao result) {
        if (result == null || result.getData() == null || result.getData().getIsUpdate() != 1 ||
                !((getSubjectId() == 1 && result.getData().getSubjectOneNumber() > 0) ||
                (getSubjectId() == 4 && result.getData().getSubjectFourNumber() > 0))) {
            return;
        }
        showUpdatePopup(result.getData());
    }

    /**
     * Builds a full-screen, focusable popup with clipping disabled and centres it in the window of
     * llExercise. The title uses the server's update time formatted with the "MM月dd日" pattern.
     */
    private void showUpdatePopup(ExaminationVersionDao.Data data) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_exam_update, null);
        View canel = view.findViewById(R.id.iv_close);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        Button btn_commit = (Button) view.findViewById(R.id.btn_commit);
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        tv_title.setText(String.format("%s更新题库", format.format(new Date(data.getUpdateTime()))));
        canel.setOnClickListener(v -> popupWindow.dismiss());
        // On commit it re-reads the newest local update time and sends it as the last practiceList
        // argument, where the first download sends null. No loader is shown on this path before
        // the request.
        btn_commit.setOnClickListener(v -> {
            popupWindow.dismiss();
            ExaminationDao_ob examinationDao_ob = daoSession.getExaminationDao_obDao()
                    .queryBuilder()
                    .where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId()))
                    .orderDesc(ExaminationDao_obDao.Properties.UpdateTime)
                    .limit(1)
                    .unique();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String formatTime = simpleDateFormat.format(new Date(examinationDao_ob.getUpdateTime()));
            examinationPresenter.practiceList(1, 10000, getSubjectParam(),
                    formatTime);
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(llExercise, Gravity.CENTER, 0, 0);
    }

    /**
     * Converts with flags true and false, where onExamResult passes true and true, and launches
     * without a type code.
     */
    private void showExamList(List<ExaminationDao_ob> data) {
        List<ExaminationDao_ob> list = ClassVipItem.instance().getSqlList(data, true, false);
        ClassVipItem.instance().goExamActivity(mActivity, list, null, null);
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
        // Applies the same type-1 remapping as the "shunxu4" channel, so tiles 3, 7 and 8 use the
        // mapped classType or pracParam where the other tiles keep getSubjectId().
        int subjectId = getSubjectId();
        String param = getSubjectParam();
        if (utils.getIntValue("type") == 1) {
            if (subjectId == 5) {
                subjectId = 1;
                param = "SUBJECT_ONE";
            } else if (subjectId == 6) {
                subjectId = 4;
                param = "SUBJECT_FOUR";
            }
        }
        final int classType = subjectId;
        final String pracParam = param;
        switch (v.getId()) {
            case R.id.icon_study_car_1:
                rlVip.callOnClick();
                break;
            case R.id.icon_study_car_2:
                han2.callOnClick();
                break;
            // For level-2 VIP users it loads every matching row with a video (no limit of 10 here)
            // and hands them to VideoLocalActivity through DataHolder as JSON, not as an intent
            // extra. The title chooses its subject character from the unmapped getSubjectId().
            case R.id.icon_study_car_3:
                if (UserHelpUtil.getInstance().isLogin()) {
                    if (ClassVipItem.isSubjectVip(classType, 2)) {
                        List<ExaminationDao_ob> historyList = daoSession.getExaminationDao_obDao()
                                .queryBuilder()
                                .whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(), ExaminationDao_obDao.Properties.CityCode
                                        .eq(LocationUtils.newInstance().getCityInfo().getCityCode()),
                                        ExaminationDao_obDao.Properties.CityCode.eq(""))
                                .where(ExaminationDao_obDao.Properties.Subject.eq(classType))
                                .where(ExaminationDao_obDao.Properties.VideoUrl.isNotNull())
                                .list();
                        ArrayList<CommunityModel.DataBean> communityList = new ArrayList<>();
                        for (ExaminationDao_ob model : historyList) {
                            CommunityModel.DataBean dataBean = new CommunityModel.DataBean();
                            dataBean.setCoverImgUrl(model.getVideoCover());
                            dataBean.setVideoUrl(model.getVideoUrl());
                            dataBean.setTitle(model.getQuestion());
                            dataBean.setIsVip(1);
                            communityList.add(dataBean);
                        }
                        DataHolder.getInstance().setData(new Gson().toJson(communityList));
                        Intent intent = new Intent(mActivity, VideoLocalActivity.class);
                        intent.putExtra("title", "科目" + (getSubjectId() == 1 || getSubjectId() == 5 ? "一" : "四") + "视频讲解");
                        startActivity(intent);
                    } else {
                        ClassVipItem.instance().goItem(mActivity, classType);
                    }
                } else {
                    goActivityForResult(LoginActivity.class, 19);
                }
                break;
            case R.id.icon_study_car_4://模拟考试
                // This intent variable is in scope for the whole switch; the seventh and eighth
                // cases assign it before use, which Java allows because only the declaration is
                // shared.
                Intent intent = new Intent(mActivity, MNKS_Activity.class);
                intent.putExtra("subject", 4);
                startActivity(intent);
                break;
            case R.id.icon_study_car_5:
                // Sets CT.MOD to 135. Users without level-1 VIP get a sprint purchase code: in
                // type 1, 10 for subject 5 and 11 otherwise; in other types, 5 for subject 1 and 6
                // otherwise. With the default subject 4 that gives 6, and type 1 with subject 6
                // gives 11.
                CT.MOD = 135;

                if (UserHelpUtil.getInstance().isLogin()) {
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
                    goActivityForResult(LoginActivity.class, 19);
                }
                break;
            case R.id.icon_study_car_6:
                han0.callOnClick();
                break;
            case R.id.icon_study_car_7:
                // A level-2 VIP user starts the wrong-topic request behind a loader that
                // onWrongTopicOneHundredResult closes; other logged-in users go to purchase with
                // request 22.
                if (UserHelpUtil.getInstance().isLogin()) {
                    if (ClassVipItem.isSubjectVip(classType, 2)) {
                        LoadingUtil.show(getContext());
                        examinationPresenter.wrongTopicOneHundred(getSubjectParam());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("selectSubject", getSubjectId());
                        intent = new Intent(mActivity, VipPreActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 22);
                    }
                } else {
                    goActivityForResult(LoginActivity.class, 19);
                }
                break;
            case R.id.icon_study_car_8:
                if (UserHelpUtil.getInstance().isLogin()) {
                    // Passes the remapped pracParam, so type 1 sends "SUBJECT_FOUR" rather than
                    // the motor parameter.
                    intent = new Intent(getContext(), ExamRecordActivity.class);
                    intent.putExtra("subjectParam", pracParam);
                    startActivity(intent);
                } else {
                    goActivityForResult(LoginActivity.class, 19);
                }
                break;
        }
    }

    /**
     * Opens the standard purchase screen for the given subject id with request 22, started from
     * the fragment so its result returns here.
     */
    private void goPAY(int subject) {
        Bundle bundle = new Bundle();
        bundle.putInt("selectSubject", subject);
        Intent intent = new Intent(mActivity, VipPreActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 22);
    }

    /**
     * Sprint variant of goPAY: the code chosen by the fifth tile goes to VipSprintPreActivity as
     * "selectSubject", with the same request 22.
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
