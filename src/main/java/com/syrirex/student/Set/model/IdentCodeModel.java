package com.syrirex.student.Set.model;

import com.syrirex.student.Creative.model.ResultModel;

/**
 * Reply of the auth service's verification-code, password, mobile-change and feedback calls.
 * Only code and message are read; any data in the reply is ignored.
 */
public class IdentCodeModel extends ResultModel {
}
