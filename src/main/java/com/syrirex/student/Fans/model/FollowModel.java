package com.syrirex.student.Fans.model;

import java.util.List;

/**
 * Reply of appuser/queryfocusUser: one page of the users the caller follows.
 */
public class FollowModel {

    private int code;
    private List<DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One followed user. isConcern is 1 when that user follows back.
     */
    public static class DataBean extends FansModel.DataBean {
    }
}
