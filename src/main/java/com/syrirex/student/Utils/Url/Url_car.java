package com.syrirex.student.Utils.Url;

/**
 * 车辆接口
 */

public interface Url_car {

    /** 创建车辆 **/
    String createUserCar = "user/car/createUserCar";

    /** 获取用户车辆列表 **/
    String queryUserCar = "user/car/queryUserCar";

    /** 修改用户车辆 **/
    String updateUserCar = "user/car/updateUserCar";

    /** 删除车辆 **/
    String deleteUserCar = "user/car/deleteUserCar";
}
