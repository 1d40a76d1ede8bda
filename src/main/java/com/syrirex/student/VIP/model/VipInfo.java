/*
 * Holds one user's membership state as plain mutable fields: an overall membership flag, type and
 * expiry, the user's identity, a flag, type and expiry for each exam subject and sprint pack, and
 * single flags for extra question sets. There is no logic beyond getters and setters, so nothing
 * validates, derives or cross-checks values; each setter stores its argument as given and each
 * getter returns it. Because int and long fields start at 0 and the field comments define 0 as not
 * opened, a new instance reads as having nothing opened until its setters run.
 */
package com.syrirex.student.VIP.model;

/**
 * Vip信息保存对象
 */
public class VipInfo {
    /**
     * Overall flag, kept apart from the per-subject and sprint flags below; setting it changes
     * none of them, and their setters do not change it.
     */
    private int status;//是否开通Vip（1开通，0未开通)
    private int openVipType;//0:体验会员,1:购买会员
    /**
     * The field comment gives seconds, so comparing it with System.currentTimeMillis() needs the
     * millisecond value divided by 1000, e.g. 5000 ms compares as 5 s; 0 is also what an instance
     * holds if the setter never ran.
     */
    private long vipExpireTime;//会员过期时间 (类型：时间戳 精确到秒)
    private String headImg;//用户头像

    /**
     * Held as long here, while VipUserModel.Data keeps userId as an int, so copying from Data
     * widens with no loss, e.g. 123 stays 123, but narrowing a large long back to int would drop
     * high bits.
     */
    private long userId;//用户id
    private String userName;//用户姓名
    /**
     * A String flag here although VipUserModel.Data carries the same flag as an int, so moving it
     * between the two needs a conversion; it is null, not "0", until set.
     */
    private String isAutomaticRenewal;//是否自动续费（1自动续费,0不自动续费）
    /**
     * Also a String here and an int in VipUserModel.Data; null until set, unlike the int flags,
     * which start at 0.
     */
    private String removeWrongStatus;//是否已经去除错题功能（0未开通,1已开通）

    /**
     * These single flags have no matching type or expiry field, unlike the subject and sprint
     * groups further down; each starts at 0.
     */
    private int motorOneStatus;                 // 1科摩托车vip_status
    private int motorSprintFourStatus;          // 4科摩托车冲刺vip_status
    private int motorSprintOneStatus;           // 1科摩托车冲刺vip_status
    private int motorFourStatus;                // 4科摩托车vip_status
    private int deductionFullPointOneStatus;    // 1科扣150分必看易错vip_status
    private int shortHandFourStatus;            // 4科随机背题vip_status
    private int shortHandOneStatus;             // 1科随机背题vip_status
    private int mustDo300FourStatus;            // 4科300题必做vip_status
    private int mustDo300OneStatus;             // 1科300题必做vip_status
    private int subjectOne500Status;            // 1科500题必背vip_status

    public int getSubjectOne500Status() {
        return subjectOne500Status;
    }

    public void setSubjectOne500Status(int subjectOne500Status) {
        this.subjectOne500Status = subjectOne500Status;
    }

    public int getDeductionFullPointOneStatus() {
        return deductionFullPointOneStatus;
    }

    public void setDeductionFullPointOneStatus(int deductionFullPointOneStatus) {
        this.deductionFullPointOneStatus = deductionFullPointOneStatus;
    }

    public int getShortHandFourStatus() {
        return shortHandFourStatus;
    }

    public void setShortHandFourStatus(int shortHandFourStatus) {
        this.shortHandFourStatus = shortHandFourStatus;
    }

    public int getShortHandOneStatus() {
        return shortHandOneStatus;
    }

    public void setShortHandOneStatus(int shortHandOneStatus) {
        this.shortHandOneStatus = shortHandOneStatus;
    }

    public int getMustDo300FourStatus() {
        return mustDo300FourStatus;
    }

    public void setMustDo300FourStatus(int mustDo300FourStatus) {
        this.mustDo300FourStatus = mustDo300FourStatus;
    }

    public int getMustDo300OneStatus() {
        return mustDo300OneStatus;
    }

    public void setMustDo300OneStatus(int mustDo300OneStatus) {
        this.mustDo300OneStatus = mustDo300OneStatus;
    }

    public int getMotorFourStatus() {
        return motorFourStatus;
    }

    public void setMotorFourStatus(int motorFourStatus) {
        this.motorFourStatus = motorFourStatus;
    }

    public int getMotorOneStatus() {
        return motorOneStatus;
    }

