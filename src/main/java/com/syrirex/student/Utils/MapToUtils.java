/*
 * Starts driving navigation to a Poi. onNai looks for installed Baidu, Amap and Tencent map apps.
 * With none installed, it opens the Amap SDK's own route page; otherwise it stores the Poi's
 * coordinates and name in a map and shows a full-screen popup with one row per installed app.
 * Tapping a row launches that app through its URI scheme with the same values. The popup view and
 * its row references are static and reused across calls from the same Context.
 */
package com.syrirex.student.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.syrirex.student.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 地图操作类
 */
public class MapToUtils {
    private final static String GCJO2_LAT = "gd_lat";
    private final static String GCJO2_LNG = "gd_lng";
    private final static String DESTINATION = "destination";
    public static final String BAIDUMAP_PACKAGENAME = "com.baidu.BaiduMap";// 百度地图
    public static final String AUTONAVI_PACKAGENAME = "com.autonavi.minimap"; // 高德地图
    public static final String QQMAP_PACKAGENAME = "com.tencent.map";// 腾讯地图
    /**
     * The order of this array sets the order of the names that checkInstalledPackage returns.
     */
    private final static String[] MAP_PACKAGES = new String[]{BAIDUMAP_PACKAGENAME, AUTONAVI_PACKAGENAME, QQMAP_PACKAGENAME};

    /***
     * 使用三方地图导航
     */
    public static void onNai(Poi poi, Context context, View v) {
        List<String> stringList = checkInstalledPackage(context, MAP_PACKAGES);
        if (stringList.size() == 0) {// 如未安装三方地图导航，使用高德地图页导航
            // Only the end point is given; the null arguments leave the start and waypoints unset.
            AmapNaviParams amapNaviParams = new AmapNaviParams(null, null, poi, AmapNaviType.DRIVER, AmapPageType.ROUTE);
            AmapNaviPage.getInstance().showRouteActivity(context, amapNaviParams, null);
        } else {// 使用三方地图导航
            Map<String, Object> map = new HashMap<>();
            // The Poi coordinate supplies latitude and longitude. The invoke methods read all
            // three keys back.
            map.put(GCJO2_LAT, poi.getCoordinate().latitude);
            map.put(GCJO2_LNG, poi.getCoordinate().longitude);
            map.put(DESTINATION, poi.getName());
            onMap(context, v, stringList, map);
        }
    }

    // 导航仪展示
    private static View popupWindowMap = null;
    private static LinearLayout llBaidu, llGaode, llTengxun;
    private static TextView tvClose;
    private static PopupWindow popupWindow = null;

