/*
 * Shows combo rankings for a chosen period, with four tabs for today, 3 days, 7 days and a custom
 * range. Each tab stores its offset as the view model's anchor (0, 3, 7 or -1), highlights itself,
 * prints the time range and queries again. Goods names from the view model fill a popup, and
 * picking one queries the rankings for that item. The ranking result sets the goods name shown in
 * the header.
 */
package com.belnevan.ihk.order.ui.ranks

import android.content.res.ColorStateList
import android.util.Log
import android.view.Gravity
import android.widget.TextView
import androidx.core.view.isVisible
import com.belnevan.ihk.core.weidget.dialog.dateSection.DateSectionFragment
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivityComboRanksBinding
import com.belnevan.ihk.order.model.GoodNameListItem
import com.belnevan.ihk.order.util.PopupUtil
import com.belnevan.ihk.order.weidget.window.GoodsNamePopupWindow
import com.belnevan.mercer.core.tool.YYYY_MM_DD_1
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.ui.CommonActivity

class ComboRanksActivity : CommonActivity<OrderActivityComboRanksBinding, DataCenterRanksViewModel>(),
    OnTransfer {

    /**
     * Exposes the view model as the Provider to callers that use OnTransfer.
     */
    override fun transfer(): Provider {
        return viewModel()
    }

    /**
     * Created once and seeded with the view model's current times.
     */
    private val dateSectionFragment by lazy {
        DateSectionFragment(time = viewModel().times)
    }
    override suspend fun OrderActivityComboRanksBinding.initializeView() {
        tvAnchor0.text = getString(R.string.jinri)
        tvAnchor1.text = getString(R.string._s_tian, "3")
        tvAnchor2.text = getString(R.string._s_tian, "7")
        tvAnchor3.text = getString(R.string.zidingyi)
    }

    override suspend fun OrderActivityComboRanksBinding.initializeEvent() {
        tvAnchor0.setOnClickListener {
            renderPosition(0)
        }
        tvAnchor1.setOnClickListener {
            renderPosition(3)
        }
        tvAnchor2.setOnClickListener {
            renderPosition(7)
        }
        tvAnchor3.setOnClickListener {
            // The chosen start and end are stored in the view model before renderPosition(-1), so
            // the new range is shown and queried.
            dateSectionFragment.onShow(requireSupportFragmentManager(), viewModel().times) { start, end ->
                viewModel().times(start, end)
                renderPosition(-1)
            }
        }
        // Fires after the listeners are set, which loads the initial "today" rankings.
        tvAnchor0.performClick()
        llGoods.setOnClickListener {
            // Does nothing until a non-empty name list has arrived.
            if(primitiveGoodsNames.isEmpty()){
                return@setOnClickListener
            }
            val popWindow = GoodsNamePopupWindow(requireContext(), primitiveGoodsNames) {
                viewModel().queryComboRanks(it)
            }
            val pos = PopupUtil.calculatePopWindowPos(it, popWindow.contentView)
            popWindow.showAtLocation(it, Gravity.TOP or Gravity.START, pos[0], pos[1]) // 显示位置
        }
        observeNullable(viewModel().providerNames()) {
            primitiveGoodsNames.clear()
            it?.let { primitiveGoodsNames.addAll(it) }
            // A null list hides the selector, but an empty list leaves it visible with taps
            // ignored.
            llGoods.isVisible = it != null
        }

        observeNullable(viewModel().providerComboRanks()) {
            tvGoodsName.text = it?.goodsName
            // Re-enables the selector after each ranking result.
            llGoods.isEnabled = true
            tvGoodsName.isEnabled = true
        }
    }

    override suspend fun DataCenterRanksViewModel.initializeData() {
        Log.i("initializeData", "数据初始化")
    }

    private var primitiveGoodsNames = mutableListOf<GoodNameListItem>()

    private fun OrderActivityComboRanksBinding.renderPosition(offset: Int) {
        // Sets the anchor before times() is read and the query runs.
        viewModel().anchor = offset
        renderTextView(tvAnchor0, 0, offset)
        renderTextView(tvAnchor1, 3, offset)
        renderTextView(tvAnchor2, 7, offset)
        renderTextView(tvAnchor3, -1, offset)
        val (start, end) = viewModel().times()
        // With a null start, only the end date is shown; otherwise it reads "start -- end".
        tvTime.text = "${start?.let { YYYY_MM_DD_1.format(it) + " -- " } ?: ""}${
            YYYY_MM_DD_1.format(
                end
            )
        }"
        viewModel().queryComboRanks()
    }
    private fun renderTextView(tv: TextView, position: Int, offset: Int) {
        // The tab whose position matches the offset gets white text on a red tint; the others get
        // dark text on light grey.
        tv.setTextColor(color(if (position == offset) R.color.white else R.color.ff333333))
        tv.backgroundTintList = ColorStateList.valueOf(
            color(
                if (position == offset) R.color.ffee1c22 else R.color.ffeeeeee
            )
        )
    }

}
