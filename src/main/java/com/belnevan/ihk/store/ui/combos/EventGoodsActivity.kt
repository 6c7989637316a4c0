/*
 * Lets the user review a selection of goods grouped by category, remove whole categories or single
 * goods, add more through a picker screen, and drop goods through a search screen. The selection
 * lives in selectData as a flat list; after every change it is regrouped by typeId in
 * convertSelectEventGoodsBean and pushed to eventGoodsAdapter with a diff. The goodsIds of removed
 * goods build up in deleteIds, which is read from MMKV on first use and written back on save and
 * in onStop. Saving either routes to the combo creation screen or returns the selection as JSON to
 * the caller.
 */
package com.belnevan.ihk.store.ui.combos

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.asJson
import com.belnevan.ihk.sdk.model.combos.GoodsBean
import com.belnevan.ihk.sdk.model.combos.SelectEventGoodsBean
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityEventGoodsBinding
import com.belnevan.ihk.store.ui.combos.adapter.CouponGoodsItemAdapter
import com.belnevan.ihk.store.ui.combos.adapter.EventGoodsAdapter
import com.belnevan.ihk.store.ui.combos.adapter.EventGoodsItemAdapter
import com.belnevan.ihk.store.ui.combos.callback.SelectEventGoodsCallback
import com.belnevan.ihk.store.ui.combos.vm.CombosVM
import com.belnevan.mercer.authenticator.tool.mmkv
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.tool.observeForeverNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.tool.extra.resultFinish
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.ui.CommonActivity

/**
 * 事件商品选择页
 */
class EventGoodsActivity : CommonActivity<StoreActivityEventGoodsBinding, CombosVM>() {

    companion object {
        const val EVENT_GOODS = "event_goods"
        /**
         * Used both as the MMKV store id and as the key inside it.
         */
        const val DELETE_IDS = "DELETE_IDS"
    }

    /**
     * Starts from the JSON list saved earlier, or an empty list when nothing is stored, so
     * removals from earlier visits build up until the list is cleared.
     */
    private val deleteIds: MutableList<Long> by lazy {
        mmkv(DELETE_IDS).let { kv ->
            kv.decodeString(DELETE_IDS)?.let { json ->
                fromJson<List<Long>>(json)
            }?.toMutableList() ?: mutableListOf()
        }
    }
    private val launcherType: String? by lazy {
        strExtra("launcher_type")
    }
    private val launcherSource: String? by lazy {
        strExtra("launcher_source")
    }
    private val combosIds: String? by lazy {
        strExtra("combos_ids")
    }
    /**
     * The goods selected when the screen opens; the delete actions and both launcher callbacks
     * change this list in place.
     */
    private val selectData: MutableList<GoodsBean> by lazy {
        fromJson<List<GoodsBean>>(strExtra("launcher_data")).orEmpty().toMutableList()
    }
    private val combosId: String? by lazy {
        strExtra("combos_id")
    }

    private val combosGoodsType: Int by lazy {
        intExtras("combos_type")
    }


    /**
     * Parsed from the "scope" extra; only code for the "coupon_goods_action" source reads it.
     */
    private val plates: ArrayList<Int> by lazy {
        fromJson<ArrayList<Int>>(strExtra("scope"))!!
    }


    /**
     * Group rows built from the selection; appended to on load and cleared when leaving through
     * the top bar or resultBack.
     */
    private val eventGoods = mutableListOf<SelectEventGoodsBean>()
    private val filterGoodsList: ArrayList<Long> by lazy {
        fromJson<ArrayList<Long>>(strExtra("filter_goods_id"))!!
    }

    /**
     * For the coupon source the child list also gets the scopeStatus value; in both branches a
     * child tap deletes that goods from its group row.
     */
    private val eventGoodsAdapter by lazy {
        EventGoodsAdapter(mutableListOf(),
            launcherSource.orEmpty(),
            hasTakeOut = if (launcherSource == "coupon_goods_action") scopeStatus() else 0,
            block = { adapter, _, position, parentPosition ->
                if (launcherSource == "coupon_goods_action") {
                    (adapter as CouponGoodsItemAdapter)
                    deleteItemGoods(position, parentPosition)
                } else {
                    (adapter as EventGoodsItemAdapter)
                    deleteItemGoods(position, parentPosition)
                }
            })
    }

