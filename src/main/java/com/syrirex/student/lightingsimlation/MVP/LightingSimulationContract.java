/*
 * Groups three callback roles. The view receives fetched data. The presenter starts a fetch and
 * detaches. The listener receives the model's result, which may be null.
 */
package com.syrirex.student.lightingsimlation.MVP;

import com.syrirex.student.lightingsimlation.model.LightingSimulationDao;

public interface LightingSimulationContract {

    interface View {
        void onLightingSimulationResult(LightingSimulationDao dao);
    }

    interface Presenter {
        void getLightingSimulation();
        void destroy();
    }

    interface Listener {
        void onLightingSimulationResult(LightingSimulationDao dao);
    }
}
