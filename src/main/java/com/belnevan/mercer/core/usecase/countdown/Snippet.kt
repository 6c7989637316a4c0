package com.belnevan.mercer.core.usecase.countdown

/**
 * One step of a countdown: the count and the text shown for it.
 */
open class Snippet(val value: Int, val label: String)
