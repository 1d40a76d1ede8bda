// Stand-in for AMap navigation (com.amap.api.navi): which navigation page opens.
package com.amap.api.navi;

public enum AmapPageType {
    ROUTE,
    NAVI
}
