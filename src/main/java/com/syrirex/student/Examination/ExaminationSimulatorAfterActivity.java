/*
 * Shows the result screen of a simulated exam: the score, pass or fail, a mistakes-review button,
 * a retry button and a grid of six follow-up study entries. initData reads the subject and score
 * from the intent and a JSON list of questions from DataHolder, then initView and initItem wire
 * the widgets. Retry and the "错题100" entry show a loading indicator and call ExaminationPresenter;
 * onExamResult and onWrongTopicOneHundredResult close that indicator, open the exam screen with
 * the returned questions and finish this activity. Most other entries start another screen and
 * finish this one at once.
 */
package com.syrirex.student.Examination;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrirex.student.Creative.view.KbCircleProgressBar;
import com.syrirex.student.Examination.Adapter.ExaminationItemAdapter;
import com.syrirex.student.Examination.model.DataHolder;
import com.syrirex.student.Examination.model.ExaminationDao;
import com.syrirex.student.Examination.model.ExaminationDao_ob;
import com.syrirex.student.Examination.model.ExaminationItemDao;
import com.syrirex.student.Examination.model.ExaminationVersionDao;
import com.syrirex.student.Examination.model.ExaminationWrongDao;
import com.syrirex.student.Examination.model.SimulateExamDao;
import com.syrirex.student.Login.LoginActivity;
import com.syrirex.student.R;
import com.syrirex.student.StudyCar.MVP.ExaminationContract;
import com.syrirex.student.StudyCar.MVP.ExaminationPresenter;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.util.SubjectUtils;
import com.syrirex.student.VIP.VipDetailsActivity;
import com.syrirex.student.examrecord.ExamRecordActivity;
import com.syrirex.student.examskill.ExamSkillActivity;
import com.syrirex.student.questionchapter.QuestionSpecialPracticeActivity;
import com.syrirex.student.questionsign.QuestionSignActivity;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

