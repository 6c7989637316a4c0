/*
 * Chooses how BaseAdapter's updateData changes its list.
 */
package com.belnevan.ihk.sdk.ui

enum class Operate(val value: Int) {
    CLEAR(0b1),
    APPEND(0b10),
    INSERT(0b11)
}
