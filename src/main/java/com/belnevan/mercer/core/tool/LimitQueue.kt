package com.belnevan.mercer.core.tool

import java.util.LinkedList

/**
 * A queue holding at most [limit] elements: offer refuses an element once it is full.
 */
class LimitQueue<T>(private val limit: Int) : LinkedList<T>() {

    fun limit() = limit

    override fun offer(e: T): Boolean = size < limit && super.offer(e)

}
