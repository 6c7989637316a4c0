/*
 * Works out which shopping-cart rows get a combo price, then merges the cart back into counted
 * rows, changing the passed list in place. combination first splits every multi-count row into
 * single-count rows and clears old bindings. It then pairs combo entries with matching goods rows,
 * using the coupon goods cached in OrderCache in the order set by the two comparators.
 * putWayGoodsOrderDesc runs last on success, on each early return and after an exception, so the
 * list always ends regrouped and sorted by add time. Binding state lives only on the
 * GoodsOrderDesc rows that these steps share.
 */
package com.belnevan.ihk.order.ui.shoppingCart.combos

import android.util.Log
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belnevan.ihk.order.util.OrderCache
import com.belnevan.ihk.sdk.model.combos.Goods

object CombinationCombosGoods {

    /**
     * Entry point; the list must be mutable because rows are added, edited and finally replaced.
     * Combo entries are rows with combosGoodsType 0 and goods rows those with combosGoodsType 1,
     * both only for goodsType 0.
     */
    fun combination(list: ArrayList<GoodsOrderDesc>) {
        try {
            expandGoodsOrderDesc(list)
            // Largest combosId comes first; within one combosId the reversal also flips list
            // order, and combos hands these rows out by index.
            val localCombosGoodsList =
                list.filter { it.combosGoodsType == 0 && it.goodsType == 0 }.sortedBy { it.combosId }.reversed()
            // Earliest added comes first, so older rows of the same goods are bound before newer
            // ones.
            val localCouponGoodsList =
                list.filter { it.combosGoodsType == 1 && it.goodsType == 0 }.sortedBy { it.stampTime }

            // Nothing can pair, so only the regroup step runs.
            if (localCombosGoodsList.isEmpty() || localCouponGoodsList.isEmpty()) {
                putWayGoodsOrderDesc(list)
                return
            }

            val combosIdList = localCombosGoodsList.map { it.combosId }.distinct()
            val goodIdList = localCouponGoodsList.map { it.goodsId }.distinct()
            // Keeps cached coupon goods whose combo is in the cart and whose id matches a cart
            // goods row. combos re-sorts this with a stable sort, so this order survives only
            // among coupons that compare equal there.
            val couponGoodsList = OrderCache.getCouponGoodsList().filter { couponList ->
                combosIdList.any { it == couponList.combosId }
            }.filter { couponList ->
                goodIdList.any { it == couponList.id }
            }.sortedWith { o1, o2 ->
                sortedCouponGoods(o1, o2)
            }

            if (couponGoodsList.isEmpty()) {
                putWayGoodsOrderDesc(list)
                return
            }

            combos(localCombosGoodsList, localCouponGoodsList, couponGoodsList)
            putWayGoodsOrderDesc(list)
        }catch (e:Exception){
            putWayGoodsOrderDesc(list)
        }
    }

    /**
     * 拆分一个商品多个数量的数据
     */
    private fun expandGoodsOrderDesc(list: ArrayList<GoodsOrderDesc>){
        // Example: a row with count 3 becomes one row with count 1, and two count-1 copies are
        // appended to the end of the list.
        val dataFix = arrayListOf<GoodsOrderDesc>()
        list.filter {
            it.count > 1
        }.forEach {
            for (i in 0 until it.count - 1) {
                dataFix.add(copyGoodsBean(it))
            }

            it.count = 1
        }

        // Copies inherit bindCombos from their source but not combosPrice, and the reset below
        // clears both, so each pass recomputes bindings from scratch.
        list.addAll(dataFix)

        //重置所有套餐绑定状态
        list.filter{
            it.bindCombos
        }.forEach {
            it.bindCombos = false
            it.combosPrice = null
        }
    }

    /**
     * 拷贝商品数据
     */
    private fun copyGoodsBean(goods: GoodsOrderDesc):GoodsOrderDesc{
        val copy = GoodsOrderDesc(
            count = 1,
            goodsId = goods.goodsId,
            goodsType = goods.goodsType,
            subGoodsDescList = goods.subGoodsDescList,
            status = goods.status,
            bindCombos = goods.bindCombos,
            originalPrice = goods.originalPrice
        )

        copy.pic = goods.pic()
        copy.price = goods.price
        copy.name = goods.name
        copy.desc = goods.desc
        copy.goodsOtherPrice = goods.goodsOtherPrice
        copy.combosGoodsType = goods.combosGoodsType
        copy.combosId = goods.combosId
        copy.stampTime = goods.stampTime
        copy.packageGoodsDetail = goods.packageGoodsDetail()
        copy.isMemberGoods = goods.isMemberGoods
        copy.memberPrice = goods.memberPrice

        return copy
    }

