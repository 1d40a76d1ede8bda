// Stand-in for the app's ad SDK (ADSuyi, renamed cn.zalretro.adsuyi): the SDK entry point. Init always
// succeeds and only keeps the config (its debug switch turns the SDK log on); no ad network is contacted.
package cn.zalretro.adsuyi;

import android.content.Context;

import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

public class ADSuyiSdk {
    private static final ADSuyiSdk INSTANCE = new ADSuyiSdk();

    private ADSuyiInitConfig config;

    private ADSuyiSdk() {
    }

    public static ADSuyiSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, ADSuyiInitConfig config) {
        this.config = config;
    }

    /** True once init ran with debug(true). */
    public boolean isDebug() {
        return config != null && config.isDebug();
    }
}
