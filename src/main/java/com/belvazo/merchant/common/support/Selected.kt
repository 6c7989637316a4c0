/*
 * Marks an item that carries a mutable selected flag.
 */
package com.belvazo.merchant.common.support

interface Selected {
    var selected: Boolean
}
