package com.belnevan.ihk.order.ui.orderStatus.support

/**
 * Clamps [input] into the range allowed for the given [model].
 */
fun OnOrder.coerceAt(model: Int, input: Int): Int {
    // Model 1 allows 0 to 20 and other models allow 1 to 20, so 0 becomes 1 outside model 1 and 25
    // becomes 20.
    return input
        .coerceAtLeast(queryAtLeast(model))
        .coerceAtMost(queryAtMost(model))
}

fun queryAtLeast(model: Int): Int {
    return when (model) {
        1 -> 0
        else -> 1
    }
}
fun queryAtMost(model: Int): Int {
    return 20
}
