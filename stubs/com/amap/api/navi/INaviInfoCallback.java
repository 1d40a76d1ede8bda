// Stand-in for AMap navigation (com.amap.api.navi): events of the navigation page (none here).
package com.amap.api.navi;

public interface INaviInfoCallback {
}
