package com.syrirex.student.VIP.model;

import com.syrirex.student.examroom.model.ExamRoomQuestionDao;

/**
 * A question and its answer in the VIP centre's FAQ list (local data).
 */
public class VipQuestionDao extends ExamRoomQuestionDao {

    public VipQuestionDao(String title, String body) {
        super(title, body);
    }
}
