/*
 * Keeps one process-wide list of content type entries behind a static instance, so ClassVipItem
 * can look up a category id by position.
 */
package com.syrirex.student.StudyCar.util;

import com.syrirex.student.Home.model.ContentTypeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Bref 类目数据工具类
 */
public class ClassContentType {
    static ClassContentType classContentType = new ClassContentType();
    public static ClassContentType instance(){
        return classContentType;
    }

    /**
     * Starts empty, so index lookups fail until setContentTypeData supplies entries.
     */
    private List<ContentTypeModel.DataBean> contentTypeData=new ArrayList<>();//类目数据

    public List<ContentTypeModel.DataBean> getContentTypeData() {
        return contentTypeData;
    }

    public void setContentTypeData(List<ContentTypeModel.DataBean> contentTypeData) {
        this.contentTypeData = contentTypeData;
    }
}
