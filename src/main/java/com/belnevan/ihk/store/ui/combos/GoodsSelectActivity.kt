/*
 * Activity for choosing goods: it loads the grouped goods list, marks goods already chosen (from
 * launcher_data) by goodsId, and toggles a goods item's choice on each tap. A search screen can
 * return a new full selection, which replaces the current one and refreshes the marks. The choice
 * is finally passed on to the discount screen, to CreateCombosActivity, or back to the caller as
 * result_data, always as JSON.
 */
package com.belnevan.ihk.store.ui.combos

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import com.google.gson.Gson
import com.belvazo.merchant.common.ext.asJson
import com.belnevan.ihk.sdk.model.combos.GoodsBean
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.LessLinkagePrimaryAdapterConfig
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.LessLinkageSecondaryMemberAdapterConfig
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkageSecondaryViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem
import com.belnevan.ihk.store.databinding.StoreActivityGoodsSelectBinding
import com.belnevan.ihk.store.ui.combos.vm.CombosVM
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.ui.CommonActivity

/**
 * Picks goods for an event (launcher_source "event_goods_action") or for its coupon
 * ("coupon_goods_action"); the picked goods go on as result_data.
 */
class GoodsSelectActivity : CommonActivity<StoreActivityGoodsSelectBinding, CombosVM>() {

    /**
     * Launch extras, each read once on first use.
     */
    val launcherSource by lazy { strExtra("launcher_source") }
    private val launcherType by lazy { strExtra("launcher_type") }
    private val combosIds by lazy { strExtra("combos_ids") }
    private val scope by lazy { strExtra("scope") }

    // The current selection, parsed once from launcher_data.
    val launcherData: MutableList<GoodsBean> by lazy {
        // A blank extra gives an empty, changeable list; otherwise Gson needs the list type token
        // to parse the JSON array.
        strExtra("launcher_data").takeIf { it.isNotBlank() }
            ?.let { Gson().fromJson<MutableList<GoodsBean>>(it, LauncherDataTypeToken().type) } ?: mutableListOf()
    }

    // All goods loaded, the search screen opens only when there are some.
    val goodsList: MutableList<GoodsBean> = mutableListOf()

    /**
     * Registered while the activity is constructed, as result callers must be before the activity
     * starts.
     */
    val searchLauncher =
        registerForActivityResult(object : ActivityResultContract<MutableList<GoodsBean>, MutableList<GoodsBean>?>() {
            override fun createIntent(context: Context, input: MutableList<GoodsBean>): Intent =
                Intent(context, GoodsSelectSearchActivity::class.java).apply {
                    putExtra("launcher_data", input.asJson())
                    putExtra("launcher_type", launcherType)
                    putExtra("launcher_source", launcherSource)
                    // 1 for the coupon source, 0 for any other.
                    putExtra("combos_type", activeOrCoupon())
                }

            // The result code is not checked; no intent or no result_data gives null.
            override fun parseResult(resultCode: Int, intent: Intent?): MutableList<GoodsBean>? =
                intent?.getStringExtra("result_data")?.let {
                    Gson().fromJson<MutableList<GoodsBean>>(it, SearchLauncherTypeToken().type)
                }
        }) { list ->
            list ?: return@registerForActivityResult
            // The search screen returns the whole selection.
            launcherData.clear()
            launcherData.addAll(list)
            // Every loaded goods item is marked by whether its goodsId is in the returned
            // selection.
            goodsList.forEach { goods -> goods.isSelect = launcherData.any { it.goodsId == goods.goodsId } }
            // Refreshes the linkage list so the new marks show.
            viewBinding().linkageRecyclerView.initAdapter(false)
        }

    /**
     * e.g. "coupon_goods_action" gives 1, "event_goods_action" or a blank extra gives 0.
     */
    private fun activeOrCoupon() = if (launcherSource == "coupon_goods_action") 1 else 0

    override suspend fun StoreActivityGoodsSelectBinding.initializeView() {
    }

