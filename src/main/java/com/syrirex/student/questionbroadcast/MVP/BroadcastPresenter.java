/*
 * Connects the broadcast view to the shared model and forwards the model's result back to the
 * view. Once destroy has cleared the view, new requests are skipped and late results are dropped.
 */
package com.syrirex.student.questionbroadcast.MVP;

import com.syrirex.student.questionbroadcast.model.BroadcastDao;

public class BroadcastPresenter implements BroadcastContract.Presenter, BroadcastContract.Listener {
    private BroadcastContract.View view;

    public BroadcastPresenter(BroadcastContract.View view) {
        this.view = view;
    }

    @Override
    public void getQuestionBroadcastDto() {

        if (view != null) {
            BroadcastModel.instance().getQuestionBroadcastDto(this);
        }
    }

    @Override
    public void destroy() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onQuestionBroadcastDtoResult(BroadcastDao dao) {
        // A response that arrives after destroy finds the view null and is dropped, so a closed
        // screen is never updated.
        if (view != null) {
            view.onQuestionBroadcastDtoResult(dao);
        }
    }
}
