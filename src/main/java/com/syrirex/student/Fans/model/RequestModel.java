package com.syrirex.student.Fans.model;

import com.syrirex.student.Creative.model.ResultModel;

/**
 * Reply of follow, unfollow and the device-login request. Only code and message are read.
 */
public class RequestModel extends ResultModel {
}
