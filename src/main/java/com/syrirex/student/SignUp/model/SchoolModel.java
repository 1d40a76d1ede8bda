package com.syrirex.student.SignUp.model;

import java.util.List;

/**
 * One driving school from institution/detail or institution/myInstitution (data is null when
 * the user has no school yet).
 */
public class SchoolModel {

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
     * The school: the fields of a list row, plus the ones only the detail call sends.
     */
    public static class DataBean extends SchoolListModel.DataBean {

        private int isBusiness;
        private int isTransportManagement;
        private List<String> dynamicTags;
        /** Free text; null when the school gives none. */
        private String passingRate;

        public int getIsBusiness() {
            return isBusiness;
        }

        public void setIsBusiness(int isBusiness) {
            this.isBusiness = isBusiness;
        }

        public int getIsTransportManagement() {
            return isTransportManagement;
        }

        public void setIsTransportManagement(int isTransportManagement) {
            this.isTransportManagement = isTransportManagement;
        }

        public List<String> getDynamicTags() {
            return dynamicTags;
        }

        public void setDynamicTags(List<String> dynamicTags) {
            this.dynamicTags = dynamicTags;
        }

        public String getPassingRate() {
            return passingRate;
        }

        public void setPassingRate(String passingRate) {
            this.passingRate = passingRate;
        }
    }
}