    override suspend fun StoreActivityGoodsSelectBinding.initializeEvent() {
        widgetTopNavigation.setOnLeftClickListener { finish() }
        finishTv.setOnClickListener(LauncherClickListener(finishTv, 500, this@GoodsSelectActivity))
        ivSearch.setOnClickListener(SearchClickListener(ivSearch, 500, this@GoodsSelectActivity))
        // Both search views pass ivSearch as the view.
        tvSearch.setOnClickListener(SearchClickListener(ivSearch, 500, this@GoodsSelectActivity))
        viewModel().goodsObserve().observe(this@GoodsSelectActivity) { items ->
            goodsList.clear()
            // Rows with null info, such as group headers, are dropped, so goodsList holds items
            // only.
            items.mapNotNull { it.info }.forEach { goods ->
                goods.isSelect = launcherData.any { it.goodsId == goods.goodsId }
                goodsList.add(goods)
            }
            // The linkage list needs at least one group to lay out.
            if (items.isEmpty()) return@observe
            // The bindGoods reference draws each item row and handles its taps.
            linkageRecyclerView.init(items.toMutableList<BaseGroupedItem<GoodsBean>>(), LessLinkagePrimaryAdapterConfig(), LessLinkageSecondaryMemberAdapterConfig({ _, _ -> }, ::bindGoods))
            linkageRecyclerView.initAdapter(false)
        }
    }

    override suspend fun CombosVM.initializeData() {
        // Blank combos_ids means no ids; otherwise the extra is a JSON array of longs.
        val ids = combosIds.takeIf { it.isNotBlank() }
            ?.let { Gson().fromJson<List<Long>>(it, CombosIdsTypeToken().type) } ?: emptyList()
        getGoodsList(saveStateIds = ids, activeOrCoupon = activeOrCoupon())
    }

    private fun selectGoods(goods: GoodsBean) {
        // Goods bound to another event cannot be picked for an event.
        if (launcherSource == "event_goods_action" && goods.bounding()) return
        goods.isSelect = !goods.isSelect
        // Removing by goodsId first keeps one entry per goods; with [A, B], tapping B gives [A],
        // tapping again gives [A, B].
        launcherData.removeAll { it.goodsId == goods.goodsId }
        if (goods.isSelect) launcherData.add(goods)
    }

    fun launcherDiscountActivity() {
        // The current choice and every launch extra are passed on; this screen stays open.
        startActivity(Intent(this, SettingDiscountActivity::class.java).apply {
            putExtra("launcher_data", launcherData.asJson())
            putExtra("launcher_type", launcherType)
            putExtra("launcher_source", launcherSource)
            putExtra("combos_ids", combosIds)
            putExtra("scope", scope)
        })
    }

    fun launcherCreateCombosActivity() {
        startActivity(Intent(this, CreateCombosActivity::class.java).apply {
            // With CreateCombosActivity already in the task, the screens above it are closed and
            // the intent reaches its onNewIntent instead of a new instance.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // CreateCombosActivity.onNewIntent reads the action whose goods these are.
            putExtra("launcher_type", launcherSource)
            putExtra("result_data", launcherData.asJson())
        })
        finish()
    }

    fun finishResult() {
        // The result code is 1000, not RESULT_OK, so the caller must test for 1000.
        setResult(1000, Intent().putExtra("result_data", launcherData.asJson()))
        finish()
    }

    private fun bindGoods(holder: LinkageSecondaryViewHolder, item: BaseGroupedItem<GoodsBean>) {
        // Header rows carry no info and get no binding.
        val goods = item.info ?: return
        holder.getView<TextView>(com.belnevan.ihk.sdk.R.id.goods_name_tv)?.text = goods.goodsName
        holder.getView<TextView>(com.belnevan.ihk.sdk.R.id.member_price_tv)?.text = goods.goodsPrice.toString()
        holder.itemView.isSelected = goods.isSelect
        // The tap sets the row's selected state directly; an event goods item that selectGoods
        // ignores keeps its state.
        holder.itemView.setOnClickListener {
            selectGoods(goods)
            it.isSelected = goods.isSelect
        }
    }
}
