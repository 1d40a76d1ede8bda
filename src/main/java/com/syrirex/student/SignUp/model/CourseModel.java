/*
 * Plain data classes that Gson fills from a course response. The envelope holds a status code, a
 * message and one DataBean. DataBean holds the course details and embeds lists of FsuCourseRule
 * and TinsCourseAmountDetailRsp plus one TfsuInsCourseRsp. No field carries a naming annotation,
 * so field names double as JSON keys, and renaming a field silently stops it from being filled. No
 * class validates or computes anything; every method is a plain getter or setter.
 */
package com.syrirex.student.SignUp.model;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike its nested classes, the envelope itself does not implement Serializable. Java
 * serialization of a CourseModel object throws NotSerializableException, while its DataBean can be
 * serialized alone.
 */
public class CourseModel {

    /**
     * Set from the JSON key of the same name; Gson leaves it at 0 when the key is absent, as it
     * does for every missing primitive field.
     */
    private int code;
    /**
     * Null when the key is absent or JSON null, so callers must check it before reading course
     * fields.
     */
    private DataBean data;
    /**
     * Null when the response carries no message key.
     */
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Course details. Primitive fields default to 0 when their key is missing, while String, List
     * and Integer fields stay null. Gson fills the lists with ArrayList, which is Serializable, so
     * serializing a DataBean works only as long as every element type it reaches also implements
     * Serializable.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String photo;
        private String name;
        private String trainType;
        /**
         * A double, so fractional JSON numbers are kept; arithmetic on it is subject to
         * floating-point rounding.
         */
        private double price;
        private String classTypeId;
        private String detail;
        /**
         * A boxed Integer rather than an int, so a missing key and zero are distinct. A missing
         * key leaves null, and unboxing the getter's result to int then throws
         * NullPointerException.
         */
        private Integer isSignIns;
        private int chargeMode;
        private int isFinance;
        /**
         * Held as text, so Gson accepts either a JSON string or a number here; no numeric parsing
         * happens in this class.
         */
        private String passingRate;
        private int payNum;
        private int trainingTime;
        private int leftCount;
        private int insId;
        /**
         * Like the other lists in this class, it is null rather than empty when the response omits
         * the key, because Gson creates a list only when the key is present.
         */
        private List<String> tags;
        private List<FsuCourseRule> fsuCourseRuleList ;
        private List<String> detailPhotos;
        private List<String> signUpTags;
        /**
         * Each element is one TinsCourseAmountDetailRsp cost line; order is kept as the JSON array
         * gives it.
         */
        private List<TinsCourseAmountDetailRsp> tinsCourseAmountDetailRspList;
        /**
         * A single nested object, not a list. Its own insId and id are separate fields, and
         * nothing here keeps them equal to the ones in DataBean.
         */
        private TfsuInsCourseRsp tfsuInsCourseRsp;

        public String getPassingRate() {
            return passingRate;
        }

        public void setPassingRate(String passingRate) {
            this.passingRate = passingRate;
        }

        public int getInsId() {
            return insId;
        }

        public void setInsId(int insId) {
            this.insId = insId;
        }

        public String getClassTypeId() {
            return classTypeId;
        }

        public void setClassTypeId(String classTypeId) {
            this.classTypeId = classTypeId;
        }

        public int getLeftCount() {
            return leftCount;
        }

