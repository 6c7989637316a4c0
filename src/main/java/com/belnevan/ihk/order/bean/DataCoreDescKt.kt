/*
 * Builds the list of title and description resource pairs for the core data items, turning each
 * pair into a DataCoreDesc. The list order is the order of the adds. The R.string.fantailv entry
 * is added only when store.isLiteMode() returns false, so the list has ten entries in lite mode
 * and eleven otherwise.
 */
@file:JvmName("DataCoreDescKt")

package com.belnevan.ihk.order.bean

import com.belnevan.ihk.order.R
import com.belnevan.mercer.authenticator.store

/**
 * This is a computed getter, not a stored value: each access checks lite mode again and returns a
 * new list.
 */
val DATA_CORE_DESCS: ArrayList<DataCoreDesc>
    get() {
        val titles = ArrayList<Pair<Int, Int>>()
        // 营业额
        titles.add(Pair(R.string.yingyee, R.string.yingyee_desc))
        // 订单数
        titles.add(Pair(R.string.dingdanshu, R.string.dingdanshu_desc))
        // 单均价
        titles.add(Pair(R.string.danjunjia, R.string.danjunjia_desc))
        // 翻台率，精简模式下不展示
        if(!store.isLiteMode()){
            titles.add(Pair(R.string.fantailv, R.string.fantailv_desc))
        }
        // 抹零
        titles.add(Pair(R.string.moling, R.string.moling_desc))
        // 店家优惠
        titles.add(Pair(R.string.shangjiayouhui, R.string.shangjiayouhui_desc))
        // 配送费
        titles.add(
            Pair(
                R.string.order_platform_distribution_fee,
                R.string.order_platform_distribution_desc
            )
        )
        // 退款订单数
        titles.add(Pair(R.string.tuikuandingdanshu, R.string.tuikuandingdanshu_desc))
        // 退款金额
        titles.add(Pair(R.string.tuikuanjine, R.string.tuikuanjine_desc))

        // 充值总计
        titles.add(Pair(R.string.order_recharge_total, R.string.order_recharge_total_remark))
        //会员余额
        titles.add(Pair(R.string.order_member_balance, R.string.order_member_blance_remark))



        val arrayList = ArrayList<DataCoreDesc>()
        // Wraps each Pair in a DataCoreDesc and keeps the order in which the pairs were added.
        titles.forEach { arrayList.add(DataCoreDesc(it.first, it.second)) }
        return arrayList
    }
