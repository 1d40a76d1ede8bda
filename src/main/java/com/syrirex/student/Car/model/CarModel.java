package com.syrirex.student.Car.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the user/car calls. The list call fills data with the user's cars; create, update and
 * delete only report code and message.
 */
public class CarModel {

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
     * One car: plate number, plate colour (1 blue, 2 green) and the URLs of the three
     * uploaded photos. Serializable so it can travel to the editor as the "carData" extra.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String licensePlateNumber;
        private int licensePlateType;
        private String homeUrl;
        private String deputyPageUrl;
        private String carPictureUrl;
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLicensePlateNumber() {
            return licensePlateNumber;
        }

        public void setLicensePlateNumber(String licensePlateNumber) {
            this.licensePlateNumber = licensePlateNumber;
        }

        public int getLicensePlateType() {
            return licensePlateType;
        }

        public void setLicensePlateType(int licensePlateType) {
            this.licensePlateType = licensePlateType;
        }

        public String getHomeUrl() {
            return homeUrl;
        }

        public void setHomeUrl(String homeUrl) {
            this.homeUrl = homeUrl;
        }

        public String getDeputyPageUrl() {
            return deputyPageUrl;
        }

        public void setDeputyPageUrl(String deputyPageUrl) {
            this.deputyPageUrl = deputyPageUrl;
        }

        public String getCarPictureUrl() {
            return carPictureUrl;
        }

        public void setCarPictureUrl(String carPictureUrl) {
            this.carPictureUrl = carPictureUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
