package com.syrirex.student.Utils.Url;

/**
 * 扫码接口
 */

public interface Url_scan {

    /** 扫描学员二维码 **/
    String studentApp= "student/studentApp";

    /** 登陆小鹿培训扫描设备二维码接口**/
    String xiaoluLogin = "loginDevice/xiaoluLogin";

    /** 添加订单接口**/
    String addOrder = "trainingSimulator/addOrder";

    /** 添加题库订单接口**/
    String sAddOrder = "student-remote-edu/addOrder";

    /** 检查模拟训练器绑定支持的支付方式**/
    String checkSimulatorPayType = "trainingSimulator/checkSimulatorPayType";

    /** 检查模拟训练器绑定是否有订单 普通**/
    String checkSimulatorUse = "trainingSimulator/checkSimulatorUser";


    /** 检查模拟训练器绑定是否有订单 VIP **/
    String checkSimulatorUse1 = "trainingSimulator/checkSimulatorUserVip";
}
