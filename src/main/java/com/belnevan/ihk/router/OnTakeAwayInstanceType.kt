/*
 * A callback contract that receives an integer type through its single with call.
 */
package com.belnevan.ihk.router

interface OnTakeAwayInstanceType {
    fun with(type: Int)
}
