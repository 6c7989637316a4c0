/*
 * Lets the user search a loaded goods list by name, mark which goods are selected, and open an
 * edit screen for a single item, then returns the selected ids. The ids arrive as a JSON extra and
 * are parsed lazily into selectIds, and loaded goods whose ids appear there start as selected.
 * Typing filters goodsList into the adapter, and a select tap changes both the bean's flag and
 * selectIds. Edit results are copied back into the matching adapter item, and going back sends
 * selectIds out as JSON.
 */
package com.belnevan.ihk.store.ui.member

import android.text.Editable
import android.text.TextWatcher
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.asJson
import com.belnevan.ihk.goods.bean.GoodsBean
import com.belnevan.ihk.sdk.model.member.MemberGoodsBean
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityGoodsSelectSearchBinding
import com.belnevan.ihk.store.ui.member.adapter.SearchGoodsAdapter
import com.belnevan.ihk.store.ui.member.callback.MemberGoodsBeanCallback
import com.belnevan.ihk.store.ui.member.ext.launcherEditGoodsActivity
import com.belnevan.ihk.store.ui.member.vm.MemberVM
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.tool.extra.resultFinish
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.StatusBarUtil
import java.math.BigDecimal

class MemberGoodsSearchActivity : CommonActivity<StoreActivityGoodsSelectSearchBinding, MemberVM>() {


    override suspend fun StoreActivityGoodsSelectSearchBinding.initializeView() {
        StatusBarUtil.fullScreen(this@MemberGoodsSearchActivity)
        goodsRecyclerView.initVertical(this@MemberGoodsSearchActivity, goodsAdapter)
    }

    override suspend fun StoreActivityGoodsSelectSearchBinding.initializeEvent() {
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit. Loading data never fills the adapter, so it stays empty
                // until the first non-empty text.
                this@initializeEvent.localSearch()
            }
        })

        goodsAdapter.addChildClickViewIds(R.id.member_edit_iv, R.id.select_iv)
        // Child clicks are throttled to one per 500 ms per view
        goodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val now = System.currentTimeMillis()
            // For example, taps at 1000 and 1300 ms give one click. A tap at 1600 ms then passes
            // because lastClickTime is still 1000 and 600 > 500.
            if (now - view.lastClickTime > 500) {
                view.lastClickTime = now
                val item = adapter.data.getOrNull(position)
                if (item != null) {
                    childClick(item as MemberGoodsBean, view.id, position)
                }
            }
        }
        // Going back hands the current selection to the caller
        ivBack.singleClick {
            resultFinish {
                putExtra("ids", selectIds.asJson())
            }
        }
    }

    override suspend fun MemberVM.initializeData() {
        // Each loaded bean whose id is among the passed-in ids is marked selected. Every loaded
        // bean, selected or not, is then kept in goodsList.
        viewModel().queryGoodsList(2) {
            val list = arrayListOf<MemberGoodsBean>()
            it.forEach { goods ->
                if (selectIds.contains(goods.id)) {
                    list.add(goods)
                }
            }
            list.forEach { member ->
                member.selected = true
            }
            goodsList.addAll(it)
        }
    }


    private fun StoreActivityGoodsSelectSearchBinding.localSearch() {
        val str = etSearch.string()
        // Clearing the field returns early, so the adapter keeps showing the last filtered
        // results.
        if (str.isEmpty()) return
        // The match is case-sensitive: "Tea" finds "Green Tea" but not "green tea". The filtered
        // list holds the same bean objects as goodsList, so a change to a shown bean also shows up
        // in goodsList.
        goodsAdapter.setDiffNewData(goodsList.asSequence().filter { it.goodsName!!.contains(str) }.toMutableList())
    }

    private val goodsList = ArrayList<MemberGoodsBean>()

    // Ids of the already selected goods, passed in as JSON
    internal val selectIds by lazy {
        val type = object : TypeToken<List<Long>>() {}.type
        Gson().fromJson<MutableList<Long>>(strExtra("ids"), type)
    }
    /**
     * Registered as a property initializer so it exists before the activity starts. The edit
     * screen's result string goes to callback.
     */
    private val launcherEditGoods = registerForActivityResult(launcherEditGoodsActivity) {
        callback(it)
    }

    private val goodsAdapter by lazy {
        SearchGoodsAdapter(ArrayList()).apply {
            setDiffCallback(MemberGoodsBeanCallback())
        }
    }

    internal fun childClick(memberGoodsBean: MemberGoodsBean, viewId: Int, position: Int) {
        when (viewId) {
            R.id.select_iv -> {
                selectGoods(memberGoodsBean, position)
            }

            R.id.member_edit_iv -> {
                editGoods(memberGoodsBean)
            }
        }
    }

    private fun selectGoods(memberGoodsBean: MemberGoodsBean, position: Int) {
        // Goods without a member price can be neither selected nor deselected.
        if (memberGoodsBean.memberPrice == null) return
        // The flag and the id list change together, so the row's check state and the returned ids
        // stay in step.
        memberGoodsBean.selected = !memberGoodsBean.selected
        if (memberGoodsBean.selected) {
            selectIds.add(memberGoodsBean.id)
        } else {
            selectIds.remove(memberGoodsBean.id)
        }
        goodsAdapter.notifyItemChanged(position)
    }

    private fun editGoods(memberGoodsBean: MemberGoodsBean) {
        launcherEditGoods.launch(memberGoodsBean)
    }

    /**
     * Parses the edit screen's result as a GoodsBean and copies its fields onto the adapter bean
     * with the same id, and a blank result changes nothing. A missing name or image becomes an
     * empty string and a missing price becomes zero. memberPrice is copied even when null, and
     * selectGoods then ignores taps on that item.
     */
    private fun callback(result: String?) {
        if (result.isNullOrBlank()) return
        val type = object : TypeToken<GoodsBean>() {}.type
        val value = Gson().fromJson<GoodsBean>(result, type)
        val originBean = goodsAdapter.data.find { it.id == value.id }
        if (originBean != null) {
            originBean.goodsName = value.goodsName ?: ""
            originBean.originalPrice = value.goodsPrice ?: BigDecimal.ZERO
            originBean.memberPrice = value.memberPrice
            originBean.avatar = value.goodsImg ?: ""
            originBean.sellStatus = value.sellStatus
        }
        // The row is redrawn at the index of that id in the current filtered list.
        val position = goodsAdapter.data.indexOfFirst {
            it.id == value.id
        }
        goodsAdapter.notifyItemChanged(position)
    }
}
