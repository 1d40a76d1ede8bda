package com.syrirex.student.VIP.model;

import java.util.List;

/**
 * Reply of question/vip/new/getVipGoods: the VIP goods on sale. Prices are in yuan.
 */
public class VipGoodModel {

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

    /**
     * One good. subject is the subject tab it belongs to (0 全科, 1..4 科一..科四, other numbers
     * for the special packs); type is the membership duration read by VipUtil.getVipTime.
     */
    public static class DataBean {

        private int id;
        private String name;
        private double price;//现价（元）
        private double originalPrice;//原价（元）
        private double discount;//折扣
        private int type;//会员时长类型
        private int subject;//科目

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public double getDiscount() {
            return discount;
        }

        public int getType() {
            return type;
        }

        public int getSubject() {
            return subject;
        }

    }
}
