/*
 * One training session row: record id, start and end time, duration, mileage, licNum and a detail
 * flag. All accessors are plain, with no validation.
 */
package com.syrirex.student.robotcoach.model;

import java.util.Date;

public class RobotCoachTrainingListDao {


    /**
     * recordId : 1
     * startTime : 2012-06-14 11:02:23
     * endTime : 2012-06-14 13:02:23
     * seconds : 123456
     * mileage : 123456
     * licNum : 99195
     * hasDetail : 1
     */

    private int recordId;

    /**
     * Typed as Date, though the sample shows text, so parsing must produce a Date.
     */
    private Date startTime;

    private Date endTime;
    /**
     * Whole seconds in an int; the sample value 123456 is about 34.3 hours.
     */
    private int seconds;
    private int mileage;
    private String licNum;
    /**
     * An int flag, 1 in the sample, not a boolean, so callers compare it to a value.
     */
    private int hasDetail;

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public void setLicNum(String licNum) {
        this.licNum = licNum;
    }

    public void setHasDetail(int hasDetail) {
        this.hasDetail = hasDetail;
    }

    public int getRecordId() {
        return recordId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public int getSeconds() {
        return seconds;
    }

    public int getMileage() {
        return mileage;
    }

    public String getLicNum() {
        return licNum;
    }

    public int getHasDetail() {
        return hasDetail;
    }
}
