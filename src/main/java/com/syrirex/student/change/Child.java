/*
 * Plain data holder for one record: a title, a duration in seconds, a modification time kept as a
 * string and an integer score. Each field has a getter and setter with no checks.
 */
package com.syrirex.student.change;

/**
 * Package-private, so only classes in this package can create or read it directly.
 */
class Child {

    private String title;//标题
    private int examSeconds; //所用时长
    private String modifiedTime;//修改的时间
    private int score; //分数

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getExamSeconds() {
        return examSeconds;
    }

    public void setExamSeconds(int examSeconds) {
        this.examSeconds = examSeconds;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
