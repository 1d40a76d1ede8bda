package com.syrirex.student.VIP.model;

/**
 * One recent buyer in question/vip/getRecentPayUser; payInfo is the line shown (who bought what).
 */
public class QuestionRecentPayUserDao {

    private String payInfo;

    public String getPayInfo() {
        return payInfo;
    }

}
