/*
 * Shows a read-only view of one combo event, fetched by an id passed in the intent. The base
 * activity's hooks set up the screen. initializeView disables editing and hides four icons,
 * initializeEvent subscribes to the view model's detail stream, and initializeData requests the
 * detail for combosId. Each non-null CombosBean is rendered by initView. It fills the text fields,
 * derives the scope labels and price headings from the comma-separated combosScope, and refills
 * the two item lists in place.
 */
package com.belnevan.ihk.store.ui.combos

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.belnevan.ihk.sdk.model.combos.CombosBean
import com.belnevan.ihk.sdk.model.combos.GoodsBean
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityCreateCombosBinding
import com.belnevan.ihk.store.ui.combos.adapter.EventCouponAdapter
import com.belnevan.ihk.store.ui.combos.adapter.EventMerchandiseAdapter
import com.belnevan.ihk.store.ui.combos.vm.CombosVM
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.tool.YYYY_MM_DD_5
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.tool.observeForeverNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.weidget.rv.CustomerLinearLayoutManager

class LookEventDetailActivity : CommonActivity<StoreActivityCreateCombosBinding, CombosVM>() {
    /**
     * Read from the "combos_id" extra on first use, which is the detail request in initializeData.
     */
    private val combosId by lazy { strExtra("combos_id") }

    private val eventMerchandiseList = mutableListOf<GoodsBean>()

    private val eventMerchandiseAdapter by lazy { EventCouponAdapter(eventMerchandiseList) }

    private val discountedProductsList = mutableListOf<GoodsBean>()

    private val discountedProductsAdapter by lazy { EventMerchandiseAdapter(discountedProductsList) }


    override suspend fun StoreActivityCreateCombosBinding.initializeView() {
        widgetTopNavigation.hideRightTv()
        widgetTopNavigation.setCenterText(string(R.string.view_events))

        // The name is only displayed here, so the field cannot be edited.
        combosNameEdit.isEnabled = false

        eventMerchandiseRecyclerView.apply {
            adapter = eventMerchandiseAdapter
            layoutManager = CustomerLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        eventProductsRecyclerView.apply {
            adapter = discountedProductsAdapter
            layoutManager = CustomerLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        // The time, plate and both goods rows keep their text but lose their icons.
        eventTimeIv.gone()
        eventPlateIv.gone()
        combosGoodsIv.gone()
        couponGoodsIv.gone()
    }

    override suspend fun StoreActivityCreateCombosBinding.initializeEvent() {
        // Every non-null detail re-renders the whole screen, so a repeated emission resets both
        // lists rather than appending.
        observeForeverNotNull(viewModel().combosDetailObserve()) {
            initView(it)
        }
    }

    override suspend fun CombosVM.initializeData() {
        viewModel().getCombosDetail(combosId)
    }

    private fun initView(combosBean: CombosBean) {
        val viewBinding = viewBinding()
        viewBinding.widgetTopNavigation.setCenterText(getString(R.string.view_events))
        viewBinding.combosNameEdit.setText(combosBean.combosName)
        // Both ends use the same YYYY_MM_DD_5 format, joined by "~" with no spaces.
        viewBinding.eventTimeTv.text =
            YYYY_MM_DD_5.format(combosBean.startTime) + "~" + YYYY_MM_DD_5.format(combosBean.endTime)
        viewBinding.combosTypeTv.text = string(R.string.buy_one_get_one_free)
        // The gong_s_jian resource is a format string that receives the count as its only
        // argument.
        viewBinding.combosGoodsCountTv.text =  getStr(R.string.gong_s_jian).format(combosBean.combosGoodsCount)
        viewBinding.couponGoodsCountTv.text =  getStr(R.string.gong_s_jian).format(combosBean.couponGoodsCount)
        // The layout gets true only when the list is present and empty. A null list gives false,
        // the same as a non-empty one.
        viewBinding.addEventItemLayout.showOrHide(combosBean.combosGoodsVOS?.isEmpty() == true)
        viewBinding.addDiscountedProductsLayout.showOrHide(combosBean.couponCombosGoodsVOS?.isEmpty() == true)
        viewBinding.eventPlateTv.text = getPlate(combosBean.combosScope)
        val scopeStatus = scopeStatus(combosBean.combosScope)
        // The discounted-products adapter receives the same 0, 1 or 2 status used to choose the
        // headings below.
        discountedProductsAdapter.hasTakeOut = scopeStatus(combosBean.combosScope)
        // scopeStatus only returns 0, 1 or 2, so one branch always runs. Scope "0,2" gives 0 and
        // dine and takeaway headings. "1" gives original and special price headings with a grey
        // first heading.
        when {
            scopeStatus == 0 -> {
                viewBinding.dinePriceTv.text = string(R.string.dine_price_hkd)
                viewBinding.specialPriceTv.text = string(R.string.takeaway_price_hkd)
            }
            scopeStatus == 1 || scopeStatus == 2 -> {
                viewBinding.dinePriceTv.setTextColor(ColorUtils.getColor(R.color.ff999999))
                viewBinding.dinePriceTv.text = string(R.string.original_price_hkd)
                viewBinding.specialPriceTv.text = string(R.string.special_price_hkd)
            }
        }
        // Converted items replace the contents of the list the adapter already holds, so the
        // adapter instance stays the same.
        eventMerchandiseList.clear()
        combosBean.combosGoodsVOS?.let {
            eventMerchandiseList.addAll(it.map { i -> i.convertGoodsBean() })
        }
        eventMerchandiseAdapter.notifyDataSetChanged()

        discountedProductsList.clear()
        combosBean.couponCombosGoodsVOS?.let {
            discountedProductsList.addAll(it.map { i -> i.convertGoodsBean() })
        }
        discountedProductsAdapter.notifyDataSetChanged()
    }

    private fun getPlate(scopeType: String): String {
        val buffer = StringBuffer()
        val split = scopeType.split(",")
        for ((index, code) in split.withIndex()) {
            // Codes are trimmed, so "0, 2" matches like "0,2". Any code other than 0, 1 or 2,
            // including an empty scope string, maps to the fresh label.
            val str = when (code.trim()) {
                "0" -> getStr(R.string.tangshi)
                "1" -> getStr(R.string.waimaiziqu)
                "2" -> getStr(R.string.waimai_peisong)
                else -> getStr(R.string.fresh)
            }
            // A comma follows every label except the last. For example, "0,2" yields the tangshi
            // label, a comma, then the delivery label.
            if (index < split.size - 1) {
                buffer.append("$str,")
            } else {
                buffer.append(str)
            }
        }
        return buffer.toString()
    }

    /**
     * 2 = delivery only, 0 = delivery together with other scopes, 1 = no delivery
     */
    private fun scopeStatus(scope: String): Int {
        return when {
            scope == "2" -> {
                2
            }
            // "2" alone was handled above, so a scope like "0,2" lands here and gives 0, while
            // "0,1" gives 1.
            scope.contains("2") -> {
                0
            }
            else -> 1
        }
    }
}
