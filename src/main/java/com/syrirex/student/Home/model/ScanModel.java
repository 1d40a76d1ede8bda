package com.syrirex.student.Home.model;

/**
 * The JSON a simulator QR code carries: its type (simulatorLogin / simulatorPay), the student's
 * card number and the pay type offered ("2", "3", or none for both).
 */
public class ScanModel {

    private String type;
    private String cardNum;
    private String payType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
