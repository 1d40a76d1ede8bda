/*
 * Groups the home screen's MVP contract: the presenter's queries, three view interfaces that
 * receive results, and three listener interfaces through which the model returns them. Each view
 * interface has the same methods as its listener counterpart, so a presenter can forward every
 * callback unchanged.
 */
package com.syrirex.student.Home.MVP;

import com.syrirex.student.Home.model.BannerModel;
import com.syrirex.student.Home.model.CommunityModel;
import com.syrirex.student.Home.model.ContentTypeModel;
import com.syrirex.student.Home.model.ServerModel;
import com.syrirex.student.Home.model.SystemInitModel;

public interface IContract {
    interface Presenter {
        void queryBannnerd(int location);
        void queryContentType(int classType);
        void queryServer(int typeId);
        void queryCommunityContent(int pageNum, int pageSize, int type, int status, int articleStatus, Integer categoryId);
        /**
         * HomePresenter names the int parameter pageNum; the model sends it as the page number
         * after a fixed type of 1.
         */
        void querySystemInit(int type,String system);
        /**
         * Drops the presenter's view references so that results arriving later are not delivered.
         */
        void destroy();
    }
    interface BasicDataView{
        void onBannerResult(BannerModel results);
        void onContentTypeResult(ContentTypeModel results);
        void onServerResult(ServerModel results);
    }

    interface CommunityView{
        void onCommunityResult(CommunityModel results);
    }


    interface SystemView{
        void onSystemResult(int type,SystemInitModel results);
    }

    interface OnBasicDataRequestListener{
        void onBannerResult(BannerModel results);
        void onContentTypeResult(ContentTypeModel results);
        void onServerResult(ServerModel results);
    }

    interface OnCommunityListener{
        void onCommunityResult(CommunityModel results);
    }

    interface OnSystemListener{
        void onSystemResult(int type,SystemInitModel results);
    }

}
