// Stand-in for the app's second ad SDK (Calrizo, renamed): the creative of one ad as the ad server sends
// it (texts, image addresses, download and report fields). The stand-in gets no ads, so nothing fills it.
package com.calrizo.ad.bean;

public class AdData {
    private String imageUrl;
    private String title;
    private String desc;
    private String adSource;
    private String adLogo;
    private String actionButtonText;
    private String appIconUrl;
    private String feedbackUrl;
    private String feedbackId;
    private String requestId;
    private String fileSizeInfo;
    private int size;
    private int creativeType;
    private boolean download;
    private boolean pst;
    private Template template;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getAdSource() {
        return adSource;
    }

    public String getAdLogo() {
        return adLogo;
    }

    public String getActionButtonText() {
        return actionButtonText;
    }

    public String getAppIconUrl() {
        return appIconUrl;
    }

    public String getFeedbackUrl() {
        return feedbackUrl;
    }

    public String getFeedbackId() {
        return feedbackId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getFileSizeInfo() {
        return fileSizeInfo;
    }

    public int getSize() {
        return size;
    }

    public int getCreativeType() {
        return creativeType;
    }

    public boolean isDownload() {
        return download;
    }

    public boolean isPst() {
        return pst;
    }

    public Template getTemplate() {
        return template;
    }

    /** The server template the ad is drawn with. */
    public static class Template {
        private String styleId;

        public String getStyleId() {
            return styleId;
        }
    }
}
