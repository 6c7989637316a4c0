/*
 * Holds the integer codes and entry lists behind the store page's grids: business settings, more
 * tools, value-added services and the setup guide. Each entry pairs an icon resource, a label
 * looked up through OnRequireResourceImpl, and a code. Codes restart at 0 in each group, so a code
 * names an entry only within its own list. The value-added, guide and more-tools lists are built
 * once, when this file's top-level properties are first initialized. The obtain functions pick
 * between those shared mutable instances by permission.isBoss() on each call, while the
 * business-setting and other-tools lists are rebuilt on every call.
 */
package com.belnevan.ihk.store.ui.shop

import com.belnevan.ihk.sdk.ui.OnRequireResourceImpl
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.model.store.BusinessSetBean
import com.belnevan.ihk.store.model.store.MoreToolsBean
import com.belnevan.ihk.store.model.store.ShopGuideBean
import com.belnevan.mercer.authenticator.permission
import com.belnevan.mercer.authenticator.store

/**
 * obtainBusinessSettingList adds code 4 after code 3 or code 5, so display order does not follow
 * these values; pick items by code, not by position.
 */
const val BUSINESS_SET_CODE_0 = 0// 分类管理
const val BUSINESS_SET_CODE_1 = 1// 规格管理
const val BUSINESS_SET_CODE_2 = 2//商品管理
const val BUSINESS_SET_CODE_3 = 3//餐桌管理
const val BUSINESS_SET_CODE_4 = 4//店铺管理
const val BUSINESS_SET_CODE_5 =  5 //桌码列表
const val BUSINESS_SET_CODE_6 = 6//外卖管理
const val BUSINESS_SET_CODE_7 = 7 //三方外卖接入
const val BUSINESS_SET_CODE_8 =  8   //打印管理
const val BUSINESS_SET_CODE_9 = 9//员工管理
const val BUSINESS_SET_CODE_10 =  10//财务管理

/**
 * The lists below place these codes in the order 0, 11, 6, 4, 10, 12, so identify a tool by its
 * code, never by its index.
 */
const val MORE_TOOLS_CODE_0 = 0 //折扣管理
const val MORE_TOOLS_CODE_1 = 1
const val MORE_TOOLS_CODE_2 = 2
const val MORE_TOOLS_CODE_3 = 3
const val MORE_TOOLS_CODE_4 = 4
const val MORE_TOOLS_CODE_6 = 6 // 活动管理
const val MORE_TOOLS_CODE_5 = 5
const val MORE_TOOLS_CODE_7 = 7
const val MORE_TOOLS_CODE_8 = 8
const val MORE_TOOLS_CODE_9 = 9 //在线客服
const val MORE_TOOLS_CODE_10 = 10 // wifi管理
const val MORE_TOOLS_CODE_11 = 11 //会员中心
const val MORE_TOOLS_CODE_12 = 12//小程序码

/**
 * bossValueAddedList uses codes 0 to 6 in ascending order, one per entry, so there position and
 * code coincide.
 */
const val VALUE_ADDED_CODE_0 = 0//我的版本
const val VALUE_ADDED_CODE_1 = 1//我的发票
const val VALUE_ADDED_CODE_2 = 2//收钱吧
const val VALUE_ADDED_CODE_3 = 3//我的小程序
const val VALUE_ADDED_CODE_4 = 4//我的硬件
const val VALUE_ADDED_CODE_5 = 5//我的订单
const val VALUE_ADDED_CODE_6 = 6 //版本详情
const val VALUE_ADDED_CODE_7 = 7
const val VALUE_ADDED_CODE_8 = 8

/**
 * Every entry in shopGuideList passes STORE_GUIDE_CODE_0; the entries differ only in their strings
 * and their last argument.
 */
const val STORE_GUIDE_CODE_0 = 0
const val STORE_GUIDE_CODE_1 = 1
const val STORE_GUIDE_CODE_2 = 2
const val STORE_GUIDE_CODE_3 = 3
const val STORE_GUIDE_CODE_4 = 4

/**
 * Labels are resolved once at file initialization, not each time the list is shown.
 */
