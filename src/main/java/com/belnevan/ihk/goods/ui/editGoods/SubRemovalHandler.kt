/*
 * Removes one row from the sub-spec list and keeps the related data consistent. It then writes the
 * combinations back into the bean and asks the view model to refresh.
 */
package com.belnevan.ihk.goods.ui.editGoods

import com.belnevan.ihk.goods.bean.Sub
import com.belnevan.ihk.goods.bean.SubContent
import com.belnevan.ihk.goods.bean.SubTitle

/**
 * 删除子规格项：
 *  - 删除 [SubTitle] → 连带从列表中移除其 [SubTitle.contents]
 *  - 删除 [SubContent] → 从父 [SubTitle.contents] 与 [SubTitle.data] 中移除
 * 随后回写 goodsCombinations 并通过 [fragment] 的 viewModel 触发刷新。
 */
class SubRemovalHandler(
    private val fragment: GoodsPropertyFragment,
) : (SubAdapter, MutableList<Sub>, Sub) -> Unit {

    override fun invoke(adapter: SubAdapter, list: MutableList<Sub>, t: Sub) {
        list.remove(t)
        if (t !is SubTitle) {
            // The parent is the first title whose contents hold the row. If there is none, only
            // the list row is removed.
            val sub = list.filterIsInstance<SubTitle>().firstOrNull { it.contents.contains(t) }
            if (sub != null) {
                (sub.contents as MutableCollection<Sub>).remove(t)
                sub.data.goodsRules.remove((t as SubContent).data)
            }
        } else {
            // Removing a title also drops its content rows from the list.
            list.removeAll(t.contents)
        }
        val viewModel = fragment.viewModel()
        viewModel.edit(SubCombinationUpdater(list))
        fragment.viewModel().update()
    }

}
