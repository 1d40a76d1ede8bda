/*
 * Shows a subject-one practice home screen: the user's avatar and name, and counts of unanswered,
 * wrongly answered and collected questions read from the local greenDAO store. It also shows a
 * pass-rate figure and tip fetched from the student service. ButterKnife binds the views in
 * onCreate, and initData(Bundle) styles the status bar, loads the profile, wires click handlers
 * and then starts the network request. Most click handlers only post a numeric code string on the
 * LiveEventBus key "shunxu1". onResume recounts the questions each time the screen returns, and
 * the response callback may replace chongci's click handler depending on the rate.
 */
package com.syrirex.student.change;

import android.content.Intent;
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

public class SX1Activity extends WActivity {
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

  @BindView(R.id.action1)
  LinearLayout action1;
  @BindView(R.id.action2)
  LinearLayout action2;
  @BindView(R.id.action3)
  LinearLayout action3;
  @BindView(R.id.action4)
  LinearLayout action4;

  @BindView(R.id.num0)
  TextView num0;
  @BindView(R.id.num1)
  TextView num1;
  @BindView(R.id.num2)
  TextView num2;

  @BindView(R.id.btn0)
  RoundTextView btn0;
  @BindView(R.id.btn1)
  RoundLinearLayout btn1;
  @BindView(R.id.chongci)
  RoundTextView chongci;

  @BindView(R.id.item0)
  LinearLayout item0;
  @BindView(R.id.item1)
  LinearLayout item1;
  @BindView(R.id.item2)
  LinearLayout item2;

  @BindView(R.id.btn500)
  ImageView btn500;

  @BindView(R.id.tonguol)
  TextView tonguol;

  @BindView(R.id.tip)
  TextView tip;


  /**
   * Each resume overwrites these with fresh counts; starting at 0L keeps them non-null before the
   * first count.
   */
  private Long examNum = 0L;
  private Long todoNum = 0L;
  private Long errorNum = 0L;
  private Long collectionNum = 0L;

  DaoSession daoSession;

  /**
   * A fixed subject id used in every count query; action3 passes the same value 1 to
   * MNKS_Activity.
   */
  private int getSubjectId() {
    return 1;
  }

