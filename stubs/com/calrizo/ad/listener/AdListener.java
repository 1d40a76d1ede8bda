// Stand-in for the app's second ad SDK (Calrizo, renamed): the events an ad reports to the app.
package com.calrizo.ad.listener;

public interface AdListener<I> {
    void onAdClick(I adInfo);

    void onAdClose(I adInfo);

    void onAdFailed(int code, String message);
}
