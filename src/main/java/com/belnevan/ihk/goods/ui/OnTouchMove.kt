/*
 * Declares the touch settings an implementer supplies: swipe flags, drag flags and whether a long
 * press starts a drag.
 */
package com.belnevan.ihk.goods.ui

import androidx.annotation.MainThread

/**
 * @Description 拖动等相关接口
 */
interface OnTouchMove {
    @MainThread
    fun swipeFlags(): Int

    @MainThread
    fun dragFlags(): Int

    @MainThread
    fun isLongPressDragEnabled(): Boolean

}
