package com.syrirex.student.Home.model;

import com.google.gson.JsonElement;

/**
 * Answer of a request whose data is passed on as JSON text (getData().toString()),
 * so data is kept as a JSON element.
 */
public class RequestModel {

    private int code;
    private String message;
    private JsonElement data;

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

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }
}
