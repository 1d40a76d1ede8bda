package com.syrirex.student.SignUp.model;

import com.syrirex.student.Message.model.MessageModel;

/**
 * Answer to coachComments/queryIsComments: data 0 means the user may still comment.
 */
public class Model extends MessageModel {
}
