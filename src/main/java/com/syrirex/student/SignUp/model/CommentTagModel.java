/*
 * Holds one tag chip's number, label and selection flag. The flag is changed in place with
 * setaBoolean, so whatever shows the chip must redraw after toggling.
 */
package com.syrirex.student.SignUp.model;

/**
 * One selectable tag chip: the tag number, its label and whether it is selected.
 */
public class CommentTagModel {

    private int num;
    private String str;
    /**
     * The selection state, changed by setaBoolean.
     */
    private boolean aBoolean;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public boolean isaBoolean() {
        return aBoolean;
    }

    public void setaBoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    /**
     * There is no no-argument constructor, so each chip must be built with all three values.
     */
    public CommentTagModel(int num, String str, boolean aBoolean) {
        this.num = num;
        this.str = str;
        this.aBoolean = aBoolean;
    }
}