    /**
     * Opens the picker with the current selection and replaces the whole selection with what comes
     * back.
     */
    private val selectGoodsLauncher =
        registerForActivityResult(object : ActivityResultContract<List<GoodsBean>, List<GoodsBean>?>() {

            override fun createIntent(context: Context, input: List<GoodsBean>): Intent =
                Intent(context, GoodsSelectActivity::class.java).apply {
                    putExtra("launcher_data", input.asJson())
                    putExtra("launcher_type", launcherType)
                    putExtra("launcher_source", launcherSource)
                    putExtra("combos_ids", combosIds)
                    if(launcherSource == "coupon_goods_action") {
                        putExtra("scope", plates.asJson())
                    }
                }

            @Suppress("UNCHECKED_CAST")
            override fun parseResult(resultCode: Int, intent: Intent?): List<GoodsBean>? {
                // Only result code 1000 counts as a result; any other code gives null, so the
                // callback leaves the selection unchanged.
                return if (resultCode == 1000) {
                    intent?.getStringExtra("result_data")?.let {
                        fromJson<List<GoodsBean>>(it)
                    } ?: emptyList()
                } else null
            }
        }) { list ->
            list?.let {
                // Clear and refill in place, because other members hold and change this same list.
                this.selectData.clear()
                this.selectData.addAll(list)
                eventGoodsAdapter.setDiffNewData(convertSelectEventGoodsBean().toMutableList())
            }
        }

    /**
     * Opens the search screen with the goods currently shown and removes every returned goods from
     * the selection.
     */
    private val searchGoodsLauncher =
        registerForActivityResult(object : ActivityResultContract<List<GoodsBean>, List<GoodsBean>?>() {

            override fun createIntent(context: Context, input: List<GoodsBean>): Intent =
                Intent(context, EventGoodsSearchActivity::class.java).apply {
                    putExtra("launcher_data", input.asJson())
                    putExtra("launcher_source", launcherSource)
                    if (launcherSource == "coupon_goods_action") {
                        putExtra("scope", plates.asJson())
                    }
                }

            @Suppress("UNCHECKED_CAST")
            override fun parseResult(resultCode: Int, intent: Intent?): List<GoodsBean> =
                    intent?.getStringExtra("result_data")?.let {
                        fromJson<List<GoodsBean>>(it)
                    } ?: emptyList()

        }) { list ->
            list?.let {
                if(it.isNotEmpty()) {
                    it.forEach {networkGoodsBean ->
                        selectData.filter { networkGoodsBean.goodsId == it.goodsId }.also {
                            selectData.removeAll(it)
                        }
                    }
                    eventGoodsAdapter.setDiffNewData(convertSelectEventGoodsBean().toMutableList())
                }
            }
        }
    override suspend fun StoreActivityEventGoodsBinding.initializeView() {
        couponTitleLayout.showOrHide(launcherSource == "coupon_goods_action")
        if(launcherSource == "coupon_goods_action"){
            widgetTopNavigation.setCenterText(string(R.string.selected_discounted_product))
            // Scope 1 or 2 labels the two price columns original and special price; scope 0 labels
            // them dine-in and takeaway.
            when(scopeStatus()){
                1, 2 -> {
                    dinePriceTv.text = string(R.string.original_price_hkd)
                    takeawayPriceTv.text = string(R.string.special_price_hkd)
                }
                else -> {
                    dinePriceTv.text = string(R.string.dine_price_hkd)
                    takeawayPriceTv.text = string(R.string.takeaway_price_hkd)
                }
            }
        }
        // The diff callback must be set before the setDiffNewData calls made after a selection
        // changes.
        eventGoodsAdapter.setDiffCallback(SelectEventGoodsCallback())
        goodsRecyclerView.apply {
            adapter = eventGoodsAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    override suspend fun StoreActivityEventGoodsBinding.initializeEvent() {
        observeData()
        widgetTopNavigation.setOnLeftClickListener {
            // Clearing deleteIds before finish means onStop then stores an empty list, so removals
            // made in this visit are dropped.
            eventGoods.clear()
            deleteIds.clear()
            finish()
        }
        eventGoodsAdapter.addChildClickViewIds(R.id.delete_goods_iv, R.id.more_layout)
        eventGoodsAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.delete_goods_iv -> {
                    deleteGoodsType(position)
                }
                R.id.more_layout -> {
                    loadMore(position)
                }
            }
        }
        searchLayout.setOnClickListener {
            searchGoodsLauncher.launch(getGoodsBean())
        }
        keepAddTv.setOnClickListener {
            selectGoodsLauncher.launch(selectData)
        }
        saveTv.setOnClickListener {
            saveData()
        }
    }

