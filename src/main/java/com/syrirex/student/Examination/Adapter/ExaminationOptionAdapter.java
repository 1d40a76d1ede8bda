/*
 * Renders one question's options as ExaminationOptionItem rows, keyed by the letters of its
 * non-blank A to D fields. While answering, rows show the user's current picks and report taps by
 * letter. After showResult, taps are disabled and rows are marked correct or wrong against the
 * stored answers.
 */
package com.syrirex.student.Examination.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anet.channel.util.StringUtils;

import com.syrirex.student.Examination.model.ExaminationDao_ob;
import com.syrirex.student.Examination.view.ExaminationOptionItem;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 选项列表适配器
 */
public abstract class ExaminationOptionAdapter extends RecyclerView.Adapter<ExaminationOptionAdapter.ExaminationOptionViewHolder> {

    /**
     * Position n maps to the nth non-blank option letter here, so at most four options can ever be shown.
     */
    String[] optionId = {"A", "B", "C", "D"};
    /**
     * False means answering mode and true means result mode.
     */
    private boolean showResult = false;

    private boolean isUserVip = false;
    private Exam exam;
    private ExaminationDao_ob dao;
    private Context mContext;

    public ExaminationOptionAdapter(ExaminationDao_ob dao, Context mContext, boolean isUserVip) {
        this.dao = dao;
        this.exam = new Exam(dao);
        // Replaces the default letters with only the keys present, in A to D order. For example,
        // if C is blank, the rows are A, B, D.
        this.optionId = exam.options.keySet().toArray(new String[0]);
        this.mContext = mContext;
        this.isUserVip = isUserVip;
    }

    @Override
    public ExaminationOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExaminationOptionItem item = new ExaminationOptionItem(mContext, isUserVip);
        ExaminationOptionViewHolder holder = new ExaminationOptionViewHolder(item);
        return holder;
    }

    @Override
    public void onBindViewHolder(ExaminationOptionViewHolder holder, int position) {
        holder.mView.initData(optionId[position], exam.options.get(optionId[position]));
        if (showResult) {
            // Matching uses String.contains, so an answer such as "AC" marks both A and C correct.
            // A letter the user chose that is absent from the answer is marked wrong.
            if (dao.getAnswer().contains(optionId[position])) {
                holder.mView.setAnswerSuccess();
            } else if (dao.getMyAnswer().contains(optionId[position])) {
                holder.mView.setAnswerWrong();
            }
        } else
            holder.mView.setSelected(dao.getMyAnswer().contains(optionId[position]));
        // A null listener in result mode stops further picks.
        holder.mView.setOnClickListener((!showResult) ? (v) -> onItemClickListener(optionId[position]) : null);
    }

    @Override
    public int getItemCount() {
        return exam.options.size();
    }

    /**
     * Takes the refreshed question so the user's final answer is compared, then rebinds every row.
     */
    public void showResult(ExaminationDao_ob dao) {
        this.dao = dao;
        showResult = true;
        notifyDataSetChanged();
    }

    public void setShowResult(boolean showResult) {
        // Only sets the flag, so rows already bound keep their look until they are rebound.
        this.showResult = showResult;
    }

    class Exam {

        private Map<String, String> options;

        public Exam(ExaminationDao_ob dao) {
            // LinkedHashMap keeps the rows in insertion order A, B, C, D.
            options = new LinkedHashMap<>();
            if (StringUtils.isNotBlank(dao.getA())) {
                options.put("A", dao.getA());
            }
            if (StringUtils.isNotBlank(dao.getB())) {
                options.put("B", dao.getB());
            }
            if (StringUtils.isNotBlank(dao.getC())) {
                options.put("C", dao.getC());
            }
            if (StringUtils.isNotBlank(dao.getD())) {
                options.put("D", dao.getD());
            }
        }

    }

    static class ExaminationOptionViewHolder extends RecyclerView.ViewHolder {
        ExaminationOptionItem mView;

        public ExaminationOptionViewHolder(ExaminationOptionItem item) {
            super(item);
            mView = item;
        }
    }


    public abstract void onItemClickListener(String optionId);
}
