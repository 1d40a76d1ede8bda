package com.syrirex.student.Utils.Url;

/**
 * 汽车报名接口
 */

public interface Url_signUp_service {

    /** 机构列表**/
    String institutionList = "institution/list";

    /** 机构详情 **/
    String institutionDetail = "institution/detail";

    /** 我的机构 **/
    String myInstitution = "institution/myInstitution";

    /** 获取推广分销相关信息 **/
    String studentReferee = "signup/studentReferee";

    /** 查询机构的课程项目列表 **/
    String fsuCourseList = "fsuCourse/list";

    /** 查询平安开户信息 **/
    String qryIAccount = "fsuOpenAccount/qryIAccount";

    /** 平安开户卡信息 **/
    String qryTransListOutLogin = "fsuOpenAccount/qryTransListOutLogin";

    /** 关闭开户弹层 **/
    String loginOutOpenAccount = "fsuOpenAccount/loginOutOpenAccount";

    /** 查询平安开户账户信息 **/
    String fsuOpenAccountQueryAcctInfo = "fsuOpenAccount/queryAcctInfo";

    /** 开户前获取发送验证码所需信息 **/
    String CommonSendOtp = "fsuOpenAccount/commonSendOtp";

    /** 开户前上传校验信息 **/
    String getIdImageInfoAndupload = "fsuOpenAccount/getIdImageInfoAndupload";

    /** 上传结算卡文件 **/
    String uploadFile = "fsuOpenAccount/uploadFile";

    /** 根据changeCardReason查询更改卡的验证码 **/
    String changeAndBindCardOtp = "fsuOpenAccount/changeAndBindCardOtp";

    /** 根据changeCardReason更改身份证信息 **/
    String changeAndBindCard = "fsuOpenAccount/changeAndBindCard";

    /** 手机号变更公共接口 **/
    String changeMobileOtp = "fsuOpenAccount/changeMobileOtp";

    /** 手机号变更公共提交接口 **/
    String changeMobile = "fsuOpenAccount/changeMobile";

    /** 查询课程项目详情 **/
    String fsuCourseDetail = "fsuCourse/detail";

    /** 创建满意度评价 **/
    String create = "coachComments/create";

    /** 查询满意度评价 **/
    String query = "coachComments/query";

    /** 查询满意度评价是否评价 **/
    String queryIsComments = "coachComments/queryIsComments";

    /** 查询评价统计 **/
    String commentsTagStatis = "coachComments/commentsTagStatis";

    /** 点赞满意度 **/
    String like = "coachComments/like";

    /** 删除满意度 **/
    String delete = "coachComments/delete";

    /** 教练列表 **/
    String coachList = "coach/list";

    /** 教练详情 **/
    String coachDetail = "coach/detail";

    /** 广告获取 **/
    String miniAdOne = "miniAd/one";

    /** 优惠券获取 **/
    String couponList = "coupon/list";

    /** 优惠券兑现 **/
    String couponCash = "coupon/cash";

    /** 创建合同文本 **/
    String insContractGeneralTemplate = "contractGeneral/insContractGeneralTemplate";

    /** 创建合同签章 **/
    String createContract = "contractGeneral/createContract";

    /** 查询最新合同信息（只查询该用户下的最新一条合同） **/
    String lastcontract = "contractGeneral/lastcontract";

    /** 开通订单签署 **/
    String contractUrl = "esign/contractUrl";

    /** 合同回调结果确认 **/
    String confirmContract = "contractGeneral/confirmContract";

    /** 合同回调结果确认2 **/
    String signResult = "esign/signResult";

    /** 合同图片生成 **/
    String ontractpdfImage = "contractGeneral/ontractpdfImage";

    /** 查询机构的项目列表 **/
    String drivingFieldList = "drivingField/list";

    /** 查询机构的项目详情 **/
    String drivingFieldDetail = "drivingField/detail";

    /** 申请报名签章 **/
    String applySignVerify = "fsuTrading/applySignVerify";

    /** 申请支付获取OTP **/
    String sendApiPayOtp = "signup/sendApiPayOtp";

    /** 平安普通支付 **/
    String payByPingAn = "signup/payByPingAn";

    /** 支付查询 **/
    String payResult = "signup/payResult";

    /** 报名预下单 **/
    String preSignUp = "signup/preSignUp";

    /** 检验优惠券 **/
    String checkCoupon = "signup/checkCoupon";

    /** 报名提交 **/
    String submitOrder = "signup/submitOrder";

    /** 保存机构订单确认 **/
    String signUpSuccessNotify = "signup/signUpSuccesNotif";

    /** 拉取机构订单列表 **/
    String orderList = "signup/orderList";

    /** 取消订单 **/
    String cancelOrder = "signup/cancelOrder";

    /** 签署合同 **/
    String signUrl = "esign/signUrl";

    /** 发送交易跳转链接 **/
    String toTransfer = "fsuTrading/toTransfer";

    /** 发送转账验证码 **/
    String toTransferOtp = "fsuTrading/toTransferOtp";

    /** 转入 **/
    String transferIn = "fsuTrading/transferIn";

    /** 申请转入签名 **/
    String transferInApplySign = "fsuTrading/transferInApplySign";

    /** 确认转入 **/
    String transferInOpt = "fsuTrading/transferInOpt";

    /** 发送合同 **/
    String sendContract = "esign/sendContract";

    /** 平安模拟器登陆**/
    String robotCoachLogin = "robotCoach/login";

    /** 平安模拟器项目列表**/
    String robotCoachProjectList = "robotCoach/projectList";

    /** 平安模拟器模拟考试列表**/
    String robotCoachSimulateList = "robotCoach/simulateList";

    /** 平安模拟器学时列表**/
    String robotCoachTrainingList = "robotCoach/trainingList";

    /** 平安模拟器训练项目列表**/
    String robotCoachTrainingProjects = "robotCoach/trainingProjects";

    /** 平安模拟器训练状态列表**/
    String robotCoachTrainingStatus = "robotCoach/trainingStatus";

    /** 平安模拟器用户训练数据**/
    String robotCoachUserDetail = "robotCoach/userDetail";

    /** 平安模拟器用户模拟考试数据**/
    String robotCoachUserSimulateDetail = "robotCoach/userSimulateDetail";

    /** 平安模拟器机构信息**/
    String robotCoachQrParam = "robotCoach/qrParam";
}
