/*
 * A SwipeRefreshLayout with no added behavior, constructible from code or XML.
 */
package com.belnevan.mercer.core.weidget.swiperefresh

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class CustomerSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs)
