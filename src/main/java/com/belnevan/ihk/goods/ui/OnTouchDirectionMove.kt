/*
 * Adds default item-move callbacks to the drag contract. The ViewHolder overload turns both
 * holders into adapter positions and passes them to the index overload, which refuses the move by
 * default. The other defaults turn off swiping and long-press dragging.
 */
package com.belnevan.ihk.goods.ui

import android.util.Log
import androidx.annotation.MainThread
import androidx.recyclerview.widget.RecyclerView

/**
 * @Description 上下左右移动接口
 */
interface OnTouchDirectionMove : OnTouchMove {


    @MainThread
    fun onItemMove(from: Int, to: Int): Boolean {
        return false
    }

    @MainThread
    fun onItemMove(from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
        // Implementers usually override only this index form, and the holder form reaches it.
        return onItemMove(from.bindingAdapterPosition, to.bindingAdapterPosition)
    }


    /**
     * 滑动/移动完成
     */
    @MainThread
    fun onTouchMoveComplete() {
        Log.i("TAG", "onTouchMoveComplete: ")
    }

    @MainThread
    override fun swipeFlags(): Int {
        return 0
    }

    @MainThread
    override fun isLongPressDragEnabled(): Boolean {
        return false
    }
}
