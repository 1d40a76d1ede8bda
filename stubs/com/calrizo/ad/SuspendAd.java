// Stand-in for the app's second ad SDK (Calrizo, renamed): a floating ad (see BaseAd), sized by its
// container.
package com.calrizo.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.calrizo.ad.bean.SuspendAdInfo;

public class SuspendAd extends BaseAd<SuspendAdInfo> {

    public SuspendAd(Context context, ViewGroup container, String posId, long autoRefreshMillisecond) {
        super(context, container, posId, autoRefreshMillisecond);
    }

    public int getContainerWidth() {
        return getContainer() == null ? 0 : getContainer().getWidth();
    }

    public int getContainerHeight() {
        return getContainer() == null ? 0 : getContainer().getHeight();
    }
}
