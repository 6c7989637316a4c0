/*
 * Shows a full-screen filter popup with an order-number field, a member-number field and a
 * multi-select list of recharge amounts, and returns the chosen values through onComplete. The
 * invoke factory measures the anchor's vertical position and passes it in, so the visible panel
 * starts below the anchor. Init wires the taps: the background dismisses, Reset clears the amounts
 * and reports four nulls, and Complete reports the fields with blanks turned into null. Because
 * the adapter starts empty, call initRechargeAmountList once records arrive so the starting amount
 * selection is applied.
 */
package com.belnevan.ihk.finance.weidget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.belnevan.ihk.finance.R
import com.belnevan.ihk.finance.databinding.FinancePopupMemberRechargeListFilterBinding
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration

class MemberRechargeFilterPopupWindow private constructor(
    ctx: Context,
    private var rechargeAmount: String?,
    private val onComplete: (String?, String?, String?, String?) -> Unit,
    private val viewBinding: FinancePopupMemberRechargeListFilterBinding,
    top: Int,
    width: Int,
    height: Int,
) :
    PopupWindow(width, height) {

    companion object {
        operator fun invoke(
            ctx: Context,
            anchor: View,
            rechargeAmount: String?,
            onComplete: (String?, String?, String?, String?) -> Unit
        ): MemberRechargeFilterPopupWindow {
            val inflater = LayoutInflater.from(ctx)
            val xy = IntArray(2)
            anchor.getLocationInWindow(xy)
            // Window y minus status bar height gives the offset inside the content, e.g. anchor at
            // 300 with a 75 px bar gives 225.
            val top = xy[1] - BarUtils.getStatusBarHeight()
            return MemberRechargeFilterPopupWindow(
                ctx,
                rechargeAmount,
                onComplete,
                FinancePopupMemberRechargeListFilterBinding.inflate(inflater),
                top,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    private val rechargeAmountAdapter by lazy {
        MemberRechargeFlowFilterAdapter()
    }

    init {
        viewBinding.apply {
            root.setOnClickListener {
                dismiss()
            }
            // The empty listener makes the panel consume taps, so taps inside it never reach
            // root's dismiss listener.
            svContent.setOnClickListener { }

            val lp = vTop.layoutParams as ViewGroup.MarginLayoutParams
            // The top margin pushes vTop down by the anchor offset, so the panel appears below the
            // anchor while the area above still belongs to root.
            lp.topMargin = top
            vTop.layoutParams = lp

            // The adapter has no records yet at this point, so nothing is selected until
            // initRechargeAmountList applies the string again.
            rechargeAmountAdapter.updateBySelectedAmountString(rechargeAmount)
            rvRechargeAmount.layoutManager = FlowLayoutManager()
            // Without an item animator, notifyItemChanged on a toggle redraws the chip without a
            // change animation.
            rvRechargeAmount.itemAnimator = null
            rvRechargeAmount.adapter = rechargeAmountAdapter
            val spacing = ctx.resources.getDimension(R.dimen.dp_7)
            rvRechargeAmount.addItemDecoration(
                SpaceDecoration(
                    right = { position, maxIndex -> spacing },
                )
            )

            tvReset.setOnClickListener {
                dismiss()
                // dismiss only posts the close, so the reset and the all-null callback run before
                // the window actually disappears.
                rechargeAmountAdapter.reset()
                onComplete.invoke(null, null, null, null)
            }

            tvComplete.setOnClickListener {
                dismiss()
                val rechargeOrderNumber = etOrderNumber.text?.toString()?.takeIf { it.isNotBlank() }
                val memberNumber = etMemberNumber.text?.toString()?.takeIf { it.isNotBlank() }
                // An empty selection joins to "", which takeIf turns into null, the same as the
                // text fields.
                val rechargeAmount = rechargeAmountAdapter.obtainSelectedAmountString()?.takeIf { it.isNotBlank() }
                val ruleIds = rechargeAmountAdapter.obtainSelectedIdsString()?.takeIf { it.isNotBlank() }
                onComplete.invoke(rechargeOrderNumber, memberNumber, rechargeAmount,ruleIds)
            }

            rechargeAmountAdapter.setOnItemClickListener { _, _, position ->
                rechargeAmountAdapter.select(position)
            }

            // Cap the content height at a third of the screen
            svContent.apply {
                // Zero specs are UNSPECIFIED, so measuredHeight is the full content height; on a
                // 2400 px screen anything taller than 800 is capped to 800.
                measure(0, 0)
                if (measuredHeight > ScreenUtils.getScreenHeight() * 0.33333334f) {
                    val lp = this.layoutParams
                    lp.height = (ScreenUtils.getScreenHeight() * 0.33333334f).toInt()
                    this.layoutParams = lp
                }
            }

        }

        contentView = viewBinding.root
        animationStyle = R.style.core_popup_animation
        isOutsideTouchable = false
        // A focusable popup lets the EditTexts take keyboard input; with MATCH_PARENT size, root's
        // click listener handles taps outside the panel.
        isFocusable = true
        contentView.isFocusable = true
    }

    fun initRechargeAmountList(rechargeAmountList: List<MemberRechargeFlowRecord>) {
        rechargeAmountAdapter.setList(rechargeAmountList)
        // Reapplies the constructor's amount string, which is never updated from Complete, over
        // the freshly loaded records.
        rechargeAmountAdapter.updateBySelectedAmountString(rechargeAmount)
    }

    fun updateFilter(
        rechargeOrderNumber: String? = null,
        memberNumber: String? = null,
        rechargeAmountList: List<MemberRechargeFlowRecord>
    ) {
        // The selected flags already on the given records decide the selection here; the
        // constructor's rechargeAmount is not reapplied.
        rechargeAmountAdapter.setList(rechargeAmountList)
        viewBinding.etOrderNumber.setText(rechargeOrderNumber)
        viewBinding.etMemberNumber.setText(memberNumber)
    }

    fun viewBinding(): FinancePopupMemberRechargeListFilterBinding = viewBinding

    override fun dismiss() {
        // Posting defers the close to a later UI pass, after the content scrolls to the top so the
        // next show opens at the top.
        viewBinding.svContent.post {
            viewBinding.svContent.fullScroll(View.FOCUS_UP)
            super.dismiss()
        }
    }
}