    /**
     * 按商品、规则、价格及套餐绑定状态合并相同商品为一行并累计数量
     * 最终合并为真实行数
     */
    private fun putWayGoodsOrderDesc(list: ArrayList<GoodsOrderDesc>){
        //重置套餐条目的绑定状态
        list.filter{
            // Combo entries are never left bound after regrouping, so they merge by goods, rules
            // and price alone.
            it.combosGoodsType == 0
        }.forEach {
            it.bindCombos = false
        }

        list.filter {
            // Unbound rows drop any combo price so it cannot split their group key.
            !it.bindCombos
        }.forEach {
            it.combosPrice = null
        }

        val dataFix = linkedMapOf<String, MutableList<GoodsOrderDesc>>()
        list.forEach { goods ->
            val ruleId = goods.subGoodsDescList.sortedBy {
                it.detailRuleId
            }.map {
                if (goods.goodsType == 1) "${it.detailRuleId}_${it.ruleIds()}"
                else  it.detailRuleId
            }.joinToString("_")
            // Example: two bound copies with combosPrice 15 and one unbound copy of the same goods
            // and price give two keys, so two rows with counts 2 and 1. Every key is also logged.
            val remark = "${goods.goodsId}_${ruleId}_${goods.price}_${goods.bindCombos}_${goods.combosPrice ?: ""}"
            Log.e("remark：",remark)
            // linkedMapOf keeps first-appearance order, and the stable stampTime sort keeps that
            // order for ties.
            dataFix.getOrPut(remark) { ArrayList() }.add(goods)
        }

        dataFix.map {
            val itemList = it.value
            // The first row of each group survives and carries the group size as its count; the
            // others are dropped.
            itemList.first().count = itemList.size
            itemList.first()
        }.sortedBy {
                 it.stampTime //排序 按照添加的先后顺序
               }.apply {
               //原集合修复
               list.clear()
               // Refills the caller's own list object, so the caller sees the merged rows.
               list.addAll(this)
        }
    }

    /**
     * 拼装优惠券绑定商品数据
     */
    private fun combos(combosList: List<GoodsOrderDesc>,
                       couponGoodsList: List<GoodsOrderDesc>,
                       list: List<Goods>) {
        //排序方式：按优惠幅度从大到小，幅度相同时按对应商品的加入时间先后
        val source =  list.sortedWith { o1, o2 ->
            sortedLocalCouponGoods(o1,o2,couponGoodsList)
        }

        // A row bound by an earlier coupon is skipped by later ones, so coupons earlier in the
        // sort claim goods first.
        source.forEach { remoteCoupon ->//远程优惠券列表按优惠券优惠幅度从大到小
            val matchingGoodsList =
                combosList.filter { it.combosId == remoteCoupon.combosId }.filter {
                    !it.bindCombos
                }
            if (matchingGoodsList.isNullOrEmpty()){//若无未绑定的同套餐条目，跳过本优惠券。
                return@forEach
            }
            val localGoodList =
                couponGoodsList.filter { remoteCoupon.id == it.goodsId }.filter {
                    !it.bindCombos
                }
            if (localGoodList.isNullOrEmpty()){//若无匹配的商品，跳过本优惠券。
                return@forEach
            }
            // Pairs by index up to the smaller list's size, and unpaired rows stay free for later
            // coupons. Example: 3 combo entries and 2 goods rows bind 2 of each.
            if (matchingGoodsList.size >= localGoodList.size){
                localGoodList.forEachIndexed { index, remoteCouponGoodsList ->
                    matchingGoodsList[index].bindCombos = true
                    remoteCouponGoodsList.bindCombos = true
                    remoteCouponGoodsList.combosId = remoteCoupon.combosId
                    // The combo price is the row's price minus the coupon's saving: price 20,
                    // goodsPrice 20 and combosPrice 15 give 20 - 5 = 15.
                    remoteCouponGoodsList.combosPrice =
                        remoteCouponGoodsList.price().minus(remoteCoupon.goodsPrice.subtract(remoteCoupon.combosPrice))
                }
            }else{
                matchingGoodsList.forEachIndexed { index, it ->
                    it.bindCombos = true
                    val bindingGoods = localGoodList[index]
                    bindingGoods.bindCombos = true
                    bindingGoods.combosId = remoteCoupon.combosId
                    bindingGoods.combosPrice = bindingGoods.price().minus(remoteCoupon.goodsPrice.subtract(remoteCoupon.combosPrice))
                }
            }
        }
    }

    //优惠券排序规则
    //按优惠幅度从大到小排序；
    //幅度相同时按套餐ID从小到大排序
    fun sortedCouponGoods(goods1: Goods, goods2: Goods):Int {
        // Higher discountRange sorts first; equal ranges fall back to combosId ascending, and
        // equal combosId returns 0.
        return if (goods1.discountRange > goods2.discountRange){
            -1
        }else if (goods1.discountRange <= goods2.discountRange) {
            if (goods1.discountRange == goods2.discountRange) {
                if (goods1.combosId >= goods2.combosId) {
                    if (goods1.combosId > goods2.combosId){
                        1
                    }else{
                        0
                    }
                }else{
                    -1
                }
            } else {
                1
            }
        }else{
            -1
        }
    }
    /**
     * 按优惠幅度从大到小排序；
     * 幅度相同时按购物车中对应商品的加入时间先后排序，
     * 购物车中无对应商品的优惠券排在前面
     */
    fun sortedLocalCouponGoods(goods1: Goods, goods2: Goods,couponGoodsList: List<GoodsOrderDesc>):Int {
        // Equal ranges are settled by the first cart row whose goodsId matches each coupon's id,
        // with the earlier stampTime first.
        return if (goods1.discountRange > goods2.discountRange){
            -1
        }else if (goods1.discountRange <= goods2.discountRange) {
            if (goods1.discountRange == goods2.discountRange) {

                val goodsBean1 = couponGoodsList.firstOrNull {
                    it.goodsId == goods1.id
                }

                val goodsBean2 = couponGoodsList.firstOrNull {
                    it.goodsId == goods2.id
                }

                // A coupon with no matching cart row sorts ahead; goods1 is checked first.
                if (goodsBean1 == null){
                    return -1
                }

                if (goodsBean2 == null){
                    return 1
                }

                if (goodsBean1.stampTime > goodsBean2.stampTime){
                    1
                }else if (goodsBean1.stampTime == goodsBean2.stampTime){
                    0
                }else{
                    -1
                }
            } else {
                1
            }
        }else{
            1
        }
    }
}
