package com.syrirex.student.SignUp.model;

import com.syrirex.student.Public.model.ResultDao;

/**
 * Alipay order string from the alipay unifiedorder calls, handed to PayTask.payV2.
 */
public class zfbModel extends ResultDao {
}
