/*
 * Shows a bottom dialog where the user picks member levels from a three-column grid and enters
 * optional order-count and amount ranges, then returns the choice as a MemberFilterBean. onShow
 * stores the confirm and reset callbacks and the previous filter, loads the level list into the
 * adapter and shows the dialog. The view setup then reads that stored filter to pre-select levels
 * and refill the four fields. Confirm builds a new filter from the selections and fields; reset
 * clears them, dismisses, and calls the reset callback.
 */
package com.belnevan.ihk.store.ui.member.fragment

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.belvazo.merchant.common.ext.model.levelName
import com.belvazo.merchant.common.model.member.MemberBean
import com.belvazo.merchant.common.model.member.MemberFilterBean
import com.belnevan.ihk.order.R
import com.belnevan.ihk.store.databinding.StoreFragmentBottomMemberFilterBinding
import com.belnevan.ihk.store.ui.member.adapter.MemberBeanAdapter
import com.belnevan.ihk.store.ui.member.callback.MemberBeanCallback
import com.belnevan.mercer.core.extension.initGrid
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment

class MemberFilterFragment :
    ViewBindingDialogFragment<StoreFragmentBottomMemberFilterBinding>() {

    /**
     * Filter handed in by onShow; when null, nothing is pre-selected or pre-filled.
     */
    private var filterBean: MemberFilterBean? = null
    /**
     * Starts as a no-op so confirming before onShow sets a callback does nothing beyond
     * dismissing.
     */
    private var filterCondition: (bean: MemberFilterBean) -> Unit = {}
    private var resetFilter: () -> Unit = {}

    override suspend fun StoreFragmentBottomMemberFilterBinding.initializeView() {
        memberRecyclerView.initGrid(requireContext(), memberAdapter, SPAN_COUNT)
        memberRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every grid cell gets 14dp of right spacing and 12dp of bottom spacing, converted
                // to whole pixels.
                outRect.right = dimension(R.dimen.dp_14).toInt()
                outRect.bottom = dimension(R.dimen.dp_12).toInt()
            }
        })

        filterBean?.let {
            // The stored levels are a comma-separated string: for example "1,3" selects the items
            // whose memberLevel prints as 1 or 3.
            it.memberLevel?.split(",")?.takeIf { list -> list.isNotEmpty() }
                ?.let { levelList ->
                    memberAdapter.data.forEach { item ->
                        if (levelList.contains(item.memberLevel.toString())) {
                            item.selected = true
                        }
                    }

                    // All rows are refreshed because any of them may have become selected.
                    memberAdapter.notifyItemRangeChanged(0, memberAdapter.data.size)
                }

            // A null bound leaves its field empty rather than showing "null".
            minCountEt.setText(it.staMemberOrderCount?.toString() ?: "")
            maxCountEt.setText(it.endMemberOrderCount?.toString() ?: "")
            minAmountEt.setText(it.staTotalMemberAmount?.toString() ?: "")
            maxAmountEt.setText(it.endTotalMemberAmount?.toString() ?: "")
        }
    }

    private fun levelToMemberBean(level: String): MemberBean {

        return MemberBean(level.toInt(), levelName(level.toInt()))
    }

    override suspend fun StoreFragmentBottomMemberFilterBinding.initializeEvent() {
        resetTv.singleClick {
            reset()
        }

        confirmTv.singleClick {
            confirm(this@initializeEvent)
        }

        // Each tap toggles the item's selection and redraws only that row; taps on the same view
        // within 500 ms of the last accepted one are dropped.
        memberAdapter.setOnItemClickListener { _, view, position ->
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 500 ms
            if (currentTimeMillis - view.lastClickTime > 500) {
                view.lastClickTime = currentTimeMillis
                memberAdapter.getItemOrNull(position)?.apply {
                    selected = selected.not()

                    memberAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    override fun initializeData() {
    }

    fun onShow(
        fragmentManager: FragmentManager,
        memberList: List<MemberBean>,
        filterBean: MemberFilterBean?,
        confirm: (bean: MemberFilterBean) -> Unit,
        reset: () -> Unit,
    ) {
        filterCondition = confirm
        resetFilter = reset
        this.filterBean = filterBean
        // The diff callback decides which rows change when a new list replaces the old one.
        memberAdapter.setDiffNewData(memberList.toMutableList())
        show(fragmentManager, "member filter")
    }

    override fun setLocation(window: Window) {
        window.apply {
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // Height is 60% of the screen: for example, a 2000 px screen gives 1200 px.
                height = (ScreenUtils.getScreenHeight() * 6) / 10
            }

            setGravity(Gravity.BOTTOM)
        }
    }

    private val memberAdapter by lazy {
        MemberBeanAdapter(mutableListOf()).apply {
            // Lazy, so onShow can fill the adapter before the view is created.
            setDiffCallback(MemberBeanCallback())
        }
    }

    private fun confirm(binding: StoreFragmentBottomMemberFilterBinding) {
        // Selected levels are joined in adapter order: for example, levels 1 and 3 give "1,3".
        // With no selection the result is blank and becomes null below.
        val levels: String = memberAdapter.data.filter { it.selected }
            .map { it.memberLevel }
            .joinToString(separator = ",")
        val minCount = count(binding.minCountEt.string())
        val maxCount = count(binding.maxCountEt.string())
        val minCost = amount(binding.minAmountEt.string())
        val maxCost = amount(binding.maxAmountEt.string())

        val filterBean = MemberFilterBean(
            levels.ifBlank { null },
            minCount,
            maxCount,
            minCost,
            maxCost
        )

        // The callback receives the new filter before the dialog closes.
        filterCondition(filterBean)
        dismiss()
    }

    /**
     * A blank field means no bound and yields null instead of a number.
     */
    private fun count(text: String) = text.ifBlank { null }?.toInt()

    /**
     * The same rule applies to amounts, which are parsed as BigDecimal.
     */
    private fun amount(text: String) = text.ifBlank { null }?.toBigDecimal()

    private fun reset() {
        // Only the positions that were actually deselected are recorded, so only those rows are
        // redrawn.
        val selectedPositionToChange = mutableListOf<Int>()
        memberAdapter.data.forEachIndexed { index, data ->
            if (data.selected) {
                data.selected = data.selected.not()
                selectedPositionToChange.add(index)
            }
        }

        selectedPositionToChange.forEach {
            memberAdapter.notifyItemChanged(it)
        }

        viewBinding().maxCountEt.setText("")
        viewBinding().minCountEt.setText("")
        viewBinding().maxAmountEt.setText("")
        viewBinding().minAmountEt.setText("")
        // The dialog is dismissed first, and then the caller is told to clear its filter.
        dismiss()
        resetFilter()
    }

    companion object {
        /**
         * Number of columns in the level grid.
         */
        const val SPAN_COUNT = 3
    }
}
