/*
 * Lets the user search a goods list and toggle which goods are selected, then hands the selection
 * back to the calling screen. Goods load once through CombosVM, and each result the observer
 * receives is appended to goodsList. A search action filters that list by name, marks the goods
 * already in launcherData as selected, and hands the matches to the diff-based adapter. Tapping a
 * row flips its selection and adds it to or removes it from launcherData. Pressing back finishes
 * with launcherData serialized as JSON.
 */
package com.belnevan.ihk.store.ui.combos

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.asJson
import com.belnevan.ihk.sdk.model.combos.GoodsBean
import com.belnevan.ihk.store.databinding.StoreActivityGoodsSelectSearchBinding
import com.belnevan.ihk.store.ui.combos.adapter.GoodsSelectSearchAdapter
import com.belnevan.ihk.store.ui.combos.callback.GoodsBeanCallback
import com.belnevan.ihk.store.ui.combos.vm.CombosVM
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.tool.extra.lightStatusBarTheme
import com.belnevan.mercer.core.tool.extra.resultFinish
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.tool.observeForeverNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.StatusBarUtils

class GoodsSelectSearchActivity : CommonActivity<StoreActivityGoodsSelectSearchBinding, CombosVM>() {

    private val launcherSource by lazy {
        strExtra("launcher_source")
    }
    private val launcherData by lazy {
        // Parsed from the JSON extra into a mutable list, so it serves as both the starting
        // selection and the result that tapping rows edits.
        val str = strExtra("launcher_data")
        val type = object : TypeToken<MutableList<GoodsBean>>() {}.type
        Gson().fromJson<MutableList<GoodsBean>>(str, type)
    }
    private val combosGoodsType by lazy {
        intExtras("combos_type", 0)
    }
    private val launcherType by lazy {
        strExtra("launcher_type")
    }

    private val goodsList: MutableList<GoodsBean> = mutableListOf()

    private val goodsAdapter: GoodsSelectSearchAdapter by lazy {
        GoodsSelectSearchAdapter(mutableListOf(), launcherSource)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.fullScreen(this)
        lightStatusBarTheme()
    }

    override suspend fun StoreActivityGoodsSelectSearchBinding.initializeView() {
        goodsAdapter.setDiffCallback(GoodsBeanCallback())
        goodsRecyclerView.adapter = goodsAdapter
        goodsRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    override suspend fun StoreActivityGoodsSelectSearchBinding.initializeEvent() {
        // Each non-null emission is appended rather than replacing the list, so goodsList holds
        // everything received so far.
        observeForeverNotNull(viewModel().searchGoodsObserve()) {
            goodsList.addAll(it)
        }
        etSearch.setOnEditorActionListener { textView: TextView, i: Int, keyEvent: KeyEvent? ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val searchWord = etSearch.string()
                if (searchWord.isNotBlank()) {
                    searchWord(searchWord)
                }
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs after the search.
            false
        }
        ivBack.setOnClickListener {
            // The result is whatever launcherData holds at this moment, including the toggles made
            // on this screen.
            resultFinish {
                putExtra("result_data", launcherData.asJson())
            }
        }

        goodsAdapter.setOnItemClickListener { _, _, position ->
            goodsAdapter.data.getOrNull(position)?.also {
                selectGoods(it, position)
            }
        }
    }

    override suspend fun CombosVM.initializeData() {
        viewModel().getSearchGoodsList(combosGoodsType = combosGoodsType)
    }

    private fun searchWord(searchWord: String) {
        // The match is a case-sensitive substring test, so "Tea" matches "Green Tea" but not
        // "green tea".
        val list = goodsList.filter { it.goodsName.contains(searchWord) }
        refreshUI(list)
    }

    /**
     * 刷新页面
     */
    private fun refreshUI(goods: List<GoodsBean>) {
        // An empty match returns early, so the list from the previous search stays on screen.
        if (goods.isEmpty()) {
            return
        }

        // Matching is by goodsId because launcherData holds separately parsed objects, and the
        // flag is set on the shared beans in goodsList, so it carries over to later searches.
        launcherData.forEach { selectGoods ->
            val goodsBean = goods.find { it.goodsId == selectGoods.goodsId } ?: return@forEach
            goodsBean.isSelect = true
        }
        goodsAdapter.setDiffNewData(goods.toMutableList())
    }

    private fun selectGoods(goodsBean: GoodsBean, position: Int) {
        // When launched from "event_goods_action", goods for which bounding() is true cannot be
        // toggled.
        if (launcherSource == "event_goods_action" && goodsBean.bounding()) {
            return
        }
        goodsBean.isSelect = !goodsBean.isSelect
        goodsAdapter.notifyItemChanged(position)
        if (goodsBean.isSelect) {
            launcherData.add(goodsBean)
        } else {
            // Removal is by goodsId, so it drops every entry with that id, including the parsed
            // copies that are not the tapped object.
            launcherData.removeAll(launcherData.filter { it.goodsId == goodsBean.goodsId })
        }
    }


}
