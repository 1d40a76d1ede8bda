package com.syrirex.student.Order.model;

import com.syrirex.student.SignUp.model.SignUrlModel;

/**
 * Address of the signed contract of an order (esign/contractUrl).
 */
public class OrderSignUpUrlModel extends SignUrlModel {
}
