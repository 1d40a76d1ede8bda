/*
 * Holds the single licNum string from the QR parameter response.
 */
package com.syrirex.student.robotcoach.model;

public class RobotCoachQrParamDao {

    /**
     * licNum : 12345678
     */

    private String licNum;

    public String getLicNum() {
        return licNum;
    }

    public void setLicNum(String licNum) {
        this.licNum = licNum;
    }
}