  /**
   * Runs four counts over the same base filter and stores the results in the Long fields; it takes
   * no arguments, unlike the lifecycle override initData(Bundle).
   */
  private void initData() {
    daoSession = MyApplication.getmDaoSession();
    // In greenDAO, conditions passed to where are ANDed, and whereOr adds one OR group ANDed with
    // them. The base filter therefore reads subject = 1 AND (city code null OR equal to the
    // current city's code OR empty), so questions without a city code count for every city. The
    // city code is looked up again in each of the four queries.
    examNum = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId()))
            .whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(),
                    ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()),
                    ExaminationDao_obDao.Properties.CityCode.eq("")).count();
    // answer state 1 and 2 mark answered questions, 2 marks a wrong answer
    todoNum = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId()))
            .whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(),
                    ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()),
                    ExaminationDao_obDao.Properties.CityCode.eq(""))
            .where(ExaminationDao_obDao.Properties.AnswerState.notIn(1, 2)).count();
    // Adding AnswerState = 2 to the base filter makes errorNum count only wrongly answered
    // questions.
    errorNum = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId()))
            .whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(),
                    ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()),
                    ExaminationDao_obDao.Properties.CityCode.eq(""))
            .where(ExaminationDao_obDao.Properties.AnswerState.eq(2)).count();

    // Collection = 1 selects the questions the user has collected.
    collectionNum = daoSession.getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Subject.eq(getSubjectId()))
            .whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(),
                    ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()),
                    ExaminationDao_obDao.Properties.CityCode.eq(""))
            .where(ExaminationDao_obDao.Properties.Collection.eq(1)).count();

  }

  @Override
  protected int getLayoutId() {
    return R.layout.shunxu_layout;
  }

  @Override
  protected View getView() {
    return null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The @BindView fields stay null until this call returns.
    ButterKnife.bind(this);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // fitWindow(false) with a transparent bar lets content draw under the status bar. The padding
    // call below then pushes vTitlePadding down by the bar's height so the title is not covered.
    UltimateBarX.with(this)
            .fitWindow(false)
            .transparent()
            .light(false)
            .applyStatusBar();
    UltimateBarX.addStatusBarTopPadding(vTitlePadding);
    // Loads the user's head image, centre-cropped into a circle with a 2-unit border in #CD9265,
    // showing the placeholder until it arrives.
    Glide.with(getContext())
            .load(UserHelpUtil.getInstance().getHeadImg())
            .centerCrop()
            .placeholder(R.mipmap.ic_default_portrait)
            .transform(new GlideCircleWithBorder(getContext(), 2, Color.parseColor("#CD9265")))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(avert);
    name.setText(UserHelpUtil.getInstance().getUserName());
    // These handlers only post a code string on the "shunxu1" key, "1" to "11" with no "3".
    // Observers of that key decide what each code means, and nothing in this class observes it.
    action1.setOnClickListener(view -> {
      LiveEventBus.get("shunxu1").post("1");
    });
    action2.setOnClickListener(view -> {
      LiveEventBus.get("shunxu1").post("2");
    });
    action3.setOnClickListener(view -> {
      // action3 is the one handler that opens a screen directly: MNKS_Activity, with the "subject"
      // extra set to 1.
      Intent intent=new Intent(mActivity,MNKS_Activity.class);
      intent.putExtra("subject",1);
      startActivity(intent);
    });
    action4.setOnClickListener(view -> {
      LiveEventBus.get("shunxu1").post("4");
    });
    btn0.setOnClickListener(view -> {
      LiveEventBus.get("shunxu1").post("5");
    });
    btn1.setOnClickListener(view -> {
      LiveEventBus.get("shunxu1").post("6");
    });
    // This is the default handler; the pass-rate response replaces it with one posting "7" or "6".
    chongci.setOnClickListener(view -> {
      LiveEventBus.get("shunxu1").post("7");
    });
    item0.setOnClickListener(view -> {
      LiveEventBus.get("shunxu1").post("8");
    });
    item1.setOnClickListener(view -> {
      LiveEventBus.get("shunxu1").post("9");
    });
    item2.setOnClickListener(view -> {
      LiveEventBus.get("shunxu1").post("10");
    });

    btn500.setOnClickListener(view -> {
      LiveEventBus.get("shunxu1").post("11");
    });


    // The request is asynchronous, so tonguol, tip and chongci keep their layout values until the
    // response arrives, and they stay that way if the request fails.
    getDeatail();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Recounting on every resume, not once in onCreate, lets the three numbers reflect answers or
    // collections changed on other screens.
    initData();
    num0.setText(String.valueOf(todoNum));
    num1.setText(String.valueOf(errorNum));
    num2.setText(String.valueOf(collectionNum));
  }

  private void getDeatail() {
    // The base URL is the stored student service URL plus a trailing slash, which Retrofit
    // requires so the relative path exam/simulateExamRecord resolves beneath it.
    API api = HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", API.class);
    P.c("subject===>" + 1);
    // Sends the user token and the subject code SUBJECT_ONE as query parameters. On Android,
    // Retrofit delivers these callbacks on the main thread, which the view updates below rely on.
    api.simulateExamRecord(UserHelpUtil.getInstance().getUserToken(), "SUBJECT_ONE").enqueue(new Callback<Result<Map<String, String>>>() {
      @Override
      public void onResponse(Call<Result<Map<String, String>>> call, Response<Result<Map<String, String>>> response) {
        // tong stays 0 whenever anything in the try fails, which sends the screen into the
        // lower-rate branch.
        int tong = 0;
        try {
          // A null body or data map, a missing passingRate, or a value that is not a whole number
          // all end in the catch, which shows 0%. For passingRate "92", the label shows 92% and
          // tong becomes 92.
          Map<String, String> map = response.body().getData();
          tonguol.setText(map.get("passingRate") + "%");
          tong = Integer.parseInt(map.get("passingRate"));
        } catch (Exception e) {
          tonguol.setText("0" + "%");
        }
        // The threshold is inclusive: 85 gets the first tip and a handler posting "7", while 84
        // gets the second tip and one posting "6", the same code btn1 sends.
        if (tong >= 85) {
          tip.setText("您的考试通过率较高，但是冲刺一把考试会更有底气哦～");
          chongci.setText("去冲刺");
          chongci.setOnClickListener(view -> {
            if (1 == 1) {
              LiveEventBus.get("shunxu1").post("7");
            } else if (1 == 4) {
              LiveEventBus.get("shunxu4").post("7");
            }
          });
        } else {
          tip.setText("考试通过可能不太高，科一尊享VIP帮你快速提分，赢得胜利");
          chongci.setText("去提升");
          chongci.setOnClickListener(view -> {
            if (1 == 1) {
              LiveEventBus.get("shunxu1").post("6");
            } else if (1 == 4) {
              LiveEventBus.get("shunxu4").post("6");
            }
          });
        }
      }

      @Override
      public void onFailure(Call<Result<Map<String, String>>> call, Throwable t) {

      }
    });
  }

  /**
   * Retrofit interface for the pass-rate request; only the passingRate entry of the returned data
   * map is read.
   */
  interface API {
    @GET("exam/simulateExamRecord")
    Call<Result<Map<String, String>>> simulateExamRecord(@Query("token") String token,
                                                         @Query("subject") String subject);
  }


}
