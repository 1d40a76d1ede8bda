/*
 * A single answer-option row for an exam question: it inflates its layout into itself, looks up
 * its background, label, icon and text views, and then switches among three looks. initData fills
 * in the option label and text. setSelected shows the unanswered look with the label.
 * setAnswerSuccess and setAnswerWrong swap the label for a result icon with matching colors and
 * background. The isVip flag picks between the VIP and plain colors and drawables wherever the
 * code offers both.
 */
package com.syrirex.student.Examination.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrirex.student.R;

public class ExaminationOptionItem extends LinearLayout {

    View rlOptionBg;
    TextView tvOptionId;
    ImageView ivOptionImg;
    TextView tvOptionText;

    /**
     * Set only by the constructor, so a row keeps its VIP or plain styling for its whole life.
     */
    private boolean isVip = false;

    public ExaminationOptionItem(Context context, boolean isVip) {
        super(context);
        this.isVip = isVip;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's views to the row itself, and
        // initView can only find them after this call.
        layoutInflater.inflate(R.layout.item_examination_option, this);
        initView();
    }

    private void initView() {
        rlOptionBg = findViewById(R.id.rl_option_bg);
        tvOptionId = findViewById(R.id.tv_option_id);
        ivOptionImg = findViewById(R.id.iv_option_img);
        tvOptionText = findViewById(R.id.tv_option_text);
    }

    public void initData(String optionId, String optionText) {
        tvOptionId.setText(optionId);
        tvOptionText.setText(optionText);
    }

    /**
     * Every call resets the row to the unanswered look and puts the selector background back,
     * undoing any result styling. The checked state then goes to rlOptionBg, so the selector draws
     * its selected or normal state. The label turns white when checked and black_2 otherwise.
     */
    @Override
    public void setSelected(boolean isChecked) {
        tvOptionId.setVisibility(VISIBLE);
        ivOptionImg.setVisibility(GONE);
        rlOptionBg.setBackground(getResources().getDrawable(isVip ? R.drawable.select_exam_option_vip : R.drawable.select_exam_option));
        tvOptionText.setTextColor(getResources().getColor(R.color.black_2));
        rlOptionBg.setSelected(isChecked);
        tvOptionId.setTextColor(getResources().getColor(isChecked ? R.color.white : R.color.black_2));
    }

    /**
     * Swaps the selector for a fixed success background, so selection changes show no effect until
     * setSelected is called again.
     */
    public void setAnswerSuccess() {
        tvOptionId.setVisibility(GONE);
        ivOptionImg.setVisibility(VISIBLE);
        tvOptionText.setTextColor(getResources().getColor(isVip ? R.color.vip_text : R.color.exam_option_success));
        ivOptionImg.setImageResource(R.mipmap.icon_success);
        rlOptionBg.setBackground(getResources().getDrawable(isVip ? R.drawable.bg_exam_option_success_vip : R.drawable.bg_exam_option_success));
    }

    /**
     * Same change as setAnswerSuccess, but with the fail icon, colors and background.
     */
    public void setAnswerWrong() {
        tvOptionId.setVisibility(GONE);
        ivOptionImg.setVisibility(VISIBLE);
        tvOptionText.setTextColor(getResources().getColor(isVip ? R.color.vip_text_fail : R.color.exam_option_fail));
        ivOptionImg.setImageResource(R.mipmap.icon_fail);
        rlOptionBg.setBackground(getResources().getDrawable(isVip ? R.drawable.bg_exam_option_fail_vip : R.drawable.bg_exam_option_fail));
    }
}
