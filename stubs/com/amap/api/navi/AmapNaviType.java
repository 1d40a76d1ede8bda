// Stand-in for AMap navigation (com.amap.api.navi): the kind of route.
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER,
    WALK,
    RIDE
}
