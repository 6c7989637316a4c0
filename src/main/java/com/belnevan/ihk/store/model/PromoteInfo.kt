package com.belnevan.ihk.store.model

import com.google.gson.annotations.SerializedName

/**
 * @describe 商家宣传数据类
 */

data class PromoteInfo
(
        @SerializedName("id")
        var id: String? = null,

        /**
         * 宣传文字
         */
        @SerializedName("shopAnnouncement")
        var promoteContent: String? = null,

        /**
         * 推广图地址
         */
        @SerializedName("wxRomotionCode")
        var wxPromoteCode: String? = null,

        @SerializedName("businessId")
        var businessId: String? = null,

        /**
         * 轮播图地址
         */
        @SerializedName("carouselUrls")
        var carouselUrls: List<PromoteCarouselUrls>? = null
)
