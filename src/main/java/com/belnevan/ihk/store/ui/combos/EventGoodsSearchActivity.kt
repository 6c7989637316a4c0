/*
 * Searches a list of goods held in memory and lets the user delete entries from it. The list
 * arrives as JSON intent extras, and the deleted entries are returned when the user exits with the
 * back button. The launcher_source extra picks one of two adapters. For coupon_goods_action the
 * activity uses CouponGoodsSearchAdapter and relabels the price header from the scope extra; for
 * any other source it uses EventGoodsSearchAdapter and hides that header. Each search filters
 * launcherData by goods name and pushes the matches as a diffed list. Each delete removes the item
 * from both the shown list and launcherData, and records it in deleteGoodsBean.
 */
package com.belnevan.ihk.store.ui.combos

import android.os.Bundle
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.belvazo.merchant.common.ext.asJson
import com.belnevan.ihk.sdk.model.combos.GoodsBean
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityEventGoodsSearchBinding
import com.belnevan.ihk.store.ui.combos.adapter.CouponGoodsSearchAdapter
import com.belnevan.ihk.store.ui.combos.adapter.EventGoodsSearchAdapter
import com.belnevan.ihk.store.ui.combos.callback.GoodsBeanCallback
import com.belnevan.ihk.store.ui.combos.vm.CombosVM
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.tool.extra.lightStatusBarTheme
import com.belnevan.mercer.core.tool.extra.resultFinish
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.AppOptionUtils
import com.belnevan.mercer.core.util.StatusBarUtils

class EventGoodsSearchActivity : CommonActivity<StoreActivityEventGoodsSearchBinding, CombosVM>() {

    private val launcherSource by lazy {
        strExtra("launcher_source")
    }

    /**
     * Parsed lazily from the scope extra, so the JSON is read only if scopeStatus actually runs.
     */
    private val plates by lazy { Gson().fromJson<List<Int>>(strExtra("scope"), PlatesTypeToken().type) }

    /**
     * Source list that every search filters. It is mutable so that a deleted item also drops out
     * of later searches. The TypeToken subclass keeps the GoodsBean element type for Gson.
     */
    private val launcherData by lazy {
        Gson().fromJson<MutableList<GoodsBean>>(
            strExtra("launcher_data"),
            LauncherDataTypeToken().type
        )
    }

    private val goodsItemAdapter by lazy {
        EventGoodsSearchAdapter(mutableListOf())
    }

    private val couponGoodsItemAdapter by lazy {
        // Coupon mode passes the scope status into the adapter. Other sources pass 0, so plates is
        // never evaluated for them.
        CouponGoodsSearchAdapter(mutableListOf(), if (launcherSource == "coupon_goods_action") { scopeStatus() } else {0})
    }

    // 2: 仅包含类型2; 1: 不包含类型2; 0: 其他
    private fun scopeStatus(): Int {
        // Examples: [2] gives 2. [1, 3] or an empty list gives 1 because 2 is absent. [1, 2] and
        // [2, 2] give 0, since they hold 2 but not as the single element.
        return if(plates.size == 1 && plates[0] == 2){
            2
        }else if(!plates.contains(2)){
            1
        }else{
            0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.fullScreen(this)
        lightStatusBarTheme()
    }

    override suspend fun StoreActivityEventGoodsSearchBinding.initializeView() {
        searchLayer.setBackgroundResource(R.drawable.shape_rectangle_ffe5e5e5_c15)
        // Diff callbacks go on both adapters before searchWord ever calls setDiffNewData on either
        // one.
        goodsItemAdapter.setDiffCallback(GoodsBeanCallback())
        couponGoodsItemAdapter.setDiffCallback(GoodsBeanCallback())
        val adapter = if(launcherSource == "coupon_goods_action") {
            couponGoodsItemAdapter
        }else{
            goodsItemAdapter
        }
        goodsRecyclerView.run {
            setAdapter(adapter)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        //----------- 优惠券搜索时切换价格标题, 否则隐藏标题栏
        when(launcherSource){
            "coupon_goods_action" ->{
                // Statuses 1 and 2 show original and special price columns. Status 0, a scope
                // mixing 2 with other values, keeps the dine-in and takeaway columns.
                when(scopeStatus()){
                    1,2 ->{
                        dinePriceTv.text = string(R.string.original_price_hkd)
                        takeawayPriceTv.text = string(R.string.special_price_hkd)
                    }else -> {
                    dinePriceTv.text = string(R.string.dine_price_hkd)
                    takeawayPriceTv.text = string(R.string.takeaway_price_hkd)
                    }
                }
            }else -> {
                // Hidden for non-coupon sources; searchWord only shows it again in coupon mode.
                couponTitleLayout.showOrHide(false)
            }
        }

    }

    override suspend fun StoreActivityEventGoodsSearchBinding.initializeEvent() {
        ivBack.setOnClickListener {
            // Exit through the back button returns the deleted items as JSON under result_data.
            // The extra is sent even when nothing was deleted.
            resultFinish {
                putExtra("result_data", deleteGoodsBean.asJson())
            }
        }

        // Only the IME search action triggers a search. Blank text is ignored, so the previous
        // results stay on screen. Returning false leaves the action to default handling.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (etSearch.string().isNotBlank()) {
                    searchWord(etSearch.string())
                }
            }
            false
        }

        goodsItemAdapter.apply {
            addChildClickViewIds(R.id.delete_goods_iv)
            setOnItemChildClickListener { _, _, position ->
                val bean = data.getOrNull(position) ?: return@setOnItemChildClickListener
                if (AppOptionUtils.isFastClick()) {
                    return@setOnItemChildClickListener
                }
                if (position <= (data.size - 1)) {
                    // This order keeps three lists in step: the record of deletions, the source
                    // that later searches filter, and the adapter data, which is followed by a
                    // remove notification for that position.
                    deleteGoodsBean.add(bean)
                    launcherData.remove(bean)
                    data.removeAt(position)
                    notifyItemRemoved(position)
                }

            }
        }

        couponGoodsItemAdapter.apply {
            addChildClickViewIds(R.id.delete_goods_iv)
            setOnItemChildClickListener { _, _, position ->
                val bean = data.getOrNull(position) ?: return@setOnItemChildClickListener
                if (AppOptionUtils.isFastClick()) {
                    return@setOnItemChildClickListener
                }
                if (position <= (data.size - 1)) {
                    deleteGoodsBean.add(bean)
                    launcherData.remove(bean)
                    data.removeAt(position)
                    notifyItemRemoved(position)
                }

            }
        }
    }

    override suspend fun CombosVM.initializeData() {
        Log.i("initializeData", "数据初始化")
    }

    /**
     * Collects deleted items in click order; it is read when the back button finishes with a
     * result.
     */
    val deleteGoodsBean = arrayListOf<GoodsBean>()

    private fun searchWord(word: String) {
        // Case-sensitive substring match on goodsName. No matches yields an empty list, which
        // replaces the results shown.
        val results = launcherData.filter { it.goodsName.contains(word) }?.toMutableList()
        when(launcherSource){
            "coupon_goods_action" ->{
                // Coupon mode reveals the price header together with the results.
                viewBinding().couponTitleLayout.showOrHide(true)
                couponGoodsItemAdapter.setDiffNewData(results) //検索結果
            }
            else ->{
                goodsItemAdapter.setDiffNewData(results) //検索結果
            }
        }
    }




    override fun onBackPressed() {
        super.onBackPressed()
    }
}
