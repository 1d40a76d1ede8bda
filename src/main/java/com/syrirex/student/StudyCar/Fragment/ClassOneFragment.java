/*
 * Drives a study screen for one driving-test subject. It counts the questions stored locally,
 * launches the practice, exam, wrong-answer, collection and VIP flows, shows exam-room routes, a
 * small video grid and hot articles, and keeps the local question bank in step with the server.
 * holderView wires every view, then calls initData, updatePracticeList, loadVideo,
 * initRcCommunityView and setOnClickListener in that order. The presenters call back into the view
 * methods (onPracticeListResult, onQuestionVersionResult, onQueryExamRoomResult, onCommunityResult
 * and others), which refill the shared lists and adapters. Most question queries repeat one
 * greenDAO filter: the subject id plus a city code that is null, empty or the current city's.
 * Other screens reach the same handlers through LiveEventBus messages that call callOnClick on the
 * bound views.
 */
package com.syrirex.student.StudyCar.Fragment;

import android.animation.ValueAnimator;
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

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.syrirex.student.Creative.ArticleShowActivity;
import com.syrirex.student.Creative.VideoShowActivity;
import com.syrirex.student.Examination.ExaminationSimulatorPreActivity;
import com.syrirex.student.Examination.model.DaoSession;
import com.syrirex.student.Examination.model.DataHolder;
import com.syrirex.student.Examination.model.ExaminationDao;
import com.syrirex.student.Examination.model.ExaminationDao_ob;
import com.syrirex.student.Examination.model.ExaminationDao_obDao;
import com.syrirex.student.Examination.model.ExaminationVersionDao;
import com.syrirex.student.Examination.model.ExaminationWrongDao;
import com.syrirex.student.Examination.model.SimulateExamDao;
import com.syrirex.student.Home.Adapter.HotArticleAdapter;
import com.syrirex.student.Home.MVP.HomePresenter;
import com.syrirex.student.Home.MVP.IContract;
import com.syrirex.student.Home.model.CommunityModel;
import com.syrirex.student.Home.model.ContentTypeModel;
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
import com.syrirex.student.SwitchAddress.ob.CityInfo;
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
import com.syrirex.student.change.LianXiResultActivity;
import com.syrirex.student.change.Result;
import com.syrirex.student.change.SX1Activity;
import com.syrirex.student.change.v6.VipDetailsActivity;
import com.syrirex.student.divercard.ADSuyiDemoConstant;
import com.syrirex.student.divercard.Edit300Activity;
import com.syrirex.student.divercard.Exam300Activity;
import com.syrirex.student.divercard.KM1Activity;
import com.syrirex.student.divercard.ManFenStudyActivity;
import com.syrirex.student.divercard.ManFenSuccesActivity;
import com.syrirex.student.examinationcollection.ExaminationCollectionActivity;
import com.syrirex.student.examrecord.ExamRecordActivity;
import com.syrirex.student.examroom.ExamRoomActivity;
import com.syrirex.student.examroom.ExamRoomSwitchActivity;
import com.syrirex.student.examroom.MVP.ExamRoomContract;
import com.syrirex.student.examroom.MVP.ExamRoomPresenter;
import com.syrirex.student.examroom.adapter.ExamRoomAdapter;
import com.syrirex.student.examroom.model.ExamRoomAreaDao;
import com.syrirex.student.examroom.model.ExamRoomDao;
import com.syrirex.student.examroom.model.ExamRoomLineDao;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * One object serves as the view for three presenters (exam, exam room and community) and as the
 * click listener for the eight icon rows. Every presenter result therefore lands in a method of
 * this class and updates fields that the click handlers also read.
 */
