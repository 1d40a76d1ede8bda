/*
 * Relays payment requests from a VipPayView to the shared VipPayModel and passes each result, null
 * on failure, back to the view. Nothing is sent while no view is attached, and after destroy late
 * results are discarded.
 */
package com.syrirex.student.VIP.MVP;

import com.syrirex.student.Home.model.wxModel;
import com.syrirex.student.SignUp.model.zfbModel;

public class VipPayPersenter implements VipPayContract.Presenter,VipPayContract.OnVipPayListener {

    private VipPayContract.VipPayView vipPayView;

    public VipPayPersenter(VipPayContract.VipPayView vipPayView){
        this.vipPayView = vipPayView;
    }

    @Override
    public void unifiedorderWxVip(int id) {
        if(vipPayView != null){
            VipPayModel.instance().unifiedorderWxVip(this,id);
        }
    }

    @Override
    public void unifiedorderZfbVip(int id) {
        if(vipPayView != null){
            VipPayModel.instance().unifiedorderZfbVip(this,id);
        }
    }

    @Override
    public void destroy() {
        if(vipPayView != null){
            vipPayView = null;
        }
    }

    @Override
    public void onWxResult(wxModel wxDao) {
        // The model's callback can fire after destroy, so the view is checked before use.
        if (vipPayView!=null){
            vipPayView.onWxResult(wxDao);
        }
    }

    @Override
    public void onZfbResult(zfbModel zfbModel) {
        if (vipPayView!=null){
            vipPayView.onZfbResult(zfbModel);
        }
    }
}
