/*
 * Pairs an int id with a text string in two public mutable fields set by the constructor.
 */
package com.syrirex.student.Wallet.model;

public class MyData {
    public MyData(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public int id;
    public String text;
}
