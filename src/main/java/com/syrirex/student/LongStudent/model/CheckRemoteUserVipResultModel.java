/*
 * Holds the reply that lists the remote-education packages offered to a student. code and message
 * describe the outcome, and data holds one entry per package. Nothing in this class sets a field,
 * so every value comes from the deserialized reply.
 */
package com.syrirex.student.LongStudent.model;

import java.util.List;

/**
 * Reply of student-remote-edu/checkRemoteUserVip: the remote-education packages offered to a
 * student. Prices are in cents; type is null for the basic package.
 */
public class CheckRemoteUserVipResultModel {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private int price;//现价（分）
        private int originalPrice;//原价（分）
        /**
         * Integer rather than int, so a missing or null type stays null instead of turning into 0;
         * that null is what marks the basic package.
         */
        private Integer type;//套餐类型，基础套餐为null
        private String introduce;//套餐介绍（HTML）
        /**
         * A single string, so split it on commas to get the subjects; an empty or null value means
         * no subjects are listed.
         */
        private String subject;//包含的科目，逗号分隔
        /**
         * Same meaning and values as remoteGiveaway in CheckRemoteUserResultModel.DataBean.
         */
        private int remoteGiveaway;//1 赠送

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public Integer getType() {
            return type;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getSubject() {
            return subject;
        }

        public int getRemoteGiveaway() {
            return remoteGiveaway;
        }

    }
}
