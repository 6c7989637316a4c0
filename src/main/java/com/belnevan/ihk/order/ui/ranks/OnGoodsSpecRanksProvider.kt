/*
 * Feeds GoodsSpecRanksFragment a nullable TypeTabulate through LiveData for observation.
 */
package com.belnevan.ihk.order.ui.ranks

import androidx.lifecycle.LiveData
import com.belnevan.ihk.order.model.TypeTabulate

interface OnGoodsSpecRanksProvider : Provider {

    fun providerGoodsSpecRanks(): LiveData<TypeTabulate?>

}
