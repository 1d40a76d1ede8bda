// Stand-in for the app's ad SDK (ADSuyi, renamed): the base of every ad type. There is no ad source here,
// so every load answers "no ad": the listener's onAdFailed runs on the main looper after loadAd returns,
// never inside it.
package cn.zalretro.adsuyi.ad;

import android.os.Handler;
import android.os.Looper;

import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;

public abstract class ADSuyiAd {
    /** Error code of an ad position that has no ad to fill. */
    public static final int ERROR_NO_AD = -20001;

    private ADSuyiAdListener listener;
    private boolean released;

    protected void setAdListener(ADSuyiAdListener listener) {
        this.listener = listener;
    }

    /** Size and mute options for rendering; nothing is rendered, so they are not kept. */
    public void setLocalExtraParams(ADSuyiExtraParams localExtraParams) {
    }

    public void loadAd(String posId) {
        onAdFailed(new ADSuyiError(ERROR_NO_AD, "no ad for position " + posId));
    }

    /** Reports the failure to the listener on the main looper, unless the ad is released by then. */
    public void onAdFailed(ADSuyiError error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!released && listener != null) {
                listener.onAdFailed(error);
            }
        });
    }

    public void release() {
        released = true;
        listener = null;
    }

    public boolean isReleased() {
        return released;
    }
}
