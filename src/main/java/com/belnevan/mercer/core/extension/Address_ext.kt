/*
 * Keeps an address path as a list whose index equals addressType 0–3. Adding clears the previous
 * selection and stores the address at its level. When that level changes, deeper levels are
 * dropped and the removal is posted as "remove_address". Also joins the names and picks the prompt
 * for the next level.
 */
package com.belnevan.mercer.core.extension

import com.belvazo.merchant.common.ext.postMode
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.model.user.Address
import com.belnevan.mercer.core.R

fun MutableList<Address>.addAddress(address: Address) {
    firstOrNull { it.selected }?.selected = false
    // A null addressType or one outside 0–3 only clears the selection.
    when (address.addressType) {
        0 -> addOrReplaceAddress(0, address)
        1 -> addOrReplaceAddress(1, address)
        2 -> addOrReplaceAddress(2, address)
        3 -> addOrReplaceAddress(3, address)
    }
}

fun MutableList<Address>.addOrReplaceAddress(index: Int, address: Address) {
    getOrNull(index)?.let {
        // For types [0,1,2,3], a new level-1 address removes 2 and 3 and posts (1, 2) before set
        // replaces index 1.
        if (it != address)
            postMode("remove_address", removeAddress(index))
        set(index, address)
    } ?: run {
        // add needs index <= size, so levels must arrive in order.
        add(index, address)
    }
}

// Removes every address deeper than the given level.
fun MutableList<Address>.removeAddress(addressType: Int): Pair<Int, Int> {
    // Entries with a null addressType are never removed.
    val range = filter {
        val at = it.addressType
        at != null && at > addressType
    }
    removeAll(range)
    return Pair(size.dec(), range.size)
}

/**
 * Names are concatenated with no separator.
 */
fun List<Address>.address(): String {
    return map {
        it.addressName
    }.joinToString("")
}

fun addressNextTips(addressType: Int): String {
    return when (addressType) {
        1 -> string(R.string.user_select_city_territory)
        2 -> string(R.string.user_select_count_territory)
        3 -> string(R.string.user_select_street_territory)
        else -> ""
    }
}
