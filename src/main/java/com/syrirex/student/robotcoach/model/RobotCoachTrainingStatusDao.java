package com.syrirex.student.robotcoach.model;

/**
 * Training state of the user on a robot-coach car: status 0 idle, 1 training; licNum is the car's plate.
 */
public class RobotCoachTrainingStatusDao {

    private int status;
    private String licNum;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLicNum() {
        return licNum;
    }

    public void setLicNum(String licNum) {
        this.licNum = licNum;
    }
}
