package com.syrirex.student.Utils.Url;

/**
 * 社区接口地址
 */
public interface Url_community {
    /** 创建内容 **/
    String createContet = "community/content/createContet";

    /** 查询内容 **/
    String queryCommunityContent = "community/content/queryCommunityContent";

    /** 查询内容，根据id **/
    String queryCommunityContentById = "community/content/queryCommunityContentById";

    /** 查询收藏内容 **/
    String queryCollectCommunityContent = "community/content/queryCollectCommunityContent";

    /** 修改内容 **/
    String updateContent = "community/content/updateContent";

    /** 删除内容 **/
    String deleteContent = "community/content/deleteContent";

    /** 点赞 **/
    String like = "community/content/like";

    /** 转发 **/
    String forwarding = "community/content/forwarding";

    /** 收藏 **/
    String collect = "community/content/collect";

    /** 浏览 **/
    String browse = "community/content/browse";

    /** 查询浏览内容 **/
    String queryContentBrowsingRecord = "browsingRecord/queryContentBrowsingRecord";
}
