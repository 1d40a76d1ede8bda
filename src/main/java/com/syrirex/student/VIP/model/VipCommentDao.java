package com.syrirex.student.VIP.model;

/**
 * A testimonial on the VIP pre-sale page (local data): avatar resource, name and text.
 */
public class VipCommentDao {

    private int img;//头像资源id
    private String title;
    private String body;

    public VipCommentDao(int img, String title, String body) {
        this.img = img;
        this.title = title;
        this.body = body;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
