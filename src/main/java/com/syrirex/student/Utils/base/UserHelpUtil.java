/*
 * Reads and writes the user's login, profile, order, exam-progress and settings values in one
 * private SharedPreferences file named userInfo, through a lazily created singleton. setContext
 * must be called before any other method, because each one opens the file through that context.
 * Writes go through apply. Readers fall back to a fixed default when a key was never written or
 * was removed by one of the exit methods. Saving the user profile also registers the device for
 * push messages and tags it with the user id.
 */
package com.syrirex.student.Utils.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;
import com.syrirex.student.MyApplication;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.VIP.model.VipInfo;
import com.syrirex.student.VIP.model.VipUserModel;

public class UserHelpUtil {

    /**
     * Created on the first getInstance call; the second null check under the class lock stops two
     * threads from each creating an instance.
     */
    private static UserHelpUtil instance;
    /**
     * Every method reassigns this before using it, so it only holds the handle opened last.
     */
    private SharedPreferences sp;
    /**
     * Set through setContext. Every method dereferences it, so calling any of them first throws
     * NullPointerException.
     */
    private Context context;

    public static UserHelpUtil getInstance() {
        if (null == instance) {
            synchronized (UserHelpUtil.class) {
                if (null == instance) {
                    instance = new UserHelpUtil();
                }
            }
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Marks the user as logged in. isLogin, getUserPhone and getUserToken read these keys back;
     * onExitLogin clears the flag and token but keeps the phone.
     */
    public void onSaveLoginInfo(String userPhone, String userToken) {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isLogin", true);
        editor.putString("userPhone", userPhone);
        editor.putString("userToken", userToken);
        //提交数据
        editor.apply();
    }

    /**
     * Stores a time string under hasMainNotice; getNoMainNotice returns "000" until one is stored.
     */
    public void setNoMainNotice(String currentTime) {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("hasMainNotice", currentTime);
        //提交数据
        editor.apply();
    }

    public String getNoMainNotice() {
        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        return sp.getString("hasMainNotice", "000");
    }

    /**
     * Stores each order field under its own key for getOrderInfo. The classTypeIdId argument goes
     * under the key classTypeIdID, so readers must pass that exact spelling.
     */
    public void onSaveOrderInfo(String price, String orderId, String signIns, String insId, String classTypeId, String classTypeIdId, String insName, String courseName) {
        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("price", price);
        editor.putString("orderId", orderId);
        editor.putString("signIns", signIns);
        editor.putString("insId", insId);
        editor.putString("classTypeId", classTypeId);
        editor.putString("classTypeIdID", classTypeIdId);

        editor.putString("insName", insName);
        editor.putString("courseName", courseName);
        //提交数据
        editor.apply();
    }

    /**
     * idId and contractId have no dedicated getter here; getOrderInfo can read them because it
     * accepts any key.
     */
    public void onSaveContractInfo(String idId, String contractId) {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("idId", idId);
        editor.putString("contractId", contractId);
        //提交数据
        editor.apply();
    }

    /**
     * Defaults to false, so it reads false until setFirstStart stores a value.
     */
    public boolean isFirstStart() {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        return sp.getBoolean("isFirstStart", false);
    }

    public void setFirstStart(boolean isFirstStart) {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isFirstStart", isFirstStart);
        //提交数据
        editor.apply();
    }

    public boolean isNotice() {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // Until setNotice stores a choice, the default comes from
        // SunCarPublicUtils.isNotificationEnabled(), evaluated on each call; after that, the
        // stored value wins.
        return sp.getBoolean("notice", SunCarPublicUtils.isNotificationEnabled());
    }

    public void setNotice(boolean notice) {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("notice", notice);
        //提交数据
        editor.apply();
    }

    /**
     * Empty string when unset or after onCommunityServiceUrl removed the key.
     */
    public String getCommunityServiceUrl() {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        if (sp != null)
            return sp.getString("communityServiceUrl", "");
        else
            return "";
    }

    public void setCommunityServiceUrl(String communityServiceUrl) {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("communityServiceUrl", communityServiceUrl);
        //提交数据
        editor.apply();
    }

    /**
     * Removes communityServiceUrl, so getCommunityServiceUrl returns an empty string afterward.
     */
    public void onCommunityServiceUrl() {
        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove("communityServiceUrl");
        //提交数据
        editor.apply();
    }

    public void setSubjectNum(String subjectNum) {
        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("subjectNum", subjectNum);
        //提交数据
        editor.apply();
    }

    /**
     * subjectNum is kept as a string and reads as empty when unset.
     */
    public String getSubjectNum() {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        if (sp != null)
            return sp.getString("subjectNum", "");
        else
            return "";
    }

    /**
     * Uses a per-subject key built as SUBJECT_ plus the number; subject 4 reads SUBJECT_4, which
     * defaults to 0.
     */
    public int getExamCurrentIndex(int subject) {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        if (sp != null)
            return sp.getInt("SUBJECT_" + subject, 0);
        else
            return 0;
    }

    public void setExamCurrentIndex(int subject, int currentIndex) {
        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("SUBJECT_" + subject, currentIndex);
        //提交数据
        editor.apply();
    }

    /**
     * Stored under ERROR_SWITCH_ plus the subject number. It defaults to true, so the switch
     * counts as on until it is turned off.
     */
    public boolean getExamErrorSwitch(int subject) {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        if (sp != null)
            return sp.getBoolean("ERROR_SWITCH_" + subject, true);
        else
            return true;
    }

    public void setExamErrorSwitch(int subject, boolean isOpen) {
        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("ERROR_SWITCH_" + subject, isOpen);
        //提交数据
        editor.apply();
    }

    public void setChoice(int choice) {
        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("choice", choice);
        //提交数据
        editor.apply();
    }

    /**
     * choice defaults to 0 when unset.
     */
    public int getChoice() {
        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        if (sp != null)
            return sp.getInt("choice", 0);
        else
            return 0;
    }


    /**
     * userPhone is not removed by onExitLogin, so this still returns the last phone after logout.
     */
    public String getUserPhone() {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        if (sp != null)
            return sp.getString("userPhone", "");
        else
            return "";
    }

    /**
     * Reads any string key in userInfo and returns an empty string if the key is absent.
     * SharedPreferences throws ClassCastException if the key holds a non-string value such as
     * isLogin or userId.
     */
    public String getOrderInfo(String key) {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        if (sp != null)
            return sp.getString(key, "");
        else
            return "";
    }

    /**
     * Empty string when no token is stored, including after onExitLogin.
     */
    public String getUserToken() {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        if (sp != null)
            return sp.getString("userToken", "");
        else
            return "";
    }


    /**
     * False both when the user never logged in and after onExitLogin removed isLogin.
     */
    public boolean isLogin() {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        return sp != null && sp.getBoolean("isLogin", false);
    }

    /**
     * Removes only the login flag, user id and token; profile fields stay until onExitUserInfo.
     */
    public void onExitLogin() {
        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove("isLogin");
        editor.remove("userId");
        editor.remove("userToken");
        //提交数据
        editor.apply();
    }

    public void onSaveUserInfo(String areaCode,
                               String areaName,
                               String cardNum,
                               String cityCode,
                               String cityName,
                               String headImg,
                               int userId,
                               int integral,
                               String licenseTime,
                               int obtainLikeNumber,
                               String provinceCode,
                               String provinceName,
                               int publishedNumber,
                               int sex,
                               String userName) {
        // Saves every profile field in one edit and also registers with the push service. On
        // successful registration, the alias is set to the user id as text with type
        // com.syrirex.student; the failure callback is empty.
        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putString("areaCode", areaCode);
        editor.putString("areaName", areaName);
        editor.putString("cardNum", cardNum);
        editor.putString("cityCode", cityCode);
        editor.putString("cityName", cityName);
        editor.putString("headImg", headImg);
        editor.putInt("userId", userId);
        editor.putInt("integral", integral);
        editor.putString("licenseTime", licenseTime);
        editor.putInt("obtainLikeNumber", obtainLikeNumber);
        editor.putString("provinceCode", provinceCode);
        editor.putString("provinceName", provinceName);
        editor.putInt("publishedNumber", publishedNumber);
        editor.putInt("sex", sex);
        editor.putString("userName", userName);

        Log.d("umeng", userId + "-com.syrirex.student");

        // This local name shadows the static singleton field inside the method, and the callback
        // captures it to set the alias.
        PushAgent instance = PushAgent.getInstance(MyApplication.getInstance());
        instance.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String data) {
                // The alias result callback ignores both arguments.
                instance.setAlias(userId + "", "com.syrirex.student", (isSuccess, message) -> {});
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
            }
        });
        //提交数据
        editor.apply();
    }


    /**
     * The string profile getters return an empty string when the key is unset or was cleared by
     * onExitUserInfo.
     */
    public String getAreaCode() {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        if (sp != null)
            return sp.getString("areaCode", "");
        else
            return "";
    }

    public String getAreaName() {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        if (sp != null)
            return sp.getString("areaName", "");
        else
            return "";
    }

    public String getCardNum() {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        if (sp != null)
            return sp.getString("cardNum", "");
        else
            return "";
    }

    public String getCityCode() {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        if (sp != null)
            return sp.getString("cityCode", "");
        else
            return "";
    }

    public String getCityName() {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        if (sp != null)
            return sp.getString("cityName", "");
        else
            return "";
    }

    public String getHeadImg() {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        if (sp != null)
            return sp.getString("headImg", "");
        else
            return "";
    }

    /**
     * userId is stored as an int by onSaveUserInfo and reads 0 when unset; the int getters below
     * behave the same way.
     */
    public int getUserId() {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        return sp.getInt("userId", 0);
    }

    public int getIntegral() {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        return sp.getInt("integral", 0);
    }

    public String geLicenseTime() {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        if (sp != null)
            return sp.getString("licenseTime", "");
        else
            return "";
    }

    public int getObtainLikeNumber() {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        return sp.getInt("obtainLikeNumber", 0);
    }

    public String getProvinceCode() {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);

        if (sp != null)
            return sp.getString("provinceCode", "");
        else
            return "";

    }

    public String getProvinceName() {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);

        if (sp != null)
            return sp.getString("provinceName", "");
        else
            return "";

    }

    public int getPublishedNumber() {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);

        return sp.getInt("publishedNumber", 0);
    }

    public int getSex() {
        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);

        return sp.getInt("sex", 0);
    }

    public String getUserName() {

        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);

        if (sp != null)
            return sp.getString("userName", "");
        else
            return "";
    }

    //设置当前登录的学员Id
    public void setStudentId(long studentId) {

        // Stored as a long, separate from the int userId. onExitUserInfo removes it; onExitLogin
        // does not.
        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("studentId", studentId);
        //提交数据
        editor.apply();
    }

    //获取当前登录的学员Id
    public long getStudentId() {
        // 0 when unset.
        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        return sp.getLong("studentId", 0);
    }

    public void setVipInfo(VipUserModel.Data data) {
        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Serialised by Gson to a JSON string under vipInfo.
        editor.putString("vipInfo", new Gson().toJson(data));
        editor.apply();
    }

    /**
     * Parses that JSON into VipInfo, a different class from the one written, so only fields whose
     * names match in both carry over.
     */
    public VipInfo getVipInfo() {
        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        String str = sp.getString("vipInfo", "");

        // An unset value reads as an empty string, which Gson parses to null. The null check below
        // then substitutes a new VipInfo, so callers never receive null.
        VipInfo vipInfo = new Gson().fromJson(str, VipInfo.class);
        P.c(vipInfo);

        if (vipInfo == null) {
            vipInfo = new VipInfo();
        }
        return vipInfo;
    }

    public void onExitUserInfo() {
        // Removes every profile key written by onSaveUserInfo, plus studentId, isVip and vipInfo.
        // The login flag and token are left for onExitLogin, so clearing everything takes both
        // calls.
        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove("areaCode");
        editor.remove("areaName");
        editor.remove("cardNum");
        editor.remove("cityCode");
        editor.remove("cityName");
        editor.remove("headImg");
        editor.remove("userId");
        editor.remove("integral");
        editor.remove("licenseTime");
        editor.remove("obtainLikeNumber");
        editor.remove("provinceCode");
        editor.remove("provinceName");
        editor.remove("publishedNumber");
        editor.remove("sex");
        editor.remove("userName");
        editor.remove("studentId");
        editor.remove("isVip");
        editor.remove("vipInfo");


        //提交数据
        editor.apply();
    }

}
