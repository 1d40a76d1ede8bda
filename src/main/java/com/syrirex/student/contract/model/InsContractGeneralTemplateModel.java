/*
 * Gson target for a school's contract-template reply; PdfModel checks that code is 200 before the
 * view sees it, and data holds the template's name and addresses.
 */
package com.syrirex.student.contract.model;

/**
 * A school's contract template (contractGeneral/insContractGeneralTemplate).
 */
public class InsContractGeneralTemplateModel {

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
     * Fields missing from the reply stay null, so each one must be checked before use.
     */
    public static class DataBean {

        /**
         * The template document's address, alongside the inline base64 copy of its first page.
         */
        private String contractUrl;
        private String name;
        /** The first page as a base64 JPEG. */
        private String contractUrlBase64;

        public String getContractUrl() {
            return contractUrl;
        }

        public void setContractUrl(String contractUrl) {
            this.contractUrl = contractUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContractUrlBase64() {
            return contractUrlBase64;
        }

        public void setContractUrlBase64(String contractUrlBase64) {
            this.contractUrlBase64 = contractUrlBase64;
        }
    }
}
