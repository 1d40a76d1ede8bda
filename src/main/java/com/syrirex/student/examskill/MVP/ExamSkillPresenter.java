/*
 * Sits between the exam-skill view and the shared model. It starts requests only while a view is
 * attached, and registers itself as the model's listener. It forwards each result to the view
 * unchanged, including null. After destroy, results that arrive later are dropped.
 */
package com.syrirex.student.examskill.MVP;

import com.syrirex.student.examskill.model.ExamSkillDao;

public class ExamSkillPresenter implements ExamSkillContract.Presenter,ExamSkillContract.OnResultListener{

    private ExamSkillContract.ExamSkillView examSkillView ;

    public ExamSkillPresenter(ExamSkillContract.ExamSkillView examSkillView) {
        this.examSkillView = examSkillView;
    }

    @Override
    public void getExamSkillResult() {
        if(examSkillView != null)
            ExamSkillModel.instance().examSkillResult(this);
    }

    @Override
    public void getRegulationsResult() {
        if(examSkillView != null)
            ExamSkillModel.instance().getRegulationsResult(this);
    }

    @Override
    public void destroy() {
        // Clearing the view also stops later requests, because both request methods check the view
        // first.
        if(examSkillView != null)
            examSkillView = null;
    }

    @Override
    public void onExamSkillResult(ExamSkillDao result) {
        if(examSkillView != null)
            examSkillView.onExamSkillResult(result);
    }

    @Override
    public void onRegulationsResult(ExamSkillDao result) {
        if(examSkillView != null)
            examSkillView.onRegulationsResult(result);
    }
}
