/*
 * Holds one project's totals in a training record: name and code, practice count, seconds spent
 * and pass rate, as mutable fields with no checks.
 */
package com.syrirex.student.robotcoach.model;

/**
 * Totals of one project within a training record: times practised, seconds spent and pass rate as a fraction (0.92 = 92%).
 */
public class RobotCoachTrainingProjectsDao {

    private String projectName;
    private String projectCode;
    private int sum;
    /**
     * Whole seconds; for example, 3725 shows as 62 minutes 5 seconds.
     */
    private int seconds;
    /**
     * Nothing here bounds the rate to 0..1 or ties it to sum.
     */
    private double passingRate;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public double getPassingRate() {
        return passingRate;
    }

    public void setPassingRate(double passingRate) {
        this.passingRate = passingRate;
    }
}
