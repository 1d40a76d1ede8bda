package com.syrirex.student.Utils.Url;

/**
 * 评论接口地址
 */
public interface Url_comment {

    /** 新建评论 **/
    String createComments = "community/comments/createComments";

    /** 查询评论 **/
    String queryComments = "community/comments/queryComments";

    /** 删除评论 **/
    String deleteComments = "community/comments/deleteComments";

}
