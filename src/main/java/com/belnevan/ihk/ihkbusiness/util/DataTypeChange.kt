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
        var tableBeanList = mutableListOf<TableBean>()
        for (temp in target.result) {
            // 创建区域栏
            val area: TableBean = TableBean(
                type = 0,
                restaurantId = temp.id,
                restaurantName = temp.areaName,
                //其它全部填空
                areaName = "",
                allPlace = 0,
                placeNunber = 0,
                userPlace = 0,
                useOrder = 0,
                userAmount = BigDecimal.ZERO,
                orderListNew = 0,
                placeId = 0,
            )
            tableBeanList.add(area)
            // 排列栏位栏
            for (place in temp.seatList) {
                // useOrder and orderListNew both take orderCount, and placeId holds the seat's
                // areaId.
                val newPlace = TableBean(
                    type = 1,
                    restaurantId = place.id,
                    restaurantName = place.seatName,
                    areaName = temp.areaName,
                    allPlace = place.seatCount,
                    placeNunber = place.subscribe,
                    userPlace = place.seatCountUsed,
                    useOrder = place.orderCount,
                    userAmount = place.orderAmount,
                    orderListNew = place.orderCount,
                    placeId = place.areaId,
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
        var menuName = mutableListOf<String>()
        var menuDataList = mutableListOf<MenuData>()
        var menuGoodNum = mutableListOf<Int>()
        for (temp in target.result.goodsList) {
            menuName.add(temp.typeName)
            for (good in temp.goodsList) {
                val newGood = MenuData(
                    num = 0,
                    goodstypename = "",
                    goodsid = good.id,
                    goodsname = good.goodsName,
                    goodDes = good.remark,
                    goodsprice = good.goodsPrice,
                    imgurl = good.goodsImg,
                    recommend = good.recommend,
                )
                menuDataList.add(newGood)
            }
        }
        // menuGoodNum holds each category's start index in menuDataList. For sizes 3, 2 and 4 it
        // becomes [0, 3, 5]. The loop stops at size - 2, so the list has one entry per category.
        // With no categories the range 0..-2 is empty and the result is [0] while menuName is
        // empty.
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
        var menuName = mutableListOf<String>()
        var menuDataList = mutableListOf<MenuData>()
        var menuGoodNum = mutableListOf<Int>()
        for (temp in target.result) {
            menuName.add(temp.typeName)
            for (good in temp.goodsList) {
                val newGood = MenuData(
                    num = 0,
                    goodstypename = "",
                    goodsid = good.id,
                    goodsname = good.goodsName,
                    goodDes = good.remark,
                    goodsprice = good.goodsPrice,
                    imgurl = good.goodsImg,
                    recommend = good.recommend,
                )
                menuDataList.add(newGood)
            }
        }
        var sum = 0
        menuGoodNum.add(sum)
        // These are the same start offsets as in ShopDetailBean2ShopMenuData, built over
        // target.result.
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
        var MenuDataList = mutableListOf<MenuData>()
        for (good in target.result.list) {
            // Lines with a zero count are dropped. Description and image stay blank and recommend
            // is 0, since the order data carries none.
            if (good.count == 0) {
                continue
            }
            val newgood = MenuData(
                num = good.count,
                goodstypename = "",
                goodsid = good.goodsId,
                goodsname = good.goodsName,
                goodDes = "",
                goodsprice = good.goodsPrice,
                imgurl = "",
                recommend=0
            )
            MenuDataList.add(newgood)
        }
        return MenuDataList
    }
}
