/*
 * Singleton for network address settings: it picks the community service base URL and rebuilds
 * system init data from a JSON string that AppConfig stores under "SystemDao".
 */
package com.syrirex.student.Utils.Url;

import android.content.Context;

import com.google.gson.Gson;
import com.syrirex.student.Home.model.SystemInitModel;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.util.AppConfig;

public class CommonUrl {

    private static CommonUrl instance;
    private Context context;

    public static String baseH5 = "http://h5.portal.example/#";
    public static String XueShiH5 = "https://study-h5.portal.example/studentH5/#/";

    public static CommonUrl getInstance() {
        if (instance == null) {
            synchronized (CommonUrl.class) {
                if (instance == null) {
                    instance = new CommonUrl();
                }
            }
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getBaseUrl() {
        // A non-empty stored URL gets a trailing slash added, and an empty one falls back to the
        // fixed gateway, so the result ends in a slash either way.
        if (!UserHelpUtil.getInstance().getCommunityServiceUrl().equals("")) {
            return UserHelpUtil.getInstance().getCommunityServiceUrl() + "/";
        } else {
            return "http://service.portal.example/gate/app-community/";
        }
    }

    public SystemInitModel.DataBean getSystemInitDao() {
        Gson gson = new Gson();
        SystemInitModel.DataBean model = gson.fromJson(AppConfig.getInstance().get("SystemDao"), SystemInitModel.DataBean.class);
        // Gson returns null for a null or empty JSON string, so a missing stored value gives an
        // empty DataBean instead of null.
        if (model == null) {
            model = new SystemInitModel.DataBean();
        }
        return model;
    }

}
