/*
 * Forwards the model's result to the bound view. After destroy() drops the view, new queries are
 * not sent and late results are discarded.
 */
package com.syrirex.student.Set.MVP;

import com.syrirex.student.Set.model.AboutDao;

public class AboutPresenter implements AboutContract.Presenter, AboutContract.OnRequestListener {

    private AboutContract.AboutView aboutView;

    public AboutPresenter(AboutContract.AboutView aboutView) {
        this.aboutView = aboutView;
    }

    @Override
    public void querySystemInit() {
        // Registers itself as the listener, so the model's answer comes back through
        // onAboutResult.
        if (aboutView != null) AboutModel.instance().querySystemInit(this);
    }

    @Override
    public void destroy() {
        if (aboutView != null) aboutView = null;
    }

    @Override
    public void onAboutResult(AboutDao model) {
        if(aboutView!=null){
            aboutView.onAboutResult(model);
        }
    }
}
