/*
 * Wraps one student record, not a list, in a code and message envelope. data is a single object
 * that stays null until set, so a caller must check it before reading the name, card or fees.
 */
package com.syrirex.student.Home.model;

/**
 * A student found by card number for simulator payment: name, school, card and
 * simulator code, with the fees in cents.
 */
public class CheckSimulatorUserResultModel {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The student and the simulator fees.
     */
    public static class DataBean {

        private String name;
        /**
         * Kept as text, so leading zeros survive: "0012" stays "0012" and does not become 12.
         * Compare it with a scanned card number as a string.
         */
        private String cardNum;
        private String insName;
        private String simulatorCode;
        /**
         * hoursFee and fee are whole cents held in ints, so divide by 100 for display: 2550 shows
         * as 25.50. The int limit caps a single amount at 2147483647 cents, that is 21474836.47.
         */
        private int hoursFee;
        /**
         * A count held in an int; nothing here ties it arithmetically to hoursFee or fee, so do
         * not derive one value from the others.
         */
        private int hoursNumber;
        private int fee;
        /**
         * Plain text as sent; nothing here checks its format or whether it is empty.
         */
        private String telephoneHotline;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getInsName() {
            return insName;
        }

        public void setInsName(String insName) {
            this.insName = insName;
        }

        public String getSimulatorCode() {
            return simulatorCode;
        }

        public void setSimulatorCode(String simulatorCode) {
            this.simulatorCode = simulatorCode;
        }

        public int getHoursFee() {
            return hoursFee;
        }

        public void setHoursFee(int hoursFee) {
            this.hoursFee = hoursFee;
        }

        public int getHoursNumber() {
            return hoursNumber;
        }

        public void setHoursNumber(int hoursNumber) {
            this.hoursNumber = hoursNumber;
        }

        public int getFee() {
            return fee;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public String getTelephoneHotline() {
            return telephoneHotline;
        }

        public void setTelephoneHotline(String telephoneHotline) {
            this.telephoneHotline = telephoneHotline;
        }
    }
}
