package com.syrirex.student.wxapi.model;

/**
 * What travels with a WeChat payment in PayReq.extData and comes back in PayResp.extData:
 * extData names what was paid (signUp, vip, examRoom ...), data the order id.
 */
public class ExtDataModel {

    private String extData;
    private String data;

    public ExtDataModel(String extData, String data) {
        this.extData = extData;
        this.data = data;
    }

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
