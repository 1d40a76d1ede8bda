/*
 * Forwards preSignUp from a ConsultingContract.ConsultingView to ConsultingModel with itself as
 * the listener, and passes the reply back to the view. destroy() clears the view, so later
 * requests are ignored and a reply arriving afterwards is dropped.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.model.ConsultingDao;

public class ConsultingPresenter implements ConsultingContract.OnRequestListener, ConsultingContract.Presenter {
    private ConsultingContract.ConsultingView consultingView;

    public ConsultingPresenter(ConsultingContract.ConsultingView consultingView) {
        this.consultingView = consultingView;
    }

    @Override
    public void preSignUp(String name, String mobile, Integer coachId, Integer courseId, Integer drivingFieldId, Integer insId, Integer fromType, Double latitude, Double longitude, String location, String trainType) {
        if (consultingView != null) {
            ConsultingModel.instance().preSignUp(this, name, mobile, coachId, courseId, drivingFieldId, insId, fromType, latitude, longitude, location, trainType);
        }
    }

    @Override
    public void destroy() {
        if (consultingView != null) {
            consultingView = null;
        }
    }

    /**
     * The reply is null on any failure; the error details were already given to ShowListUtils by
     * the model.
     */
    @Override
    public void onConsultingResult(ConsultingDao consultingDao) {
        if (consultingView!=null){
            this.consultingView.onConsultingResult(consultingDao);
        }
    }
}
