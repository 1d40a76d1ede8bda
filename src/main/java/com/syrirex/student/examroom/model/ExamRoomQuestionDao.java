/*
 * A plain pair of question title and answer text, built through the constructor and changeable
 * afterwards through the setters.
 */
package com.syrirex.student.examroom.model;

/**
 * One question and answer of the exam-room FAQ list.
 */
public class ExamRoomQuestionDao {

    private String title;
    private String body;

    /**
     * Keeps both texts as given; null is accepted and stored.
     */
    public ExamRoomQuestionDao(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
