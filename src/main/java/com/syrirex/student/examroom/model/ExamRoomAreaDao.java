/*
 * Holds the district reply: a status code, a message and a list of Data entries, each a district
 * code with its name, all as mutable bean fields.
 */
package com.syrirex.student.examroom.model;

import java.util.List;

/**
 * Answer of examRoom/queryExamRoomArea: the districts of a city that have exam rooms.
 */
public class ExamRoomAreaDao {

    private int code;
    private String message;
    /**
     * Null until set.
     */
    private List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One district: its code and name.
     */
    public static class Data {

        /**
         * The exam rooms of ExamRoomDao carry a field with the same name, so this code can be
         * matched against a room's areaCode.
         */
        private String areaCode;
        private String areaName;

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
    }
}
