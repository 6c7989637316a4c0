/*
 * A DrawerLayout with no added behavior, constructible from code or XML.
 */
package com.belnevan.mercer.core.weidget.drawer

import android.content.Context
import android.util.AttributeSet
import androidx.drawerlayout.widget.DrawerLayout

class CustomerDrawerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DrawerLayout(context, attrs)
