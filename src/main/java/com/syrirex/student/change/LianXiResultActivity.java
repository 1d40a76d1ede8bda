/*
 * Shows the result of a practice session from numbers passed in intent extras. It fills several
 * counts, a completion percentage shown on a progress bar with a marker placed along it, and a
 * second percentage. Three buttons each post a code string to the "shunxu1" or "shunxu4"
 * LiveEventBus channel, chosen by the subject extra, and then close the screen. getDeatail can
 * replace the second percentage with the server's passing rate for a subject.
 */
package com.syrirex.student.change;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.roundview.RoundTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrirex.student.R;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.change.widget.TriangleDrawable;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class LianXiResultActivity extends WActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_top_padding)
    View llTopPadding;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.it0)
    TextView it0;
    @BindView(R.id.it1)
    TextView it1;
    @BindView(R.id.it2)
    TextView it2;
    @BindView(R.id.it3)
    TextView it3;
    @BindView(R.id.it4)
    TextView it4;
    @BindView(R.id.lianxi1)
    RoundTextView lianxi1;
    @BindView(R.id.find)
    RoundTextView find;
    @BindView(R.id.lianxi2)
    RoundTextView lianxi2;
    @BindView(R.id.processIg)
    LinearLayout processIg;
    @BindView(R.id.prossBar)
    ProgressBar prossBar;
    @BindView(R.id.tonguol)
    TextView tonguol;
    @BindView(R.id.ts)
    LinearLayout ts;
    @BindView(R.id.v_arrow)
    View vArrow;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.subext)
    TextView subext;

    /**
     * The subject extra, default 1, sets the VIP label for 1 or 4 and chooses the event channel;
     * other values keep the layout's label, and the buttons then only close the screen.
     */
    @Override

    protected void initData(@Nullable Bundle savedInstanceState) {
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(false)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(llTopPadding);
        P.c( getIntent().getIntExtra("subject",1)+"收到的。。。");

        vArrow.setBackground(new TriangleDrawable(TriangleDrawable.BOTTOM, Color.parseColor("#FF0000")));
        prossBar.setMax(100);
        int suject =getIntent().getIntExtra("subject",1);

        if(suject == 1){
            subext.setText("科一尊享VIP");
        }else  if(suject == 4){
            subext.setText("科四尊享VIP");
        }
        // Reading the extras and filling the views is wrapped so that any exception is logged and
        // the rest of setup, including the buttons, still runs.
        try {
            int mFailNum = getIntent().getIntExtra("mFailNum", 0);
            int mCurNum = getIntent().getIntExtra("mCurNum", 0);
            int startError =getIntent().getIntExtra("startError",0);
            int startOK =getIntent().getIntExtra("startOK",0);
            long examTime =getIntent().getLongExtra("examTime",0);
            long leftTime =getIntent().getLongExtra("leftTime",0);
            int total =getIntent().getIntExtra("total",0);

            it1.setText(String.valueOf(mFailNum));
            // Worked example: mFailNum 5, mCurNum 20, startError 2, startOK 8 and total 100 give
            // allTL 25, 15 for it2, "25题" for it3 and 75 not done for it4.
            int allTL = mFailNum+mCurNum;//总题量
            int intt2 = allTL-startError-startOK;

            it2.setText(String.valueOf(intt2));
            it3.setText(String.valueOf(getIntent().getIntExtra("mFailNum", 0)+getIntent().getIntExtra("mCurNum", 0))+"题");
            int i2 =total-mFailNum-mCurNum;
            it4.setText("未做题"+i2+"道");
            it0.setText(getIntent().getStringExtra("stelTie"));
            // Double division stops a zero total from throwing; the result is then Infinity or
            // NaN, which the int cast turns into Integer.MAX_VALUE or 0. With the numbers above,
            // step is 0.25 and both the bar and the text show 25%.
            double step = (double) (allTL) / (double) total;
            int igw = (int) (step * 100);
            P.c("stepstepstepstepstep"+step);
            prossBar.setProgress(igw);
            txt.setText(igw+"%");
            // With the same numbers this is (20 − 8) / 15 = 0.8, shown as 80%; a zero intt2 goes
            // through the same Infinity or NaN cast rules.
            double bh1 = (double) (mCurNum-startOK) / (double)intt2;
            double bh = bh1*100;
            tonguol.setText((int) bh + "%");


            // Posted so it runs after layout, when the container has a measured width; the
            // marker's left margin is igw percent of that width, for example 150 px at 25% of 600
            // px.
            processIg.post(() -> {
                double widthOne = processIg.getMeasuredWidth() / 100.0;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin=(int) (igw*widthOne);

                ts.setLayoutParams(layoutParams);
            });
        }catch (Exception e){
            P.c(e.getMessage());
        }


        // Each button posts its own code string ("6", "2" or "9") to the subject's channel and
        // then closes the screen.
        lianxi1.setOnClickListener(v->{
            // 重新答题

            if(suject == 1){
                LiveEventBus.get("shunxu1").post("6");
            }else if(suject == 4){
                LiveEventBus.get("shunxu4").post("6");
            }
            finish();
        });
        //开始模拟考试
        lianxi2.setOnClickListener(v->{
            if(suject == 1){
                LiveEventBus.get("shunxu1").post("2");
            }else if(suject == 4){
                LiveEventBus.get("shunxu4").post("2");
            }
            finish();
        });
        //查看结果
        find.setOnClickListener(v->{
            if(suject == 1){
                LiveEventBus.get("shunxu1").post("9");
            }else if(suject == 4){
                LiveEventBus.get("shunxu4").post("9");
            }
            finish();
        });

    }

    /**调用接口获取数据*/
    private void getDeatail(int subject){
        // Maps subject 1, 4, 5 or 6 to the server's subject name and sends an empty name for any
        // other value. It then fetches the simulated-exam record from the student service.
        // passingRate replaces the percentage text, but a null body or data, or a passingRate that
        // is not an integer, ends in the catch and shows 0%. A failed request leaves the text
        // unchanged.
        API webApi = HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl()+"/", API.class);
        P.c("subject===>"+subject);
        String subStr= "";
        if(subject==1){
            subStr="SUBJECT_ONE";
        }else if(subject==4){
            subStr="SUBJECT_FOUR";
        }else if(subject==5){
            subStr="MOTOR_SUBJECT_ONE";
        }else if(subject==6){
            subStr="MOTOR_SUBJECT_FOUR";
        }

        Call<Result<Map<String, String>>> orderList = webApi.simulateExamRecord(UserHelpUtil.getInstance().getUserToken(),subStr);
        orderList.enqueue(new Callback<Result<Map<String, String>>>() {
            @Override
            public void onResponse(Call<Result<Map<String, String>>> call, Response<Result<Map<String, String>>> response) {
                try {
                    Map<String, String> data = response.body().getData();
                    tonguol.setText(data.get("passingRate")+"%");
                    int da = Integer.parseInt(data.get("passingRate"));
                }catch (Exception e){
                    tonguol.setText("0%");
                }



            }

            @Override
            public void onFailure(Call<Result<Map<String, String>>> call, Throwable t) {

            }
        });

    }
    /**
     * Retrofit GET for the exam record, with token and subject as query parameters; the response
     * wraps a string map.
     */
    interface API{
        @GET("exam/simulateExamRecord")
        Call<Result<Map<String, String>>> simulateExamRecord(@Query("token") String token, @Query("subject") String subject);

    }
    @Override
    protected int getLayoutId() {
        return R.layout.lianxi_result;
    }

    @Override
    protected View getView() {
        return null;
    }
    /**
     * Views are bound with ButterKnife after the superclass onCreate, into the layout named by
     * getLayoutId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
