package com.syrirex.student.Utils.Url;

/**
 * 支付接口
 */
public interface Url_app_pay {

    /** 微信下单 **/
    String unifiedorder = "wx/simulator/unifiedorder";
    /** 微信下单 题库 **/
    String unifiedorder_ = "wx/remoteEdu/unifiedorder";
    /** 微信下单 会员 **/
    String unifiedorder_Wx_Vip = "wx/vipQuestion/unifiedorder";

    /** 支付宝支付 商品支付 **/
    String unifiedorder_Zfb_Goods = "alipay/goods/unifiedorder";
    /** 支付宝支付 报名支付 **/
    String unifiedorder_Zfb_SignUp = "alipay/signup/unifiedorder";
    /** 支付宝支付 会员支付 **/
    String unifiedorder_Zfb_Vip = "alipay/vipQuestion/unifiedorder";
    /** 微信支付 考场订单 **/
    String unifiedorder_wx_examroom = "wx/examRoom/unifiedorder";
    /** 支付宝支付 考场订单 **/
    String unifiedorder_zfb_examroom = "alipay/examRoom/unifiedorder";


    /** 微信支付 报名支付 **/
    String unifiedorder_Wx_signup = "wx/signup/unifiedorder";

}
