/*
 * Holds a response envelope made of an integer code, a message string and one nested DataBean
 * record of student details, with a plain getter and setter for each field. Nothing is computed,
 * derived or validated. Each getter returns exactly what its setter last stored. If the setter was
 * never called, the getter returns the Java default: 0, 0L, false or null. The nested record is a
 * non-static inner class, so a StudentDetailDao instance must exist before any DataBean can be
 * created.
 */
package com.syrirex.student.Public.model;

public class StudentDetailDao {

    /**
     * The code is kept apart from data and message, and nothing here links them. A caller that
     * treats some codes as failures must check getCode itself before trusting getData.
     */
    private int code;
    /**
     * This stays null until setData is called. getData hands back the same reference rather than a
     * copy, so a change made through it is seen by every holder of this envelope.
     */
    private DataBean data;
    /**
     * This is null when unset, which is distinct from an empty string. Callers printing or
     * comparing it should handle both.
     */
    private String message;

    /**
     * None of the envelope's setters checks its argument. Any int, including zero and negatives,
     * and any String, including null, is stored as given.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Because the class is not static, creating one outside StudentDetailDao needs an enclosing
     * instance, as in outer.new DataBean(). Each DataBean keeps a hidden reference to that outer
     * object. Passing it to setData on a different StudentDetailDao stores it there, but it stays
     * bound to the instance it was created from.
     */
    public class DataBean {

        /**
         * Only applydate, id and userId are long. Values above 2147483647 fit in these three,
         * while the int id fields below hold at most that value.
         */
        private long applydate;
        private long id;
        private long userId;
        /**
         * The int id fields, such as insId, classTypeId, insAreaId, insStationId, coachId and
         * subjectId, default to 0. A record whose setter was never called cannot be told apart
         * from one explicitly set to 0.
         */
        private int insId;
        private String name;
        private String mobile;
        private int cradType;
        /**
         * Text fields such as cardNum, mobile and stuNum are stored as given, with no trimming or
         * format check. Each is null until its setter runs.
         */
        private String cardNum;
        private String nationality;
        private String stuNum;
        /**
         * Flag-like fields such as isProvince, sex, status and scanSwitch are plain ints with no
         * range check. Any value, for example -1 or 7, is stored and returned unchanged.
         */
        private int isProvince;
        private int sex;
        private String address;
        private String photo;
        private String photoId;
        private int status;
        private int classTypeId;
        private int insAreaId;
        private int insStationId;
        private int scanSwitch;
        private String trainType;
        private String recordNum;
        private String coachName;
        private int coachId;
        private String subjectName;
        private int subjectId;
        private int reseregular;
        private int weekReseregular;
        private int nextWeekReseregular;
        private int payType;
        /**
         * singleType is the only boolean in the record. It reads false until setSingleType(true)
         * is called.
         */
        private boolean singleType;
        private String stationName;
        /**
         * isWrong and isFirstLogin hold text, not booleans. An unset field returns null rather
         * than any text value, so a comparison such as equals should be called on the literal, not
         * on the returned value.
         */
        private String isWrong;
        private String isFirstLogin;
        /**
         * These reservation counters are ints defaulting to 0, with no check against negatives or
         * an upper bound.
         */
        private int subjectTwoReserveCount;
        private int subjectThreeReserveCount;
        private int trainingTime;
        /**
         * hasRetainage and retainage are independent fields. Setting one never changes the other,
         * so they can disagree, for example hasRetainage 0 while retainage holds text.
         */
        private int hasRetainage;
        private String retainage;
        /**
         * The order counts are kept as Strings rather than ints. Arithmetic on them needs parsing
         * by the caller, and an unset count returns null, not 0.
         */
        private String reserveOrderCount;
        private String accompanyOrderCount;
        private String insuranceOrderCount;
        private int appTrainingTimeShow;
        private int remoteEdu;
        /**
         * remoteEduUrl is stored independently of remoteEdu and remoteType. No setter clears or
         * checks it when those ints change.
         */
        private String remoteEduUrl;
        private int remoteType;
        private String shareContent;
        private String title;
        private String qrCode;
        private String classTeamId;

