package com.syrirex.student.Examination.model;

/**
 * Hands a large payload (a question or video list as Gson JSON) from one screen to the next,
 * since such lists are too big to travel safely in an Intent. The last value set stays until
 * it is replaced.
 */
public class DataHolder {

    private static final DataHolder holder = new DataHolder();

    private String data;

    private DataHolder() {
    }

    public static DataHolder getInstance() {
        return holder;
    }

    public synchronized String getData() {
        return data;
    }

    public synchronized void setData(String data) {
        this.data = data;
    }
}
