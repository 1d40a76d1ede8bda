package com.syrirex.student.Fans.model;

/**
 * Reply of appuser/queryfocusUser: one page of the users the caller follows.
 */
public class FollowModel extends FansModel {
}
