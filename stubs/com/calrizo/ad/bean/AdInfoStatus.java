// Stand-in for the app's second ad SDK (Calrizo, renamed): what the user has done with one shown ad.
package com.calrizo.ad.bean;

public class AdInfoStatus {
    private boolean adClick;
    private boolean adSkipOrClose;

    public boolean isAdClick() {
        return adClick;
    }

    public void setAdClick(boolean adClick) {
        this.adClick = adClick;
    }

    public boolean isAdSkipOrClose() {
        return adSkipOrClose;
    }

    public void setAdSkipOrClose(boolean adSkipOrClose) {
        this.adSkipOrClose = adSkipOrClose;
    }
}
