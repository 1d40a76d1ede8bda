package com.syrirex.student.StudyCertify.model;

import com.syrirex.student.Creative.model.ResultModel;

/**
 * Reply of learningcertificate/save-and-put-on: code (200 when saved) and message.
 */
public class StudyProveModel extends ResultModel {
}
