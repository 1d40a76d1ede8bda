// Stand-in for the app's second ad SDK (Calrizo, renamed): an ad view that reports its lifecycle to
// IViewLifecycleCallbacks.
package com.calrizo.biz.listener;

public interface ViewLifecycleMonitor {
    void addLifecycleMonitor(IViewLifecycleCallbacks callbacks);
}