        /**
         * Every accessor pair below does a single direct assignment or return with no side
         * effects. They may be called in any order and any number of times, and the last setter
         * call wins.
         */
        public void setId(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public long getUserId() {
            return userId;
        }

        public void setInsId(int insId) {
            this.insId = insId;
        }

        public int getInsId() {
            return insId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setCradType(int cradType) {
            this.cradType = cradType;
        }

        public int getCradType() {
            return cradType;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getCardNum() {
            return cardNum;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public String getNationality() {
            return nationality;
        }

        public void setStuNum(String stuNum) {
            this.stuNum = stuNum;
        }

        public String getStuNum() {
            return stuNum;
        }

        public void setIsProvince(int isProvince) {
            this.isProvince = isProvince;
        }

        public int getIsProvince() {
            return isProvince;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getSex() {
            return sex;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPhoto() {
            return photo;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setClassTypeId(int classTypeId) {
            this.classTypeId = classTypeId;
        }

        public int getClassTypeId() {
            return classTypeId;
        }

        public void setInsStationId(int insStationId) {
            this.insStationId = insStationId;
        }

        public int getInsStationId() {
            return insStationId;
        }

        public void setInsAreaId(int insAreaId) {
            this.insAreaId = insAreaId;
        }

        public int getInsAreaId() {
            return insAreaId;
        }

        public void setScanSwitch(int scanSwitch) {
            this.scanSwitch = scanSwitch;
        }

        public int getScanSwitch() {
            return scanSwitch;
        }

        public void setTrainType(String trainType) {
            this.trainType = trainType;
        }

        public String getTrainType() {
            return trainType;
        }

        public void setRecordNum(String recordNum) {
            this.recordNum = recordNum;
        }

        public String getRecordNum() {
            return recordNum;
        }

        public void setCoachName(String coachName) {
            this.coachName = coachName;
        }

        public String getCoachName() {
            return coachName;
        }

        public void setCoachId(int coachId) {
            this.coachId = coachId;
        }

        public int getCoachId() {
            return coachId;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public void setReseregular(int reseregular) {
            this.reseregular = reseregular;
        }

        public int getReseregular() {
            return reseregular;
        }

        public void setWeekReseregular(int weekReseregular) {
            this.weekReseregular = weekReseregular;
        }

        public int getWeekReseregular() {
            return weekReseregular;
        }

        public void setNextWeekReseregular(int nextWeekReseregular) {
            this.nextWeekReseregular = nextWeekReseregular;
        }

        public int getNextWeekReseregular() {
            return nextWeekReseregular;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getPayType() {
            return payType;
        }

        public void setSingleType(boolean singleType) {
            this.singleType = singleType;
        }

        /**
         * This returns the stored boolean, which is false until the setter has been called.
         */
        public boolean getSingleType() {
            return singleType;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getStationName() {
            return stationName;
        }

        public void setIsWrong(String isWrong) {
            this.isWrong = isWrong;
        }

        public String getIsWrong() {
            return isWrong;
        }

        public void setIsFirstLogin(String isFirstLogin) {
            this.isFirstLogin = isFirstLogin;
        }

        public String getIsFirstLogin() {
            return isFirstLogin;
        }

        public void setSubjectTwoReserveCount(int subjectTwoReserveCount) {
            this.subjectTwoReserveCount = subjectTwoReserveCount;
        }

        public int getSubjectTwoReserveCount() {
            return subjectTwoReserveCount;
        }

        public void setSubjectThreeReserveCount(int subjectThreeReserveCount) {
            this.subjectThreeReserveCount = subjectThreeReserveCount;
        }

        public int getSubjectThreeReserveCount() {
            return subjectThreeReserveCount;
        }

        public void setTrainingTime(int trainingTime) {
            this.trainingTime = trainingTime;
        }

        public int getTrainingTime() {
            return trainingTime;
        }

        public void setHasRetainage(int hasRetainage) {
            this.hasRetainage = hasRetainage;
        }

        public int getHasRetainage() {
            return hasRetainage;
        }

        public void setRetainage(String retainage) {
            this.retainage = retainage;
        }

        public String getRetainage() {
            return retainage;
        }

        public void setReserveOrderCount(String reserveOrderCount) {
            this.reserveOrderCount = reserveOrderCount;
        }

        public String getReserveOrderCount() {
            return reserveOrderCount;
        }

        public void setAccompanyOrderCount(String accompanyOrderCount) {
            this.accompanyOrderCount = accompanyOrderCount;
        }

        public String getAccompanyOrderCount() {
            return accompanyOrderCount;
        }

        public void setInsuranceOrderCount(String insuranceOrderCount) {
            this.insuranceOrderCount = insuranceOrderCount;
        }

        public String getInsuranceOrderCount() {
            return insuranceOrderCount;
        }

        public void setAppTrainingTimeShow(int appTrainingTimeShow) {
            this.appTrainingTimeShow = appTrainingTimeShow;
        }

        public int getAppTrainingTimeShow() {
            return appTrainingTimeShow;
        }

        public void setRemoteEdu(int remoteEdu) {
            this.remoteEdu = remoteEdu;
        }

        public int getRemoteEdu() {
            return remoteEdu;
        }

        public void setRemoteEduUrl(String remoteEduUrl) {
            this.remoteEduUrl = remoteEduUrl;
        }

        public String getRemoteEduUrl() {
            return remoteEduUrl;
        }

        public void setRemoteType(int remoteType) {
            this.remoteType = remoteType;
        }

        public int getRemoteType() {
            return remoteType;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }

        public String getPhotoId() {
            return photoId;
        }

        public void setShareContent(String shareContent) {
            this.shareContent = shareContent;
        }

        public String getShareContent() {
            return shareContent;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getQrCode() {
            return qrCode;
        }

        /**
         * The applydate accessors sit near the end, apart from the field's position at the top.
         * Member order in the class has no effect on behaviour.
         */
        public void setApplydate(long applydate) {
            this.applydate = applydate;
        }

        public long getApplydate() {
            return applydate;
        }

        public void setClassTeamId(String classTeamId) {
            this.classTeamId = classTeamId;
        }

        public String getClassTeamId() {
            return classTeamId;
        }
    }
}
