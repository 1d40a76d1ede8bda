/*
 * Shows the subject-four practice home screen: the user's avatar and name, counts of unanswered,
 * wrong and collected questions from the local greenDAO database, and the user's mock-exam passing
 * rate fetched over Retrofit. onResume reruns the database counts each time the activity returns
 * to the front, while the passing rate is requested once from initData(Bundle). Every tappable
 * area only posts a numeric string code on the "shunxu4" LiveEventBus channel, so whatever listens
 * on that channel decides what each tap opens.
 */
package com.syrirex.student.change;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrirex.student.Examination.model.DaoSession;
import com.syrirex.student.Examination.model.ExaminationDao_obDao;
import com.syrirex.student.MyApplication;
import com.syrirex.student.R;
import com.syrirex.student.Utils.LocationUtils;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.UI.GlideCircleWithBorder;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class SX4Activity extends WActivity {


    @BindView(R.id.v_title_padding)
    View vTitlePadding;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_main)
    LinearLayout rlMain;
    @BindView(R.id.avert)
    ImageView avert;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.chongci)
    RoundTextView chongci;
    @BindView(R.id.num0)
    TextView num0;
    @BindView(R.id.item0)
    LinearLayout item0;
    @BindView(R.id.num1)
    TextView num1;
    @BindView(R.id.item1)
    LinearLayout item1;
    @BindView(R.id.num2)
    TextView num2;
    @BindView(R.id.item2)
    LinearLayout item2;
    @BindView(R.id.btn0)
    RoundTextView btn0;
    @BindView(R.id.btn1)
    RoundLinearLayout btn1;
    @BindView(R.id.action2)
    LinearLayout action2;
    @BindView(R.id.action1)
    LinearLayout action1;
    @BindView(R.id.action4)
    LinearLayout action4;
    @BindView(R.id.btn500)
    ImageView btn500;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.tonguol)
    TextView tonguol;

    /**
     * Assigned only inside initData(), which runs from onResume, so it is null before the first
     * onResume.
     */
    DaoSession daoSession;
    private Long examNum = 0L;
    private Long todoNum = 0L;
    private Long errorNum = 0L;
    private Long collectionNum = 0L;



    @Override
    protected void initData(Bundle savedInstanceState) {
        // Draws the content under a transparent status bar; the following call then pads
        // vTitlePadding by the status bar height so the title row is not covered.
        UltimateBarX.with(this)
                .fitWindow(false) // 根布局设置 FitsSystemWindows 属性后，需要将其设置为 true(默认)，避免出现双重状态栏高度
                .transparent() // 状态栏透明（某些设备无效，会用半透明代替）
                .light(false) // 状态栏字体颜色
                .applyStatusBar();

        UltimateBarX.addStatusBarTopPadding(vTitlePadding);

        // Loads the stored head image centre-cropped into a circle with a 2-unit border in
        // #CD9265, showing the default portrait while loading.
        Glide.with(getContext())
                .load(UserHelpUtil.getInstance().getHeadImg())
                .centerCrop()
                .placeholder(R.mipmap.ic_default_portrait)
                .transform(new GlideCircleWithBorder(getContext(), 2, Color.parseColor("#CD9265")))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(avert);

        name.setText(UserHelpUtil.getInstance().getUserName());

        // Codes per view: action1 "1", action2 "2", action4 "4", btn0 "5", btn1 "6", chongci "7",
        // item0/item1/item2 "8"/"9"/"10", btn500 "11". They are strings, so receivers must compare
        // them as text.
        action1.setOnClickListener(v -> LiveEventBus.get("shunxu4").post("1"));

        action2.setOnClickListener(v -> LiveEventBus.get("shunxu4").post("2"));
        action4.setOnClickListener(v -> LiveEventBus.get("shunxu4").post("4"));

        btn0.setOnClickListener(v -> LiveEventBus.get("shunxu4").post("5"));
        btn1.setOnClickListener(v -> LiveEventBus.get("shunxu4").post("6"));

        // This first chongci listener is replaced once the passing-rate response arrives; both
        // replacements post either "7" or "6" depending on the rate.
        chongci.setOnClickListener(v -> LiveEventBus.get("shunxu4").post("7"));
        item0.setOnClickListener(v -> LiveEventBus.get("shunxu4").post("8"));
        item1.setOnClickListener(v -> LiveEventBus.get("shunxu4").post("9"));
        item2.setOnClickListener(v -> LiveEventBus.get("shunxu4").post("10"));

        btn500.setOnClickListener(v -> LiveEventBus.get("shunxu4").post("11"));

        // Called after every listener is set, so a response can overwrite the chongci listener set
        // above.
        getDeatail();
    }


    /**
     * Runs four count queries on one filter: Subject equal to getSubjectId() (4) and a CityCode
     * that is null, empty or the current location's city code; greenDAO ANDs the whereOr group
     * with the where conditions. Unanswered means AnswerState other than 1 and 2, errors mean
     * AnswerState 2, collected means Collection 1. The queries run synchronously on the calling
     * thread, the main thread when reached from onResume.
     */
    private void initData() {
        // Fetched fresh on every call from the application-wide session.
        daoSession = MyApplication.getmDaoSession();
        //考试数量
        examNum = daoSession.getExaminationDao_obDao().queryBuilder()
                .where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId()))
                .whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(),
                        ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()),
                        ExaminationDao_obDao.Properties.CityCode.eq("")
                ).count();
        //待刷题
        todoNum = daoSession.getExaminationDao_obDao().queryBuilder()
                .where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId()))
                .whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(),
                        ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()),
                        ExaminationDao_obDao.Properties.CityCode.eq("")
                ).where(ExaminationDao_obDao.Properties.AnswerState.notIn(1, 2))
                .count();
        //错题
        errorNum = daoSession.getExaminationDao_obDao().queryBuilder()
                .where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId()))
                .whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(),
                        ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()),
                        ExaminationDao_obDao.Properties.CityCode.eq("")
                ).where(ExaminationDao_obDao.Properties.AnswerState.eq(2))
                .count();

        //收藏
        collectionNum = daoSession.getExaminationDao_obDao().queryBuilder()
                .where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId()))
                .whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(),
                        ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()),
                        ExaminationDao_obDao.Properties.CityCode.eq("")
                ).where(ExaminationDao_obDao.Properties.Collection.eq(1))
                .count();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are recomputed before being written, so coming back to this activity shows
        // current values.
        initData();
        // num0 shows unanswered, num1 wrong and num2 collected questions.
        num0.setText(String.valueOf(todoNum));
        num1.setText(String.valueOf(errorNum));
        num2.setText(String.valueOf(collectionNum));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shunxu4_layout;
    }

    @Override
    protected View getView() {
        return null;
    }


    /**
     * Requests the SUBJECT_FOUR mock-exam record with the user's token, then sets the passing-rate
     * text, the tip and chongci's action from the "passingRate" entry.
     */
    private void getDeatail() {
        // The appended "/" matters because Retrofit requires base URLs to end with a slash.
        API api = HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", API.class);
        P.c("subject===>" + 4);
        Call<Result<Map<String, String>>> call = api.simulateExamRecord(UserHelpUtil.getInstance().getUserToken(), "SUBJECT_FOUR");
        // enqueue performs the call off the main thread; on Android Retrofit delivers the callback
        // on the main thread, which lets onResponse touch views directly.
        call.enqueue(new Callback<Result<Map<String, String>>>() {
            @Override
            public void onResponse(Call<Result<Map<String, String>>> call, Response<Result<Map<String, String>>> response) {

                // Stays 0 unless parsing succeeds, which sends every failure to the lower-rate
                // branch.
                int pass = 0;
                // A null body, missing key or non-integer rate all end in the catch. Example: "92"
                // shows "92%" and pass becomes 92; "85.5" first shows "85.5%", then parseInt
                // throws, the catch replaces it with "0%" and pass stays 0.
                try {
                    Map<String, String> data = response.body().getData();
                    tonguol.setText(data.get("passingRate") + "%");

                    pass = Integer.parseInt(data.get("passingRate"));

                } catch (Exception e) {
                    tonguol.setText("0%");
                }

                // At 85 or above the button offers a sprint and posts "7"; below, it offers an
                // upgrade and posts "6", the same codes chongci and btn1 post from
                // initData(Bundle).
                if (pass >= 85) {
                    tip.setText("您的考试通过率较高，但是冲刺一把考试会更有底气哦～");
                    chongci.setText("去冲刺");
                    chongci.setOnClickListener(v -> {

                        // Only the branch posting on "shunxu4" is reached, since 4 == 4.
                        if (4 == 1) {
                            LiveEventBus.get("shunxu1").post("7");
                        } else  if (4 == 4) {
                            LiveEventBus.get("shunxu4").post("7");
                        }


                    });
                } else {
                    tip.setText("考试通过可能不太高，科四尊享VIP帮你快速提分，赢得胜利");
                    chongci.setText("去提升");
                    chongci.setOnClickListener(v -> {

                        if (4 == 1) {
                            LiveEventBus.get("shunxu1").post("6");
                        } else  if (4 == 4) {
                            LiveEventBus.get("shunxu4").post("6");
                        }

                    });
                }
            }

            // On failure the texts stay as laid out and chongci keeps posting "7".
            @Override
            public void onFailure(Call<Result<Map<String, String>>> call, Throwable t) {

            }
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's window; they stay null until this runs.
        ButterKnife.bind(this);
    }

    /**
     * Subject used in every count filter; the exam-record request passes the string "SUBJECT_FOUR"
     * instead.
     */
    private int getSubjectId() {
        return 4;
    }


    /**
     * GET exam/simulateExamRecord?token=...&subject=..., answering a Result whose data is a
     * string-to-string map; only "passingRate" is read.
     */
    interface API {
        @GET("exam/simulateExamRecord")
        Call<Result<Map<String, String>>> simulateExamRecord(@Query("token") String token, @Query("subject") String subject);
    }
}
