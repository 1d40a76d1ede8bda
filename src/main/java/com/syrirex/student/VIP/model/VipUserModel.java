/*
 * Describes the reply to a membership query: a result code, a message and a nested Data object
 * with the same kind of flags, types and second-based expiry times as VipInfo, plus a flag VipInfo
 * lacks. Nothing here parses, checks or derives values; each setter stores its argument and each
 * getter returns it. The code and the data are separate fields, so a reader should check the code
 * before relying on getData(), which is null until setData runs. Several Data fields use other
 * Java types than their VipInfo counterparts, so moving values across needs conversion.
 */
package com.syrirex.student.VIP.model;

/**Vip信息获取
 */
public class VipUserModel {
    /**
     * Per the field comment 1 means success and 0 failure; the default 0 means an instance never
     * given a code reads as a failure.
     */
    private int code;// 返回的状态码：1成功，0失败
    /**
     * Null until set; no value is implied by the code.
     */
    private String message;
    /**
     * Null until setData is called; since code and data are set separately, a code of 1 does not
     * by itself guarantee that data is present.
     */
    private Data data;//用户信息

    public void setCode(int code) {
        this.code = code;
    }
    public int getCode() {
        return code;
    }

    public void setData(Data data) {
        this.data = data;
    }
    public Data getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    public String getMessage() {
        return message;
    }

    /**
     * A non-static inner class: each Data holds a reference to an enclosing VipUserModel, so code
     * outside this class must create one as outer.new Data(), not new Data().
     */
    public class Data {
        private int status;//是否开通Vip（1开通，0未开通)
        private int openVipType;//0:体验会员,1:购买会员
        private long vipExpireTime;//会员过期时间
        private String headImg;//用户头像

        /**
         * An int here but a long in VipInfo; passing it to VipInfo.setUserId widens with no loss,
         * e.g. 123 stays 123.
         */
        private int userId;//用户id
        private String userName;//用户姓名
        /**
         * An int flag here and a String in VipInfo, so copying needs a conversion such as
         * String.valueOf, turning 1 into "1".
         */
        private int isAutomaticRenewal;//是否自动续费（1自动续费,0不自动续费）
        /**
         * Same as isAutomaticRenewal: an int here, a String in VipInfo, and 0 until set.
         */
        private int removeWrongStatus;//是否已经去除错题功能（0未开通,1已开通）

        /**
         * 1 科摩托车接口
         */
        private int motorOneStatus;
        /**
         * 4 科摩托车冲刺接口
         */
        private int motorSprintFourStatus;
        /**
         * 1 科摩托车冲刺接口
         */
        private int motorSprintOneStatus;
        /**
         * 4 科摩托车接口
         */
        private int motorFourStatus;
        /**
         * 1 科 扣150分 必看易错
         */
        private int deductionFullPointOneStatus;
        /**
         * 4 科 随机背题
         */
        private int shortHandFourStatus;
        /**
         * 1 科 随机背题
         */
        private int shortHandOneStatus;
        /**
         * 4 科 300题必做
         */
        private int mustDo300FourStatus;
        /**
         * 1 科 300题必做
         */
        private int mustDo300OneStatus;

        /**
         * 是否拥有 科一 500题必背 接口权限 1拥有
         */
        private int subjectOne500Status;
        public int getSubjectOne500Status() {
            return subjectOne500Status;
        }

        public void setSubjectOne500Status(int subjectOne500Status) {
            this.subjectOne500Status = subjectOne500Status;
        }

        /**
         * 2 科 考点地图
         */
        private int pointMapTwoStatus;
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

        public int getMotorFourStatus() {
            return motorFourStatus;
        }

        public void setMotorFourStatus(int motorFourStatus) {
            this.motorFourStatus = motorFourStatus;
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

        /**
         * Only Data carries this flag; VipInfo has no field for it, so it has nowhere to go when
         * Data values are copied into a VipInfo.
         */
        public int getPointMapTwoStatus() {
            return pointMapTwoStatus;
        }

        public void setPointMapTwoStatus(int pointMapTwoStatus) {
            this.pointMapTwoStatus = pointMapTwoStatus;
        }

        /**
         * Overall flag, independent of the per-subject and sprint flags; setting one does not
         * change the others.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getOpenVipType() {
            return openVipType;
        }

        public void setOpenVipType(int openVipType) {
            this.openVipType = openVipType;
        }

        /**
         * Seconds per the VipInfo and subject-field comments, so compare against
         * System.currentTimeMillis() / 1000; 0 if never set.
         */
        public long getVipExpireTime() {
            return vipExpireTime;
        }

        public void setVipExpireTime(long vipExpireTime) {
            this.vipExpireTime = vipExpireTime;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * Takes an int, so an id above Integer.MAX_VALUE cannot be held here even though VipInfo
         * stores ids as long.
         */
        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getIsAutomaticRenewal() {
            return isAutomaticRenewal;
        }

        public void setIsAutomaticRenewal(int isAutomaticRenewal) {
            this.isAutomaticRenewal = isAutomaticRenewal;
        }

        public int getRemoveWrongStatus() {
            return removeWrongStatus;
        }

        public void setRemoveWrongStatus(int removeWrongStatus) {
            this.removeWrongStatus = removeWrongStatus;
        }

        //【科目一】
        private int subjectOneStatus;             // 科目一vip状态（0：未开通，1：已开通）
        /**
         * Each subject group is a flag, type and expiry set independently; a status of 1 does not
         * fill in the type or expiry.
         */
        private int subjectOneOpenVipType;        // 科目一vip开通类型0:体验会员,1:购买会员
        /**
         * Seconds per the comment; unrelated to vipExpireTime and never compared with it here.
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
         * 0 stands for the trial type and is also the default, so an unset type reads as a trial.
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
         * Seconds as well, independent of the sprint one expiry and of minVipExpireTime.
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
         * Returned as stored; Data does not derive it from the subject or sprint expiry fields, so
         * the earliest-expiry meaning depends on whoever sets it.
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
         * Like every setter in Data it keeps any long, negative included, and changes no other
         * field.
         */
        public void setSprintFourVipExpireTime(long sprintFourVipExpireTime) {
            this.sprintFourVipExpireTime = sprintFourVipExpireTime;
        }
    }
}
