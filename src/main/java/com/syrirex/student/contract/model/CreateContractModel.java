/*
 * Gson target for the createContract reply: code and message give the outcome, and data carries
 * the new contract's name and info. PdfModel hands it on only when code is 200.
 */
package com.syrirex.student.contract.model;

/**
 * The contract made by contractGeneral/createContract.
 */
public class CreateContractModel {

    private int code;
    private String message;
    /**
     * Null when the server sends no data, so callers check it before reading contractInfo.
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

    /**
     * Holds the contract's display name and its ids; each field keeps its default (null or 0) when
     * the reply omits it.
     */
    public static class DataBean {

        private String contractName;
        private ContractInfo contractInfo;

        public String getContractName() {
            return contractName;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public ContractInfo getContractInfo() {
            return contractInfo;
        }

        public void setContractInfo(ContractInfo contractInfo) {
            this.contractInfo = contractInfo;
        }

        public static class ContractInfo {

            /**
             * Record id of the contract, separate from contractId.
             */
            private int id;
            /** The contract number (contractNo of the other calls). */
            private int contractId;
            /**
             * The contract document's address as the server returns it.
             */
            private String contractUrl;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getContractId() {
                return contractId;
            }

            public void setContractId(int contractId) {
                this.contractId = contractId;
            }

            public String getContractUrl() {
                return contractUrl;
            }

            public void setContractUrl(String contractUrl) {
                this.contractUrl = contractUrl;
            }
        }
    }
}
