/*
 * Links the activity to the shared model. It forwards fetch requests to the model and relays
 * results back to the view. After destroy clears the view, new fetches are skipped and results
 * from requests already in flight are dropped.
 */
package com.syrirex.student.lightingsimlation.MVP;

import com.syrirex.student.lightingsimlation.model.LightingSimulationDao;

public class LightingSimulationPresenter implements LightingSimulationContract.Presenter,
        LightingSimulationContract.Listener {

    private LightingSimulationContract.View view;

    public LightingSimulationPresenter(LightingSimulationContract.View view) {
        this.view = view;
    }

    @Override
    public void getLightingSimulation() {
        if (view != null) {
            LightingSimulationModel.instance().getLightingSimulation(this);
        }
    }

    @Override
    public void destroy() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onLightingSimulationResult(LightingSimulationDao dao) {
        // The check matters because the model's callback can arrive after destroy has run.
        if (view != null) {
            view.onLightingSimulationResult(dao);
        }
    }
}
