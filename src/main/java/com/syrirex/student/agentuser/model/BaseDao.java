package com.syrirex.student.agentuser.model;

import com.syrirex.student.Creative.model.ResultModel;

/**
 * Reply of the agent calls that return no data (apply, withdraw, binding): code (200 on success)
 * and message.
 */
public class BaseDao extends ResultModel {
}
