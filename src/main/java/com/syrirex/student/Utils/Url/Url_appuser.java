/*
 * Relative endpoint paths for user profile, follow and statistics requests, to be resolved against
 * a service base URL.
 */
package com.syrirex.student.Utils.Url;

/**
 * 用户相关接口
 */
public interface Url_appuser {

    /** 获取用户信息 **/
    String getUserInfo = "appuser/getUserInfo";

    /** 修改用户信息 **/
    String updateUser = "appuser/updateUser";

    /** 粉丝列表 **/
    String queryFansUser = "appuser/queryFansUser";

    /** 查询我的关注列表 **/
    String queryfocusUser = "appuser/queryfocusUser";

    /** 关注用户 **/
    String focusUser = "appuser/focusUser";

    /** 取消关注用户 **/
    String cancelFocusUser = "appuser/cancelFocusUser";

    /** 获取用户关注数，粉丝数，点赞数 **/
    String getUserDataStatistics = "appuser/getUserDataStatistics";

    /**
     * The leading slash makes this path resolve from the host root when combined with a base URL,
     * dropping any path that the base carries.
     */
    String UpStudyInfo = "/learningcertificate/save-and-put-on";

}