        public void setLeftCount(int leftCount) {
            this.leftCount = leftCount;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public Integer getIsSignIns() {
            return isSignIns;
        }

        public void setIsSignIns(Integer isSignIns) {
            this.isSignIns = isSignIns;
        }

        public int getChargeMode() {
            return chargeMode;
        }

        public void setChargeMode(int chargeMode) {
            this.chargeMode = chargeMode;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsFinance() {
            return isFinance;
        }

        public void setIsFinance(int isFinance) {
            this.isFinance = isFinance;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPayNum() {
            return payNum;
        }

        public void setPayNum(int payNum) {
            this.payNum = payNum;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getTrainType() {
            return trainType;
        }

        public void setTrainType(String trainType) {
            this.trainType = trainType;
        }

        public int getTrainingTime() {
            return trainingTime;
        }

        public void setTrainingTime(int trainingTime) {
            this.trainingTime = trainingTime;
        }

        public List<String> getDetailPhotos() {
            return detailPhotos;
        }

        public void setDetailPhotos(List<String> detailPhotos) {
            this.detailPhotos = detailPhotos;
        }

        public List<String> getSignUpTags() {
            return signUpTags;
        }

        public void setSignUpTags(List<String> signUpTags) {
            this.signUpTags = signUpTags;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public TfsuInsCourseRsp getTfsuInsCourseRsp() {
            return tfsuInsCourseRsp;
        }

        public void setTfsuInsCourseRsp(TfsuInsCourseRsp tfsuInsCourseRsp) {
            this.tfsuInsCourseRsp = tfsuInsCourseRsp;
        }

        public List<TinsCourseAmountDetailRsp> getTinsCourseAmountDetailRspList() {
            return tinsCourseAmountDetailRspList;
        }

        public void setTinsCourseAmountDetailRspList(List<TinsCourseAmountDetailRsp> tinsCourseAmountDetailRspList) {
            this.tinsCourseAmountDetailRspList = tinsCourseAmountDetailRspList;
        }

        public List<FsuCourseRule> getFsuCourseRuleList() {
            return fsuCourseRuleList;
        }

        public void setFsuCourseRuleList(List<FsuCourseRule> fsuCourseRuleList) {
            this.fsuCourseRuleList = fsuCourseRuleList;
        }
    }


    /**
     * A per-course configuration block. Its fee fields are Strings, so Gson keeps them as sent,
     * whether the JSON gives a string or a number. Any arithmetic on them needs parsing by the
     * caller, whereas the fees in FsuCourseRule and TinsCourseAmountDetailRsp are already doubles.
     */
    public static class TfsuInsCourseRsp implements Serializable {
        private int fsuCourseId;
        private int insId;
        /**
         * Free text; no allowed values are checked here.
         */
        private String serviceMode;
        private String learningTime;
        private String day;
        private String vipService;
        private String subject2Distribution;
        private String subject3Distribution;
        private String brand;//教练车品牌
        private int id;//驾校课程配置ID
        private String amountDetailId;//费用ID
        /**
         * Fee texts are stored exactly as received; a missing key leaves null, not an empty
         * string.
         */
        private String beforeExamFee;
        private String examFee;
        private String noPassResitFee;
        private String simulatorFee; // 模拟器
        private String theory; //理论培训
        private String resit; //补考费用
        private String absence; //缺考费用
        private String registration; //报名费用
        private String cost; //材料费
        /**
         * detailImg holds one string and detailImage below holds a list. They map to two separate
         * JSON keys, and nothing here derives one from the other.
         */
        private String detailImg;
        private List<String> detailImage;
        /**
         * Stored only; nothing in this class sorts by it.
         */
        private int sort;
        /**
         * An int, so a JSON value such as 12.5 makes Gson fail the whole parse with a
         * JsonSyntaxException. By contrast, price and the rule fees are doubles and accept
         * fractions.
         */
        private int totalAmount;

        public String getDetailImg() {
            return detailImg;
        }

        public void setDetailImg(String detailImg) {
            this.detailImg = detailImg;
        }

        public List<String> getDetailImage() {
            return detailImage;
        }

        public void setDetailImage(List<String> detailImage) {
            this.detailImage = detailImage;
        }

        public String getBeforeExamFee() {
            return beforeExamFee;
        }

        public void setBeforeExamFee(String beforeExamFee) {
            this.beforeExamFee = beforeExamFee;
        }

        public String getExamFee() {
            return examFee;
        }

        public void setExamFee(String examFee) {
            this.examFee = examFee;
        }

        public String getNoPassResitFee() {
            return noPassResitFee;
        }

        public void setNoPassResitFee(String noPassResitFee) {
            this.noPassResitFee = noPassResitFee;
        }

        public String getSimulatorFee() {
            return simulatorFee;
        }

        public void setSimulatorFee(String simulatorFee) {
            this.simulatorFee = simulatorFee;
        }

        public String getTheory() {
            return theory;
        }

        public void setTheory(String theory) {
            this.theory = theory;
        }

        public String getResit() {
            return resit;
        }

        public void setResit(String resit) {
            this.resit = resit;
        }

        public String getAbsence() {
            return absence;
        }

        public void setAbsence(String absence) {
            this.absence = absence;
        }

        public String getRegistration() {
            return registration;
        }

        public void setRegistration(String registration) {
            this.registration = registration;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getAmountDetailId() {
            return amountDetailId;
        }

        public void setAmountDetailId(String amountDetailId) {
            this.amountDetailId = amountDetailId;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public int getFsuCourseId() {
            return fsuCourseId;
        }

        public void setFsuCourseId(int fsuCourseId) {
            this.fsuCourseId = fsuCourseId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getInsId() {
            return insId;
        }

        public void setInsId(int insId) {
            this.insId = insId;
        }

        public String getLearningTime() {
            return learningTime;
        }

        public void setLearningTime(String learningTime) {
            this.learningTime = learningTime;
        }

        public String getServiceMode() {
            return serviceMode;
        }

        public void setServiceMode(String serviceMode) {
            this.serviceMode = serviceMode;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getSubject2Distribution() {
            return subject2Distribution;
        }

        public void setSubject2Distribution(String subject2Distribution) {
            this.subject2Distribution = subject2Distribution;
        }

        public String getSubject3Distribution() {
            return subject3Distribution;
        }

        public void setSubject3Distribution(String subject3Distribution) {
            this.subject3Distribution = subject3Distribution;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getVipService() {
            return vipService;
        }

        public void setVipService(String vipService) {
            this.vipService = vipService;
        }
    }

    /**
     * One cost line: a name with an amount, plus status and insId. The block comment above records
     * the JSON shape with placeholder values, not defaults.
     */
    public static class TinsCourseAmountDetailRsp implements Serializable {
        /**
         * id : 0
         * insId : 0
         * name : string
         * status : 0
         * amount : 0
         */

        private int id;
        private int insId;
        private String name;
        /**
         * An integer code whose values this class does not interpret.
         */
        private int status;
        /**
         * A double, so a value like 99.5 keeps its fraction; Gson also reads a quoted numeric
         * string into it.
         */
        private double amount;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getInsId() {
            return insId;
        }

        public void setInsId(int insId) {
            this.insId = insId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * A named pricing rule with a fee, a rule text, an amount type and a cycle, all kept as the
     * JSON gives them; the rule and cycle texts are not parsed here.
     */
    public static class FsuCourseRule implements Serializable {
        /**
         * ruleName : string
         * fee : 0
         * rule : string
         * amountType : string
         * cycle : string
         */

        private String ruleName;//课程信息名称
        /**
         * A double, unlike the String fees in TfsuInsCourseRsp, so it defaults to 0.0 when the key
         * is missing rather than null.
         */
        private double fee;//课程信息价格
        private String rule;//通过限制
        /**
         * Text rather than an enum, so any value the server sends is kept without validation.
         */
        private String amountType;
        private String cycle;//周期

        public String getRuleName() {
            return ruleName;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public double getFee() {
            return fee;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public String getAmountType() {
            return amountType;
        }

        public void setAmountType(String amountType) {
            this.amountType = amountType;
        }

        public String getCycle() {
            return cycle;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }
    }
}
