/*
 * Serves as one row of the local question bank and one parsed question of the server's page, so
 * the same object arrives from the network and is written to the table. It mixes two kinds of
 * field: question content from the server (text, four options, answer, image, audio and video
 * URLs, explanation, type, city and national flags, times) and the learner's own state (myAnswer,
 * answerCount, answerState, errorTime, collection, collectionTime). The all-field constructor
 * takes every field in declaration order. Adding a field means extending it as well as the table
 * mapping in ExaminationDao_obDao.
 */
package com.syrirex.student.Examination.model;

import java.util.Date;

/**
 * One question of the local question bank, a row of EXAMINATION_DAO_OB (see ExaminationDao_obDao).
 */
public class ExaminationDao_ob {

    /**
     * Question id as the server sends it; an int, so 0 when unset.
     */
    private int id;
    private int subject;
    private String question;
    /**
     * The four option texts are kept as separate fields rather than a list, so a question holds at
     * most four options.
     */
    private String a;
    private String b;
    private String c;
    private String d;
    /**
     * Correct answer as text, held as a String like myAnswer so the two compare with equals.
     */
    private String answer;
    /**
     * Media URLs here and below (image, audio, video and its cover) are null when unset, as String
     * fields default.
     */
    private String imageUrl;
    private int rawNo;
    private int isAvailable;
    private String explain;
    private String desc;
    private int qtype;
    /**
     * The learner's latest choice; null until set.
     */
    private String myAnswer;
    private int answerCount;
    private int answerState;
    /**
     * Null until set; the getter and setter pass the Date object itself, with no copy.
     */
    private Date errorTime;
    /**
     * Two collection markers live side by side: the boolean collection with collectionTime, and
     * the int isCollection. The class does not tie them together, so code that changes one must
     * decide about the other.
     */
    private boolean collection;
    private Date collectionTime;
    private String audioUrl;
    private String cityCode;
    /**
     * createTime and updateTime are plain long numbers, whereas errorTime and collectionTime are
     * Date objects; comparing the two kinds needs Date.getTime().
     */
    private long createTime;
    private int isCollection;
    private String shortHand;
    private int isNational;
    private long updateTime;
    private String videoCover;
    private String videoUrl;

    /**
     * Leaves every field at its Java default: 0, false or null.
     */
    public ExaminationDao_ob() {
    }

    /**
     * Takes all 29 fields in declaration order. Many neighbours share a type (String or int), so
     * swapping two of them still compiles.
     */
    public ExaminationDao_ob(
            int id, int subject, String question, String a, String b, String c, String d,
            String answer, String imageUrl, int rawNo, int isAvailable, String explain,
            String desc, int qtype, String myAnswer, int answerCount, int answerState,
            Date errorTime, boolean collection, Date collectionTime, String audioUrl,
            String cityCode, long createTime, int isCollection, String shortHand, int isNational,
            long updateTime, String videoCover, String videoUrl) {
        this.id = id;
        this.subject = subject;
        this.question = question;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.answer = answer;
        this.imageUrl = imageUrl;
        this.rawNo = rawNo;
        this.isAvailable = isAvailable;
        this.explain = explain;
        this.desc = desc;
        this.qtype = qtype;
        this.myAnswer = myAnswer;
        this.answerCount = answerCount;
        this.answerState = answerState;
        this.errorTime = errorTime;
        this.collection = collection;
        this.collectionTime = collectionTime;
        this.audioUrl = audioUrl;
        this.cityCode = cityCode;
        this.createTime = createTime;
        this.isCollection = isCollection;
        this.shortHand = shortHand;
        this.isNational = isNational;
        this.updateTime = updateTime;
        this.videoCover = videoCover;
        this.videoUrl = videoUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSubject() {
        return subject;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getRawNo() {
        return rawNo;
    }

    public void setRawNo(int rawNo) {
        this.rawNo = rawNo;
    }

    public int getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getQtype() {
        return qtype;
    }

    public void setQtype(int qtype) {
        this.qtype = qtype;
    }

    public String getMyAnswer() {
        return myAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public int getAnswerState() {
        return answerState;
    }

    public void setAnswerState(int answerState) {
        this.answerState = answerState;
    }

    public Date getErrorTime() {
        return errorTime;
    }

    public void setErrorTime(Date errorTime) {
        this.errorTime = errorTime;
    }

    /**
     * Returns the boolean marker only; it says nothing about isCollection.
     */
    public boolean getCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    /**
     * Null until set; the stored Date is the caller's own object, so later changes to it show
     * here.
     */
    public Date getCollectionTime() {
        return collectionTime;
    }

    public void setCollectionTime(Date collectionTime) {
        this.collectionTime = collectionTime;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public String getShortHand() {
        return shortHand;
    }

    public void setShortHand(String shortHand) {
        this.shortHand = shortHand;
    }

    public int getIsNational() {
        return isNational;
    }

    public void setIsNational(int isNational) {
        this.isNational = isNational;
    }

    /**
     * Plain long with no unit conversion; 0 when never set.
     */
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
