package com.belnevan.ihk.mall.model

/**
 * Every field is mutable and starts as null except areaCode; each region name has a matching code
 * field.
 */
data class SubmitAddressRecord(
    //姓名
    var userName: String? = null,
    //地区编码, 默认是中国
    var areaCode: String? = "86",
    //手机号
    var mobile: String? = null,
    //省
    var province: String? = null,
    //市
    var city: String? = null,
    //区
    var town: String? = null,
    //街道
    var street: String? = null,
    //省编码
    var provinceCode: String? = null,
    //市编码
    var cityCode: String? = null,
    //区编码
    var townCode: String? = null,
    //街道编码
    var streetCode: String? = null,
    //详细地址
    var addr: String? = null,
    //门店地址编码
    var cdcode: String? = null
)
