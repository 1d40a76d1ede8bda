package com.syrirex.student.Utils.Url;

/**
 * 地址接口
 */
public interface Url_addr {

    /** 创建地址 **/
    String create = "user/addr/create";

    /** 地址列表 **/
    String list = "user/addr/list";

    /** 删除地址 **/
    String delete = "user/addr/delete";

    /** 修改地址 **/
    String update = "user/addr/update";

}
