/*
 * Connects a UserInfoView to the shared ImUserInfoModel. Each query or update is forwarded to the
 * model with the presenter itself as the listener. Each result the model delivers is passed to the
 * view unchanged, request-type tag included. Every forward in both directions is skipped once the
 * view reference is null. After destroy(), new requests are therefore not sent, and results of
 * requests already in flight are dropped instead of reaching the released view.
 */
package com.syrirex.student.UserInfo.MVP;

import com.syrirex.student.UserInfo.model.AreaModel;
import com.syrirex.student.UserInfo.model.CityModel;
import com.syrirex.student.UserInfo.model.Model;
import com.syrirex.student.UserInfo.model.ProvinceModel;

import java.util.Date;

public class UserInfoPresenter implements IContract.Presenter,IContract.OnRequestListener {

    /**
     * The only link to the screen; set in the constructor and cleared by destroy, and every method
     * checks it before acting.
     */
    private IContract.UserInfoView userInfoView;

    public UserInfoPresenter(IContract.UserInfoView userInfoView) {
        this.userInfoView = userInfoView;
    }

    @Override
    public void queryProvince() {
        if (userInfoView != null) {
            // Passing this makes the model call back into this presenter's onProvinceResult, which
            // relays to the view.
            ImUserInfoModel.instance().queryProvince(this);
        }
    }

    @Override
    public void queryCity(String provinceCode) {
        if (userInfoView != null) {
            ImUserInfoModel.instance().queryCity(this,provinceCode);
        }
    }

    @Override
    public void queryArea(String cityCode) {
        if (userInfoView != null) {
            ImUserInfoModel.instance().queryArea(this,cityCode);
        }
    }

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
    @Override
    public void updateUser(String userName, String provinceCode, String cityCode, String areaCode, String userIcon, int sex, Date fillTime) {
        if (userInfoView != null) {
            // fillTime may be null; the model then omits the time field from the request body.
            ImUserInfoModel.instance().updateUser(this,userName,provinceCode,cityCode,areaCode,userIcon,sex,fillTime);
        }
    }

    @Override
    public void destroy() {
        if (userInfoView != null) {
            // The field can only be set in the constructor, so a destroyed presenter cannot be
            // reattached and a new one is needed for a new view.
            userInfoView = null;
        }
    }

    @Override
    public void onProvinceResult(int requestType, ProvinceModel provinceModel) {
        // Model callbacks arrive after asynchronous calls; this check drops them if destroy ran in
        // the meantime.
        if (userInfoView != null) {
            userInfoView.onProvinceResult(requestType, provinceModel);
        }
    }

    @Override
    public void onCityResult(int requestType, CityModel cityModel) {
        if (userInfoView != null) {
            userInfoView.onCityResult(requestType, cityModel);
        }
    }

    @Override
    public void onAreaResult(int requestType, AreaModel areaModel) {
        if (userInfoView != null) {
            userInfoView.onAreaResult(requestType, areaModel);
        }
    }

    @Override
    public void onResult(int requestType, Model model) {
        if (userInfoView != null) {
            userInfoView.onResult(requestType, model);
        }
    }
}
