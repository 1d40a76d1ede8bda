/*
 * Holds one reply envelope: a status code, a message and the list of contracts, each an Info, as
 * plain bean properties with no checks.
 */
package com.syrirex.student.divercard;

import java.util.List;

/**
 * Reply of contract/contractOrderList: the user's training contracts (code 700 when not logged in).
 */
public class CardList {

    private int code;
    private String message;
    /**
     * Stays null until set; nothing here puts an empty list in its place.
     */
    private List<Info> data;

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

    public List<Info> getData() {
        return data;
    }

    public void setData(List<Info> data) {
        this.data = data;
    }
}
