package com.syrirex.student.UserInfo.MVP;

import com.syrirex.student.UserInfo.model.AreaModel;
import com.syrirex.student.UserInfo.model.CityModel;
import com.syrirex.student.UserInfo.model.Model;
import com.syrirex.student.UserInfo.model.ProvinceModel;

import java.util.Date;

/**
 * Contracts for the user-info screen: the presenter, the model's callback and the view.
 */
public interface IContract {

    interface Presenter{
        /**
         * 查询省
         */
        void queryProvince();

        /**
         * 根据省查询市
         * @param provinceCode   省的编码
         */
        void queryCity(String provinceCode);

        /**
         * 根据市查询区
         * @param cityCode     市的编码
         */
        void queryArea(String cityCode);

        /**
         * 更新用户信息
         * @param userName        用户名
         * @param provinceCode    省编码
         * @param cityCode        市编码
         * @param areaCode        区域编码
         * @param userIcon        用户头像
         * @param sex             用户性别
         * @param fillTime        填写时间
         */
        void updateUser(String userName, String provinceCode, String cityCode, String areaCode, String userIcon, int sex, Date fillTime);


        /**
         * After destroy, the presenter starts no more requests and drops any results that still
         * arrive.
         */
        void destroy();

    }


    /**
     * The requestType values passed by ImUserInfoModel are 2 for province, 3 for city, 4 for area
     * and 6 for update.
     */
    interface OnRequestListener{
        /**
         * 请求省市区成功时回调
         * @param requestType       请求类型
         * @param provinceModel    返回值
         */
        void onProvinceResult(int requestType, ProvinceModel provinceModel);

        void onCityResult(int requestType, CityModel cityModel);

        void onAreaResult(int requestType, AreaModel areaModel);

        void onResult(int requestType, Model model);// 通用返回值
    }


    /**
     * Mirrors OnRequestListener one to one, so the presenter can forward each result unchanged.
     */
    interface UserInfoView{

        /**
         * 请求省市区成功时回调
         * @param requestType       请求类型
         * @param provinceModel    返回值
         */
        void onProvinceResult(int requestType, ProvinceModel provinceModel);

        void onCityResult(int requestType, CityModel cityModel);

        void onAreaResult(int requestType, AreaModel areaModel);

        void onResult(int requestType, Model model);// 通用返回值
    }

}
