/*
 * Lets the user search and edit the discount settings of a list of goods passed in as JSON, then
 * returns the edited list as JSON. launcherData is the master list, while the adapter shows
 * converted CouponCombosGoods copies of it. Typing replaces the adapter contents with fresh copies
 * that match the name. Edits made in the adapter reach launcherData only when finishResult runs
 * resultData, which happens on the back icon and on system back. Deleting removes a good from both
 * lists at once, so it is also missing from the result.
 */
package com.belnevan.ihk.store.ui.combos

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.asJson
import com.belnevan.ihk.sdk.model.combos.CouponCombosGoods
import com.belnevan.ihk.sdk.model.combos.GoodsBean
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityDiscountSearchBinding
import com.belnevan.ihk.store.ui.combos.adapter.SettingDiscountItemAdapter
import com.belnevan.ihk.store.ui.combos.callback.CouponGoodsCallback
import com.belnevan.ihk.store.ui.combos.vm.CombosVM
import com.belnevan.mercer.core.tool.extra.lightStatusBarTheme
import com.belnevan.mercer.core.tool.extra.resultFinish
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.AppOptionUtils
import com.belnevan.mercer.core.util.StatusBarUtils
import com.belnevan.mercer.core.weidget.rv.CustomerLinearLayoutManager

/**
 * 折扣商品搜索
 */
internal class DiscountGoodsSearchActivity :
    CommonActivity<StoreActivityDiscountSearchBinding, CombosVM>() {

    private val launcherData: MutableList<GoodsBean> by lazy {
        // Parsed from the "launcher_data" extra; this same list is edited and sent back as
        // "result_data".
        Gson().fromJson(strExtra("launcher_data"),object :TypeToken<MutableList<GoodsBean>>(){}.type)
    }

    private val plates: MutableList<Int> by lazy {
         // Parsed from the "scope" extra; it is only read by scopeStatus.
         Gson().fromJson(strExtra("scope"),object :TypeToken<MutableList<Int>>(){}.type)
    }

    private val adapterList = mutableListOf<CouponCombosGoods>()

    private val discountAdapter by lazy { SettingDiscountItemAdapter(mutableListOf()) }

    /**
     * Gives 2 when the scope is exactly [2], 1 when 2 is absent (an empty list included), and 0
     * when 2 is present with others; for example, [1, 2] gives 0.
     */
    private fun scopeStatus() =
        when {
            plates.size == 1 && plates[0] == 2 -> 2
            !plates.contains(2) -> 1
            else -> 0
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.fullScreen(this)
        this@DiscountGoodsSearchActivity.lightStatusBarTheme()
    }

    override suspend fun StoreActivityDiscountSearchBinding.initializeView() {
        discountAdapter.setDiffCallback(CouponGoodsCallback())
        discountAdapter.setHasTakeOut(scopeStatus())
        discountGoodsRecyclerView.adapter = discountAdapter
        discountGoodsRecyclerView.layoutManager =
            CustomerLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    override suspend fun StoreActivityDiscountSearchBinding.initializeEvent() {
        discountAdapter.addChildClickViewIds(R.id.delete_goods_iv, R.id.delete_all)
        discountAdapter.setOnItemChildClickListener { _, view, position ->
            discountAdapter.data.getOrNull(position)?.let {
                when (view.id) {
                    R.id.delete_goods_iv -> deleteGoods(it, position)
                    R.id.delete_all -> clearEdit(position, it)
                }
            }
        }
        ivBack.setOnClickListener {
            finishResult()
        }

        etSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s.toString().let {
                    // Blank text starts no search, so clearing the field keeps the last filtered
                    // list on screen.
                    if(!it.isNullOrBlank()){
                        searchWord(it)
                    }
                }
            }

        })
    }

    override suspend fun CombosVM.initializeData() {
        for (goods in launcherData) {
            // Keeps each good's own discountType in the converted copy.
            adapterList.add(goods.convertCouponCombosGoods(discountType = goods.discountType))
        }
        discountAdapter.data.addAll(adapterList)
        discountAdapter.notifyDataSetChanged()
    }

    /**
     * 删除商品
     */
    private fun deleteGoods(couponCombosGoods: CouponCombosGoods, position: Int) {
        if (AppOptionUtils.isFastClick()) {
            return
        }
        // The bounds check skips clicks whose position has already gone out of range.
        if(position < discountAdapter.data.size){
            discountAdapter.data.removeAt(position)
            // Removes every master entry with this goodsId, so the good stays gone after later
            // searches and in the result.
            launcherData.removeAll { it.goodsId == couponCombosGoods.goodsId }
            discountAdapter.notifyItemRemoved(position)
        }
    }

    /**
     * 搜索商品
     */
    private fun searchWord(word:String){
        // Matching is a case-sensitive substring test on goodsName; each call builds new copies
        // from launcherData, and the diff callback updates the list.
        discountAdapter.setDiffNewData(launcherData.filter { it.goodsName.contains(word) }
            .map { it.convertCouponCombosGoods(discountType = it.discountType) }
            .toMutableList())
    }

    /**
     * 将修改后的数据重新写入数据源
     */
    private fun resultData(){
        // Only goods currently in the adapter are written back, and each one updates every master
        // entry with the same goodsId. This covers three standard fields and three takeout fields.
        for (goods in discountAdapter.data) {
            for(bean in launcherData){
                if (goods.goodsId == bean.goodsId) {
                    bean.apply {
                        this.discountPrice = goods.discountPrice
                        this.discountType = goods.discountType
                        this.combosPrice = goods.combosPrice

                        this.takeoutDiscountType = goods.takeoutDiscountType
                        this.takeoutDiscountPrice = goods.takeoutDiscountPrice
                        this.takeoutCombosPrice = goods.takeoutCombosPrice
                    }
                }
            }
        }
    }

    /**
     * 清空编辑
     */
    private fun clearEdit(position: Int, combosGoods: CouponCombosGoods) {
        if (AppOptionUtils.isFastClick()) {
            return
        }
        // The matched item is found by goodsId, but the refresh uses the clicked position. Prices
        // are cleared and the discount types are kept.
        discountAdapter.data.firstOrNull { it.goodsId == combosGoods.goodsId }?.apply {
            discountPrice = null
            combosPrice = null
            takeoutDiscountPrice = null
            takeoutCombosPrice = null
        }
        discountAdapter.notifyItemChanged(position)
    }

    override fun onBackPressed() {
        finishResult()
    }

    private fun finishResult() {
        // Must run before resultFinish so the returned JSON holds the edits.
        resultData()
        resultFinish {
            putExtra("result_data", launcherData.asJson())
        }
    }
}
