package com.syrirex.student.Web.model;

/**
 * What a web page passes to start a WeChat payment: the token and the order id.
 */
public class JsonModel {

    private String token;
    private int id;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
