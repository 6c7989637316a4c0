/*
 * Shows goods spec ranks for a date range picked from four anchor tabs and, optionally, for one
 * goods name picked from a popup. Each tab click stores its key in the view model, restyles the
 * tabs, prints the view model's time range and queries again. The custom tab first opens a
 * date-section dialog and writes the picked range into the view model. Names observed from the
 * view model feed the popup.
 */
package com.belnevan.ihk.order.ui.ranks

import android.content.res.ColorStateList
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.belnevan.ihk.core.weidget.dialog.dateSection.DateSectionFragment
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivityGoodsSpecRanksBinding
import com.belnevan.ihk.order.model.GoodNameListItem
import com.belnevan.ihk.order.util.PopupUtil
import com.belnevan.ihk.order.weidget.window.GoodsNamePopupWindow
import com.belnevan.mercer.core.tool.YYYY_MM_DD_1
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.ui.CommonActivity

class GoodsSpecRanksActivity: CommonActivity<OrderActivityGoodsSpecRanksBinding, DataCenterRanksViewModel>(), OnTransfer {

    /**
     * Lazy, so the dialog is built on first use with the view model's times at that moment.
     */
    private val dateSectionFragment by lazy {
        DateSectionFragment(time = viewModel().times)
    }

    /**
     * Cleared and refilled on each names emission; while empty, taps on the goods selector do
     * nothing.
     */
    private var primitiveGoodsNames = mutableListOf<GoodNameListItem>()

    override fun transfer(): Provider = viewModel()

    override suspend fun OrderActivityGoodsSpecRanksBinding.initializeView() {
        tvAnchor0.text = getString(R.string.jinri)
        tvAnchor1.text = getString(R.string._s_tian, "3")
        tvAnchor2.text = getString(R.string._s_tian, "7")
        tvAnchor3.text = getString(R.string.zidingyi)


    }

    override suspend fun OrderActivityGoodsSpecRanksBinding.initializeEvent() {
        tvAnchor0.setOnClickListener {
            renderPosition(0)
        }
        tvAnchor1.setOnClickListener {
            // Tab keys are 0, 3, 7 and -1, and renderPosition matches on these exact values.
            renderPosition(3)
        }
        tvAnchor2.setOnClickListener {
            renderPosition(7)
        }
        tvAnchor3.setOnClickListener {
            dateSectionFragment.onShow(requireSupportFragmentManager(), viewModel().times) { startTimes, endTimes ->
                viewModel().times(startTimes, endTimes)
                renderPosition(-1)
            }
        }
        // Clicked only after all listeners are set, so the screen opens with key 0 rendered and
        // queried.
        tvAnchor0.performClick()
        llGoods.setOnClickListener { anchor->
            if (primitiveGoodsNames.isEmpty()) return@setOnClickListener
            // Picking a name queries again with that name as key; the popup's position is computed
            // from the tapped view and the popup's content.
            GoodsNamePopupWindow(requireContext(), primitiveGoodsNames) {
                viewModel().queryGoodsSpecRanks(key = it)
            }.apply {
                val pos = PopupUtil.calculatePopWindowPos(anchor, contentView)
                showAtLocation(anchor, Gravity.START or Gravity.TOP, pos[0], pos[1])
            }
        }

        observeNullable(viewModel().providerNames()) { names ->

            primitiveGoodsNames.clear()
            names?.let { primitiveGoodsNames.addAll(it) }
            // A null list hides the selector; an empty list keeps it visible.
            llGoods.visibility = if (names == null) View.GONE else View.VISIBLE
        }

        observeNullable(viewModel().providerGoodsSpecRanks()) { s ->
            tvGoodsName.text = s?.goodsName
            llGoods.isEnabled = true
            tvGoodsName.isEnabled = true
        }
    }

    override suspend fun DataCenterRanksViewModel.initializeData() {
        Log.i(TAG, "initializeData: ")
    }

    private fun OrderActivityGoodsSpecRanksBinding.renderPosition(position: Int) {
        viewModel().anchor = position
        renderTextView(tvAnchor0, 0, position)
        renderTextView(tvAnchor1, 3, position)
        renderTextView(tvAnchor2, 7, position)
        renderTextView(tvAnchor3, -1, position)
        val t = viewModel().times()
        val startTimes = t.first
        val endTimes = t.second
        // With no start time only the end date is shown; otherwise it reads "start -- end".
        tvTime.text = "${if (startTimes != null) YYYY_MM_DD_1.format(startTimes) + " -- " else ""}${YYYY_MM_DD_1.format(endTimes)}"
        // Runs after the anchor is stored, so the query sees the new key.
        viewModel().queryGoodsSpecRanks()
    }

    /**
     * Because the four keys differ, exactly one tab gets the selected colours.
     */
    private fun renderTextView(tv: TextView, position: Int, expect: Int) {
        tv.setTextColor(
            if (position == expect) color(R.color.white)
            else color(R.color.ff333333)
        )
        tv.backgroundTintList =  ColorStateList.valueOf(
            if (position == expect) color(R.color.ffee1c22)
            else color(R.color.ffeeeeee)
    )
    }
}
