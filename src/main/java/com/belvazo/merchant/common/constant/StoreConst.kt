/*
 * Collects store-side values: paging defaults, a cache key, coupon and member condition codes, and
 * keys for extras passed between screens. Codes overlap between groups. FULL_DISCOUNT and
 * FREE_SHIPPING_TYPE are both 0, and DISCOUNT and CUMULATIVE_TOP_UP_AMOUNT are both 3, so a number
 * only means something together with the group it was read for.
 */
package com.belvazo.merchant.common.constant

/**
 * 门店常量
 */
object StoreConst {
    /**
     * 默认page no
     */
    const val DEFAULT_PAGE_NO = 1
    /**
     * 默认page size
     */
    const val PAGE_SIZE = 10

    /**
     * 商家缓存key
     */
    const val CACHE_ORDER_INFO = "cache_order_info"
    /**
     * 独享商品id
     */
    const val EXCLUSIVE_BUSINESS_ID = "exclusiveBusinessId"
    //优惠券类型
    /**
     * 运费优惠
     */
    const val COUPON_TYPE = 2
    /**
     * 折扣券
     */
    const val DISCOUNT_COUPONS = 1
    /**
     * 满减券
     */
    const val FULL_DISCOUNT = 0
    /**
     * 免邮券
     */
    const val FREE_SHIPPING_TYPE = 0
    /**
     * 免费包邮
     */
    const val FREE_SHIPPING_FULL_AMOUNT = 1
    //优惠券领取方式
    /**
     * 独享商品
     */
    const val EXCLUSIVE_MERCHANDISE = 2

    /**
     * 会员条件类型
     */
    const val MEMBER_LEVEL_0 = 0

    /**
     * The member condition types run 0 to 4 with no gaps, and each name only repeats its value.
     */
    const val MEMBER_LEVEL_1 = 1

    const val MEMBER_LEVEL_2 = 2

    const val MEMBER_LEVEL_3 = 3

    const val MEMBER_LEVEL_4 = 4

    /**
     * 低价风暴
     */
    const val LOW_PRICE_TYPE = 1
    /**
     * 优惠券标签
     */
    const val COUPONS = 4
    const val DISCOUNT = 3
    const val CUMULATIVE_NUMBER_PURCHASES = 2
    const val CUMULATIVE_SPENDING_AMOUNT = 1
    const val CUMULATIVE_TOP_UP_AMOUNT = 3

    /**
     * 跳转商品详情自带参数
     */
    const val GOODS_DETAIL = "goods_detail"

    /**
     * 会员列表
     */
    const val MEMBER_USER = "member_user"

    const val MEMBER_NO = "member_no"

    /**
     * 选择会员的类别
     * 1:编辑会员用。 2:选取要升级的会员，用于选取某个会员规则后，跳转到选择会员的操作。
     */
    const val MEMBER_FILTER = "member_filter"

    /**
     * 已选择的优惠券列表
     */
    const val SELECT_COUPON_LIST = "select_coupon_list"

    /**
     * 选择会员的类别 编辑会员用。
     */
    const val MEMBER_GOODS_EDIT = "member_goods_edit"

    /**
     * 选择会员的类别 升级会员用。
     */
    const val MEMBER_DISCOUNT = "member_discount"

    /**
     * 选择会员的类别 添加会员用。
     */
    const val MEMBER_LEVEL_DETAIL = "member_level_detail"
}
