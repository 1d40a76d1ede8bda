// Stand-in for the app's ad SDK (ADSuyi, renamed): the end of a bidding round.
package cn.zalretro.adsuyi.core.request.bidding.listener;

public interface ADSuyiBiddingListener {
    void onFinished();

    void onAllAdLoadFailed();
}
