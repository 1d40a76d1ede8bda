package com.syrirex.student.SwitchAddress.ob;

import java.io.Serializable;

/**
 * One city of the city picker: its name, its code and the sort group it is listed under (the
 * first letter of its pinyin, e.g. "S" for 深圳市). Serializable so it can be passed and returned
 * as the "city" extra.
 */
public class CityInfo implements Serializable {

    private String city;
    private String cityCode;
    private String sort;

    public CityInfo(String city, String cityCode, String sort) {
        this.city = city;
        this.cityCode = cityCode;
        this.sort = sort;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getSort() {
        return sort;
    }
}
