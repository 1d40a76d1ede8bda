package com.syrirex.student.Wallet.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of fsuFreeze/querySinUpFreezeRecord: the funds frozen for the user's sign-up orders.
 */
public class FrozenDao {

    private int code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One freeze record; Serializable because the list hands it to the details screen as an
     * extra. Times are ms timestamps; status 0 = frozen successfully; refundStatus 0 none,
     * 1 驾校审核中, 2 平台审核中, 3 已退款, 4 已拒绝.
     */
    public static class DataBean implements Serializable {

        private int id;
        private double freezeAmount;//冻结金额（元）
        private String freezeNo;
        private String businessNo;
        private long createTime;
        private int status;
        private long freezeStartTime;
        private int refundStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getFreezeAmount() {
            return freezeAmount;
        }

        public void setFreezeAmount(double freezeAmount) {
            this.freezeAmount = freezeAmount;
        }

        public String getFreezeNo() {
            return freezeNo;
        }

        public void setFreezeNo(String freezeNo) {
            this.freezeNo = freezeNo;
        }

        public String getBusinessNo() {
            return businessNo;
        }

        public void setBusinessNo(String businessNo) {
            this.businessNo = businessNo;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getFreezeStartTime() {
            return freezeStartTime;
        }

        public void setFreezeStartTime(long freezeStartTime) {
            this.freezeStartTime = freezeStartTime;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }
    }
}
