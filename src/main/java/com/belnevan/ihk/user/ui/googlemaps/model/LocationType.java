package com.belnevan.ihk.user.ui.googlemaps.model;

/**
 * 定位精度类型
 */
public enum LocationType {
    /**
     * 定位类型为精确的房屋地址定位
     **/
    ROOFTOP,
    /**
     * 定位类型为两个已知点中间地址的定位
     **/
    RANGE_INTERPOLATED,
    /**
     * 定位类型为某一区域的几何中心
     **/
    GEOMETRIC_CENTER,
    /**
     * 定位类型为大致的定位
     **/
    APPROXIMATE,
    /**
     * 未获取到有效的定位类型
     **/
    UNKNOWN
}
