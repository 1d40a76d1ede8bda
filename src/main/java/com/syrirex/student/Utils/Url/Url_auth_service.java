package com.syrirex.student.Utils.Url;

/**
 * 认证接口
 */

public interface Url_auth_service {

    /** 修改密码**/
    String changePassword = "app/changePassword";

    /** 获取验证码 **/
    String identCode = "app/identCode/{app}/{mobile}";

    /**修改手机号**/
    String changeMobile = "app/changeMobile";

    /**忘记密码时设置新密码**/
    String setPasswordWhenForgot = "app/setPasswordWhenForgot";

}
