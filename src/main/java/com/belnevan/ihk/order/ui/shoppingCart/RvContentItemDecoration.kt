package com.belnevan.ihk.order.ui.shoppingCart

import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration

/**
 * Spacing of the menu grid: goods items get [space] on the right and below; the category titles,
 * at the positions in [offsets] (GoodsTypeAdapter.exposeOffset, kept current by the adapter), stay
 * flush.
 */
class RvContentItemDecoration(offsets: List<Int>, space: Int) : SpaceDecoration(
    right = { position, _ -> if (position in offsets) 0 else space },
    bottom = { position, _ -> if (position in offsets) 0 else space },
)