    /***
     * 显示地图选择弹出框
     */
    private static void onMap(Context context, View view, List<String> mapList, Map<String, Object> map) {
        // The layout is inflated again only when none exists or the caller's Context differs, so a
        // cached view is never shown from another Context.
        if (null == popupWindowMap || popupWindowMap.getContext() != context) {
            popupWindowMap = LayoutInflater.from(context).inflate(R.layout.popup_window_map_choice, null);
            llBaidu = popupWindowMap.findViewById(R.id.ll_baidu);
            llGaode = popupWindowMap.findViewById(R.id.ll_gaode);
            llTengxun = popupWindowMap.findViewById(R.id.ll_tengxun);
            tvClose = popupWindowMap.findViewById(R.id.tv_close);
        }
        // A fresh window wraps the cached view on every call, and the close button is rebound to
        // dismiss that newest window.
        popupWindow = new PopupWindow(popupWindowMap, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tvClose.setOnClickListener(v -> popupWindow.dismiss());
        // All rows are hidden first, so a row shown in an earlier call stays hidden if that app is
        // no longer installed.
        llBaidu.setVisibility(View.GONE);
        llGaode.setVisibility(View.GONE);
        llTengxun.setVisibility(View.GONE);
        for (String s : mapList) {
            popupWindow.dismiss();
            switch (s) {
                case BAIDUMAP_PACKAGENAME:
                    llBaidu.setVisibility(View.VISIBLE);
                    // Listeners are replaced on each call, so a tap uses this call's context and
                    // destination.
                    llBaidu.setOnClickListener(v -> {
                        invokeBaiDuMap(context, map);
                    });
                    break;
                case AUTONAVI_PACKAGENAME:
                    llGaode.setVisibility(View.VISIBLE);
                    llGaode.setOnClickListener(v -> {
                        invokeAuToNaveMap(context, map);
                    });
                    break;
                case QQMAP_PACKAGENAME:
                    llTengxun.setVisibility(View.VISIBLE);
                    llTengxun.setOnClickListener(v -> {
                        invokeQQMap(context, map);
                    });
                    break;
                default:
                    break;
            }
        }

        // Focusable lets the window take touch and back-key input. It is shown centered in the
        // anchor view's window with no offset.
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /***
     * 使用百度地图导航
     */
    private static void invokeBaiDuMap(Context context, Map map) {
        // Any failure to start, such as no matching activity, is reported with a short toast.
        try {
            // Only the Baidu call URI-encodes the destination name. coord_type=gcj02 tells the app
            // which coordinate system the values use, and setPackage restricts the intent to that
            // app.
            Uri uri = Uri.parse("baidumap://map/geocoder?location=" + map.get(GCJO2_LAT) + "," + map.get(GCJO2_LNG) +
                    "&name=" + Uri.encode(String.valueOf(map.get(DESTINATION))) + "&coord_type=gcj02");
            Intent intent = new Intent();
            intent.setPackage("com.baidu.BaiduMap");
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "无法打开百度地图", Toast.LENGTH_SHORT).show();
        }
    }

    /***
     * 使用高德地图导航
     */
    private static void invokeAuToNaveMap(Context context, Map map) {
        try {
            // The destination name goes into the URI unencoded. If no app handles the scheme,
            // startActivity throws and the toast is shown.
            Uri uri = Uri.parse("androidamap://route?sourceApplication={你的应用名称}" +
                    "&dlat=" + map.get(GCJO2_LAT) + "&dlon=" + map.get(GCJO2_LNG) +
                    "&dname=" + map.get(DESTINATION) +
                    "&dev=0&m=0&t=0");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory("android.intent.category.DEFAULT");
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "无法打开高德地图", Toast.LENGTH_SHORT).show();
        }
    }

    /***
     * 使用腾讯地图导航
     */
    private static void invokeQQMap(Context context, Map map) {
        try {
            Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + map.get(DESTINATION) +
                    "&tocoord=" + map.get(GCJO2_LAT) + "," + map.get(GCJO2_LNG) +
                    "&referer={你的应用名称}");
            // No package is set here, so whichever app handles the qqmap scheme opens it.
            Intent intent = new Intent();
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "无法打开腾讯地图", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 检查有没有安装指定的包名的应用
     *
     * @param context
     * @param packages
     * @return
     */
    public static List<String> checkInstalledPackage(Context context, String... packages) {
        PackageManager manager = context.getPackageManager(); // 获取包的管理器
        List<PackageInfo> infoList = manager.getInstalledPackages(0);
        List<String> results = new ArrayList<String>();
        int size = packages.length;
        // A null or empty package list gives an empty result, which makes onNai fall back to the
        // SDK route page.
        if (infoList != null && infoList.size() > 0) {
            for (String packageName : packages) {
                for (int i = 0; i < infoList.size(); i++) {
                    // Matches by substring, so a package whose name contains a target also counts,
                    // and each such package adds the target again. Searching stops as soon as the
                    // result holds as many names as were asked for.
                    if (infoList.get(i).packageName.contains(packageName)) {
                        results.add(packageName);
                        if (results.size() == size) {
                            return results;
                        }
                    }
                }
            }
        }
        return results;
    }
}
