package com.syrirex.student.Coupon.model;

import com.syrirex.student.Creative.model.ResultModel;

/**
 * Reply of coupon/cash (redeem a code) and of the contract e-mail request. Only code and message
 * are read.
 */
public class CouponExModel extends ResultModel {
}