val bossValueAddedList = mutableListOf(
    BusinessSetBean(R.drawable.ic_value_my_plan, OnRequireResourceImpl.string(R.string.store_my_package), VALUE_ADDED_CODE_0),
    BusinessSetBean(R.drawable.ic_value_invoice, OnRequireResourceImpl.string(R.string.store_my_invoice), VALUE_ADDED_CODE_1),
    BusinessSetBean(R.mipmap.ic_value_collect_money, OnRequireResourceImpl.string(R.string.store_shou_qian_ba), VALUE_ADDED_CODE_2),
    BusinessSetBean(R.drawable.ic_value_applets, OnRequireResourceImpl.string(R.string.store_my_applets), VALUE_ADDED_CODE_3),
    BusinessSetBean(R.drawable.ic_value_hardware, OnRequireResourceImpl.string(R.string.store_my_hardware), VALUE_ADDED_CODE_4),
    BusinessSetBean(R.drawable.ic_value_order, OnRequireResourceImpl.string(R.string.store_my_orders), VALUE_ADDED_CODE_5),
    BusinessSetBean(R.drawable.ic_value_plan_details, OnRequireResourceImpl.string(R.string.store_package_details), VALUE_ADDED_CODE_6)
)


/**
 * An empty list is handed to non-boss users, so they see no value-added entries unless something
 * adds to this list.
 */
val valueAddedList :MutableList<BusinessSetBean> = mutableListOf()

/**
 * Returns one of two shared instances, not a new list, so a change a caller makes shows up in
 * later calls for the same role.
 */
fun obtainValueAddedList() = if(permission.isBoss()) bossValueAddedList else valueAddedList

/**
 * Five entries whose last argument runs 0 to 4 in display order; as a shared top-level mutable
 * list, edits to it last as long as the process.
 */
val shopGuideList = mutableListOf(
    ShopGuideBean(
        OnRequireResourceImpl.string(R.string.xinzengshangpinfenlei), OnRequireResourceImpl.string(R.string.tianjiazhishaoyigeshangpinfenlei), STORE_GUIDE_CODE_0, 0
    ),
    ShopGuideBean(
        OnRequireResourceImpl.string(R.string.xinzengyigeshangpinguige), OnRequireResourceImpl.string(R.string.tianjiazhishaoyigeshangpinguige), STORE_GUIDE_CODE_0, 1
    ),
    ShopGuideBean(
        OnRequireResourceImpl.string(R.string.xinzengshangpintaocan), OnRequireResourceImpl.string(R.string.xinzengzhishaoyigeshangpintaocan), STORE_GUIDE_CODE_0, 2
    ),
    ShopGuideBean(
        OnRequireResourceImpl.string(R.string.xinzengcanzhuo), OnRequireResourceImpl.string(R.string.tianjiazhishaoyigecanzhuo), STORE_GUIDE_CODE_0, 3
    ),
    ShopGuideBean(
        OnRequireResourceImpl.string(R.string.dianpushezhi), OnRequireResourceImpl.string(R.string.wanshangdianpuxinxi), STORE_GUIDE_CODE_0, 4
    )
)


/**
 * The boss variant has six tools, with member center (code 11) in second place.
 */
val moreToolsList = mutableListOf(
    MoreToolsBean(R.drawable.v_discount_manage, OnRequireResourceImpl.string(R.string.zhekouguanli), MORE_TOOLS_CODE_0),
    MoreToolsBean(R.drawable.ic_member, OnRequireResourceImpl.string(R.string.store_member_center), MORE_TOOLS_CODE_11),
    MoreToolsBean(R.drawable.ic_icon_combos, OnRequireResourceImpl.string(R.string.store_event_management), MORE_TOOLS_CODE_6),  //活动管理
    MoreToolsBean(R.drawable.ic_tools_store_promote, OnRequireResourceImpl.string(R.string.store_promotion), MORE_TOOLS_CODE_4),
    MoreToolsBean(R.drawable.ic_wifi_manager,  OnRequireResourceImpl.string(R.string.wifi_manager), MORE_TOOLS_CODE_10),
    MoreToolsBean(R.drawable.ic_mini_program_code,  OnRequireResourceImpl.string(R.string.store_mini_program_code), MORE_TOOLS_CODE_12)
)

/**
 * This is moreToolsList without the member center entry: five tools in the same relative order.
 */
