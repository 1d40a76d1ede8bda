// Stand-in for AMap navigation (com.amap.api.navi): there is no navigation page here; the route
// request is only logged.
package com.amap.api.navi;

import android.content.Context;
import android.util.Log;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        Log.i("AmapNaviPage", "navigation not available; destination: "
                + (params.getEnd() == null ? null : params.getEnd().getName()));
    }
}
