package com.syrirex.student.VIP.model;

/**
 * A question and its answer in the VIP centre's FAQ list (local data).
 */
public class VipQuestionDao {

    private String title;
    private String body;

    public VipQuestionDao(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
