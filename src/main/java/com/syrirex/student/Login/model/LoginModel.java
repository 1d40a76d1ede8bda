package com.syrirex.student.Login.model;

import com.syrirex.student.Public.model.ResultDao;

/**
 * Reply of the code request and of both logins: code, message, and data holding the login token
 * (empty for the code request).
 */
public class LoginModel extends ResultDao {
}
