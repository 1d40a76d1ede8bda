package com.syrirex.student.Home.model;

/**
 * What an agent QR code names: the kind of code, the agent's user id and name.
 */
public class AgentScanModel {

    private Integer qrCodeType;
    private Long userId;
    private String name;

    public Integer getQrCodeType() {
        return qrCodeType;
    }

    public void setQrCodeType(Integer qrCodeType) {
        this.qrCodeType = qrCodeType;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
