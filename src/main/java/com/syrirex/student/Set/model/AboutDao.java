/*
 * Maps the settings reply: a status code and message at the top level and one DataBean in data.
 * Nothing here validates the reply, so callers should check code before they read data.
 */
package com.syrirex.student.Set.model;

/**
 * Reply of system/queryAppBasicSetting: the app's name, hotline, WeChat service id and logo URL
 * in data.
 */
public class AboutDao {

    private int code;
    /**
     * Left null when the reply has no data object, for example on an error code.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Basic app settings shown on the About screen and dialled by the hotline buttons.
     */
    public static class DataBean {

        private String name;
        /**
         * Kept as a String, not a number, so leading zeros and separators survive as sent when the
         * value is dialled.
         */
        private String telephoneHotline;
        private String wxCustomerService;
        private String logo;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTelephoneHotline() {
            return telephoneHotline;
        }

        public void setTelephoneHotline(String telephoneHotline) {
            this.telephoneHotline = telephoneHotline;
        }

        public String getWxCustomerService() {
            return wxCustomerService;
        }

        public void setWxCustomerService(String wxCustomerService) {
            this.wxCustomerService = wxCustomerService;
        }

        /**
         * Holds the logo image URL as sent, with no check on its format.
         */
        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
