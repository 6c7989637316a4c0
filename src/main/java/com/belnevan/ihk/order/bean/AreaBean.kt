/*
 * Holds an area's id and name, plus mutable new-order and selection flags.
 */
package com.belnevan.ihk.order.bean

data class AreaBean(val id: Long, val areaName: String, var newOrder: Boolean, var selected: Boolean)
