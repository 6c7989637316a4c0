package com.belnevan.mercer.core.vm

/**
 * The page failed to load with [throwable].
 */
class PageFailure(val throwable: Throwable) : Page
