/*
 * Mock-exam summary for the user. RotCoachRecordSimulateFragment joins city and insName into one
 * label and shows maxScore, passNum and simulateNum as text. It also shows passingRate as a
 * fraction times 100.
 */
package com.syrirex.student.robotcoach.model;

public class RobotCoachUserSimulateDetailDao {

    private String city;
    private String insName;
    /**
     * An int code; its values are not defined here.
     */
    private int subject;
    private int simulateNum;
    private int maxScore;
    /**
     * Read as a fraction: 0.5 appears on screen as "50".
     */
    private double passingRate;
    private int passNum;

    public void setCity(String city) {
        this.city = city;
    }

    public void setInsName(String insName) {
        this.insName = insName;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public void setSimulateNum(int simulateNum) {
        this.simulateNum = simulateNum;
    }

    public String getCity() {
        return city;
    }

    public String getInsName() {
        return insName;
    }

    public int getSubject() {
        return subject;
    }

    public int getSimulateNum() {
        return simulateNum;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
    }

    public double getPassingRate() {
        return passingRate;
    }

    public void setPassingRate(double passingRate) {
        this.passingRate = passingRate;
    }

    public int getPassNum() {
        return passNum;
    }

    public void setPassNum(int passNum) {
        this.passNum = passNum;
    }
}
