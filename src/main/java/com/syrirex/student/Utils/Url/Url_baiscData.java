package com.syrirex.student.Utils.Url;

/**
 * 通用接口
 */
public interface Url_baiscData {

    /** 服务列表 **/
    String queryServer = "baiscData/queryServer";

    /** 获取banner轮播图 **/
    String queryBannner = "baiscData/queryBannner";

    /** 获取全部内容类型 **/
    String queryContentType = "baiscData/queryContentType";
}
