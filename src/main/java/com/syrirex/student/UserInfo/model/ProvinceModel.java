/*
 * Holds one reply of the province query: a status code, a message and every province, each a
 * provinceCode with its name. It has getters and setters only; nothing is checked or copied, so
 * getData returns the very list that was set.
 */
package com.syrirex.student.UserInfo.model;

import java.util.List;

/**
 * Reply of system/queryProvince: every province as a code and a name.
 */
public class ProvinceModel {

    private int code;
    /**
     * Null until setData is called; an empty list is kept as it is and not replaced.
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
     * One province of the region picker.
     */
    public static class DataBean {

        private String provinceCode;
        private String province;

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
