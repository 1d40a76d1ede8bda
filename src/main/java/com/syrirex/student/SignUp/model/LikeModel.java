package com.syrirex.student.SignUp.model;

import com.syrirex.student.Creative.model.ResultModel;

/**
 * Answer to the coach comment create / like / delete calls: code and message only.
 */
public class LikeModel extends ResultModel {
}
