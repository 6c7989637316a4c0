/*
 * Opens the combination editor for one sub-title. It gathers the id of every SubContent and the
 * name of every SubTitle the adapter exposes, serializes both lists and the title's data as JSON,
 * and launches the route through the fragment's activity with EDIT_SUB_CONTENT as the request
 * code.
 */
package com.belnevan.ihk.goods.ui.editGoods

import com.belvazo.merchant.common.ext.asJson
import com.belnevan.ihk.goods.bean.SubContent
import com.belnevan.ihk.goods.bean.SubTitle
import com.belnevan.mercer.core.tool.route

/**
 * 点子标题编辑：
 * 收集 [SubAdapter.exposeData] 中所有 [SubContent.id] / [SubTitle.name]，
 * 连同当前 [SubTitle.data] 一并序列化后跳转 `EditCombinationActivity`，
 * 以 [EditGoodsActivity.EDIT_SUB_CONTENT] 作为请求码。
 */
class CombinationEditNavigator(
    private val fragment: GoodsPropertyFragment,
) : (SubAdapter, SubTitle) -> Unit {

    override fun invoke(adapter: SubAdapter, data: SubTitle) {
        // exposeData is read once per type filter, and both lists keep the adapter's order.
        val ids = adapter.exposeData().filterIsInstance<SubContent>().map { it.id }
        val names = adapter.exposeData().filterIsInstance<SubTitle>().map { it.name }
        route("/goods/EditCombinationActivity")
            .withString("combination", asJson(data.data))
            .withString("ids", asJson(ids))
            .withString("names", asJson(names))
            .withInt("launcher_type", 1)
            .navigation(
                fragment.requireActivity(),
                EditGoodsActivity.EDIT_SUB_CONTENT
            )
    }

}
