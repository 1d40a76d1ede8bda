package com.syrirex.student.Utils.base;

import java.util.List;

/**
 * Answer envelope of the backend whose data is one page of rows.
 */
public class BasePageDao<T> {

    private int code;
    private String message;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getData() {
        return data;
    }
}
