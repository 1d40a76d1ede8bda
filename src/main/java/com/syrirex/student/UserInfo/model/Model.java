package com.syrirex.student.UserInfo.model;

import com.syrirex.student.Creative.model.ResultModel;

/**
 * Reply of appuser/updateUser. Only code and message are read.
 */
public class Model extends ResultModel {
}
