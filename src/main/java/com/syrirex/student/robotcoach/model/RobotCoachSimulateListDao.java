/*
 * Holds one simulated exam as a mutable bean: a log id, start and end as Date, the score, a pass
 * flag and a list of RobotCoachProjectListDao entries, with no checks tying the fields together.
 */
package com.syrirex.student.robotcoach.model;

import java.util.Date;
import java.util.List;

/**
 * One simulated exam on a robot-coach car: start and end, score, isPass (1 passed) and the projects it went through.
 */
public class RobotCoachSimulateListDao {

    private int moduleLogId;
    /**
     * Date is mutable and the getters return the stored instance, so changing a returned Date
     * changes this record.
     */
    private Date startTime;
    private Date endTime;
    private int score;
    /**
     * Compare with 1 for passed; the flag is stored apart from score and not derived from it.
     */
    private int isPass;
    private List<RobotCoachProjectListDao> projectList;

    public int getModuleLogId() {
        return moduleLogId;
    }

    public void setModuleLogId(int moduleLogId) {
        this.moduleLogId = moduleLogId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public List<RobotCoachProjectListDao> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<RobotCoachProjectListDao> projectList) {
        this.projectList = projectList;
    }
}
