/*
 * Holds one project attempt: project name, start and end time, pass flag, score, training seconds,
 * and the deductions charged. Every accessor reads or writes its field directly, with no checks or
 * copies. The nested Error type describes one deduction. The block comment gives the sample
 * response shape this is filled from.
 */
package com.syrirex.student.robotcoach.model;

import java.util.Date;
import java.util.List;

public class RobotCoachProjectListDao {

    /**
     * logId : 1
     * projectName : 4点起步
     * startTime : 2012-06-14 11:02:23
     * endTime : 2012-06-14 11:02:33
     * isPass : 1
     * score : 100
     * trainSeconds : 10
     * errorList : [{"errorName":"没有系安全带","deductScore":20,"reason":"未系安全带并发车","suggestion":"开门后立刻提醒使用安全带，发动前重新检查"}]
     */

    private int logId;
    /**
     * Free text from the response, as in the sample.
     */
    private String projectName;

    /**
     * Typed as Date, while the sample shows text timestamps, so the parser that fills this must
     * turn that text into a Date.
     */
    private Date startTime;

    private Date endTime;
    //判断通过还是挂科  1-通过，2-挂科
    private int isPass;
    /**
     * An int, 100 in the sample, where one deduction of 20 is listed.
     */
    private int score;
    /**
     * In the sample the start and end are ten seconds apart and trainSeconds is 10.
     */
    private int trainSeconds;
    /**
     * Stays null when the response has no errorList. The getter returns this same list, so changes
     * made through it show here.
     */
    private List<Error> errorList;

    public void setLogId(int logId) {
        this.logId = logId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTrainSeconds(int trainSeconds) {
        this.trainSeconds = trainSeconds;
    }

    public void setErrorList(List<Error> errorList) {
        this.errorList = errorList;
    }

    public int getLogId() {
        return logId;
    }

    public String getProjectName() {
        return projectName;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public int getIsPass() {
        return isPass;
    }

    public int getScore() {
        return score;
    }

    public int getTrainSeconds() {
        return trainSeconds;
    }

    public List<Error> getErrorList() {
        return errorList;
    }

    /**
     * One deduction entry: its name, the points taken, why, and what to do next time.
     */
    public static class Error {
        /**
         * errorName : 没有系安全带
         * deductScore : 20
         * reason : 未系安全带并发车
         * suggestion : 开门后立刻提醒使用安全带，发动前重新检查
         */

        private String errorName;
        /**
         * Points taken for this error, 20 in the sample.
         */
        private int deductScore;
        private String reason;
        private String suggestion;

        public void setErrorName(String errorName) {
            this.errorName = errorName;
        }

        public void setDeductScore(int deductScore) {
            this.deductScore = deductScore;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setSuggestion(String suggestion) {
            this.suggestion = suggestion;
        }

        public String getErrorName() {
            return errorName;
        }

        public int getDeductScore() {
            return deductScore;
        }

        public String getReason() {
            return reason;
        }

        public String getSuggestion() {
            return suggestion;
        }
    }
}
