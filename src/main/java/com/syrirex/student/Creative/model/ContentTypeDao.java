/*
 * Mutable holder pairing a text value with a boolean flag and an int id. It is set through the
 * constructor or setters, and the flag is also reachable directly because its field is public.
 */
package com.syrirex.student.Creative.model;

public class ContentTypeDao {
    String str;
    public  boolean isState;
    int id;

    public ContentTypeDao(String str, boolean isState, int id) {
        this.str = str;
        this.isState = isState;
        this.id = id;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public boolean isState() {
        return isState;
    }

    public void setState(boolean state) {
        isState = state;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
