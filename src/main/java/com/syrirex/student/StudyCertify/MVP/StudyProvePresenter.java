/*
 * Connects the study-proof view to ImStudyProveModel. Upload requests are forwarded to the model,
 * and this class acts as the model's OnRequestListener so it can relay each result to the view.
 * After destroy() clears the view reference, new requests are skipped and late results are
 * dropped.
 */
package com.syrirex.student.StudyCertify.MVP;

import com.syrirex.student.StudyCertify.model.StudyProveModel;

public class StudyProvePresenter implements StudyProveContract.Presenter, StudyProveContract.OnRequestListener {
    private StudyProveContract.StudyProveInfoView studyProveInfoView;
    public StudyProvePresenter(StudyProveContract.StudyProveInfoView studyProveInfoView) {
        this.studyProveInfoView = studyProveInfoView;
    }

    @Override
    public void UpStudyInfo(String token, String name, String idcard, String insId, String insName, String createTime, String eDate, String phone, String address, String expireTime) {
        // Once destroy() has run, no network call is started for a detached view.
        if (studyProveInfoView != null) {
            ImStudyProveModel.instance().UpStudyInfo(this,token,name,idcard,insId,insName,createTime,eDate,phone,address,expireTime);
        }
    }

    @Override
    public void destroy() {
        if (studyProveInfoView != null) {
            studyProveInfoView = null;
        }
    }

    @Override
    public void onResult(int result, StudyProveModel data) {
        // A response that arrives after destroy() stops here instead of reaching a finished
        // screen.
        if (studyProveInfoView != null) {
            studyProveInfoView.onResult(result,data);
        }
    }
}
