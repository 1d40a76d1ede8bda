package com.syrirex.student.VIP.model;

import com.syrirex.student.Message.model.MessageModel;

/**
 * Reply of vipQuestion/new/createOrder: code and message, and data is the id of the order that
 * was created (unpaid).
 */
public class OrderModel extends MessageModel {
}