val nonBoosMoreToolsList = mutableListOf(
    MoreToolsBean(R.drawable.v_discount_manage, OnRequireResourceImpl.string(R.string.zhekouguanli), MORE_TOOLS_CODE_0),
    MoreToolsBean(R.drawable.ic_icon_combos, OnRequireResourceImpl.string(R.string.store_event_management), MORE_TOOLS_CODE_6),  //活动管理
    MoreToolsBean(R.drawable.ic_tools_store_promote, OnRequireResourceImpl.string(R.string.store_promotion), MORE_TOOLS_CODE_4),
    MoreToolsBean(R.drawable.ic_wifi_manager,  OnRequireResourceImpl.string(R.string.wifi_manager), MORE_TOOLS_CODE_10),
    MoreToolsBean(R.drawable.ic_mini_program_code,  OnRequireResourceImpl.string(R.string.store_mini_program_code), MORE_TOOLS_CODE_12)
)

/**
 * For example, a boss caller removing an item from the result also removes it from the next boss
 * call.
 */
fun obtainMoreToolsList() = if (permission.isBoss()) moreToolsList else nonBoosMoreToolsList

/**
 * Builds a fresh one-item list each call (online service, code 9), so changing it does not affect
 * later calls.
 */
fun otherToolsList() = mutableListOf<MoreToolsBean>().apply {
    add(MoreToolsBean(R.drawable.ic_value_online_service, OnRequireResourceImpl.string(R.string.online_service), MORE_TOOLS_CODE_9))
}

    /**
     * A new list is built on each call, and it reads store.isLiteMode() and permission.isBoss() at
     * that moment, so call it again after either changes. A non-boss user gets 8 entries and a
     * boss gets 10.
     */
    fun obtainBusinessSettingList() : MutableList<BusinessSetBean>{
    mutableListOf<BusinessSetBean>().apply {
        add(BusinessSetBean(R.mipmap.ic_classify_manage, OnRequireResourceImpl.string(R.string.fenleiguanli), BUSINESS_SET_CODE_0))
        add(BusinessSetBean(R.drawable.ic_spec_manage, OnRequireResourceImpl.string(R.string.guigeguanli), BUSINESS_SET_CODE_1))
        add(BusinessSetBean(R.mipmap.ic_goods_manage, OnRequireResourceImpl.string(R.string.shangpinguanli), BUSINESS_SET_CODE_2))
        // Lite mode swaps table management (code 3) for the table code list (code 5) in the fourth
        // slot, so exactly one of the two is present.
        if (!store.isLiteMode()) {
            add(BusinessSetBean(R.mipmap.ic_table_manage, OnRequireResourceImpl.string(R.string.canzhuoguanli), BUSINESS_SET_CODE_3))
        } else {
            add(BusinessSetBean(R.mipmap.ic_table_code, OnRequireResourceImpl.string(R.string.store_table_code_manage_title), BUSINESS_SET_CODE_5))
        }
        add(BusinessSetBean(R.drawable.ic_store_manage, OnRequireResourceImpl.string(R.string.dianpuguanli), BUSINESS_SET_CODE_4))
        add(BusinessSetBean(R.drawable.v_takeout_manage, OnRequireResourceImpl.string(R.string.waimaiguanli), BUSINESS_SET_CODE_6))
        add(BusinessSetBean(R.mipmap.ic_value_thirdparty_takeout, OnRequireResourceImpl.string(R.string.third_party_delivery), BUSINESS_SET_CODE_7))
        add(BusinessSetBean(R.drawable.v_print_manage, OnRequireResourceImpl.string(R.string.dayingguanli), BUSINESS_SET_CODE_8))
        // Boss-only entries go at the end, so the entries before them keep the same positions for
        // both roles.
        if (permission.isBoss()) {
            add(BusinessSetBean(R.drawable.v_staff_manage, OnRequireResourceImpl.string(R.string.yuangongguanli), BUSINESS_SET_CODE_9))
            add(BusinessSetBean(R.drawable.v_finance_manage, OnRequireResourceImpl.string(R.string.caiwuguanli), BUSINESS_SET_CODE_10))
        }
        // Because apply is inline, this return exits obtainBusinessSettingList itself, with the
        // built list as its result.
        return this
    }
}
