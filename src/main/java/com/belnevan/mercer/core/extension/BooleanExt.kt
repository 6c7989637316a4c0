package com.belnevan.mercer.core.extension

/**
 * Result of yes or no: WithData holds the block's value, and Otherwise means the block was
 * skipped.
 */
sealed class BooleanExt<out T>

object Otherwise : BooleanExt<Nothing>()

class WithData<T>(val data: T) : BooleanExt<T>()
