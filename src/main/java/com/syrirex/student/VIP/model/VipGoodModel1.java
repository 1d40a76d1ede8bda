package com.syrirex.student.VIP.model;

/**
 * Reply of question/vip/new/getNewVipGoodsString: the bundle goods (e.g. 科一+科四) named by a
 * comma-separated subject string. Prices are in yuan.
 */
public class VipGoodModel1 extends VipGoodModel {
}
