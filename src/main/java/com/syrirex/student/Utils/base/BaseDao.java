package com.syrirex.student.Utils.base;

/**
 * Answer envelope of the backend: code (200 on success), message and one data object.
 */
public class BaseDao<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
