/*
 * Declares the view, model-callback and presenter sides of the community-content request; the
 * presenter implements both Presenter and OnCommunityListener and forwards results to
 * CommunityView.
 */
package com.syrirex.student.StudyCar.MVP;

public interface CommunityContract {
    interface CommunityView {
        void onCommunityResult(com.syrirex.student.Home.model.CommunityModel model);
    }

    interface OnCommunityListener {
        void onCommunityResult(com.syrirex.student.Home.model.CommunityModel model);
    }

    interface Presenter {
        void queryCommunityContent(int pageNo,int pageSize,int region,int carType, int schoolId,Integer studentId);

        void destroy();
    }
}
