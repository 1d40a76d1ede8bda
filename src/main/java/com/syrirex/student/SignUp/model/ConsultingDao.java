package com.syrirex.student.SignUp.model;

import com.syrirex.student.Creative.model.ResultModel;

/**
 * Answer to signup/preSignUp: code and message only.
 */
public class ConsultingDao extends ResultModel {
}
