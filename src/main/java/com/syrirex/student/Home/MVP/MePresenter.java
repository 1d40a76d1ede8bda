/*
 * Connects a MeView to the shared MeModel. Each request method asks the model to fetch data with
 * this presenter as the listener, and each result callback passes the answer, which may be null,
 * on to the view. Requests are sent and results delivered only while a view is attached. After
 * destroy() clears it, new requests are ignored and replies still in flight are dropped.
 */
package com.syrirex.student.Home.MVP;

import com.syrirex.student.Public.model.StudentDetailDao;
import com.syrirex.student.Public.model.UserDataDao;
import com.syrirex.student.Public.model.UserInfoDao;
import com.syrirex.student.VIP.model.VipUserModel;

public class MePresenter implements MeContract.Presenter,MeContract.OnMeListener{
    /**
     * Set to null by destroy(); every method checks it first.
     */
    MeContract.MeView meView;

    public MePresenter(MeContract.MeView meView){
        this.meView = meView;
    }

    @Override
    public void getUserInfo() {
        if (meView!=null){
            MeModel.instance().getUserInfo(this);
        }
    }

    @Override
    public void getStudentDetail() {
        if (meView!=null){
            MeModel.instance().getStudentDetail(this);
        }
    }

    @Override
    public void getUserDataStatistics(int type) {
        if (meView!=null){
            MeModel.instance().getUserDataStatistics(this,type);
        }
    }

    @Override
    public void getVipUserNew() {
        if (meView != null) {
            MeModel.instance().getVipUserNew(this);
        }
    }

    /**
     * Only detaches the view. Requests already enqueued in MeModel are not cancelled and will
     * still call back here.
     */
    @Override
    public void destroy() {
        if (meView!=null){
            meView=null;
        }
    }

    @Override
    public void onUserInfoResult(UserInfoDao dao) {
        if (meView!=null){
            meView.onUserInfoResult(dao);
        }
    }

    @Override
    public void onStudentDetailResult(StudentDetailDao dao) {
        if (meView!=null){
            meView.onStudentDetailResult(dao);
        }
    }

    @Override
    public void onUserDataResult(UserDataDao dao) {
        if (meView!=null){
            meView.onUserDataResult(dao);
        }
    }

    @Override
    public void onVipUserNewResult(VipUserModel dao) {
        if (meView!=null){
            meView.onVipUserNewResult(dao);
        }
    }
}