public class ClassOneFragment extends WFragment implements ExaminationContract.ExaminationView, View.OnClickListener, ExamRoomContract.View, IContract.CommunityView {
    protected static final String ARG_PARAM1 = "param1";
    /**
     * Static, so every instance shares the last list passed to newInstance; a later call replaces
     * it for fragments already created. holderView reads entries 1 and 2, so when the list is
     * non-null it must hold at least three entries.
     */
    private static List<ContentTypeModel.DataBean> contentTypeData;
    /**
     * Backs the two-column rvMain grid. loadVideo fills it with at most four entries, and the item
     * click handler indexes into it by adapter position.
     */
    protected List<CommunityModel.DataBean> mData = new ArrayList<>();
    @BindView(R.id.iv_study_car_1)
    ImageView ivStudyCar1;
    @BindView(R.id.iv_study_car_2)
    ImageView ivStudyCar2;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.rl_vip)
    RelativeLayout rlVip;
    @BindView(R.id.kesan)
    TextView kesan;
    @BindView(R.id.km3)
    RoundLinearLayout km3;
    @BindView(R.id.kesan11)
    TextView kesan11;
    @BindView(R.id.kesan12)
    RoundTextView kesan12;
    @BindView(R.id.qkm)
    ImageView qkm;
    @BindView(R.id.kaosc)
    RecyclerView kaosc;
    @BindView(R.id.han0)
    ImageView han0;
    @BindView(R.id.han1)
    ImageView han1;
    @BindView(R.id.han2)
    ImageView han2;
    @BindView(R.id.han3)
    ImageView han3;
    @BindView(R.id.mmkc)
    LinearLayout mmkc;
    @BindView(R.id.ckd)
    LinearLayout ckd;
    @BindView(R.id.kaoshi)
    RoundFrameLayout kaoshi;
    @BindView(R.id.kaoshin)
    TextView kaoshin;
    @BindView(R.id.shared3)
    LinearLayout shared3;
    @BindView(R.id.shared2)
    LinearLayout shared2;
    @BindView(R.id.shared1)
    LinearLayout shared1;
    @BindView(R.id.shared0)
    LinearLayout shared0;
    @BindView(R.id.hot_article)
    RecyclerView hot_article;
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
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.tv_todo)
    TextView tvTodo;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    /**
     * Set in holderView from the application. Every count, query and insert below goes through it,
     * so those paths can only run after holderView.
     */
    DaoSession daoSession;
    ExaminationPresenter examinationPresenter;
    private List<CommunityModel.DataBean> ccDataBean = new ArrayList<>();
    private HotArticleAdapter communityAdapter;
    private HomePresenter CommunityPresenter;
    private CommunityVipAdapter mAdapter;
    private int typeId;
    private PopupWindow popupWindow;
    /**
     * Holds the last random exam list from onExamResult. It is kept as a field, but it is only
     * read inside that callback.
     */
    private List<ExaminationDao_ob> randomList;
    /**
     * These four counts are written by initData. They feed the labels and also the extras that
     * llExercise passes to the practice screen, so those extras reflect the last initData run.
     */
    private Long examNum = 0L;
    private Long todoNum = 0L;
    private Long errorNum = 0L;
    private Long collectionNum = 0L;
    /**
     * The int stored under "type" in these preferences is the switch behind getSubjectId,
     * getSubjectParam and the subject remapping in onClick, loadVideo and the shunxu1 handler.
     */
    SharedUtils utils = new SharedUtils(P.pred);
    private ExamRoomPresenter mExamRoomPresenter;
    private ExamRoomAdapter mAdapter1;
    private BaseQuickAdapter mAdapter0;
    /**
     * Set to true as the first step of updatePracticeList, so onRefreshData starts the bank check
     * or download at most once per instance, unless holderView has already started it.
     */
    boolean isPracticeUpdated=false;
    private List<ExamRoomDao.Data> mData1 = new ArrayList<>();
    CityInfo cityInfo;
    /**
     * Stays 0 until the first non-empty exam-room response. That response fills the route strip,
     * and later responses only replace mRoomData.
     */
    private int mExamRoomId=0;
    private List<ExamRoomDao.DataX>mRoomData=new ArrayList<>();
    /**
     * These handles are kept so that onPause can stop the looping animations that onResume starts.
     */
    private YoYo.YoYoString flipAnimation;
    private YoYo.YoYoString pulseAnimation;
    /**
     * Example: with "type" equal to 1 this returns 5; with any other value, including a missing
     * key that getIntValue reports as something other than 1, it returns 1.
     */
    protected int getSubjectId(){
        if(utils.getIntValue("type")==1){
            return 5;
        }else{
            return 1;
        }
    }
    /**
     * Pairs with getSubjectId: id 5 goes with the MOTOR_SUBJECT_ONE parameter and id 1 with
     * SUBJECT_ONE. The string is the subject parameter sent to the presenter's practice,
     * wrong-topic and bank requests.
     */
    protected String getSubjectParam(){
        if(utils.getIntValue("type")==1){
            return "MOTOR_SUBJECT_ONE";
        }else{
            return "SUBJECT_ONE";
        }
    }
    /**
     * The type id travels in the arguments Bundle, but the content-type list is stored in the
     * static field, not the Bundle. So the list does not survive process recreation the way the id
     * does.
     */
    public static ClassOneFragment newInstance(int typeId, List<ContentTypeModel.DataBean> contentTypeData) {
        ClassOneFragment fragment = new ClassOneFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, typeId);
        ClassOneFragment.contentTypeData = contentTypeData;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // typeId is read only when arguments exist; otherwise it keeps its default of 0.
        if (getArguments() != null) {
            typeId = getArguments().getInt(ARG_PARAM1);
        }
        // Lets other screens drive this one: message "0" behaves like a tap on the VIP row and "1"
        // like a tap on han2. Any other value is ignored. The cast assumes the posted object is a
        // String.
        LiveEventBus.get("classOne").observe(this, o -> {
            String msg=(String)o;
            if(msg.equals("0")){
                rlVip.callOnClick();
            }else if(msg.equals("1")){
                han2.callOnClick();
            }
        });
        // observeSticky delivers the last value already posted, so km3 is shown or hidden as soon
        // as the fragment registers. km3 is visible only when the posted city name equals the
        // literal in the code, and hidden for every other name.
        LiveEventBus.get("city").observeSticky(this,object -> {
            String msg=(String)object;
            P.c("tagtagtagtagtagtagtagtag"+msg);
           if(msg.equals("深圳市")){
               km3.setVisibility(View.VISIBLE);
           }else{
               km3.setVisibility(View.GONE);
           }
        });

        // Maps the numbered messages "1" to "11" onto actions: special practice, sign questions,
        // results, skills, a full exam list, or taps on the VIP, sprint, to-do, error and
        // collection views. Unknown values do nothing.
        LiveEventBus.get("shunxu1").observe(this,object -> {
            String msg=(String)object;
            int subhect=getSubjectId();
            String subjectParam= getSubjectParam();
            // Example: with "type" 1, getSubjectId gives 5, which is rewritten here to subject 1
            // with "SUBJECT_ONE". So the practice screen for message "1" receives the same subject
            // it would get without "type".
            if(utils.getIntValue("type")==1) {
                if (subhect == 5) {
                    subjectParam = "SUBJECT_ONE";
                    subhect = 1;
                } else if (subhect == 6) {
                    subjectParam = "SUBJECT_FOUR";
                    subhect = 4;
                }
            }
            if(msg.equals("1")){

                Intent intent = new Intent(getContext(),  QuestionSpecialPracticeActivity.class);
                intent.putExtra("subject",  subhect);
                intent.putExtra("subjectParam",  subjectParam);
                ADSuyiDemoConstant.ISSHOW=true;
                // Request code 23 makes onActivityResult call initData when the practice screen
                // returns, so the counts update.
                startActivityForResult(intent,23);

            }else if(msg.equals("2")){
                goActivityForResult(QuestionSignActivity.class,23);
            }else if(msg.equals("3")){
                Intent intent = new Intent(mActivity, LianXiResultActivity.class);
                intent.putExtra("subject", 1);
                startActivity(intent);

            }else if(msg.equals("4")){
                goActivity(ExamSkillActivity.class);

            }else if(msg.equals("5")){
                // Message "5" loads every question for the subject under the city filter and
                // blanks each loaded question's answer. It then hands the list to goExamActivity2
                // with mode 1.
                List<ExaminationDao_ob> list = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).
                        whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(), ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()), ExaminationDao_obDao.Properties.CityCode.eq("")).list();
                for (ExaminationDao_ob examinationDao_ob : list) {
                    examinationDao_ob.setMyAnswer("");
                }
                ADSuyiDemoConstant.ISSHOW=true;

                ClassVipItem.instance().goExamActivity2(mActivity, list,getSubjectId(),null,1);
            }else if(msg.equals("6")){
               rlVip.callOnClick();
            }else if(msg.equals("7")){
                iconStudyCar5.callOnClick();
            }else if(msg.equals("8")){
                llTodo.callOnClick();
            }else if(msg.equals("9")){
                llError.callOnClick();
            }else if(msg.equals("10")){
                llCollection.callOnClick();

            }else if(msg.equals("11")){
               rlVip.callOnClick();

            }

        });
    }

    @Override
    protected void holderView() {
        // The presenters are created before initData, because initData immediately asks the
        // exam-room and community presenters for data.
        daoSession = MyApplication.getmDaoSession();
        mExamRoomPresenter=new ExamRoomPresenter(this);
        examinationPresenter = new ExaminationPresenter(this);
        CommunityPresenter = new HomePresenter(this);
        initIcon();
        // The third argument 2 is a mode passed to ExamRoomAdapter; it shares mData1 with
        // onQueryExamRoomResult, which refills that list and notifies this adapter.
        mAdapter1=new ExamRoomAdapter(mActivity,mData1,2);

        kaosc.setAdapter(mAdapter1);

        // A tapped route opens the exam-room screen for subject 3 at that index. This only happens
        // after initData has set cityInfo; before that, taps are ignored.
        mAdapter1.setOnItemClickListener(position -> {
            P.c("进入科三");
            if(cityInfo!=null) {
                Bundle bundle=new Bundle();
                bundle.putInt("subject",3);
                bundle.putSerializable("cityInfo",cityInfo);
                bundle.putInt("index",position);
                goActivity(ExamRoomActivity.class, bundle);
            }

        });
        // The count label opens the room switcher. Unlike the route and ckd handlers, it passes
        // cityInfo without checking it for null.
        kaoshin.setOnClickListener(view -> {
            Bundle bundle=new Bundle();
            bundle.putInt("subject",3);
            bundle.putSerializable("cityInfo",cityInfo);
            bundle.putString("subOne","");
            bundle.putString("out","");
            goActivity(ExamRoomSwitchActivity.class, bundle);
        });

        ckd.setOnClickListener(view -> {
            if(cityInfo!=null) {
                Bundle bundle=new Bundle();
                bundle.putInt("subject",3);
                bundle.putSerializable("cityInfo",cityInfo);
                goActivity(ExamRoomActivity.class, bundle);
            }

        });
        kaosc.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The counts are passed as strings, so a value of 0 arrives as "0".
        llExercise.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, SX1Activity.class);
            intent.putExtra("todoNum",String.valueOf(todoNum));
            intent.putExtra("errorNum",String.valueOf(errorNum));
            intent.putExtra("collectionNum",String.valueOf(collectionNum));
            startActivity(intent);
        });
        llExam.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("subject", getSubjectId());
            goActivityForResult(ExaminationSimulatorPreActivity.class,23, bundle);
        });
        // The central VIP entry. Logged-in subject VIPs go to the VIP item page, other logged-in
        // users go to the purchase page via goPAY, and guests go to login with request code 19.
        // Many other handlers reuse it through callOnClick.
        rlVip.setOnClickListener(view -> {
            CT.MOD=123;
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
            List<ExaminationDao_ob> list = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).
                    whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(), ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()), ExaminationDao_obDao.Properties.CityCode.eq("")).where(ExaminationDao_obDao.Properties.AnswerState.notIn(1, 2)).list();
            for (ExaminationDao_ob examinationDao_ob : list) {
                examinationDao_ob.setMyAnswer("");
            }
            ADSuyiDemoConstant.ISSHOW=true;

            ClassVipItem.instance().goExamActivity(mActivity, list,null,null);
        });
        // The error and collection rows open the same screen and differ only in the "page" value,
        // 0 or 1. The collection row also adds an empty "card" extra. Both use request code 23 so
        // the counts reload on return.
        llError.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("subject", getSubjectId());
            bundle.putInt("page", 0);
            goActivityForResult(ExaminationCollectionActivity.class,23, bundle);
        });

        llCollection.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("subject", getSubjectId());
            bundle.putInt("page", 1);
            bundle.putString("card", "");
            goActivityForResult(ExaminationCollectionActivity.class,23, bundle);
        });
        // Fills the counts and starts the network queries before the list adapters below are
        // created.
        initData();
        // As shown here, the bank check runs at setup only when the subject id is 1; otherwise
        // onRefreshData runs it on the first refresh.
        if(getSubjectId()==1){
        updatePracticeList();
        }

        rvMain.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mAdapter = new CommunityVipAdapter(mData, mActivity, null);
        rvMain.setAdapter(mAdapter);
        // Logged-in subject VIPs can play any tile. Other logged-in users can play only tile 0,
        // sent with the trial "shikan" extra, and any other tile opens the VIP purchase page.
        mAdapter.setOnItemClickListener((view, position) -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                if (ClassVipItem.isSubjectVip(getSubjectId(), 2)) {
                    CommunityModel.DataBean bean = mData.get(position);
                    Intent intent = new Intent(mActivity, VideoPlayActivity.class);
                    intent.putExtra("title", bean.getTitle());
                    intent.putExtra("url", bean.getVideoUrl());
                    intent.putExtra("cover", bean.getCoverImgUrl());
                    startActivity(intent);
                } else {
                    if (position == 0) {
                        CommunityModel.DataBean bean = mData.get(position);
                        Intent intent = new Intent(mActivity, VideoPlayActivity.class);
                        intent.putExtra("subject", 1);
                        intent.putExtra("shikan", "");
                        intent.putExtra("title", bean.getTitle());
                        intent.putExtra("url", bean.getVideoUrl());
                        intent.putExtra("cover", bean.getCoverImgUrl());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mActivity, VipPreActivity.class);
                        P.c("subject" + getSubjectId());
                        intent.putExtra("selectSubject", getSubjectId());
                        mActivity.startActivityForResult(intent, 22);
                    }
                }
            } else {
                // This launches from the activity, so the result for code 19 goes to the
                // activity's onActivityResult and not to the one in this fragment.
                mActivity.startActivityForResult(new Intent(mActivity, LoginActivity.class), 19);
            }
        });
        // The same route as the second icon in onClick: logged-in users open KM1Activity with
        // "sub" 15, and CT.MOD is set to 126 after the launch call.
        han2.setOnClickListener(view -> {
            if (UserHelpUtil.getInstance().isLogin()) {
            Intent intent=new Intent(mActivity, KM1Activity.class );
            intent.putExtra("sub",15);
            startActivity(intent);
            CT.MOD=126;

            } else {
                mActivity.startActivityForResult(new Intent(mActivity, LoginActivity.class), 19);
            }
        });
        // han0 and han3 both call check for logged-in users, with 18 and 17 respectively. check
        // then chooses the screen from the VIP status the server returns.
        han0.setOnClickListener(view -> {
            if (UserHelpUtil.getInstance().isLogin()) {
                check(18);

            } else {
                mActivity.startActivityForResult(new Intent(mActivity, LoginActivity.class), 19);
            }
        });


        // han1 reuses the VIP row's logic by clicking it instead of duplicating it.
        han1.setOnClickListener(view -> {

            rlVip.callOnClick();
        });
        han3.setOnClickListener(view -> {

            if (UserHelpUtil.getInstance().isLogin()) {
                check(17);

            } else {
                mActivity.startActivityForResult(new Intent(mActivity, LoginActivity.class), 19);
            }
        });
        // mmkc forwards to kaoshi, so both views share the login check and the document fetch in
        // viewDoc.
        mmkc.setOnClickListener(view -> {
            kaoshi.callOnClick();
        });
        kaoshi.setOnClickListener(view -> {
            if (UserHelpUtil.getInstance().isLogin()) {
   viewDoc();
            } else {
                mActivity.startActivityForResult(new Intent(mActivity, LoginActivity.class), 19);
            }
        });
        // The four share rows are identical except for the SHARE_MEDIA target. Their listener
        // callbacks are empty, so the outcome of a share is not acted on.
        shared3.setOnClickListener(view -> popupShare.instance().onShareAction1(new UMShareListener() {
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
                                                                                }, SHARE_MEDIA.QZONE,
                "科一科四题库更新快，科二科三真人实景教学，学车快上示例驾考。"
                , "https://webcdn.m.qq.com/webapp/homepage/index.html#/appDetail?apkName=com.syrirex.student&info=APP_INFO_PLACEHOLDER", mActivity));
        qkm.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, VipDetailsActivity.class));
        });
        shared2.setOnClickListener(view -> popupShare.instance().onShareAction1(new UMShareListener() {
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
                                                                                }, SHARE_MEDIA.QQ,
                "科一科四题库更新快，科二科三真人实景教学，学车快上示例驾考。"
                , "https://webcdn.m.qq.com/webapp/homepage/index.html#/appDetail?apkName=com.syrirex.student&info=APP_INFO_PLACEHOLDER", mActivity));
        shared1.setOnClickListener(view -> popupShare.instance().onShareAction1(new UMShareListener() {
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
                                                                                }, SHARE_MEDIA.WEIXIN_CIRCLE,
                "科一科四题库更新快，科二科三真人实景教学，学车快上示例驾考。"
                , "https://webcdn.m.qq.com/webapp/homepage/index.html#/appDetail?apkName=com.syrirex.student&info=APP_INFO_PLACEHOLDER", mActivity));
        shared0.setOnClickListener(view -> popupShare.instance().onShareAction1(new UMShareListener() {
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
                                                                                }, SHARE_MEDIA.WEIXIN,
                "科一科四题库更新快，科二科三真人实景教学，学车快上示例驾考。"
                , "https://webcdn.m.qq.com/webapp/homepage/index.html#/appDetail?apkName=com.syrirex.student&info=APP_INFO_PLACEHOLDER", mActivity));
        // Without content types, no child video fragments are added. When present, entries 1 and 2
        // supply the type ids for the two containers. commitAllowingStateLoss lets the transaction
        // go through even if state has already been saved.
        if (contentTypeData != null) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_video_two0, CommunityVideoFragment.newInstance(contentTypeData.get(1).getId(), 0, 1, 2));
        transaction.replace(R.id.fragment_video_two1, CommunityVideoFragment.newInstance(contentTypeData.get(2).getId(), 0, 1, 3));
        transaction.commitAllowingStateLoss();
        }
        // loadVideo calls notifyDataSetChanged on mAdapter, so it must run after mAdapter is
        // created above.
        loadVideo();
        // setOnClickListener uses communityAdapter, which initRcCommunityView creates, so these
        // two calls must stay in this order.
        initRcCommunityView();
        setOnClickListener();
    }


    /**
     * Class type 1 opens the article screen with request code 13 and type 2 the video screen with
     * code 14. Any other class type does nothing. The id comes from ccDataBean, the list that
     * onCommunityResult refills.
     */
    public void setOnClickListener() {
        communityAdapter.setOnItemClickListener((itemView, layoutPosition) -> {
            Bundle bundle=new Bundle();
            bundle.putInt("id",ccDataBean.get(layoutPosition).getId());
            bundle.putInt("typeId",1);
            if(ccDataBean.get(layoutPosition).getClassType()==1){
               goActivityForResult(ArticleShowActivity.class,13,bundle);
            }else if(ccDataBean.get(layoutPosition).getClassType()==2){
                goActivityForResult(VideoShowActivity.class,14,bundle);
            }
        });
    }
    /**
     * Builds a Retrofit client on each call and requests page 1 with size 15 of the document list.
     * On success it opens ExamActivity with the first document's content as the "url" extra. The
     * loading dialog is closed on every path, including transport failure.
     */
    public void viewDoc() {
        LoadingUtil.show(mActivity);
        Retrofit retrofit;
        retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl()) //服务器地址
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        retrofit.create(PublicApi.class)
                .queryDocument(UserHelpUtil.getInstance().getUserToken(),1,15)
                .enqueue(new Callback<DocumentDao>() {
                    @Override
                    public void onResponse(Call<DocumentDao> call, Response<DocumentDao> response) {
                        // The HTTP status and the body's own code are checked separately. A
                        // non-200 HTTP status goes to setCode, while a 200 response whose body
                        // code is not 200 shows the server message through setMessage.
                        if (response.code() == 200) {
                            LoadingUtil.close();

                            if (response.body() != null && response.body().getCode() == 200) {
                                P.c(response);
                                try {
                                    // When data is null or empty this line throws inside the try.
                                    // The catch shows a short failure toast and nothing opens.
                                    DocumentDao.DataBean bean=response.body().getData().get(0);

                                    String string=bean.getContent();

                                    Intent intent=new Intent(mActivity, ExamActivity.class);
                                    intent.putExtra("subject","12");
                                    intent.putExtra("url",string);
                                    startActivity(intent);

                                }catch (Exception e){
                                    ToastUtil.showShort(getContext(), "操作失败");
                                }

                            } else if (response.body() != null) {
                                ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                            }

                        } else {
                            LoadingUtil.close();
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
    /**
     * Fetches the user's VIP record, stores it in UserHelpUtil, then routes by conent. For 17, a
     * full-point status of 1 opens the success page and anything else opens the study page with
     * "pay" false. For 18, a must-do-300 status of 1 continues in get(), otherwise Exam300Activity
     * opens with "sub" 18. Any other conent only stores the record.
     */
    private void check(int conent) {
        CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl();

        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", VipApi.class)
                .getVipUserNew(UserHelpUtil.getInstance().getUserToken(),UserHelpUtil.getInstance().getUserToken())

                .enqueue(new Callback<VipUserModel>() {
                    @Override
                    public void onResponse(Call<VipUserModel> call, Response<VipUserModel> response) {
                        if (response.code() == 200) {
                            P.c(new Gson().toJson(response.body()));
                            if (response.body() != null && response.body().getCode() == 200) {
                                // The VIP info is stored before routing, so screens opened next
                                // can read the fresh status.
                                UserHelpUtil.getInstance().setVipInfo(response.body().getData());
                                if (conent==17){
                                  if(response.body().getData().getDeductionFullPointOneStatus()==1){
                                      Intent intent = new Intent(mActivity, ManFenSuccesActivity.class);
                                      CT.MOD=127;
                                      startActivity(intent);
                                  }else{
                                      Intent intent = new Intent(mActivity, ManFenStudyActivity.class);
                                      intent.putExtra("pay",false);
                                      startActivity(intent);
                                  }
                                }else  if (conent==18){
                                    if(response.body().getData().getMustDo300OneStatus()==1){
                                        get();
                                    }else{
                                        Intent intent = new Intent(mActivity, Exam300Activity.class);
                                        intent.putExtra("sub",18);
                                        startActivity(intent);
                                    }
                                }
                            }
                        } else {
                            // Only a non-200 HTTP status is reported. A 200 response with a null
                            // body or a body code other than 200 does nothing.
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }
                    @Override
                    public void onFailure(Call<VipUserModel> call, Throwable t) {
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }
    @Override
    public void onResume() {
        super.onResume();

        YoYo.AnimationComposer animationComposer;
        {
            // Half of 45dp in pixels. For example, at density 3.0 that is 135 px, and integer
            // division gives 67. Both animations run only when iv_study_car_1 is in the activity's
            // view tree, and both loop, reversing every 1200 ms, until onPause stops them.
            int pivot = DensityUtil.dip2px(mActivity, 45) / 2;
            if ((mActivity.findViewById(R.id.iv_study_car_1) != null)) {
                animationComposer = YoYo.with(Techniques.FlipInY).duration(1200).repeat(ValueAnimator.INFINITE).repeatMode(ValueAnimator.REVERSE);
                // Each resume creates new animation objects and overwrites the handles, so onPause
                // stops only the pair started by the latest resume.
                flipAnimation = animationComposer.pivot(pivot, pivot).playOn(mActivity.findViewById(R.id.iv_study_car_1));

                animationComposer = YoYo.with(Techniques.Pulse).duration(1200).repeat(ValueAnimator.INFINITE).repeatMode(ValueAnimator.REVERSE);
                pulseAnimation = animationComposer.pivot(pivot, pivot).playOn(mActivity.findViewById(R.id.iv_study_car_2));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null checks cover a pause that comes before any animation has started, for example
        // when iv_study_car_1 was not in the activity's views.
        if (flipAnimation != null) {
            flipAnimation.stop();
        }
        if (pulseAnimation != null) {
            pulseAnimation.stop();
        }
    }

    /**
     * Runs four count queries with the same subject and city filter: all rows, rows whose
     * AnswerState is not 1 or 2, rows with AnswerState 2, and rows with Collection 1. It then
     * refreshes the labels and starts the exam-room and community requests. It is called again
     * after results for request code 23, after a bank download and on each refresh.
     */
    private void initData() {
        examNum = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).
                whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(), ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()), ExaminationDao_obDao.Properties.CityCode.eq("")).count();
        todoNum = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).
                whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(), ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()), ExaminationDao_obDao.Properties.CityCode.eq("")).where(
                ExaminationDao_obDao.Properties.AnswerState.notIn(1, 2))
                .count();
        errorNum = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).
                whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(), ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()), ExaminationDao_obDao.Properties.CityCode.eq("")).where(
                ExaminationDao_obDao.Properties.AnswerState.eq(2)
        ).count();
        collectionNum = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).
                whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(), ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()), ExaminationDao_obDao.Properties.CityCode.eq("")).where(
                ExaminationDao_obDao.Properties.Collection.eq(1)
        ).count();


        // cityInfo is captured here and used later by the route taps and the room switcher, so
        // those handlers use the city as it was at the last initData.
        cityInfo= LocationUtils.newInstance().getCityInfo();

        // Asks for subject 3 exam rooms in the current city; the answer arrives in
        // onQueryExamRoomResult.
        mExamRoomPresenter.queryExamRoom(null,cityInfo.getCityCode(),null, 3);
        CommunityPresenter.queryCommunityContent(1,1,3,1,0,null);
        kesan.setText( cityInfo.getCity()+"科目三真实考场");

        tvTodo.setText(todoNum + "");
        tvError.setText(errorNum + "");
        tvCollection.setText(collectionNum + "");
        // Shows the stored position plus one over the total. Example: a stored index 9 with 1200
        // questions gives "10/1200". The numeric + runs before the string concatenation because it
        // comes first from the left.
        tvCurrent.setText(UserHelpUtil.getInstance().getExamCurrentIndex(getSubjectId()) + 1 + "/" + examNum);
    }



    /**
     * A one-column grid over ccDataBean; onCommunityResult refills that list and notifies this
     * adapter.
     */
    private void initRcCommunityView() {
        hot_article.setLayoutManager(new GridLayoutManager(getContext(), 1));
        communityAdapter = new HotArticleAdapter(ccDataBean, getActivity());
        hot_article.setAdapter(communityAdapter);
    }
    @Override
    public void onQueryExamRoomAreaResult(ExamRoomAreaDao examRoomAreaDao) {

    }

    /**
     * Null responses and responses without data are ignored. Only the first response with at least
     * one room fills the labels and the route strip from room 0. Example: 3 rooms, the first with
     * 5 routes, gives a room count of 3 and a route count of 5, and mData1 gets those 5 routes.
     */
    @Override
    public void onQueryExamRoomResult(ExamRoomDao examRoomDao) {
        if(examRoomDao!=null&&examRoomDao.getData()!=null){
mRoomData=examRoomDao.getData();
            P.c("数据。。。。");
            P.c(mRoomData);

            if(mExamRoomId==0&&mRoomData.size()>0) {
                mExamRoomId = mRoomData.get(0).getId();
                P.c(mRoomData.get(0).getName());
                kaoshin.setText("共"+mRoomData.size() +"个考场");
                kesan11.setText(mRoomData.get(0).getName());
                kesan12.setText("共"+mRoomData.get(0).getLineDtos().size() +"条路线>>");
                // The list is cleared and refilled in place, not replaced, because mAdapter1 holds
                // a reference to this same list.
                mData1.clear();
                mData1.addAll(mRoomData.get(0).getLineDtos());
                mAdapter1.notifyDataSetChanged();

            }

        }


    }

    @Override
    public void onQueryExamRoomLineResult(ExamRoomLineDao examRoomLineDao) {
    }

    /**
     * Builds the trial video grid from local questions that have a video URL. The query is capped
     * at 10 rows and the list at four entries. Example: 7 matching rows give 4 tiles, and 0 rows
     * leave the grid empty until onPracticeListResult calls this again.
     */
    private void loadVideo() {
        mData.clear();
        int size=4;
        int subject;
        // With "type" 1, video subject 5 is mapped back to 1; otherwise the subject id is used as
        // it is.
        if(utils.getIntValue("type")==1){
            if(getSubjectId()==5){
                subject=1;
            }else if(getSubjectId()==6){
                subject=4;
            }else{
                subject=1;
            }
        }else{
            subject = getSubjectId();
        }
        List<ExaminationDao_ob> list = daoSession.getExaminationDao_obDao().queryBuilder()
                .whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(), ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()), ExaminationDao_obDao.Properties.CityCode.eq(""))
                .where(ExaminationDao_obDao.Properties.Subject.eq(subject))
                .where(ExaminationDao_obDao.Properties.VideoUrl.isNotNull())
                .limit(10)
                .list();
        for (ExaminationDao_ob examinationDao_ob : list) {
            CommunityModel.DataBean bean = new CommunityModel.DataBean();
            bean.setCoverImgUrl(examinationDao_ob.getVideoCover());
            bean.setVideoUrl(examinationDao_ob.getVideoUrl());
            bean.setTitle(examinationDao_ob.getQuestion());
            bean.setIsVip(1);
            // Rows after the fourth are still turned into beans but dropped here.
            if (mData.size() < size) {
                mData.add(bean);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Recounts on every refresh, but starts the bank check or download only when it has not
     * started yet.
     */
    @Override
    public void onRefreshData() {
        super.onRefreshData();
        initData();
        if(!isPracticeUpdated){
            updatePracticeList();
        }
    }

    /**
     * 是否更新题库
     */
    public void updatePracticeList() {
        // The flag is set before the query so that a refresh arriving while the download is
        // running does not start it again.
        isPracticeUpdated = true;
        // If any question exists for the subject, only a version check runs. An empty table
        // triggers a full download, page 1 with size 10000, under the loading dialog.
        if (daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).count() > 0) {
            checkUpdate();
        } else {
            LoadingUtil.show("试题加载中...", getContext());
            examinationPresenter.practiceList(1, 10000, getSubjectParam(), null);
        }
    }

    /**
     * Reached from check(18) when the must-do-300 status is 1. The server's "status" string is
     * parsed as an int: 0 opens the edit page with "sub" 18, and any other number sets CT.MOD to
     * 125 and opens the VIP item through goNewItem.
     */
    private void get() {

        LoadingUtil.show("处理中", mActivity);
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", API.class)
                .activeStatus(UserHelpUtil.getInstance().getUserToken())

                .enqueue(new Callback<Result<Map<String, String>>>() {
                    @Override
                    public void onResponse(Call<Result<Map<String, String>>> call, Response<Result<Map<String, String>>> response) {
                        // A non-200 status or a missing body closes the loading dialog, reports
                        // the code and stops before the body is read.
                        if (response.code() != 200 || response.body() == null) {
                            LoadingUtil.close();
                            ShowListUtils.getInstance().setCode(response.code());
                            return;
                        }
                        P.c(response.body());
                        LoadingUtil.close();
                        int conent = Integer.parseInt(response.body().getData().get("status"));
                        if (conent == 0) {
                            Intent intent = new Intent(mActivity, Edit300Activity.class);
                            intent.putExtra("sub", 18);
                            startActivity(intent);
                        } else {
                            CT.MOD = 125;
                            ClassVipItem.instance().goNewItem(mActivity, 18, 3);

                        }
                    }

                    @Override
                    public void onFailure(Call<Result<Map<String, String>>> call, Throwable t) {
                        LoadingUtil.close();

                    }
                });
    }

    /**
     * Takes the newest stored question by UpdateTime, formats its time as yyyy-MM-dd HH:mm:ss and
     * asks the server whether the bank changed since then. The answer comes back in
     * onQuestionVersionResult.
     */
    private void checkUpdate() {
        try {
            ExaminationDao_ob examinationDao = daoSession.getExaminationDao_obDao().queryBuilder().
                    where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).orderDesc(ExaminationDao_obDao.Properties.UpdateTime).limit(1).unique();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String updTime = simpleDateFormat.format(new Date(examinationDao.getUpdateTime()));
            examinationPresenter.getQuestionVersion(updTime);
        } catch (Exception e) {
            LogUtils.i("greenDao", e.getMessage());
            MyApplication.getInstance().greenDaoOnUpgrade();
            LoadingUtil.show("试题加载中...", getContext());
            examinationPresenter.practiceList(1, 10000, getSubjectParam(), null);
        }
    }

    /**
     * All eight icons share this object as their listener, and onClick tells them apart by view
     * id. It must run after view binding, which holderView relies on by calling it first.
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

    /**
     * A null result only closes the dialog. Otherwise the rows are written in one transaction with
     * insertOrReplace, so a row with an existing key is overwritten rather than duplicated. A
     * failed write shows a toast, and the counts are still recomputed afterwards.
     */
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
            ToastUtil.showShort(getContext(), "操作失败");
        }
        LoadingUtil.close();
        initData();
        // The video grid is refilled only when it is still empty, which happens when the bank was
        // empty during the first loadVideo.
        if (mData.size() < 1) {
            loadVideo();
        }
    }

    /**
     * Empty or missing data shows a failure toast. Otherwise the list is converted through
     * getSqlList and the exam opens with subject id plus 10, for example 1 becomes 11.
     */
    @Override
    public void onExamResult(SimulateExamDao dao) {
        LoadingUtil.close();
        if (dao == null) {
            ToastUtil.showShort(getContext(), "获取模拟试题失败");
            return;
        }
        randomList = dao.getData().getData();
        if (randomList == null || randomList.size() < 1) {
            ToastUtil.showShort(getContext(), "获取模拟试题失败");
            return;
        }

        List<ExaminationDao_ob> sqlList = ClassVipItem.instance().getSqlList(randomList, true,true);
        ClassVipItem.instance().goExamActivity(mActivity, sqlList,getSubjectId()+10,null);
    }

    /**
     * The wrong-topic list and the VIP bank list both end in showExamList; a null result only
     * closes the loading dialog.
     */
    @Override
    public void onWrongTopicOneHundredResult(ExaminationWrongDao dao) {
        LoadingUtil.close();
        if (dao == null) {
            return;
        }
        showExamList(dao.getData());
    }

    @Override
    public void onVipQuestionBankResult(ExaminationDao dao) {
        LoadingUtil.close();
        if (dao == null) {
            return;
        }
        showExamList(dao.getData().getData());
    }

    /**
     * The update popup appears only when the server reports an update and the new-question count
     * for the current subject is above zero. For subject ids other than 1 or 4, the condition is
     * false and nothing is shown.
     */
    @Override
    public void onQuestionVersionResult(ExaminationVersionDao dao) {
        if (dao != null && dao.getData() != null) {
            ExaminationVersionDao.Data data = dao.getData();
            if (data.getIsUpdate() == 1 && (
                    (getSubjectId()==1 && dao.getData().getSubjectOneNumber()>0) ||
                            (getSubjectId()==4 && dao.getData().getSubjectFourNumber()>0))) {
                showUpdatePopup(data);
            }
        }
    }

    /**
     * A null or empty response leaves the previous articles in place. The adapter is notified
     * either way.
     */
    @Override
    public void onCommunityResult(CommunityModel dao) {
        if (dao == null) {
            return;
        }
        if (dao.getData() != null && dao.getData().size() != 0) {
            ccDataBean.clear();
            ccDataBean.addAll(dao.getData());
        }
        communityAdapter.notifyDataSetChanged();
    }

    /**
     * Inflates a full-screen popup whose title shows the server update time as month and day. The
     * popup is stored in the field so that both button lambdas can dismiss it, and each call
     * replaces the previous one.
     */
    private void showUpdatePopup(ExaminationVersionDao.Data data) {
        View upHintView = LayoutInflater.from(getContext()).inflate(R.layout.popup_exam_update, null);
        View iv_close = upHintView.findViewById(R.id.iv_close);
        TextView tv_title = upHintView.findViewById(R.id.tv_title);
        Button btn_commit = upHintView.findViewById(R.id.btn_commit);
        tv_title.setText(String.format("%s更新题库", new SimpleDateFormat("MM月dd日").format(new Date(data.getUpdateTime()))));
        iv_close.setOnClickListener((View v) -> {
            popupWindow.dismiss();
        });
        // Confirming asks only for questions newer than the newest local row: the same
        // practiceList call as a full download, but with the formatted update time as the last
        // argument.
        btn_commit.setOnClickListener((View v) -> {
            popupWindow.dismiss();

            ExaminationDao_ob examinationDao_ob = daoSession.getExaminationDao_obDao().queryBuilder().
                    where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId())).orderDesc(ExaminationDao_obDao.Properties.UpdateTime).limit(1).unique();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String updTime = simpleDateFormat.format(new Date(examinationDao_ob.getUpdateTime()));
            examinationPresenter.practiceList(1, 10000, getSubjectParam(), updTime);
        });
        popupWindow = new PopupWindow(upHintView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        // With clipping off, the popup can extend past the screen edges; it is centred using
        // llExercise only as the anchor for its window token.
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(llExercise, Gravity.CENTER, 0, 0);
    }

    /**
     * Converts the server list through getSqlList with the second flag false, unlike onExamResult,
     * and opens the exam screen with no subject or mode.
     */
    private void showExamList(List<ExaminationDao_ob> examList) {
        List<ExaminationDao_ob> examinationDaos = ClassVipItem.instance().getSqlList(examList, true,false);
        ClassVipItem.instance().goExamActivity(mActivity, examinationDaos,null,null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 23 is handled; codes 13, 14, 19 and 22 produce no refresh here.
        if (requestCode == 23) {
            initData();
        }
    }

    @Override
    public void onClick(View view) {
        // Computes the same subject remapping as the shunxu1 handler. The remapped id is used for
        // the video and wrong-topic VIP checks and the record screen, while other branches call
        // getSubjectId directly.
        int subhect=getSubjectId();
        String subjectParam= getSubjectParam();
        if(utils.getIntValue("type")==1) {
            if (subhect == 5) {
                subjectParam = "SUBJECT_ONE";
                subhect = 1;
            } else if (subhect == 6) {
                subjectParam = "SUBJECT_FOUR";
                subhect = 4;
            }
        }
        switch (view.getId()) {
            case R.id.icon_study_car_1:

                rlVip.callOnClick();
                break;
            case R.id.icon_study_car_2:

                if (UserHelpUtil.getInstance().isLogin()) {
            Intent intent=new Intent(mActivity, KM1Activity.class );
            intent.putExtra("sub",15);
            startActivity(intent);
            CT.MOD=126;
                } else {
                    mActivity.startActivityForResult(new Intent(mActivity, LoginActivity.class), 19);
                }
                break;
            case R.id.icon_study_car_3:
                if (UserHelpUtil.getInstance().isLogin()) {
                    // VIPs get every video question for the subject under the city filter, with no
                    // limit, unlike the four-tile grid. Non-VIPs go to the item page and guests to
                    // login.
                    if (ClassVipItem.isSubjectVip(subhect, 2)) {


                        List<ExaminationDao_ob> list = daoSession.getExaminationDao_obDao().queryBuilder()
                                .whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(), ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()), ExaminationDao_obDao.Properties.CityCode.eq(""))
                                .where(ExaminationDao_obDao.Properties.Subject.eq(subhect))
                                .where(ExaminationDao_obDao.Properties.VideoUrl.isNotNull())
                                .list();
                        List<CommunityModel.DataBean> outList = new ArrayList<>();
                        for (ExaminationDao_ob examinationDao_ob : list) {
                            CommunityModel.DataBean bean = new CommunityModel.DataBean();
                            bean.setCoverImgUrl(examinationDao_ob.getVideoCover());
                            bean.setVideoUrl(examinationDao_ob.getVideoUrl());
                            bean.setTitle(examinationDao_ob.getQuestion());
                            bean.setIsVip(1);
                            outList.add(bean);
                        }
                        // The list is passed to VideoLocalActivity as JSON through the DataHolder
                        // singleton instead of as an intent extra.
                        DataHolder.getInstance().setData(new Gson().toJson(outList));

                        Intent intent = new Intent(mActivity, VideoLocalActivity.class);
                        // As shown here, getSubjectId yields 1 or 5, and both select the first of
                        // the two title characters.
                        intent.putExtra("title","科目"+(getSubjectId() == 1 || getSubjectId() == 5 ? "一" : "四")+"视频讲解");
                        startActivity(intent);
                    } else {
                        ClassVipItem.instance().goItem(mActivity, subhect);
                    }
                } else {
                    goActivityForResult(LoginActivity.class, 19);
                }
                break;
            case R.id.icon_study_car_4:

                if (UserHelpUtil.getInstance().isLogin()) {
                    check(17);

                } else {
                    mActivity.startActivityForResult(new Intent(mActivity, LoginActivity.class), 19);
                }
                break;
            // Non-VIPs get a sprint purchase page whose subject depends on "type" and the subject
            // id. Example: "type" 1 with subject 5 gives 10, and "type" 0 with subject 1 gives 5;
            // the other pairings give 11 and 6.
            case R.id.icon_study_car_5:
              CT.MOD=124;
                if(UserHelpUtil.getInstance().isLogin()){
                    getSubjectId();
                    if(ClassVipItem.isSubjectVip(getSubjectId(),1)){
                        ClassVipItem.instance().goItem(mActivity,getSubjectId(),1);
                    }else{

                        if(utils.getIntValue("type")==1) {
                            P.c("getSubjectId" + getSubjectId());
                            if (getSubjectId() == 5) {
                                goPAYm(10);
                            } else {
                                goPAYm(11);
                            }
                        }else{
                            if (getSubjectId() == 1) {
                                goPAYm(5);
                            } else {
                                goPAYm(6);
                            }
                        }
                    }
                }else{
                    goActivityForResult(LoginActivity.class,19);
                }
                break;

            case R.id.icon_study_car_6:

                if (UserHelpUtil.getInstance().isLogin()) {
                    check(18);

                } else {
                    mActivity.startActivityForResult(new Intent(mActivity, LoginActivity.class), 19);
                }
                break;
            // VIPs request the wrong-topic set, which later opens through
            // onWrongTopicOneHundredResult. Others go to the VIP page with request code 22.
            case R.id.icon_study_car_7:
                if (UserHelpUtil.getInstance().isLogin()) {
                    if (ClassVipItem.isSubjectVip(subhect, 2)) {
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
            // Passes the remapped subject parameter, so with "type" 1 the record screen receives
            // "SUBJECT_ONE".
            case R.id.icon_study_car_8:
                if (UserHelpUtil.getInstance().isLogin()) {
                    Intent intent = new Intent(getContext(), ExamRecordActivity.class);
                    intent.putExtra("subjectParam", subjectParam);
                    startActivity(intent);
                } else {
                    goActivityForResult(LoginActivity.class, 19);
                }
                break;
        }
    }

    /**
     * goPAY opens the regular VIP page and goPAYm the sprint VIP page. Both use request code 22,
     * which onActivityResult ignores.
     */
    private void goPAY(int sub) {
        Bundle bundle = new Bundle();
        bundle.putInt("selectSubject", sub);
        Intent intent = new Intent(mActivity, VipPreActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 22);
    }

    private void goPAYm(int sub) {
        P.c("subject" + sub);
        Bundle bundle = new Bundle();
        bundle.putInt("selectSubject", sub);
        Intent intent = new Intent(mActivity, VipSprintPreActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 22);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_one;
    }

    /**
     * A Retrofit endpoint used by get() to read the activation status. The token is sent as a
     * query parameter, and the response maps string keys to string values.
     */
    interface API {
        @GET("question/vip/activeStatus")
        Call<Result<Map<String, String>>> activeStatus(@Query("token") String token);


    }

}
