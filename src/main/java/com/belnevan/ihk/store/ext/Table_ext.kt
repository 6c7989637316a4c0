/*
 * Flattens table areas into one list of TableInfo rows: each area gives a header row marked 0,
 * then one row marked 1 per seat. The display list appends an empty seat row after each area whose
 * defaultArea is not DEFAULT_AREA_ZERO; the edit list drops those zero areas altogether and
 * appends nothing.
 */
package com.belnevan.ihk.store.ext

import com.belnevan.ihk.ihkbusiness.bean.Seat
import com.belnevan.ihk.ihkbusiness.bean.TableAreaResult
import com.belnevan.ihk.ihkbusiness.bean.TableInfo

private val frontTableName = "\u524d\u67b1"

fun TableAreaResult.convertTableInfo(): TableInfo {
    return TableInfo(id, areaName, 0, defaultArea = defaultArea)
}

fun TableAreaResult.convertTableInfos(): List<TableInfo> {
    val tableInfoList = mutableListOf<TableInfo>()
    // A null seatList adds nothing, leaving the area with its header row only.
    this.seatList?.forEach {
        tableInfoList.add(
            TableInfo(
                id,
                areaName,
                1,
                it,
                defaultArea = defaultArea
            )
        )
    }
    return tableInfoList
}

/**
 * 为了满足UI的要求，非默认区域后面追加一个空桌位
 */
fun List<TableAreaResult>.convertTableInfos(): List<TableInfo> {
    val tableInfos = mutableListOf<TableInfo>()
    forEach {
        tableInfos.add(it.convertTableInfo())
        tableInfos.addAll(it.convertTableInfos())
        // For example, two seats with defaultArea 1 give four rows; with 0, three.
        if (it.defaultArea != DEFAULT_AREA_ZERO) {
            tableInfos.add(it.newEmptyTableInfo())
        }
    }
    return tableInfos
}

fun List<TableAreaResult>.convertEditTableInfos(): List<TableInfo> {
    val tableInfos = mutableListOf<TableInfo>()
    this.filterNot { it.defaultArea == DEFAULT_AREA_ZERO }.forEach { tableResult ->
        tableInfos.add(tableResult.convertTableInfo())
        tableInfos.addAll(tableResult.convertTableInfos())
    }
    return tableInfos
}


fun TableAreaResult.newEmptyTableInfo(): TableInfo {
    val seat = Seat(this.id, this.areaName, this.businessId, type = 1)
    return TableInfo(
        this.id, this.areaName,
        1,
        seat = seat,
        defaultArea = defaultArea
    )
}


const val DEFAULT_AREA_ZERO = 0
