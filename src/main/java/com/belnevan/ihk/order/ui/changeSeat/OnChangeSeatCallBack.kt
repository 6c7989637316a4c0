/*
 * Contract for seat views to request a seat change and to check whether actions are allowed.
 */
package com.belnevan.ihk.order.ui.changeSeat

import com.belnevan.ihk.order.model.TableSeat

interface OnChangeSeatCallBack {
    /*切换到选中的座位*/
    fun changeSeatNo(seat: TableSeat)

    /*获取当前是否可以操作*/
    fun enabled(): Boolean
}
