package com.syrirex.student.examroom.model;

import com.syrirex.student.Creative.model.ResultModel;

/**
 * Answer of examRoom/queryExamRoomLine: only the envelope is read.
 */
public class ExamRoomLineDao extends ResultModel {
}
