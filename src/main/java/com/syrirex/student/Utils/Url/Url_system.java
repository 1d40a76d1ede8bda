/*
 * Relative routes for system-level requests: region lists, login and verification codes, initial
 * system data, guide and document content, logout, and basic app settings.
 */
package com.syrirex.student.Utils.Url;

/**
 * 登陆服务接口
 */

public interface Url_system {

    /** 获取省份列表**/
    String queryProvince = "system/queryProvince";

    /** 获取城市列表**/
    String queryCity = "system/queryCity";

    /** 获取地区列表**/
    String queryArea = "system/queryArea";

    /** 注册登录**/
    String login = "system/login";

    /** 验证码接口**/
    String queryVerCodeReq = "system/queryVerCodeReq";

    /** 验证码登陆或注册**/
    String mobileLogin = "system/mobile/login";

    /** 初始化基础数据**/
    String querySystemInit = "system/querySystemInit";

    /**
     * These two uncommented routes use the same system/ prefix as the commented ones around them.
     */
    String queryBeginnerGuide = "system/queryBeginnerGuide";

    String queryDocument = "system/queryDocument";

    /** 退出登陆接口**/
    String logout = "system/logout";

    /** app基础设置接口**/
    String queryAppBasicSetting = "system/queryAppBasicSetting";

}
