// Stand-in for the app's ad SDK (ADSuyi, renamed): told when the results of a parallel round are in.
package cn.zalretro.adsuyi.concurrent.filter;

public interface ADSuyiFilterCallback {
    void onFilterResult();
}
