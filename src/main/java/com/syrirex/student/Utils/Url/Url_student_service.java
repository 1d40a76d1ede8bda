/*
 * Relative route strings, with no leading slash, for student-side requests: exam rooms, simulator
 * records, mock exams, agent accounts, fsu confirmations, refunds and freezes, and VIP question
 * banks. Each value is only a path segment and carries no host.
 */
package com.syrirex.student.Utils.Url;

/**
 * 学员服务接口
 */

public interface Url_student_service {

    /** 获取学员信息**/
    String getStudentDetail = "student/detail";

    /** 创建考场订单**/
    String createExamRoomOrder = "examRoom/createExamRoomOrder";

    /** 创建订单**/
    String createOrder = "vipQuestion/new/createOrder";

    /** 驾培仿真系统消费记录**/
    String consumeList = "simulator/consumeList";

    /** 驾培仿真系统支付记录**/
    String payList = "simulator/payList";

    /** 考场 查询学校指定日期可用  **/
    String queryExamRoom = "examRoom/queryExamRoom";
    /** 考场 订单查询 **/
    String queryExamRoomOrder = "examRoom/queryExamRoomOrder";
    /** 考场 查询区域 **/
    String queryExamRoomArea = "examRoom/queryExamRoomArea";
    /** 考场 线路 **/
    String queryExamRoomLine = "examRoom/queryExamRoomLine";
    /** 获取法规 **/
    String getRegulations = "exam/getRegulations";

    /** 模拟考试科目 **/
    String simulateExamList = "exam/simulateExamList";

    /** 模拟考试试题 **/
    String practiceList = "exam/practiceList";

    /** 模拟考试记录 **/
    String simulateExamRecordList = "exam/simulateExamRecordList";

    /** 提交模拟考试记录 **/
    String submitSimulateExam = "exam/submitSimulateExam";

    /**
     * The uncommented routes from here down follow the same form, a relative path under a first
     * segment such as agentUser, fsuShareProfit, fsuConfirm, fsuRefund, fsuFreeze, exam, question
     * or questionSign.
     */
    String agentUserApply = "agentUser/apply";

    String getAgentAccount = "agentUser/getAgentAccount";

    String agentWithdrawtApply = "agentUser/agentWithdrawtApply";

    String getAgentAccountRecord = "agentUser/getAgentAccountRecord";

    /**
     * The constant name ends in 1, but the path targets getAgentAccountFreezeRecord, a different
     * route from getAgentAccountRecord.
     */
    String getAgentAccountRecord1 = "agentUser/getAgentAccountFreezeRecord";

    String agentUserBinding = "agentUser/agentUserBinding";

    String getBindAppAgentUser = "agentUser/getBindAppAgentUser";

    String fsuShareProfitList = "fsuShareProfit/list";

    String qeuryShareRecordByShareId = "fsuShareProfit/qeuryShareRecordByShareId";

    String queryNotConfirm = "fsuConfirm/queryNotConfirm";

    String confirm = "fsuConfirm/confirm";

    String queryStudentReserve = "fsuRefund/queryStudentReserve";

    String queryfsuRefund = "fsuRefund/queryfsuRefund";

    String applyRefund = "fsuRefund/applyRefund";

    /**
     * Shares its prefix with queryNotConfirm but adds /list, so it is a separate route.
     */
    String queryNotConfirmList = "fsuConfirm/queryNotConfirm/list";

    String querySinUpFreezeRecord = "fsuFreeze/querySinUpFreezeRecord";

    String queryVipQuestionOrder = "vipQuestion/new/queryVipQuestionOrder";

    String getQuestionVersion = "exam/getQuestionVersion";

    String getQuestionChapter = "exam/getQuestionChapter";

    String getQuestionSpecialPracticeStatic = "exam/getQuestionSpecialPracticeStatic";

    /**
     * getVipUserNew and getVipUser differ only by the new segment in their paths, and
     * getVipGoodsNew and getVipGoods below follow the same pattern.
     */
    String getVipUserNew = "question/vip/new/getVipUser";

    String getVipUser = "question/vip/getVipUser";

    String getVipQuestionBank = "exam/getVipQuestionBank";

    String getRecentPayUser = "question/vip/getRecentPayUser";

    String wrongTopicOneHundred = "exam/wrongTopicOneHundred";

    String queryQuestionId = "exam/queryQuestionId";

    String getVipGoodsNewString = "question/vip/new/getNewVipGoodsString";

    String getVipGoodsNew = "question/vip/new/getVipGoods";

    String getVipGoods = "question/vip/getVipGoods";

    String getQuestionBroadcastDto = "exam/getQuestionBroadcastDto";

    String getExamSkills = "exam/getExamSkills";

    /**
     * The path is spelled getLightingSimlation, which differs from the constant name. Callers
     * refer to the constant, so only the string decides the route.
     */
    String getLightingSimulation = "exam/getLightingSimlation";

    String questionSignCount = "questionSign/count";

    String questionSignTypeCount = "questionSign/typeCount";

    String questionSignList = "questionSign/list";

    String add = "complaintApp/add";
}
