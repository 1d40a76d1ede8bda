/*
 * Gson target for the latest-contract reply, which PdfModel passes on only when code is 200. data
 * describes one contract by its id, number and sign status, and nests the order it belongs to.
 * contractNo and signStatus together show whether a contract has not yet been made or is still
 * unsigned.
 */
package com.syrirex.student.contract.model;

/**
 * The user's latest sign-up and its contract (contractGeneral/lastcontract).
 */
public class LastcontractModel {

    private int code;
    private String message;
    /**
     * Null when the server sends no data, which the view has to handle as well as a null model.
     */
    private DataBean data;

    /**
     * PdfModel reads this to choose between passing the model on and passing null; any value other
     * than 200 gives null.
     */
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
     * Fields absent from the reply keep Java defaults: 0 for id and signStatus, null for
     * contractNo and the nested order. So a missing signStatus reads as 0, the value for not
     * signed.
     */
    public static class DataBean {

        /** Contract id. */
        private int id;
        /** Empty until a contract was made. */
        private String contractNo;
        /** 0 = not signed, 1 = signed. */
        private int signStatus;
        /** The latest order; null when the user has none. */
        private SignUpSuccesNotifRsp signUpSuccesNotifRsp;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public int getSignStatus() {
            return signStatus;
        }

        public void setSignStatus(int signStatus) {
            this.signStatus = signStatus;
        }

        public SignUpSuccesNotifRsp getSignUpSuccesNotifRsp() {
            return signUpSuccesNotifRsp;
        }

        public void setSignUpSuccesNotifRsp(SignUpSuccesNotifRsp signUpSuccesNotifRsp) {
            this.signUpSuccesNotifRsp = signUpSuccesNotifRsp;
        }

        /**
         * The order the sign-up belongs to. orderId is a string here, while createContract takes
         * the order id as an int, so it must be parsed before it can be reused there.
         */
        public static class SignUpSuccesNotifRsp {

            /** Order status, as PayResultDao.payResult. */
            private int status;
            private String orderId;
            /** Milliseconds. */
            private long signUpTime;
            /**
             * The school's id, kept as a string like the insId parameter of the contract requests.
             */
            private String insId;
            private String insName;
            private String courseId;
            private String courseName;
            private double price;
            /** "wx", "alipay", "coupon" or "pingan". */
            private String payType;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public long getSignUpTime() {
                return signUpTime;
            }

            public void setSignUpTime(long signUpTime) {
                this.signUpTime = signUpTime;
            }

            public String getInsId() {
                return insId;
            }

            public void setInsId(String insId) {
                this.insId = insId;
            }

            public String getInsName() {
                return insName;
            }

            public void setInsName(String insName) {
                this.insName = insName;
            }

            public String getCourseId() {
                return courseId;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }
        }
    }
}
