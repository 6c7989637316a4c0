/*
 * Request body for submitting editable store details, with each property written under the
 * same-named JSON key via Gson.
 */
package com.belnevan.ihk.store.ui.information

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable `var` defaulting to null, so a form can fill the fields one by one,
 * and Gson by default leaves unset ones out.
 */
data class StoreInfoSubmit(
    //门店头像
    @SerializedName("busAvatar") var busAvatar: String? = null,
    //门店名称
    @SerializedName("storeName") var storeName: String? = null,
    //门店背景
    @SerializedName("busBackground") var busBackground: String? = null,
    //手机号码
    @SerializedName("phone") var phone: String? = null,
    //固定电话
    @SerializedName("landline") var landline: String? = null,
    //经营大类
    @SerializedName("busType") var busType: String? = null,
    //经营大类名称
    @SerializedName("busTypeName") var busTypeName: String? = null,


    )
