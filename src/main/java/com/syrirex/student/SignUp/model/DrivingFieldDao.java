/*
 * Maps the training field detail reply: a status code, a message and one DataBean. The DataBean
 * holds the field's position, address, tags, school id and HTML description. It is Serializable,
 * so the whole record, description included, can be put into a Bundle for a fragment without
 * fetching it again.
 */
package com.syrirex.student.SignUp.model;

import java.io.Serializable;
import java.util.List;

/**
 * One training field from drivingField/detail. DataBean is handed to DescFragment as an argument.
 */
public class DrivingFieldDao {

    private int code;
    private String message;
    /**
     * Null when the reply has no data object. Check code before using it.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field added here must itself be serializable. The tags list serializes only if its
     * runtime class does.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String name;
        /** In km. */
        private double distance;
        private String address;
        /**
         * The field's own coordinates. They are separate from the user's position, which callers
         * pass between screens on their own.
         */
        private double latitude;
        private double longitude;
        /**
         * May be null when the reply omits it.
         */
        private List<String> tags;
        /** The school the field belongs to. */
        private int insId;
        /** HTML description. */
        private String desc;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public int getInsId() {
            return insId;
        }

        public void setInsId(int insId) {
            this.insId = insId;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
