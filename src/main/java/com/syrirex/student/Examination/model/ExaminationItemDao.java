package com.syrirex.student.Examination.model;

/**
 * One tile of the grid under a mock-exam result: a title over a background picture.
 */
public class ExaminationItemDao {

    private String title;
    private int resId;

    public ExaminationItemDao(String title, int resId) {
        this.title = title;
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public int getResId() {
        return resId;
    }
}
