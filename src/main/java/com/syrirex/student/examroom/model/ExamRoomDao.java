/*
 * Holds the exam-room reply as nested beans: the envelope's data is a list of DataX rooms, and
 * each room's lineDtos is a list of Data routes. Data flows down from the envelope to the rooms
 * and then to the routes, where covers and video addresses sit. A room's areaCode has the same
 * name as the district code in ExamRoomAreaDao. Every field is mutable, with plain getters and
 * setters and no checks.
 */
package com.syrirex.student.examroom.model;

import java.util.List;

/**
 * Answer of examRoom/queryExamRoom: the exam rooms of a city (DataX), each with its route videos (Data).
 */
public class ExamRoomDao {

    private int code;
    private String message;
    private List<DataX> data;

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

    public List<DataX> getData() {
        return data;
    }

    public void setData(List<DataX> data) {
        this.data = data;
    }

    /**
     * One exam room. fee is in yuan; updateTime is epoch milliseconds; isPay is 1 when the user has unlocked it.
     */
    public static class DataX {

        /**
         * The numeric room id; routes carry no id of their own, so a route is known only through
         * the room that holds it.
         */
        private int id;
        private String name;
        private String areaCode;
        private String coverUrl;
        /**
         * A long, because epoch milliseconds pass the int limit of 2,147,483,647 within the first
         * 25 days after 1970.
         */
        private long updateTime;
        /**
         * Compare against 1; other values are given no meaning here.
         */
        private int isPay;
        /**
         * Held as a double, so an amount such as 0.1 yuan is stored as a binary approximation and
         * needs rounding when shown.
         */
        private double fee;
        private String coachName;
        /**
         * Set independently of coachName; nothing checks that the two agree.
         */
        private int coachId;
        /**
         * Null when not set; otherwise the room's routes in list order.
         */
        private List<Data> lineDtos;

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

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public int getIsPay() {
            return isPay;
        }

        public void setIsPay(int isPay) {
            this.isPay = isPay;
        }

        public double getFee() {
            return fee;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public String getCoachName() {
            return coachName;
        }

        public void setCoachName(String coachName) {
            this.coachName = coachName;
        }

        public int getCoachId() {
            return coachId;
        }

        public void setCoachId(int coachId) {
            this.coachId = coachId;
        }

        public List<Data> getLineDtos() {
            return lineDtos;
        }

        public void setLineDtos(List<Data> lineDtos) {
            this.lineDtos = lineDtos;
        }
    }

    /**
     * One route of a room, with its cover, video and introduction.
     */
    public static class Data {

        private String name;
        private String coverUrl;
        private String videoUrl;
        private String introduce;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }
    }
}
