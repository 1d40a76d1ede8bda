/*
 * Bridges the view and the lmFansModel singleton: request methods forward to the model with this
 * presenter as the callback, and the model's results come back through OnRequestListener and are
 * relayed to the view. Each path first checks fansView, so once destroy clears it no new request
 * starts and any result that arrives later is dropped.
 */
package com.syrirex.student.Fans.MVP;

import com.syrirex.student.Fans.model.FansModel;
import com.syrirex.student.Fans.model.FollowModel;
import com.syrirex.student.Fans.model.RequestModel;

public class FansPresenter implements IContract.OnRequestListener, IContract.Presenter {
    /**
     * Cleared by destroy; null means the view has detached.
     */
    private IContract.FansView fansView;

    public FansPresenter(IContract.FansView fansView) {
        this.fansView = fansView;
    }

    @Override
    public void onFansResult(int code, FansModel fansModel) {
        if (fansView != null) {
            fansView.onFansResult(code, fansModel);
        }
    }

    @Override
    public void onFollowResult(int code, FollowModel followModel) {
        if (fansView != null) {
            fansView.onFollowResult(code, followModel);
        }
    }

    @Override
    public void onResult(int code, int position, RequestModel requestModel) {
        if (fansView != null) {
            fansView.onResult(code, position, requestModel);
        }
    }

    @Override
    public void queryFansUser(int current, int size) {
        if (fansView != null) {
            // Passing this rather than the view routes the result back through the null check in
            // onFansResult as well.
            lmFansModel.instance().queryFansUser(this, current, size);
        }
    }

    @Override
    public void queryFocusUser(int current, int size) {
        if (fansView != null) {
            lmFansModel.instance().queryFocusUser(this, current, size);
        }
    }

    @Override
    public void focusUser(int userId, int position) {
        if (fansView != null) {
            lmFansModel.instance().focusUser(this, userId, position);
        }
    }

    @Override
    public void cancelFocusUser(int userId, int position) {
        if (fansView != null) {
            lmFansModel.instance().cancelFocusUser(this, userId, position);
        }
    }

    @Override
    public void destroy() {
        if (fansView != null) {
            fansView = null;
        }
    }
}
