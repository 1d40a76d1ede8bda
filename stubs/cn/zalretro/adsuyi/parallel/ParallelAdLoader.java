// Stand-in for the app's ad SDK (ADSuyi, renamed): loads one ad source round by round. Each round
// (ParallelLoadRunnable) picks the first platform position of the current group and requests it under a
// timeout (AdSourceTimeoutRunnable); a failed round moves on to the next group, and when the groups run
// out the ad is reported as failed with the last error. The stand-in bundles no platform adapters, so
// every platform's init fails (AdapterInitListener.failed) and the load ends in "no ad". Nothing is
// reported to a server.
package cn.zalretro.adsuyi.parallel;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatform;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.concurrent.filter.ADSuyiFilterCallback;
import cn.zalretro.adsuyi.concurrent.request.ParallelRequest;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

class ParallelAdLoader {
    /** Error code of a platform that has no adapter in this build. */
    static final int ERROR_NO_ADAPTER = -20101;

    /** Loads one platform position's ad and reports to the loader (onRequestResult). */
    interface AdapterLoader {
        void loadAd(ADSuyiAd ad, ADSuyiAdapterParams params, ParallelAdLoader loader);

        void release();
    }

    /** Waits up to a time for a parallel round's results, then hands them to the callback. */
    static final class ParallelFilter {
        private final Handler handler;
        private final Runnable deliver;

        ParallelFilter(Handler handler, ADSuyiFilterCallback callback, long waitMillis) {
            this.handler = handler;
            this.deliver = callback::onFilterResult;
            handler.postDelayed(deliver, waitMillis);
        }

        /** Stops waiting; the callback is not called (again) by the timer. */
        void finish() {
            handler.removeCallbacks(deliver);
        }
    }

    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable loadRunnable = new ParallelLoadRunnable(this);
    private final Runnable timeoutRunnable = new AdSourceTimeoutRunnable(this);
    private final ADSuyiAd ad;
    private final ADSuyiPosId posId;
    private final boolean hbFallback;

    AdapterLoader adapterLoader;
    ADSuyiPlatformPosId currentPosId;
    int timeoutCount;
    final long timeoutMillis;
    ParallelFilter parallelFilter;
    final List<List<ADSuyiPlatformPosId>> posIdGroups = new ArrayList<>();
    ParallelRequest parallelRequest;
    int groupIndex;
    boolean requesting;

    private boolean finished;
    private boolean succeeded;
    private ADSuyiError lastError;

    ParallelAdLoader(AdSourceInfo adSourceInfo) {
        this.ad = adSourceInfo.ad;
        this.posId = adSourceInfo.posId;
        this.hbFallback = adSourceInfo.hbFallback;
        this.timeoutMillis = adSourceInfo.timeoutMillis;
        // Copied, because dispatch drops failed positions from the groups.
        if (adSourceInfo.posIdGroups != null) {
            for (List<ADSuyiPlatformPosId> group : adSourceInfo.posIdGroups) {
                posIdGroups.add(group == null ? new ArrayList<>() : new ArrayList<>(group));
            }
        }
    }

    void start() {
        handler.post(loadRunnable);
    }

    boolean isReleased() {
        return ad == null || ad.isReleased();
    }

    boolean isHbFallback() {
        return hbFallback;
    }

    String getPlatformName() {
        return currentPosId == null ? "" : currentPosId.getPlatform();
    }

    String getPosIdValue() {
        return posId == null ? "" : posId.getPosId();
    }

    /** There is no report server here; the error is only logged. */
    void reportAdSourceError(ADSuyiPlatformPosId platformPosId, int code, String message) {
        ADSuyiLogUtil.d("ad source error, platform : " + platformPosId.getPlatform() + " , platformPosId : "
                + platformPosId.getPlatformPosId() + " , code : " + code + " , message : " + message);
    }

    void onBidRoundFailed(ADSuyiError error) {
        lastError = error;
    }

    void onBidFailed(int code, String message) {
        lastError = ADSuyiError.createErrorDesc(getPlatformName(), getPosIdValue(), code, message);
    }

    /** Bidding ended without a winner: the groups are tried in order. */
    void finishBidding() {
        requestNext();
    }

    /** The current position's result: null is success (the load ends), an error moves to the next group. */
    void onRequestResult(ADSuyiError error) {
        handler.removeCallbacks(timeoutRunnable);
        requesting = false;
        if (!canContinue()) {
            return;
        }
        if (error == null) {
            succeeded = true;
            finishLoad();
            return;
        }
        lastError = error;
        groupIndex++;
        requestNext();
    }

    /** Ends the load once; without a success the ad is reported as failed. */
    void finishLoad() {
        if (finished) {
            return;
        }
        finished = true;
        requesting = false;
        handler.removeCallbacks(timeoutRunnable);
        handler.removeCallbacks(loadRunnable);
        if (parallelFilter != null) {
            parallelFilter.finish();
        }
        if (!succeeded) {
            resetAdSource();
            if (!isReleased()) {
                ad.onAdFailed(lastError != null ? lastError
                        : ADSuyiError.createErrorDesc("", getPosIdValue(), ADSuyiAd.ERROR_NO_AD, "no ad"));
            }
        }
    }

    /** Takes a finished parallel request into the groups: its winner becomes current, failed positions are dropped. */
    void dispatch(List<List<ADSuyiPlatformPosId>> groups, ParallelRequest request) {
        if (request == null) {
            return;
        }
        if (request.isSuccess()) {
            currentPosId = request.getPlatformPosId();
        } else if (groups != null && request.getPlatformPosIds() != null) {
            for (List<ADSuyiPlatformPosId> group : groups) {
                if (group != null) {
                    group.removeAll(request.getPlatformPosIds());
                }
            }
        }
    }

    void requestNext() {
        if (canContinue()) {
            handler.post(loadRunnable);
        }
    }

    void prepareRound() {
        handler.removeCallbacks(timeoutRunnable);
        requesting = false;
    }

    void resetAdSource() {
        if (adapterLoader != null) {
            adapterLoader.release();
            adapterLoader = null;
        }
        currentPosId = null;
    }

    boolean canContinue() {
        return !finished && !isReleased();
    }

    ADSuyiPlatformPosId pickPlatformPosId(List<List<ADSuyiPlatformPosId>> groups, int index) {
        List<ADSuyiPlatformPosId> group = groups.get(index);
        return group == null || group.isEmpty() ? null : group.get(0);
    }

    void startRequest(ADSuyiPlatformPosId platformPosId) {
        currentPosId = platformPosId;
        timeoutCount++;
        handler.postDelayed(timeoutRunnable, timeoutMillis);
        ADSuyiAdapterParams params = new ADSuyiAdapterParams(new ADSuyiPlatform(platformPosId.getPlatform()), platformPosId);
        // No platform adapter is bundled, so the platform cannot be initialised.
        new AdapterInitListener(this, ad, params).failed(ERROR_NO_ADAPTER,
                "no adapter for platform " + platformPosId.getPlatform());
    }
}
