package com.syrirex.student.Examination.model;

import com.syrirex.student.Creative.model.ResultModel;

/**
 * Plain answer of exam/submitSimulateExam: only code and message are read.
 */
public class Model extends ResultModel {
}