    override suspend fun CombosVM.initializeData() {
        // "create_event" groups the passed-in selection at once; the other types load goods
        // through the view model, and observeData handles the reply. Only "copy_event" sends
        // filterGoodsList.
        when (launcherType) {
            "create_event" -> {
                eventGoods.addAll(convertSelectEventGoodsBean())
                eventGoodsAdapter.setDiffNewData(eventGoods)
            }
            "copy_event" -> {
                viewModel().getCombosGoods(combosId.orEmpty(), combosGoodsType, filterGoodsList)
            }
            else -> {
                viewModel().getCombosGoods(combosId.orEmpty(), combosGoodsType, listOf())
            }
        }
    }

    private fun observeData() {
        // The goods that come back are not added to the selection; they only refresh the category
        // of goods already selected, and then groups are built from selectData.
        observeForeverNotNull(viewModel().eventGoodsObserve()) {
            filterOldData(it)
            eventGoods.addAll(convertSelectEventGoodsBean())
            eventGoodsAdapter.setDiffNewData(eventGoods)
        }
    }

    /**
     * 用接口返回的商品分类覆盖已选商品的分类
     */
    private fun filterOldData(oldSelectGoodsList: List<GoodsBean>) {
        // Looks up by goodsId and uses the first match; selected goods with no match keep their
        // category.
        val tempList = oldSelectGoodsList.toMutableList()
        selectData.forEach {selectGoods ->
            val oldGoods = tempList.firstOrNull{it.goodsId == selectGoods.goodsId}
            oldGoods?.also {
                selectGoods.typeId = it.typeId
                selectGoods.typeName = it.typeName
            }
        }
    }

    /**
     * 删除类型
     */
    private fun deleteGoodsType(position: Int) {
        // Records every goodsId of the removed row, without duplicates, then drops all selected
        // goods of that typeId so later regrouping cannot bring the row back.
        val selectEventGoodsBean = eventGoodsAdapter.data.removeAt(position)
        selectEventGoodsBean.goodsBeans.forEach {
            if (!deleteIds.contains(it.goodsId)) {
                deleteIds.add(it.goodsId)
            }
        }
        eventGoodsAdapter.notifyItemRemoved(position)
        selectData.removeAll(selectData.filter { it.typeId == selectEventGoodsBean.typeId })
    }

    private fun deleteItemGoods(position: Int, parentPosition: Int) {
        eventGoodsAdapter.data.getOrNull(parentPosition)?.let {
            // A stale child position past the end of the row is ignored.
            if(position > it.goodsBeans.size - 1){return}
            val goodsBean = it.goodsBeans.removeAt(position)
            // With three or fewer goods left the row gets loadMore = true, the same rule used when
            // grouping: deleting one of four goods leaves three and sets the flag.
            if (it.goodsBeans.size <= 3) {
                it.loadMore = true
            }
            if (!deleteIds.contains(goodsBean.goodsId)) {
                deleteIds.add(goodsBean.goodsId)
            }
            selectData.removeAll(selectData.filter { it.goodsId == goodsBean.goodsId })
            eventGoodsAdapter.notifyItemChanged(parentPosition)
            // When the row's last goods is deleted, the row itself is removed after the change
            // notice.
            if (it.goodsBeans.isEmpty()) {
                eventGoodsAdapter.data.removeAt(parentPosition)
                eventGoodsAdapter.notifyItemRemoved(parentPosition)
            }
        }
    }

