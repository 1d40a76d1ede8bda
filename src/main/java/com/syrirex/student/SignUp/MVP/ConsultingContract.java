/*
 * Contract for submitting a pre-signup consultation. The presenter takes the applicant's name and
 * mobile plus optional IDs and location, and the reply reaches the view as a ConsultingDao.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.model.ConsultingDao;

public interface ConsultingContract {
    interface OnRequestListener {
        void onConsultingResult(ConsultingDao consultingDao);
    }

    interface ConsultingView {
        void onConsultingResult(ConsultingDao consultingDao);
    }


    interface Presenter {
        /**
         * Boxed types let callers pass null for every argument after mobile. ConsultingModel then
         * leaves those keys out of the request.
         */
        void preSignUp(String name, String mobile,
                       Integer coachId,
                       Integer courseId,
                       Integer drivingFieldId,
                       Integer insId,
                       Integer fromType,
                       Double latitude,
                       Double longitude,
                       String location,
                       String trainType);


        void destroy();
    }
}
