package com.syrirex.student.Message.model;

import com.syrirex.student.Creative.model.ResultModel;

/**
 * Reply of platfromMessageInfo (one message's details). Only code and message are read.
 */
public class MessageInfoModel extends ResultModel {
}
