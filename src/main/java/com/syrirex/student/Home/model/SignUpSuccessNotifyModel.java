package com.syrirex.student.Home.model;

import com.syrirex.student.Public.model.ConfirmDao;

/**
 * Answer of the sign-up success notice.
 */
public class SignUpSuccessNotifyModel extends ConfirmDao {
}
