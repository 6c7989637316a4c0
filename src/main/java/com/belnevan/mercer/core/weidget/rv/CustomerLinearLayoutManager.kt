/*
 * A LinearLayoutManager that defaults to a vertical, non-reversed layout, with Java overloads.
 */
package com.belnevan.mercer.core.weidget.rv

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CustomerLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(context, orientation, reverseLayout)
