/*
 * Flattens areas into one TableInfo list: each area gives an entry with no seat and a last
 * argument of 0, then one entry per seat holding that seat with 1. Two areas with 3 and 0 seats
 * give 5 entries.
 */
package com.belnevan.ihk.order.ui.changeSeat

import com.belnevan.ihk.order.model.TableArea
import com.belnevan.ihk.order.model.TableInfo
import com.belnevan.ihk.order.model.TableSeat

fun List<TableArea>.convertTableInfo(): List<TableInfo> {
    val list = mutableListOf<TableInfo>()
    forEach { area ->
        list.add(area.tableAreaConvertTableInfo())
        // Each area's seats come right after its own area entry.
        list.addAll(area.seatList.tableSeatConvertTableInfo())
    }
    return list
}

fun TableArea.tableAreaConvertTableInfo() = TableInfo(
    id,
    areaName,
    null,
    0
)

fun List<TableSeat>.tableSeatConvertTableInfo(): List<TableInfo> = map {
    TableInfo(
        it.areaId,
        it.areaName,
        it,
        1
    )
}.toMutableList()
