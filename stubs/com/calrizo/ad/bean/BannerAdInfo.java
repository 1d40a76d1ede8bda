// Stand-in for the app's second ad SDK (Calrizo, renamed): a received banner ad (see BaseAdInfo).
package com.calrizo.ad.bean;

public class BannerAdInfo extends BaseAdInfo {

    public BannerAdInfo(String key, AdData adData) {
        super(key, adData);
    }
}
