package com.syrirex.student.StudyCertify.MVP;

import com.syrirex.student.StudyCertify.model.StudyProveModel;

/**
 * Saving a proof of study (learningcertificate/save-and-put-on): the presenter's request, the
 * model's answer and the screen that shows it.
 */
public interface StudyProveContract {

    interface Presenter {
        /**
         * Saves the proof for the student; the values go, in this order, into the request's
         * token, id, name, cardNum, inscode, stuNum, venue, scores, number and certificateurl.
         */
        void UpStudyInfo(String token, String id, String name, String cardNum, String inscode,
                         String stuNum, String venue, String scores, String number, String certificateurl);

        void destroy();
    }

    interface OnRequestListener {
        void onResult(int result, StudyProveModel data);
    }

    interface StudyProveInfoView {
        void onResult(int result, StudyProveModel data);
    }
}
