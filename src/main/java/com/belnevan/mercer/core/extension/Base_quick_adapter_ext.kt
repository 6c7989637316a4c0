/*
 * Extension helpers for BaseQuickAdapter lists look up an item by position with getOrNull, so an
 * out-of-range position does nothing. The caller or a Selected flag then changes the item, and the
 * adapter redraws the affected rows. The click helpers throttle repeated taps on each view, and
 * the single-choice helpers clear every selected item before they mark one.
 */
package com.belnevan.mercer.core.extension

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.support.Selected

/**
 * BaseQuickAdapter<T,BaseViewHolder>通用选择某一项
 */
inline fun <T> BaseQuickAdapter<T, BaseViewHolder>.select(
    position: Int,
    view: View,
    block: (T, View) -> Unit
) {
    // Runs block with the item and the view, then redraws only that row so the changes made in
    // block appear.
    this.data.getOrNull(position)?.let {
        block(it, view)
        notifyItemChanged(position)
    }
}

/**
 * BaseQuickAdapter<T,BaseViewHolder>通用点击某一项
 */
inline fun <T> BaseQuickAdapter<T, BaseViewHolder>.select(
    position: Int,
    block: (T) -> Unit
) {
    this.data.getOrNull(position)?.let {
        block(it)
        notifyItemChanged(position)
    }
}

/**
 * BaseQuickAdapter<T,BaseViewHolder>通用点击事件
 */
inline fun <T> BaseQuickAdapter<T, BaseViewHolder>.itemClick(
    duration: Int = 500,
    crossinline block: (T, View, Int) -> Unit
) {
    // The throttle works per view. With the default 500 ms, taps at 1000 and 1300 ms differ by
    // 300, so the second tap is dropped and the stored time stays 1000. A gap equal to duration is
    // also dropped.
    this.setOnItemClickListener { _, view, position ->
        val currentTime = System.currentTimeMillis()
        val lastClickTime = view.getLastClickTime()
        // 判断按钮是否多次重复点击
        if ((currentTime - lastClickTime) > duration) {
            // The time is stored before the item lookup, so a tap on an out-of-range position
            // still starts the wait.
            view.setLastClickTime(currentTime)
            data.getOrNull(position)?.let {
                block(it, view, position)
            }
        }
    }
}

/**
 * BaseQuickAdapter<T,BaseViewHolder>通用子View点击事件
 */
inline fun <T> BaseQuickAdapter<T, BaseViewHolder>.childClick(
    duration: Int = 500,
    crossinline block: (T, View, Int) -> Unit
) {
    this.setOnItemChildClickListener { _, view, position ->
        val currentTime = System.currentTimeMillis()
        val lastClickTime = view.getLastClickTime()
        // 判断按钮是否多次重复点击
        if ((currentTime - lastClickTime) > duration) {
            view.setLastClickTime(currentTime)
            data.getOrNull(position)?.let {
                block(it, view, position)
            }
        }
    }
}

/**
 * BaseQuickAdapter<T,BaseViewHolder>通用刷新所有item
 */
inline fun <reified T> BaseQuickAdapter<T, BaseViewHolder>.updateAll(block: T.() -> Unit = {}) {
    data.forEach {
        block(it)
    }
    notifyItemRangeChanged(0, data.size)
}

/**
 * 重置（全部取消选中）
 */
fun <T : Selected> BaseQuickAdapter<T, BaseViewHolder>.resetUnchecked() {
    data.forEach {
        it.selected = false
    }
    notifyItemRangeChanged(0, data.size)
}

/**
 * 重置选中(单选模式)
 */
fun <T : Selected> BaseQuickAdapter<T, BaseViewHolder>.resetSelectedUnchecked() {
    data.forEachIndexed { index, it ->
        if (it.selected) {
            // Only true items reach this line, so it sets them to false and redraws only the rows
            // that changed.
            it.selected = !it.selected
            notifyItemChanged(index)
        }
    }
}

/**
 * 手动定位到某一项（单选模式）
 */
fun <T : Selected> BaseQuickAdapter<T, BaseViewHolder>.selectedByPosition(position: Int) {
    // An invalid position leaves the current selection untouched. A valid one clears all items,
    // itself included, and then sets itself true, so it stays selected.
    data.getOrNull(position)?.let {
        // 重置
        data.forEachIndexed { index, selected ->
            if (selected.selected) {
                selected.selected = !selected.selected
                notifyItemChanged(index)
            }
        }
        // checked
        it.selected = true
        notifyItemChanged(position)
    }
}

/**
 * 反转选中（多选模式）
 */
inline fun <T : Selected> BaseQuickAdapter<T, BaseViewHolder>.reverseByPosition(
    position: Int,
    block: (Boolean) -> Unit = {}
) {
    data.getOrNull(position)?.let {
        it.selected = !it.selected
        // block gets the new state before the row is redrawn.
        block(it.selected)
        notifyItemChanged(position)
    }
}

/**
 * 局部更新
 */
fun <T> BaseQuickAdapter<T, BaseViewHolder>.updateByPosition(position: Int) {
    notifyItemChanged(position)
}

/**
 * 获取已选项
 */
inline fun <reified T : Selected> BaseQuickAdapter<T, BaseViewHolder>.selected(): T? {
    data.forEach {
        // Returns the first selected item in list order, so in multi-select mode any later
        // selected items are ignored.
        if (it.selected) return it
    }
    return null
}

/**
 * 按条件批量选中
 */
inline fun <reified T : Selected> BaseQuickAdapter<T, BaseViewHolder>.multipleSelection(block: T.() -> Boolean) {
    val multiple = mutableListOf<T>()
    data.forEach {
        if (block(it)) {
            multiple.add(it)
        }
    }
    // This only sets items to true, so items that were already selected but do not match stay
    // selected.
    multiple.forEach {
        it.selected = true
    }
    notifyDataSetChanged()
}
