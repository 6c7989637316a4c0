/*
 * Limits dragging to vertical moves by returning the up and down flags, and keeps the
 * direction-move defaults.
 */
package com.belnevan.ihk.goods.ui

import androidx.annotation.MainThread
import androidx.recyclerview.widget.ItemTouchHelper

/**
 * @Description 上下移动
 */
interface OnTouchVerticalMove : OnTouchDirectionMove {
    @MainThread
    override fun dragFlags(): Int {
        return ItemTouchHelper.DOWN or ItemTouchHelper.UP
    }
}