    /**
     * Sets loadMore on the tapped row and redraws it; any exception shows its message in a toast.
     */
    private fun loadMore(position: Int) {
        try {
            eventGoodsAdapter.data.getOrNull(position)?.loadMore = true
            eventGoodsAdapter.notifyItemChanged(position)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort(e.message)
        }
    }

    private fun getGroups(): List<Long> {
        // Distinct typeIds in the order each first appears, which fixes the order of the group
        // rows.
        return selectData.map { it.typeId }.distinct()
    }

    /**
     * Builds one row per typeId. The filtered list always holds at least one goods, because the
     * typeId came from selectData. Example: typeIds [5, 7, 5] give row 5 with 2 goods and row 7
     * with 1, both with loadMore true.
     */
    private fun convertSelectEventGoodsBean(): List<SelectEventGoodsBean> {
        val groupName = getGroups()
        val list = mutableListOf<SelectEventGoodsBean>()
        groupName.forEach {
            val newGoodsList = selectData.filter { child -> child.typeId == it }
            list.add(
                SelectEventGoodsBean(
                    newGoodsList[0].typeId,
                    newGoodsList[0].typeName,
                    newGoodsList.sortedBy { goods -> goods.seq }.toMutableList(),
                    newGoodsList.size,
                    newGoodsList.size <= 3
                )
            )
        }
        return list
    }

    /**
     * Flattens the rows the adapter shows, so the search screen gets the goods as they are after
     * any deletions.
     */
    private fun getGoodsBean(): List<GoodsBean> {
        val list = mutableListOf<GoodsBean>()
        eventGoodsAdapter.data.forEach {
            list.addAll(it.goodsBeans)
        }
        return list
    }

    private fun saveData() {
        val mmkv = mmkv(DELETE_IDS)
        // Stores the removed ids before leaving, so a later screen can read them from the same
        // MMKV store.
        mmkv.encode(DELETE_IDS, deleteIds.asJson())
        // For combo type 1 the selection is sent on to the combo creation screen by route instead
        // of being returned as a result.
        if (combosGoodsType == 1) {
            route("/store/CreateCombosActivity").withString("result_data", selectData.asJson())
                .withString("launcher_type", "coupon_goods_action")
                .navigation()
        } else {
            resultBack()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
        val mmkv = mmkv(DELETE_IDS)
        // Stores deleteIds each time the screen stops, so removals are kept even if save is never
        // pressed.
        mmkv.encode(DELETE_IDS, deleteIds.asJson())

    }

    private fun resultBack() {
        eventGoods.clear()
        // Returns the flat selection as JSON under "result_data"; resultFinish sets the result and
        // closes the screen.
        resultFinish {
            putExtra("result_data", selectData.asJson())
        }
    }

    /**
     * 適用範圍狀態
     */
    private fun scopeStatus(): Int {
        // A single plate of 1 or 2 gives that value, and any other single plate gives 1. With
        // several plates, 0 means plate 2 is among them and 1 means it is not. For example, [1, 2]
        // gives 0, [1, 3] gives 1 and [3] gives 1.
        return if (plates.size == 1) {
            when (plates[0]) {
                1 -> {
                    1
                }
                2 -> {
                    2
                }
                else -> {
                    if (plates.contains(2)) {
                        0
                    } else {
                        1
                    }
                }
            }
        } else {
            if (plates.contains(2)) {
                0
            } else {
                1
            }
        }
    }

}

// 按泛型类型解析 JSON，字符串为空时返回 null
private inline fun <reified T> fromJson(json: String?): T? =
    Gson().fromJson(json, object : TypeToken<T>() {}.type)
