// Stand-in for the app's second ad SDK (Calrizo, renamed): a received floating ad (see BaseAdInfo).
package com.calrizo.ad.bean;

public class SuspendAdInfo extends BaseAdInfo {

    public SuspendAdInfo(String key, AdData adData) {
        super(key, adData);
    }
}
