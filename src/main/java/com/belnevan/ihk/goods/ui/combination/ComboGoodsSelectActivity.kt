/*
 * Lets the user toggle selection on a list of goods. initializeData calls queryGoodsList, and the
 * view model's goodsList LiveData then feeds the adapter through a diff. A tap on a row or on its
 * tv_status view flips that GoodsDetail in place and redraws the row. Complete leaves through
 * resultFinish, while back and the left navigation button just finish.
 */
package com.belnevan.ihk.goods.ui.combination

import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.databinding.GoodsActivityComboGoodsSelectBinding
import com.belnevan.ihk.goods.model.GoodsDetail
import com.belnevan.ihk.goods.ui.callback.GoodsDetailCallback
import com.belnevan.ihk.goods.ui.editGoods2.ComboGoodsSelectAdapter
import com.belnevan.mercer.core.tool.extra.resultFinish
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.weidget.rv.CustomerLinearLayoutManager

class ComboGoodsSelectActivity :
    CommonActivity<GoodsActivityComboGoodsSelectBinding, EditCombinationViewModel>() {

    private val goodsAdapter by lazy {
        ComboGoodsSelectAdapter(mutableListOf(), 2)
    }

    override suspend fun GoodsActivityComboGoodsSelectBinding.initializeView() {
        // setDiffNewData in the observer below relies on this callback to work out which rows
        // changed.
        goodsAdapter.setDiffCallback(GoodsDetailCallback())
        rvGoods.adapter = goodsAdapter
        rvGoods.layoutManager =
            CustomerLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    override suspend fun GoodsActivityComboGoodsSelectBinding.initializeEvent() {
        viewModel().goodsList().observe(requireLifecycleOwner()) {
            goodsAdapter.setDiffNewData(it.toMutableList())
        }

        // iv_goods_sold_out is registered as a child click but ignored in the listener below, so
        // tapping it toggles nothing.
        goodsAdapter.addChildClickViewIds(R.id.tv_status, R.id.iv_goods_sold_out)
        goodsAdapter.setOnItemChildClickListener { _, view, position ->
            goodsAdapter.data.getOrNull(position)?.let {
                if (view.id == R.id.tv_status) {
                    selectGoods(it, position)
                }
            }
        }
        goodsAdapter.setOnItemClickListener { _, _, position ->
            goodsAdapter.data.getOrNull(position)?.let {
                selectGoods(it, position)
            }
        }

        widgetTopNavigation.setOnLeftClickListener {
            finish()
        }

        tvComplete.setOnClickListener {
            resultFinish {
            }
        }

    }

    override suspend fun EditCombinationViewModel.initializeData() {
        queryGoodsList()
    }

    private fun selectGoods(goodsDetail: GoodsDetail, position: Int) {
        // The record is changed in place, so the row is redrawn by its position rather than
        // through a diff.
        goodsDetail.toggle()
        goodsAdapter.notifyItemChanged(position)

    }

    /**
     * Call back pressed.
     */
    override fun onBackPressed() {
        finish()
    }
}
