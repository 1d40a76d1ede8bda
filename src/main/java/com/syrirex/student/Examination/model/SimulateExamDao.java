package com.syrirex.student.Examination.model;

/**
 * Answer of exam/simulateExamList: the questions of one mock exam, in exam order,
 * {code, message, data: {data: [question...]}}. Only their ids are used, as keys into the local bank.
 */
public class SimulateExamDao extends ExaminationDao {
}
