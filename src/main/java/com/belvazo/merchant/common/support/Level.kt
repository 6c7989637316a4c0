/*
 * Marks a parcelable item that reports an integer level.
 */
package com.belvazo.merchant.common.support

import android.os.Parcelable

interface Level : Parcelable {
    fun level(): Int
}
