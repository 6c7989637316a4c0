/*
 * Keeps the latest coupon list both in memory and in MMKV as Gson JSON, and derives combo ids and
 * coupon goods from it. Reads use the in-memory map first, then the stored JSON, and otherwise
 * return an empty list.
 */
package com.belnevan.ihk.order.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.sdk.model.combos.AllCouponList
import com.belnevan.ihk.sdk.model.combos.Goods
import com.belnevan.mercer.authenticator.tool.mmkv

object OrderCache {

    private const val COUPON_LIST = "coupon_list"

    /**
     * Only the COUPON_LIST key is used, so this map holds at most one list.
     */
    private val COUPON_LIST_CACHE: HashMap<String, List<AllCouponList>> = HashMap()

    fun putCouponList(couponList: List<AllCouponList>) {
        COUPON_LIST_CACHE[COUPON_LIST] = couponList
        // Because both copies are written, reads after a process restart still see the latest
        // list.
        mmkv("all_coupon_list").encode("all_coupon_list", Gson().toJson(couponList))
    }

    private fun getCouponList(): List<AllCouponList> {

        // The TypeToken keeps the element type so Gson builds AllCouponList items; decoded lists
        // are not put back in the map, so each read without a memory copy parses again.
        return COUPON_LIST_CACHE[COUPON_LIST] ?: mmkv("all_coupon_list").decodeString("all_coupon_list")
            ?.let { Gson().fromJson<List<AllCouponList>>(it, object : TypeToken<List<AllCouponList>>() {}.type) }
        ?: emptyList()
    }

    fun getCombosList(): List<Int> {
        val couponList = getCouponList()
        // Adds one id per coupon in order and keeps duplicates: coupons with combos 3, 3, 5 give
        // [3, 3, 5].
        return arrayListOf<Int>().apply {
            couponList.forEach {
                add(it.combosId)
            }
        }
    }

    fun getCouponGoodsList(): List<Goods> {
        val couponList = getCouponList()
        val goodsList = arrayListOf<Goods>()
        couponList.forEach {
            goodsList.addAll(it.voList)
        }
        return goodsList
    }
}
