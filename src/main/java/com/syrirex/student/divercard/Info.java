/*
 * Carries one contract row as four strings (id, name, signing time and expiry time) with getters
 * and setters, and no parsing or checks.
 */
package com.syrirex.student.divercard;

/**
 * One of the user's training contracts in contract/contractOrderList. Times are
 * "yyyy-MM-ddTHH:mm:ss" strings.
 */
public class Info {

    /**
     * The id is text, not a number.
     */
    private String id;
    private String contractName;
    /**
     * Kept as text, so comparing two times needs parsing first; nothing here checks the format.
     */
    private String signTime;//签署日期
    /**
     * Unparsed like signTime, and null when never set.
     */
    private String contractExpireTime;//合同到期日期

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getContractExpireTime() {
        return contractExpireTime;
    }

    public void setContractExpireTime(String contractExpireTime) {
        this.contractExpireTime = contractExpireTime;
    }
}
