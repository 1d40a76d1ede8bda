/*
 * Holds one reply of the city query: a status code, a message and the cities of one province, each
 * a cityCode with its name. It has getters and setters only; nothing is checked or copied, so
 * getData returns the very list that was set.
 */
package com.syrirex.student.UserInfo.model;

import java.util.List;

/**
 * Reply of system/queryCity: the cities of one province as a code and a name.
 */
public class CityModel {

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
     * One city of the region picker.
     */
    public static class DataBean {

        private String cityCode;
        private String city;

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
