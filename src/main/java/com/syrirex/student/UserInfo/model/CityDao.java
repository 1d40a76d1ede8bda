/*
 * Holds one selectable list entry: a code, the text shown for it, and a selection flag that
 * CityAdapter reads to color the row and rewrites so that only the clicked entry is set.
 */
package com.syrirex.student.UserInfo.model;

public class CityDao {
    String code;
    String str;
    /**
     * Public, so the adapter reads it directly as well as through isState().
     */
    public boolean isState;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public CityDao(String code, String str, boolean isState) {
        this.code = code;
        this.str = str;
        this.isState = isState;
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
}
