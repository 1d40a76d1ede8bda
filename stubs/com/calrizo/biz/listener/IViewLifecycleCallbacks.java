// Stand-in for the app's second ad SDK (Calrizo, renamed): told when an ad view's visibility changes and
// when it has been shown afresh.
package com.calrizo.biz.listener;

public interface IViewLifecycleCallbacks {
    void onViewVisibilityChanged(int visibility);

    void onViewRefreshed();
}
