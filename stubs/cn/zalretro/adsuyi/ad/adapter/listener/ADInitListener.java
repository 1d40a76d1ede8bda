// Stand-in for the app's ad SDK (ADSuyi, renamed): the result of initialising a platform adapter.
package cn.zalretro.adsuyi.ad.adapter.listener;

public interface ADInitListener {
    void success();

    void failed(int code, String errorMsg);
}
