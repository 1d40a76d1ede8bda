/*
 * Keeps app-wide location state in one eagerly created instance returned by newInstance: the
 * chosen city, a coordinate pair, a located flag and a current-place label. City and hot-city
 * lists are parsed lazily from bundled JSON assets and cached. They are then passed, with the
 * chosen city, to SwitchAddressActivity, which is started for a result with request code 15. Until
 * the setters run, the fixed default city and coordinates are reported.
 */
package com.syrirex.student.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import anet.channel.util.StringUtils;

import com.alibaba.fastjson.JSONObject;
import com.syrirex.student.SwitchAddress.SwitchAddressActivity;
import com.syrirex.student.SwitchAddress.ob.CityInfo;
import com.syrirex.student.Utils.UI.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 工具类
 */
public class LocationUtils {
    /**
     * Shared fallback returned by getDefaultCityInfo and used as the initial cityInfo.
     */
    private final static CityInfo defaultCityInfo = new CityInfo("深圳市", "440300", "select");
    private static LocationUtils locationUtils = new LocationUtils();
    private List<CityInfo> cityDao = new ArrayList<>();
    private List<CityInfo> cityHotDao = new ArrayList<>();
    CityInfo cityInfo = defaultCityInfo;
    private double latitude = 22.52;
    private double longitude = 113.94;
    /**
     * Callers set this once a location fix exists; toSwitchAddressActivity will not open the city
     * picker while it is false.
     */
    boolean istLocation = false;

    private String currentSate = "";


    public static LocationUtils newInstance() {
        return locationUtils;
    }


    public void setCityInfo(CityInfo city) {
        cityInfo = city;
    }

    /***
     * 获取城市数据
     */
    synchronized public List<CityInfo> getCityDao(Context context) {
        // Parses only while the list is empty, so an asset with no entries is read again on every
        // call. Synchronizing on the shared instance keeps two threads from both filling the list.
        if (null == cityDao || cityDao.size() == 0) {
            String fromAssets = new BaseUtils().getFromAssets("cityCode.json", context);
            // The JSON maps a group key to a list of strings in the form name;id.
            Map<String, Object> jsonObject = (Map<String, Object>) JSONObject.parse(fromAssets);
            for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
                List value = (List) entry.getValue();
                for (int i = 0; i < value.size(); i++) {
                    String s = (String) value.get(i);
                    // Splits at the first semicolon: key S with item X;440300 gives name X, id
                    // 440300 and sort S. An item with no semicolon makes indexOf return -1, and
                    // substring then throws.
                    int i1 = s.indexOf(";");
                    String name = s.substring(0, i1);
                    String id = s.substring(i1 + 1);
                    String sort = entry.getKey().toString();
                    cityDao.add(new CityInfo(name, id, sort));
                }
            }
        }
        return cityDao;
    }

    /***
     * 获取热门城市数据
     */
    synchronized public List<CityInfo> getCityHotDao(Context context) {
        // Uses the same parsing as getCityDao, reading the hot-city asset into its own cache.
        if (null == cityHotDao || cityHotDao.size() == 0) {
            String fromAssets = new BaseUtils().getFromAssets("cityCodeHot.json", context);
            Map<String, Object> jsonObject = (Map<String, Object>) JSONObject.parse(fromAssets);
            for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
                List value = (List) entry.getValue();
                for (int i = 0; i < value.size(); i++) {
                    String s = (String) value.get(i);
                    int i1 = s.indexOf(";");
                    String name = s.substring(0, i1);
                    String id = s.substring(i1 + 1);
                    String sort = entry.getKey().toString();
                    cityHotDao.add(new CityInfo(name, id, sort));
                }
            }
        }
        return cityHotDao;
    }

    /***
     * 开始城市选择页面
     */
    synchronized public void toSwitchAddressActivity(Activity context) {
        // Until a location fix is reported, the picker is not shown and a toast says locating is
        // in progress.
        if (getIstLocation()) {
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("city", getCityInfo());//城市数据
            mBundle.putSerializable("cityList", (Serializable) getCityDao(context));//城市列表
            mBundle.putSerializable("cityHotList", (Serializable) getCityHotDao(context));//热门城市
            Intent intent = new Intent(context, SwitchAddressActivity.class);
            intent.putExtras(mBundle);
            // The picked city comes back to the caller's onActivityResult under request code 15.
            context.startActivityForResult(intent, 15);
        } else {
            ToastUtil.showShort(context, "正在定位中");
        }
    }

    /***
     * 开始城市选择页面
     */
    synchronized public void toSwitchAddressActivity1(Activity context) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("city", getCityInfo());//城市数据
        mBundle.putSerializable("cityList", (Serializable) getCityDao(context));//城市列表
        mBundle.putSerializable("cityHotList", (Serializable) getCityHotDao(context));//热门城市
        Intent intent = new Intent(context, SwitchAddressActivity.class);
        intent.putExtras(mBundle);
        context.startActivityForResult(intent, 15);
    }

    public String getCurrentSate() {
        // A blank label falls back to the city name of the current cityInfo.
        if (StringUtils.isNotBlank(currentSate)) {
            return currentSate;
        }
        return cityInfo.getCity();
    }

    public void setCurrentSate(String currentSate) {
        this.currentSate = currentSate;
    }

    public boolean getIstLocation() {
        return istLocation;
    }

    public void setIstLocation(boolean flag) {
        istLocation = flag;
    }

    public CityInfo getCityInfo() {
        return cityInfo;
    }

    public static CityInfo getDefaultCityInfo() {
        return defaultCityInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
