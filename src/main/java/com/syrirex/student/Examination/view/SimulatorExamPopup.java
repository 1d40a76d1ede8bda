/*
 * Builds the exam hand-in panel from counts passed to the constructor. The constructor inflates
 * the layout, caches its views, derives answered, unanswered and score values, and then styles the
 * header for one of three showType modes. initListener is called separately to caption the two
 * buttons and route their taps to an onClickListener. Building the panel also saves the
 * unanswered-count text per subject through SharedUtils.
 */
package com.syrirex.student.Examination.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrirex.student.R;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.SharedUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class SimulatorExamPopup extends LinearLayout {

    View llDismiss;
    TextView tvResult;
    TextView tvLeftTime;
    ImageView ivResultImg;
    View llNodo;
    TextView tvNodo;
    View llHasdo;
    TextView tvHasdo;
    TextView tvError;
    TextView tvScore;
    TextView btnCancel;
    TextView btnCommit;

    int sum = 0;
    int success = 0;
    int fail = 0;
    int score = 0;
    int hasdo = 0;
    int nodo = 0;
    private onClickListener onClickListener;
    int subject=1;

    public SimulatorExamPopup(Context context, int success,int fail,int sum, long leftTime, int showType,int subject) {
        super(context);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.popup_exam_handin, this);

        initView();
        initData(success,fail,sum,leftTime,subject);
        setShowType(showType);
    }

    private void initView() {
        llDismiss = findViewById(R.id.ll_dismiss);
        tvResult = findViewById(R.id.tv_result);
        tvLeftTime = findViewById(R.id.tv_left_time);
        ivResultImg = findViewById(R.id.iv_result_img);
        llNodo = findViewById(R.id.ll_nodo);
        tvNodo = findViewById(R.id.tv_nodo);
        llHasdo = findViewById(R.id.ll_hasdo);
        tvHasdo = findViewById(R.id.tv_hasdo);
        tvError = findViewById(R.id.tv_error);
        tvScore = findViewById(R.id.tv_score);
        btnCancel = findViewById(R.id.btn_cancel);
        btnCommit = findViewById(R.id.btn_commit);
    }

    private void initData(int success,int fail, int sum, long leftTime,int subject) {
        this.subject=subject;
        this.sum=sum;
        this.success=success;
        this.fail=fail;
        // For sum 100, success 80 and fail 10, hasdo is 90 and nodo is 10. Subject 1 scores one
        // point per correct answer and every other subject scores two, so 45 correct gives 45 in
        // subject 1 and 90 otherwise.
        hasdo=success+fail;
        nodo=sum-hasdo;
        score=subject==1?success:success*2;

        // Only one counter is shown. When nothing is left (nodo is zero, or negative if success
        // plus fail exceeds sum), the answered count is shown; otherwise the unanswered count is
        // shown.
        if (nodo<=0){
            llNodo.setVisibility(GONE);
            tvHasdo.setText(""+hasdo);
        }else {
            llHasdo.setVisibility(GONE);
            tvNodo.setText(""+nodo);
        }
        // The key is "wz" plus the subject number, for example wz4. When nodo is not positive,
        // tvNodo was not set above, so the saved text is whatever the layout gave it.
        new SharedUtils(P.pred).setStringValue("wz"+subject,tvNodo.getText().toString());
        tvError.setText(""+fail);
        tvScore.setText(""+score);
        // mm:ss formats leftTime as a millisecond duration, so 125000 becomes 02:05. UTC keeps the
        // local offset out of the epoch-based Date; an offset such as +05:30 would otherwise shift
        // the minutes.
        SimpleDateFormat leftTimeFormat = new SimpleDateFormat("mm:ss");
        leftTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        tvLeftTime.setText(nodo>0?"剩余时间 "+leftTimeFormat.format(new Date(leftTime)):"您已做完当前试卷");
    }

    public void initListener(String cancelString, String commitString, onClickListener onClickListener) {
        this.onClickListener = onClickListener;
        btnCancel.setText(cancelString);
        btnCommit.setText(commitString);
        btnCancel.setOnClickListener(v -> onClickListener.cancel());
        btnCommit.setOnClickListener(v -> onClickListener.commit());
        // An empty listener still makes llDismiss clickable, so taps on it are consumed instead of
        // reaching the views behind it.
        llDismiss.setOnClickListener(v -> {
        });
    }

    /**
     * Values other than 1, 2 and 3 leave the title and image as the layout defines them.
     */
    private void setShowType(int showType) {
        switch (showType) {
            case 1: {
                ivResultImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_exam_record));
                tvResult.setText("退出考试");
            }
            break;
            // A pass needs a score of 90 or more: 90 correct in subject 1, or 45 in any other
            // subject.
            case 2: {
                // 考试结束
                boolean isSuccess = score>=90;
                tvResult.setText(isSuccess ? "考试合格" : "考试不合格");
                tvResult.setTextColor(getResources().getColor(isSuccess ? R.color.black_2 : R.color.exam_option_fail));
                ivResultImg.setImageDrawable(getResources().getDrawable(isSuccess ? R.mipmap.icon_exam_success : R.mipmap.icon_exam_fail));
                // A failed attempt in subject 1 or 4 shows a subject-specific image that can be
                // tapped. For any other subject, resourceId stays -1 and the fail icon gets no tap
                // handler.
                if (!isSuccess){
                    int resourceId=-1;
                    if (subject==1){
                        resourceId=R.mipmap.ks_111;
                    }else if (subject==4){
                        resourceId=R.mipmap.ks_444;
                    }
                    if (resourceId != -1) {
                        ivResultImg.setImageDrawable(getResources().getDrawable(resourceId));
                        ivResultImg.setOnClickListener(v -> {
                            // This runs from the constructor, before initListener can set the
                            // field, so the listener is read only when the image is tapped. A tap
                            // before initListener does nothing.
                            if (onClickListener != null) {
                                onClickListener.gd();
                            }
                        });
                    }
                }
            }
            break;
            case 3: {
                // 是否结束考试
                tvResult.setText(String.format("当前做题进度%d/%d题",hasdo,sum));
                ivResultImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_exam_time));
            }
            break;
        }
    }

    /**
     * cancel and commit fire from the two buttons; gd is called from the result-image tap set up
     * in setShowType.
     */
    public interface onClickListener {
        void cancel();

        void commit();

        void gd();
    }
}
