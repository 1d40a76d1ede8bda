/*
 * Holds one parsed reply of the address calls: a numeric status, a message and, for a listing, the
 * user's address entries. The outer class is only read once per reply, while DataBean is the unit
 * that screens show and pass on. Each address keeps every region level twice, as a code and as a
 * display name, so a region picker can be restored from the codes while the names are shown as
 * text.
 */
package com.syrirex.student.Address.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the user/addr calls. The list call fills data with the user's delivery addresses;
 * create, update and delete only report code and message.
 */
public class AddressModel {

    /**
     * Status as the server sends it; nothing in this class checks or interprets it.
     */
    private int code;
    /**
     * Left null unless a parser or setData fills it, so a reply without a list gives null here and
     * callers must check before iterating.
     */
    private List<DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One delivery address. isDefault is 1 for the default address, 0 otherwise. Serializable so
     * it can travel to the editor as the "addressData" extra.
     */
    public static class DataBean implements Serializable {

        /**
         * Server id of the address; as an int field it reads 0 until set.
         */
        private int id;
        private String consignee;
        private String mobile;
        /**
         * Codes and names are separate fields with nothing tying them, so an edit that changes one
         * level's code must change its name too, or the entry shows one region and stores another.
         */
        private String provinceCode;
        private String provinceName;
        private String cityCode;
        private String cityName;
        private String areaCode;
        private String areaName;
        /**
         * Free text for the part of the address below the area level.
         */
        private String detailedAddr;
        /**
         * Kept as an int so it matches the numeric flag in the reply; compare it with 1 rather
         * than treating it as a boolean.
         */
        private int isDefault;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getDetailedAddr() {
            return detailedAddr;
        }

        public void setDetailedAddr(String detailedAddr) {
            this.detailedAddr = detailedAddr;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
