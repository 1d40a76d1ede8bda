/*
 * Holds one page of the user's simulator use. The reply wraps the page in an object, so the rows
 * sit one level down at getData().getData(). Each row gives the kind of use, how long it lasted
 * and when it was recorded.
 */
package com.syrirex.student.Order.model;

import java.util.List;

/**
 * Page of simulator use (simulator/consumeList): data is the page, data.data its rows.
 */
public class OrderSimulatorConsumeListModel {

    private int code;
    private String message;
    /**
     * The page object, not the list; it or its inner list may be null when the reply leaves them
     * out.
     */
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

    public static class DataBean {

        private List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        /**
         * One use of the simulator.
         */
        public static class DataBeanX {

            private String typeString;
            /** In seconds. */
            private int operatingHours;
            /** Milliseconds. */
            private long createTime;

            public String getTypeString() {
                return typeString;
            }

            public void setTypeString(String typeString) {
                this.typeString = typeString;
            }

            public int getOperatingHours() {
                return operatingHours;
            }

            public void setOperatingHours(int operatingHours) {
                this.operatingHours = operatingHours;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
        }
    }
}