public class ExaminationSimulatorAfterActivity extends WActivity implements ExaminationContract.ExaminationView {
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.kpb_score)
    KbCircleProgressBar kpbScore;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_retry)
    TextView tvRetry;
    /**
     * Read from the "subject" extra, defaulting to 1; passed on to every follow-up screen and
     * presenter call.
     */
    private int subject;
    /**
     * Read from the "score" extra, defaulting to 0.
     */
    private int score;
    ExaminationPresenter examinationPresenter;
    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examination_simulator_after;
    }

    @Override
    protected boolean defaultStatusBar() {
        return false;
    }

    /**
     * Questions listed behind the mistakes-review button; after initData it is never null, at
     * worst an empty list.
     */
    List<ExaminationDao_ob> exaDataBean ;

    @Override
    protected void initData(Bundle savedInstanceState) {
        UltimateBarX.with(this).fitWindow(false).light(false).applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(llMain);

        subject=getIntent().getIntExtra("subject",1);
        score=getIntent().getIntExtra("score",0);
        Gson gson = new Gson();
        String strJson = DataHolder.getInstance().getData();
        // Gson returns null when the held string is null or empty, which the check below turns
        // into an empty list so initView can call size().
        exaDataBean= gson.fromJson(strJson,new TypeToken<List<ExaminationDao_ob>>(){}.getType());
        if (exaDataBean == null){
            exaDataBean = new ArrayList<>();
        }
        // Created before the click listeners that call it are attached.
        examinationPresenter = new ExaminationPresenter(this);
        initView();
        initItem();
    }
    private void initView(){
        // Concatenating with an empty string passes text; passing the int itself to setText would
        // make Android treat it as a string resource id.
        tvScore.setText(""+score);
        kpbScore.setProgress(score);
        // The pass mark is 90 inclusive: a score of 90 shows "合格", 89 shows "不合格".
        tvResult.setText(score>=90?"合格":"不合格");
        // With three questions in the list the button reads "错题巩固(3)"; with none it reads
        // "错题巩固(0)".
        tvError.setText(String.format("错题巩固(%d)",exaDataBean.size()));
        tvVip.setOnClickListener(v -> {
            ClassVipItem.instance().goItem(mActivity,subject);
            finish();
        });
        tvError.setOnClickListener(v -> {
            // Opens the exam screen on the held questions, with the subject's error switch from
            // UserHelpUtil, then closes this result screen.
            ClassVipItem.instance().goExamActivity(mActivity,exaDataBean,null,UserHelpUtil.getInstance().getExamErrorSwitch(subject));
            finish();
        });
        //再来一次
        tvRetry.setOnClickListener(v -> {
            LoadingUtil.show(getContext());
            // The loading indicator shown above is closed in onExamResult.
            examinationPresenter.examList(1,100,SubjectUtils.getSubjectParam(subject));
        });
    }

    /**
     * The six entries are added in a fixed order, and the switch in onItemClickListener maps
     * positions 0 to 5 to them, so reordering or inserting entries must be matched there.
     */
    private void initItem(){
        List<ExaminationItemDao> list = new ArrayList<>();

        //专项练习
        list.add(new ExaminationItemDao("专项练习", R.mipmap.bg_exam_item1));

        //图标速记
        list.add(new ExaminationItemDao("图标速记", R.mipmap.bg_exam_item2));

        //错题100
        list.add(new ExaminationItemDao("错题100", R.mipmap.bg_exam_item3));

        //答题技巧
        list.add(new ExaminationItemDao("答题技巧", R.mipmap.bg_exam_item4));

        //考前密卷
        list.add(new ExaminationItemDao("考前密卷", R.mipmap.bg_exam_item5));

        //模拟考试记录
        list.add(new ExaminationItemDao("模拟记录", R.mipmap.bg_exam_item6));

        // The anonymous subclass supplies the click handling, so routing lives in this activity
        // rather than in the adapter.
        ExaminationItemAdapter examinationItemAdapter = new ExaminationItemAdapter(mActivity, list) {
            @Override
            public void onItemClickListener(int position) {
                switch (position) {
                    case 0:
                        // 专项练习
                        Intent intent1 = new Intent(ExaminationSimulatorAfterActivity.this.getContext(), QuestionSpecialPracticeActivity.class);
                        intent1.putExtra("subject", subject);
                        intent1.putExtra("subjectParam", SubjectUtils.getSubjectParam(subject));
                        startActivityForResult(intent1, 23);
                        finish();
                        break;
                    case 1:
                        //图标速记
                        goActivityForResult(QuestionSignActivity.class, 23);
                        finish();
                        break;
                    case 2:
                        // 错题100
                        if (UserHelpUtil.getInstance().isLogin()) {
                            if (ClassVipItem.isSubjectVip(subject, 2)) {
                                LoadingUtil.show(ExaminationSimulatorAfterActivity.this.getContext());
                                examinationPresenter.wrongTopicOneHundred(SubjectUtils.getSubjectParam(subject));
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("selectSubject", subject);
                                // Request code 22 is used for the VIP details screen, with the
                                // current subject passed as "selectSubject".
                                goActivityForResult(VipDetailsActivity.class, 22, bundle);
                            }
                        } else {
                            goActivityForResult(LoginActivity.class, 19);
                        }
                        break;
                    case 3:
                        //答题技巧
                        goActivity(ExamSkillActivity.class);
                        finish();
                        break;
                    case 4:
                        //考前密卷
                        ClassVipItem.instance().goItem(mActivity, subject, 1, new ClassVipItem.Listener() {
                            @Override
                            public void startActivitySuccess() {
                                finish();
                            }
                        });
                        break;
                    case 5: {
                        // The exam record screen needs a login; without one, the login screen
                        // opens with request code 19, as in case 2.
                        if (UserHelpUtil.getInstance().isLogin()) {
                            Intent intent = new Intent(ExaminationSimulatorAfterActivity.this.getContext(), ExamRecordActivity.class);
                            intent.putExtra("subjectParam", SubjectUtils.getSubjectParam(subject));
                            startActivity(intent);
                            finish();
                        } else {
                            goActivityForResult(LoginActivity.class, 19);
                        }
                        break;
                    }
                }
            }
        };

        rvMain.setAdapter(examinationItemAdapter);
        // Three columns, so the six entries form two rows of three.
        rvMain.setLayoutManager(new GridLayoutManager(mActivity, 3));
    }

    /**
     * The remaining view callbacks have no work on this screen and are left empty.
     */
    @Override
    public void onPracticeListResult(ExaminationDao examinationDao) {

    }

    @Override
    public void onQuestionVersionResult(ExaminationVersionDao version) {

    }

    @Override
    public void onExamResult(SimulateExamDao examDao) {
        LoadingUtil.close();
        // Covers a null response, a null wrapper at either level and an empty question list; each
        // shows the failure message instead of opening an empty exam.
        if ((examDao == null || examDao.getData() == null || examDao.getData().getData() == null || examDao.getData().getData().size() < 1)) {
            LoadingUtil.show("获取模拟试题失败", getContext());
        } else {
            List<ExaminationDao_ob> list=ClassVipItem.instance().getSqlList(examDao.getData().getData(),true,true);
            // The subject is offset by ten here, so subject 1 is sent as 11, while the
            // mistakes-review and wrong-question paths pass null in this position.
            ClassVipItem.instance().goExamActivity(mActivity, list,subject+10,null);
            finish();
        }
    }

    @Override
    public void onWrongTopicOneHundredResult(ExaminationWrongDao examinationDate) {
        LoadingUtil.close();
        // On a null result only the loading indicator is closed, and the activity stays open.
        if (examinationDate != null){
            ClassVipItem.instance().goExamActivity(mActivity,ClassVipItem.instance().getSqlList(examinationDate.getData(),true,false),null,null);
            finish();
        }
    }

    @Override
    public void onVipQuestionBankResult(ExaminationDao examinationDao) {

    }
}
