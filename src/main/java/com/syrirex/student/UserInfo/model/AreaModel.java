package com.syrirex.student.UserInfo.model;

import java.util.List;

/**
 * Reply of system/queryArea: the areas of one city. An empty list means the city has no area
 * level and the picker ends at the city.
 */
public class AreaModel {

    private int code;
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
     * One area (district) of the region picker.
     */
    public static class DataBean {

        private String areaCode;
        private String area;

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }
    }
}