    public void setMotorOneStatus(int motorOneStatus) {
        this.motorOneStatus = motorOneStatus;
    }

    public int getMotorSprintFourStatus() {
        return motorSprintFourStatus;
    }

    public void setMotorSprintFourStatus(int motorSprintFourStatus) {
        this.motorSprintFourStatus = motorSprintFourStatus;
    }

    public int getMotorSprintOneStatus() {
        return motorSprintOneStatus;
    }

    public void setMotorSprintOneStatus(int motorSprintOneStatus) {
        this.motorSprintOneStatus = motorSprintOneStatus;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int without a check, so a value such as 2 is kept and read back unchanged, and a
     * test of getStatus() == 1 would then be false.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getOpenVipType() {
        return openVipType;
    }

    public void setOpenVipType(int openVipType) {
        this.openVipType = openVipType;
    }

    public long getVipExpireTime() {
        return vipExpireTime;
    }

    /**
     * No range check: a negative or zero time is stored as given, and 0 cannot be told apart from
     * a time that was never set.
     */
    public void setVipExpireTime(long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIsAutomaticRenewal() {
        return isAutomaticRenewal;
    }

    public void setIsAutomaticRenewal(String isAutomaticRenewal) {
        this.isAutomaticRenewal = isAutomaticRenewal;
    }

    public String getRemoveWrongStatus() {
        return removeWrongStatus;
    }

    public void setRemoveWrongStatus(String removeWrongStatus) {
        this.removeWrongStatus = removeWrongStatus;
    }



    //-------------- 各科vip内容 --------------
    //【科目一】
    private int subjectOneStatus;             // 科目一vip状态（0：未开通，1：已开通）
    /**
     * Each subject group is a flag, type and expiry that the setters update independently; setting
     * a status to 1 leaves the matching type and expiry at 0 until their own setters run.
     */
    private int subjectOneOpenVipType;        // 科目一vip开通类型0:体验会员,1:购买会员
    /**
     * Seconds per the group comment, like vipExpireTime, and unrelated to it; the overall expiry
     * is not updated when a subject expiry changes.
     */
    private long subjectOneVipExpireTime;     // 科目一vip到期时间(类型：时间戳 精确到秒)
    //【科目二】
    private int subjectTwoStatus;             // 科目二vip状态（0：未开通，1：已开通）
    private int subjectTwoOpenVipType;        // 科目二vip开通类型0:体验会员,1:购买会员
    private long subjectTwoVipExpireTime;     // 科目二vip到期时间(类型：时间戳 精确到秒)
    //【科目三】
    private int subjectThreeStatus;             // 科目三vip状态（0：未开通，1：已开通）
    private int subjectThreeOpenVipType;        // 科目三vip开通类型0:体验会员,1:购买会员
    private long subjectThreeVipExpireTime;     // 科目三vip到期时间(类型：时间戳 精确到秒)
    //【科目四】
    private int subjectFourStatus;             // 科目四vip状态（0：未开通，1：已开通）
    private int subjectFourOpenVipType;        // 科目四vip开通类型0:体验会员,1:购买会员
    private long subjectFourVipExpireTime;     // 科目四vip到期时间(类型：时间戳 精确到秒)

    //【冲刺包】
    private long minVipExpireTime;    // vip最早过期时间

    //【科一冲刺包】
    private int sprintOneStatus;             // 科目一冲刺包vip状态（0：未开通，1：已开通）
    /**
     * Per the comment 0 is the trial type, which is also the default, so an unset type reads as a
     * trial.
     */
    private int sprintOneOpenVipType;        // 科目一冲刺包vip开通类型0:体验会员,1:购买会员
    /**
     * Seconds, like the subject expiry fields.
     */
    private long sprintOneVipExpireTime;     // 科目一冲刺包vip到期时间(类型：时间戳 精确到秒)

    //【科四冲刺包】
    private int sprintFourStatus;             // 科目四冲刺包vip状态（0：未开通，1：已开通）
    private int sprintFourOpenVipType;        // 科目四冲刺包vip开通类型0:体验会员,1:购买会员
    /**
     * Seconds as well; it is independent of sprintOneVipExpireTime and of minVipExpireTime.
     */
    private long sprintFourVipExpireTime;     // 科目四冲刺包vip到期时间(类型：时间戳 精确到秒)

    public int getSubjectOneStatus() {
        return subjectOneStatus;
    }

    public void setSubjectOneStatus(int subjectOneStatus) {
        this.subjectOneStatus = subjectOneStatus;
    }

    public int getSubjectOneOpenVipType() {
        return subjectOneOpenVipType;
    }

    public void setSubjectOneOpenVipType(int subjectOneOpenVipType) {
        this.subjectOneOpenVipType = subjectOneOpenVipType;
    }

    public long getSubjectOneVipExpireTime() {
        return subjectOneVipExpireTime;
    }

    public void setSubjectOneVipExpireTime(long subjectOneVipExpireTime) {
        this.subjectOneVipExpireTime = subjectOneVipExpireTime;
    }

    public int getSubjectTwoStatus() {
        return subjectTwoStatus;
    }

    public void setSubjectTwoStatus(int subjectTwoStatus) {
        this.subjectTwoStatus = subjectTwoStatus;
    }

    public int getSubjectTwoOpenVipType() {
        return subjectTwoOpenVipType;
    }

    public void setSubjectTwoOpenVipType(int subjectTwoOpenVipType) {
        this.subjectTwoOpenVipType = subjectTwoOpenVipType;
    }

    public long getSubjectTwoVipExpireTime() {
        return subjectTwoVipExpireTime;
    }

    public void setSubjectTwoVipExpireTime(long subjectTwoVipExpireTime) {
        this.subjectTwoVipExpireTime = subjectTwoVipExpireTime;
    }

    public int getSubjectThreeStatus() {
        return subjectThreeStatus;
    }

    public void setSubjectThreeStatus(int subjectThreeStatus) {
        this.subjectThreeStatus = subjectThreeStatus;
    }

    public int getSubjectThreeOpenVipType() {
        return subjectThreeOpenVipType;
    }

    public void setSubjectThreeOpenVipType(int subjectThreeOpenVipType) {
        this.subjectThreeOpenVipType = subjectThreeOpenVipType;
    }

    public long getSubjectThreeVipExpireTime() {
        return subjectThreeVipExpireTime;
    }

    public void setSubjectThreeVipExpireTime(long subjectThreeVipExpireTime) {
        this.subjectThreeVipExpireTime = subjectThreeVipExpireTime;
    }

    public int getSubjectFourStatus() {
        return subjectFourStatus;
    }

    public void setSubjectFourStatus(int subjectFourStatus) {
        this.subjectFourStatus = subjectFourStatus;
    }

    public int getSubjectFourOpenVipType() {
        return subjectFourOpenVipType;
    }

    public void setSubjectFourOpenVipType(int subjectFourOpenVipType) {
        this.subjectFourOpenVipType = subjectFourOpenVipType;
    }

    public long getSubjectFourVipExpireTime() {
        return subjectFourVipExpireTime;
    }

    public void setSubjectFourVipExpireTime(long subjectFourVipExpireTime) {
        this.subjectFourVipExpireTime = subjectFourVipExpireTime;
    }

    /**
     * Returns only what setMinVipExpireTime stored; it is not computed from the subject or sprint
     * expiry fields, so after those change it must be set again if it is meant to stay the
     * earliest.
     */
    public long getMinVipExpireTime() {
        return minVipExpireTime;
    }

    public void setMinVipExpireTime(long minVipExpireTime) {
        this.minVipExpireTime = minVipExpireTime;
    }

    public int getSprintOneStatus() {
        return sprintOneStatus;
    }

    public void setSprintOneStatus(int sprintOneStatus) {
        this.sprintOneStatus = sprintOneStatus;
    }

    public int getSprintOneOpenVipType() {
        return sprintOneOpenVipType;
    }

    public void setSprintOneOpenVipType(int sprintOneOpenVipType) {
        this.sprintOneOpenVipType = sprintOneOpenVipType;
    }

    public long getSprintOneVipExpireTime() {
        return sprintOneVipExpireTime;
    }

    public void setSprintOneVipExpireTime(long sprintOneVipExpireTime) {
        this.sprintOneVipExpireTime = sprintOneVipExpireTime;
    }

    public int getSprintFourStatus() {
        return sprintFourStatus;
    }

    public void setSprintFourStatus(int sprintFourStatus) {
        this.sprintFourStatus = sprintFourStatus;
    }

    public int getSprintFourOpenVipType() {
        return sprintFourOpenVipType;
    }

    public void setSprintFourOpenVipType(int sprintFourOpenVipType) {
        this.sprintFourOpenVipType = sprintFourOpenVipType;
    }

    public long getSprintFourVipExpireTime() {
        return sprintFourVipExpireTime;
    }

    /**
     * Like every setter here it keeps any long, negative values included, with no link to the
     * sprint four status or type.
     */
    public void setSprintFourVipExpireTime(long sprintFourVipExpireTime) {
        this.sprintFourVipExpireTime = sprintFourVipExpireTime;
    }

}
