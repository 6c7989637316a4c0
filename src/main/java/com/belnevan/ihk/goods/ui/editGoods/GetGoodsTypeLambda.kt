/*
 * Passes the received category records to the block with every record of id 0 removed; a null list
 * skips the block.
 */
package com.belnevan.ihk.goods.ui.editGoods

import com.belnevan.ihk.goods.model.CategoryRecord

internal class GetGoodsTypeLambda(
    private val block: (List<CategoryRecord>) -> Unit
) : suspend (List<CategoryRecord>?) -> Unit {
    override suspend fun invoke(data: List<CategoryRecord>?) {
        if (data != null) {
            block(data.filter { it.id != 0L })
        }
    }
}
