/*
 * A FlexboxLayoutManager subclass with no added members or overrides.
 */
package com.belnevan.ihk.goods.ui.editGoods

import android.content.Context

import com.google.android.flexbox.FlexboxLayoutManager

class GoodsPropertyFlexLayoutManager(context: Context) : FlexboxLayoutManager(context)
