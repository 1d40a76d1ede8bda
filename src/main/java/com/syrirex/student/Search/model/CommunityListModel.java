package com.syrirex.student.Search.model;

import java.util.List;

/**
 * Reply of community/content/queryCommunityContent: the posts matching a search.
 */
public class CommunityListModel {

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
     * One post. classType is 1 for an article and 2 for a video; the counters are shown as they
     * come.
     */
    public static class DataBean extends com.syrirex.student.Creative.model.CommunityListModel.DataBean {
    }
}
