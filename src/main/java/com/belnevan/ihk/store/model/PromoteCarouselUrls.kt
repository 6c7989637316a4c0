package com.belnevan.ihk.store.model

import com.google.gson.annotations.SerializedName

/**
 * @describe 宣传轮转图
 *
 */

data class PromoteCarouselUrls
(
        /**
         * 图片地址
         */
        @SerializedName("carouselUrl")
        var carouselUrl: String? = null
)
