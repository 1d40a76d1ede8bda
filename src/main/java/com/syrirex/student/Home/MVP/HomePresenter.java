/*
 * Connects the home screens to the shared ImHomeModel. Each constructor binds exactly one kind of
 * view, and a query runs only when the view it reports to is set; otherwise it returns silently.
 * The presenter passes itself as the model's listener, so results come back through its result
 * methods. Those methods forward to the bound view only while it is still set.
 */
package com.syrirex.student.Home.MVP;

import com.syrirex.student.Home.model.BannerModel;
import com.syrirex.student.Home.model.CommunityModel;
import com.syrirex.student.Home.model.ContentTypeModel;
import com.syrirex.student.Home.model.ServerModel;
import com.syrirex.student.Home.model.SystemInitModel;

public class HomePresenter implements IContract.Presenter, IContract.OnBasicDataRequestListener, IContract.OnCommunityListener, IContract.OnSystemListener {
    private IContract.BasicDataView basicDataView;
    private IContract.CommunityView communityView;
    private IContract.SystemView systemView;

    /**
     * Each constructor sets one field and leaves the other two null, which decides which queries
     * this presenter will actually send.
     */
    public HomePresenter(IContract.SystemView systemView){this.systemView = systemView;}
    public HomePresenter(IContract.CommunityView communityView) {
        this.communityView = communityView;
    }
    public HomePresenter(IContract.BasicDataView basicDataView) {
        this.basicDataView = basicDataView;
    }
    @Override
    public void queryBannnerd(int location) {
        // With no basic-data view nothing is sent. For example, a presenter built for a
        // CommunityView ignores this call.
        if(basicDataView != null){
            ImHomeModel.instance().queryBannnerd(this,location);
        }
    }

    @Override
    public void queryContentType(int classType) {
        if(basicDataView != null){
            ImHomeModel.instance().queryContentType(this,classType);
        }
    }

    @Override
    public void queryServer(int serverType) {
        if(basicDataView != null){
            ImHomeModel.instance().queryServer(this,serverType);
        }
    }

    @Override
    public void queryCommunityContent(int pageNum, int pageSize, int communityType, int communityClassType, int communityContentType, Integer categoryId) {
        if(communityView != null){
            // categoryId is passed on unchanged, so null can reach the request.
            ImHomeModel.instance().queryCommunityContent(this,pageNum,pageSize,communityType,communityClassType,communityContentType,categoryId);
        }
    }

    @Override
    public void querySystemInit(int pageNum, String system) {
        if(systemView != null){
            // pageNum goes to the model, which sends it after a fixed type value of 1.
            ImHomeModel.instance().querySystemInit(this,pageNum,system);
        }
    }

    /**
     * Clearing the views makes late network results be discarded in the callbacks below.
     * systemView is cleared here too, so onSystemResult no longer reaches it after destroy.
     */
    @Override
    public void destroy() {
        if(basicDataView != null){
            basicDataView = null;
        }
        if(communityView != null){
           communityView = null;
        }
        systemView = null;
    }

    @Override
    public void onBannerResult(BannerModel results) {
        // The model sends null on every failure, so the view receives null results too and has to
        // handle them.
        if (basicDataView != null) {
            basicDataView.onBannerResult(results);
        }
    }

    @Override
    public void onContentTypeResult(ContentTypeModel results) {
        if (basicDataView != null) {
            basicDataView.onContentTypeResult(results);
        }
    }

    @Override
    public void onServerResult(ServerModel results) {
        if (basicDataView != null) {
            basicDataView.onServerResult(results);
        }
    }

    @Override
    public void onCommunityResult(CommunityModel results) {
        if(communityView != null){
            communityView.onCommunityResult(results);
        }
    }

    @Override
    public void onSystemResult(int type, SystemInitModel results) {
        if(systemView != null){
            systemView.onSystemResult(type,results);
        }
    }
}
