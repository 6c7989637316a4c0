/*
 * Flattens server response beans into the row models used by the table, menu and order screens.
 * The table converter emits each area as a header row (type 0) followed by its seats as rows (type
 * 1), so one list can hold both kinds in display order. Both menu converters build three parallel
 * pieces: category names, every goods item flattened in category order, and the index where each
 * category starts in that flat list. The order converter keeps only lines with a nonzero count.
 * Methods share no state and each call returns fresh lists.
 */
package com.belnevan.ihk.ihkbusiness.util

import com.belnevan.ihk.ihkbusiness.bean.MenuData
import com.belnevan.ihk.ihkbusiness.bean.OrderOverView
import com.belnevan.ihk.ihkbusiness.bean.ShopDetailBean
import com.belnevan.ihk.ihkbusiness.bean.ShopMenuData
import com.belnevan.ihk.ihkbusiness.bean.TableBean
import com.belnevan.ihk.ihkbusiness.bean.TableListBean
import com.belnevan.ihk.ihkbusiness.bean.TakeWayMenuBean
import java.math.BigDecimal

class DataTypeChange {
    /**
     * 桌位页面 TableListBean ——> List<TableBean>
     * 
     * @param target
     * @return List<[TableBean]>
     */
    fun TableListBean2TableBean(target: TableListBean): List<TableBean> {
        // Areas and seats go into one list, so the position of a seat row depends on how many
        // areas and seats come before it.
        var tableBeanList = mutableListOf<TableBean>()
        for (areaResult in target.result) {
            // 创建区域栏
            val area: TableBean = TableBean(
                type = 0,
                id = areaResult.id,
                tableName = areaResult.areaName,
                //其它全部填空
                tableZone = "",
                tabMax = 0,
                bookedNum = 0,
                currentPeople = 0,
                orderNum = 0,
                currentMoney = BigDecimal.ZERO,
                tag = 0,
                zoneId = 0,
            )
            tableBeanList.add(area)
            // 排列栏位栏
            for (place in areaResult.seatList.orEmpty()) {
                // orderNum and tag both take orderCount, and zoneId holds the seat's
                // areaId.
                val newPlace = TableBean(
                    type = 1,
                    id = place.id,
                    tableName = place.seatName,
                    tableZone = areaResult.areaName,
                    tabMax = place.seatCount,
                    bookedNum = place.subscribe,
                    currentPeople = place.seatCountUsed,
                    orderNum = place.orderCount,
                    currentMoney = place.orderAmount,
                    tag = place.orderCount,
                    zoneId = place.areaId,
                )
                tableBeanList.add(newPlace)
            }
        }
        return tableBeanList
    }

    /**
     * shopMenu页面 shopDetailBean ——> shopMenu
     * 
     * @param target
     * @return [ShopMenuData]
     */
    fun ShopDetailBean2ShopMenuData(target: ShopDetailBean): ShopMenuData {
        // menuName, menuDataList and menuGoodNum are passed together, so category i's name and
        // start offset sit at the same index i.
        var menuName = mutableListOf<String>()
        var menuDataList = mutableListOf<MenuData>()
        var menuGoodNum = mutableListOf<Int>()
        for (goodsType in target.result.goodsList) {
            menuName.add(goodsType.typeName)
            for (good in goodsType.goodsList) {
                val newGood = MenuData(
                    addNum = 0,
                    imgCache = "",
                    id = good.id,
                    title = good.goodsName,
                    subTitle = good.remark,
                    price = good.goodsPrice,
                    img = good.goodsImg,
                    isRecommend = good.recommend,
                )
                menuDataList.add(newGood)
            }
        }
        // Offsets are running totals of earlier category sizes; e.g. categories of 3, 2 and 4
        // goods give [0, 3, 5], since the last size is never needed. With fewer than two
        // categories the range is empty and the list is just [0].
        var sum = 0
        menuGoodNum.add(sum)
        for (num in 0..target.result.goodsList.size - 2) {
            sum += target.result.goodsList.get(num).goodsList.size
            menuGoodNum.add(sum)
        }
        return ShopMenuData(menuName, menuDataList, menuGoodNum)
    }

    /**
     * shopMenu页面 TakeWayMenuBean ——> shopMenu
     *
     * @param target
     * @return [ShopMenuData]
     */
    fun TakeWayMenuBean2ShopMenuData(target: TakeWayMenuBean): ShopMenuData {
        // Same building steps as ShopDetailBean2ShopMenuData, but the categories come straight
        // from target.result.
        var menuName = mutableListOf<String>()
        var menuDataList = mutableListOf<MenuData>()
        var menuGoodNum = mutableListOf<Int>()
        for (goodsType in target.result) {
            menuName.add(goodsType.typeName)
            for (good in goodsType.goodsList) {
                val newGood = MenuData(
                    addNum = 0,
                    imgCache = "",
                    id = good.id,
                    title = good.goodsName,
                    subTitle = good.remark,
                    price = good.goodsPrice,
                    img = good.goodsImg,
                    isRecommend = good.recommend,
                )
                menuDataList.add(newGood)
            }
        }
        // Start offsets work the same way: sizes 1 and 6 give [0, 1].
        var sum = 0
        menuGoodNum.add(sum)
        for (num in 0..target.result.size - 2) {
            sum += target.result.get(num).goodsList.size
            menuGoodNum.add(sum)
        }
        return ShopMenuData(menuName, menuDataList, menuGoodNum)
    }

    /**
     * order页面，OrderOverView ——＞ MutableList<MenuData>
     * 
     * @param target
     * @return
     */
    fun OrderOverView2MenuDataList(target: OrderOverView): List<MenuData> {
        // Keeps the order of target.result.list, so the row order follows the response.
        var MenuDataList = mutableListOf<MenuData>()
        for (good in target.result.list) {
            // Lines with a count of 0 are skipped, so only goods actually ordered become rows.
            if (good.count == 0) {
                continue
            }
            val newgood = MenuData(
                addNum = good.count,
                imgCache = "",
                id = good.goodsId,
                title = good.goodsName,
                subTitle = "",
                price = good.goodsPrice,
                img = "",
                isRecommend = 0
            )
            MenuDataList.add(newgood)
        }
        return MenuDataList
    }
}
