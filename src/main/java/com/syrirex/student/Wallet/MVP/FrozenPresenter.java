/*
 * Connects frozen-balance screens to FrozenModel. A request goes out only when the matching view
 * is attached. The model calls back into this object, which passes each result on to that view if
 * it is still set. Each instance serves either the list view or the details view, chosen by the
 * constructor.
 */
package com.syrirex.student.Wallet.MVP;

import com.syrirex.student.Public.model.ConfirmDao;
import com.syrirex.student.Wallet.model.FrozenDao;
import com.syrirex.student.Wallet.model.StudentReserveModel;

/**
 * 冻结余额
 */

public class FrozenPresenter implements FrozenContract.OnFrozenDetailsRequestListener, FrozenContract.OnFrozenRequestListener, FrozenContract.Presenter {
    private FrozenContract.FrozenView frozenView;
    private FrozenContract.FrozenDetailsView frozenDetailsView;
    String url;

    public FrozenPresenter(FrozenContract.FrozenView frozenView,String url) {
        this.frozenView = frozenView;
        this.url=url;
    }
    /**
     * Leaves frozenView null, so querySinUpFreezeRecord on this instance does nothing.
     */
    public FrozenPresenter(FrozenContract.FrozenDetailsView frozenDetailsView,String url) {
        this.frozenDetailsView = frozenDetailsView;
        this.url=url;
    }

    @Override
    public void querySinUpFreezeRecord() {
        if (frozenView != null)
            FrozenModel.instance().querySinUpFreezeRecord(this,this.url);
    }

    @Override
    public void queryStudentReserve(int giftRecordId) {
        if (frozenDetailsView != null)
            FrozenModel.instance().queryStudentReserve(this,this.url,giftRecordId);
    }

    @Override
    public void applyRefund(int id) {
        // The id is passed to the model as its giftRecordId.
        if (frozenDetailsView != null)
            FrozenModel.instance().applyRefund(this,this.url,id);
    }

    /**
     * Results still in flight after this reach the callbacks below but are dropped, because both
     * views are now null.
     */
    @Override
    public void destroy() {
        if (frozenDetailsView != null)
            frozenDetailsView = null;
        if (frozenView != null)
            frozenView = null;
    }

    @Override
    public void onStndentReserveResult(StudentReserveModel reserveModel) {
        if (frozenDetailsView != null)
            frozenDetailsView.onStndentReserveResult(reserveModel);
    }

    @Override
    public void onResult(ConfirmDao confirmDao) {
        if (frozenDetailsView != null)
            frozenDetailsView.onResult(confirmDao);
    }

    @Override
    public void onFrozenResult(FrozenDao frozenDao) {
        if (frozenView != null)
            frozenView.onFrozenResult(frozenDao);
    }
}
