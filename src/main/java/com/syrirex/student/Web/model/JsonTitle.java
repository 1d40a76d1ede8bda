package com.syrirex.student.Web.model;

/**
 * What a web page passes to set the title counter: current / total.
 */
public class JsonTitle {

    private int current;
    private int total;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
