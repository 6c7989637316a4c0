/*
 * Shows a list of goods that the user can check and returns the checked ones to the caller as
 * JSON. The three id lists arrive as intent extras and go to the view model's queryGoods. When the
 * query result is observed, each item is toggled by whether its id is in selectedIds, and the
 * matching items seed selectList. The adapter callback then adds or removes items as the user
 * checks them. Both the complete button and the left navigation button finish with RESULT_OK and
 * selectList.
 */
package com.belnevan.ihk.goods.ui.combination

import com.belnevan.mercer.core.tool.extra.objectExtraNotNull
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvazo.merchant.common.ext.asJson
import com.belnevan.ihk.goods.databinding.GoodsActivityCombinationSubContentsBinding
import com.belnevan.ihk.goods.model.GoodsDetail
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity

class CombinationSubContentsActivity :
    CommonActivity<GoodsActivityCombinationSubContentsBinding, EditCombinationViewModel>() {
    private val ids: List<Long> by objectExtraNotNull("ids")
    private val selectedIds: List<Long> by objectExtraNotNull("selected_ids")
    private val unSelectedIds: List<Long> by objectExtraNotNull("un_selected_ids")


    /**
     * Checked goods returned by finishResult, seeded from the preselected ids and then kept in
     * step by the adapter callback.
     */
    val selectList = arrayListOf<GoodsDetail>()

    private val adapter: GoodsAdapter by lazy {
        GoodsAdapter(2, this) { list, it ->
            viewBinding().tvNum.text = list.size.toString()
            if (it.checked()) {
                selectList.add(it)
            } else {
                selectList.remove(it)
            }
        }
    }


    override suspend fun GoodsActivityCombinationSubContentsBinding.initializeView() {
        rvGoods.layoutManager = LinearLayoutManager(requireContext())
        rvGoods.adapter = adapter
        // Until a query result arrives, the counter shows the number of preselected ids.
        viewBinding().tvNum.text = selectedIds.size.toString()
    }

    override suspend fun GoodsActivityCombinationSubContentsBinding.initializeEvent() {
        observeNotNull(viewModel().queryGoodsLiveData()) { data ->
            adapter.submitList(data.onEach {
                it.toggle(it.id in selectedIds)
            })
            // Rebuild the selection from the goods matching the preselected ids
            selectedIds.forEach { id ->
                data.first { it.id == id }.let {
                    selectList += it
                }
            }
        }
        tvComplete.setOnClickListener {
            finishResult()
        }
        widgetTopNavigation.setOnLeftClickListener {
            finishResult()
        }
    }

    private fun finishResult() {
        setResult(Activity.RESULT_OK, Intent().apply {
            // The caller reads the checked goods from this extra as a JSON string.
            putExtra("selected_goods", selectList.asJson())
        })
        finish()
    }

    override suspend fun EditCombinationViewModel.initializeData() {
        queryGoods(ids, selectedIds, unSelectedIds)
    }
}
