/*
 * Shows a per-day bar chart from a provider's observable list and toggles between business volume
 * and order count. When a bar is selected, the detail text views are filled from that day's item.
 * The provider is looked up lazily. The shared `type` field decides which value `renderChartDatas`
 * plots, and the two toggle buttons set it before re-rendering. `instance` must run before
 * construction so that `initializeView` can register the root view with the pager.
 */
package com.belnevan.ihk.order.ui.ranks

import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import android.widget.TextView

import com.belvazo.merchant.common.ext.format
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentTurnOverIntervalBinding
import com.belnevan.ihk.order.model.OneDataListItem
import com.belnevan.ihk.order.ui.center.DataCenterViewModel
import com.belnevan.ihk.order.weidget.chart.BarChartItem
import com.belnevan.ihk.sdk.weidget.view.AutoHeightViewPager
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.ViewBindingFragment

/**
 * 营业额利区间
 */
class TurnOverIntervalFragment : ViewBindingFragment<OrderFragmentTurnOverIntervalBinding>() {

    /**
     * Tries the activity, then the activity's `transfer()`, then the parent fragment, then the
     * parent's `transfer()`, and takes the first match. If none matches, the first access throws.
     * The lookup is lazy, so it only runs after the fragment is attached.
     */
    private val provider: OnTurnOverIntervalProvider by lazy {
        requireActivity() as? OnTurnOverIntervalProvider
            ?: (requireActivity() as? OnTransfer)?.transfer()
                    as? OnTurnOverIntervalProvider
            ?: requireParentFragment() as? OnTurnOverIntervalProvider
            ?: (requireParentFragment() as? OnTransfer)?.transfer()
                    as? OnTurnOverIntervalProvider
            ?: throw NullPointerException("provider can not be null.")
    }

    companion object {
        /**
         * Held in the companion, so it is shared by every instance and replaced on each `instance`
         * call.
         */
        private var viewPager: AutoHeightViewPager? = null
        fun instance(pager: AutoHeightViewPager): TurnOverIntervalFragment {
            viewPager = pager
            return TurnOverIntervalFragment()
        }

        const val PRICE_FORMAT = "0,000.00"
    }

    /**
     * 业务 / 订单类型 0:营业额 1:订单量
     */
    private var type = 0

    override suspend fun OrderFragmentTurnOverIntervalBinding.initializeView() {
        viewPager?.setObjectForPosition(viewBinding().root, 0)
        // 在数据中心展示标题，在营业额利润界面展示切换区间
        groupTitle.visibility = if (provider is DataCenterViewModel) View.VISIBLE else View.GONE
        groupType.visibility = if (provider is DataCenterViewModel) View.GONE else View.VISIBLE
    }

    override fun initializeData() {
        Log.i(TAG, "initializeData: ")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Identity check: the pager is cleared only if it belongs to this fragment's activity, so
        // a pager set for another activity stays.
        if (viewPager?.context === activity) viewPager = null
    }

    override suspend fun OrderFragmentTurnOverIntervalBinding.initializeEvent() {
        chart.onSelectListener {
            // `it` is the selected bar index. An out-of-range index or any other exception gives
            // null, and the handler returns without changing the details.
            val value = provider.providerTurnOverInterval().value ?: return@onSelectListener
            val item = try {
                value[it]
            } catch (e: Exception) {
                null
            } ?: return@onSelectListener
            // The first two `/`-separated parts of `thenDate` fill the date string.
            val split = item.thenDate.split("/")
            tvDate.text = getString(R.string._s_yue_s_ri, split[0], split[1])
            tvDoshokuOfNum.text = item.thenEatInOrder.toString()
            tvDoshokuOfBusiness.text = string(R.string.hkd_d, item.thenEatInVolume.format(PRICE_FORMAT))
            tvTakeAwayDeliveryOfNum.text = item.thenTakeoutOrder.toString()
            tvTakeAwayDeliveryOfBusiness.text = string(R.string.hkd_d, item.thenTakeoutVolume.format(PRICE_FORMAT))
            tvTakeAwayOfNum.text = item.thenBesidesOrder.toString()
            tvTakeAwayOfBusiness.text = string(R.string.hkd_d, item.thenBesidesVolume.format(PRICE_FORMAT))
        }
        // Re-renders with the current `type` each time the provider's list changes.
        observeNullable(provider.providerTurnOverInterval()) {
            renderChartDatas(this@initializeEvent, it)
        }
        tvShowTurnover.setOnClickListener {
            type = 0
            renderUi(this@initializeEvent)
            // Renders straight from the current value, because the observer fires only when the
            // data changes, not when `type` changes.
            provider.providerTurnOverInterval().value?.also { renderChartDatas(this@initializeEvent, it) }
        }
        tvShowOrderNum.setOnClickListener {
            type = 1
            renderUi(this@initializeEvent)
            provider.providerTurnOverInterval().value?.also { renderChartDatas(this@initializeEvent, it) }
        }
        ivNext.setOnClickListener {
            route("/order/TurnoverDetailActivity").navigation()
        }
        tvNext.setOnClickListener {
            route("/order/TurnoverDetailActivity").navigation()
        }
        // Runs after the observer and listeners are set, so the turnover button is styled and
        // `type` 0 is in place before any user input.
        tvShowTurnover.performClick()
    }

    private fun renderChartDatas(binding: OrderFragmentTurnOverIntervalBinding, list: List<OneDataListItem>?) {
        // For null or empty data the empty label is shown and the chart is hidden.
        if (list.isNullOrEmpty()) {
            binding.noDataTv.visible()
            // INVISIBLE keeps the chart's layout space, while the label uses `gone` when data
            // exists.
            binding.chart.visibility = View.INVISIBLE
        } else {
            binding.noDataTv.gone()
            binding.chart.visibility = View.VISIBLE
            binding.chart.submitData(list.map {
                // With `type` 0 each bar is `thenBusinessVolume`; otherwise it is `thenOrder`.
                BarChartItem(it.thenDate, if (type == 0) it.thenBusinessVolume else it.thenOrder)
            })
        }
    }

    private fun renderUi(binding: OrderFragmentTurnOverIntervalBinding) {
        renderTypTextView(binding.tvShowTurnover, 0, type)
        renderTypTextView(binding.tvShowOrderNum, 1, type)
    }

    /**
     * Here `type` is the button's own index and shadows the field, while `position` is the
     * selected type. Example: after choosing order count (1), `tvShowOrderNum` matches and gets
     * white text on the ffff3838 tint. `tvShowTurnover` gets ff333333 text on ffeeeeee.
     */
    private fun renderTypTextView(textView: TextView, type: Int, position: Int) {
        textView.setTextColor(color(if (type == position) R.color.white else R.color.ff333333))
        textView.backgroundTintList = ColorStateList.valueOf(
            color(
                if (type == position)
                    R.color.ffff3838
                else
                    R.color.ffeeeeee
            )
        )
    }
}
