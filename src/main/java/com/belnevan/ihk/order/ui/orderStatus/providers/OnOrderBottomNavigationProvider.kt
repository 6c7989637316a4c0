/*
 * Describes an order bottom bar through a fixed Config and turns an integer event into a Flow of
 * untyped values, with failures reported as a code and message through an error callback that does
 * nothing by default.
 */
package com.belnevan.ihk.order.ui.orderStatus.providers

import kotlinx.coroutines.flow.Flow

interface OnOrderBottomNavigationProvider {

    val config: Config

    /**
     * Every action is nullable and defaults to null; cashBox, print, printBtn and addVegetables
     * default to false, while payEnabled and refundEnabled default to true.
     */
    data class Config(
        val title: String,
        val cashBox: Boolean = false,
        val cashBoxAction: (() -> Unit)? = null,
        val print: Boolean = false,
        val printAction: ((Int) -> Unit)? = null,
        val mores: List<ItemAction>? = null,
        val payEnabled: Boolean = true,
        val refundEnabled: Boolean = true,
        val refundAction: (() -> Unit)? = null,
        //打印小票
        val printBtn: Boolean = false,
        val printBtnAction: (() -> Unit)? = null,

        val addVegetables: Boolean = false,

        val addVegetablesAction: (() -> Unit)? = null
    )

    /**  事件导航 **/
    fun navigationEvent(
        event: Int,
        error: (code: Int, message: String) -> Unit = { code: Int, message: String -> }
    ): Flow<Any?>
}
