/*
 * Bridges CommunityView and CommunityModel: requests go to the shared model with this presenter as
 * the listener, and results come back through onCommunityResult to the view unless destroy has
 * cleared it.
 */
package com.syrirex.student.StudyCar.MVP;

public class CommunityPresenter implements CommunityContract.Presenter,
        CommunityContract.OnCommunityListener {
    private CommunityContract.CommunityView communityView;

    public CommunityPresenter(CommunityContract.CommunityView communityView) {
        this.communityView = communityView;
    }


    @Override
    public void queryCommunityContent(int pageNo,int pageSize,int region,int carType, int schoolId,Integer studentId) {
        // After destroy no request is sent; a request already in flight still completes, but its
        // result is dropped below.
        if (communityView != null) {
            CommunityModel.instance().queryCommunityContent(this, pageNo,pageSize,region,carType,schoolId,studentId);
        }
    }

    @Override
    public void destroy() {
        if (communityView != null) {
            communityView = null;
        }
    }

    @Override
    public void onCommunityResult(com.syrirex.student.Home.model.CommunityModel model) {
        if (communityView != null) {
            communityView.onCommunityResult(model);
        }
    }
}
