/*
 * Shows a full-screen bill filter popup with two chip lists and a search field, and hands the
 * chosen codes and text back through a callback. The companion invoke reads the anchor's position
 * and inflates the binding. The init block then fills both adapters, applies the starting
 * selection, caps the scroll area's height and wires the buttons. The reset and complete buttons
 * both call dismiss() before invoking onComplete. Because dismiss() is posted, the callback runs
 * before the window actually closes.
 */
package com.belnevan.ihk.finance.weidget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.ScrollView

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.finance.R
import com.belnevan.ihk.finance.databinding.FinancePopupBillListFilterBinding
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration

/**
 * Construction goes through the companion invoke, which supplies width and height as MATCH_PARENT,
 * so the popup covers the whole window.
 */
class BillFilterPopupWindow private constructor(
    ctx: Context,
    private var income: Int,
    private var expense: Int,
    private val onComplete: ((Int, Int, String) -> Unit),
    private val viewBinding: FinancePopupBillListFilterBinding,
    top: Int,
    width: Int,
    height: Int,
    private val isOrderFlow: Boolean = false//是否是订单流水，否则是余额流水
) : PopupWindow(width, height) {

    /**
     * Backs incomeAdapter despite its name, and its codes depend on isOrderFlow. Entry order sets
     * display order, so the codes are deliberately not sequential. The -1 entry is shared with the
     * reset path.
     */
    private val balanceFlowTypeList = ArrayList<BillFilterRecord>().apply {
        add(BillFilterRecord(-1, StringUtils.getString(R.string.quanbu)))
        if (isOrderFlow) {
            add(BillFilterRecord(1, StringUtils.getString(R.string.tangshi)))
            add(BillFilterRecord(2, StringUtils.getString(R.string.waimaiziqu)))
            add(BillFilterRecord(3, StringUtils.getString(R.string.waidai)))
        } else {
            add(BillFilterRecord(3, StringUtils.getString(R.string.cash_register_system)))
            add(BillFilterRecord(4, StringUtils.getString(R.string.invoice_service)))
            add(BillFilterRecord(5, StringUtils.getString(R.string.mini_program_service)))
            add(BillFilterRecord(2, StringUtils.getString(R.string.tixian)))
            add(BillFilterRecord(6, StringUtils.getString(R.string.balance_recharge)))
            add(BillFilterRecord(1, StringUtils.getString(R.string.devices)))
            add(BillFilterRecord(7, StringUtils.getString(R.string.platform_delivery_fee)))
            add(BillFilterRecord(8, StringUtils.getString(R.string.delivery_compensation)))
        }
    }

    /**
     * Backs expenseAdapter. Its codes are -1, 0 and 1.
     */
    private val expenseIncomeList = ArrayList<BillFilterRecord>().apply {
        add(BillFilterRecord(-1, StringUtils.getString(R.string.quanbu)))
        add(BillFilterRecord(0, StringUtils.getString(R.string.shouru)))
        add(BillFilterRecord(1, StringUtils.getString(R.string.zhichu)))
    }

    private val expenseAdapter: BillFilterAdapter by lazy {
        BillFilterAdapter(-1)
    }
    private val incomeAdapter: BillFilterAdapter by lazy {
        BillFilterAdapter(-1)
    }

    /**
     * Submitting the lists before calling selected() keeps the initial income and expense codes
     * applied to populated adapters.
     */
    init {

        // The root fills the window, so a tap anywhere outside the content closes the popup.
        viewBinding().root.setOnClickListener {
            dismiss()
        }

        // This empty listener consumes taps on the content so they don't reach the root's dismiss
        // listener.
        viewBinding().svContent.setOnClickListener { }

        // 设置弹出菜单的顶部边距
        (viewBinding().vTop.layoutParams as ViewGroup.MarginLayoutParams).run {
            // The top margin is the anchor's y minus the status bar height, so the menu starts at
            // the anchor's vertical position.
            topMargin = top
            viewBinding().vTop.layoutParams = this
        }
        viewBinding().etInput.setHint(if (isOrderFlow) R.string.tips_order_flow_search else R.string.tips_balance_flow_search)
        //设置数据
        incomeAdapter.submitList(balanceFlowTypeList)
        expenseAdapter.submitList(expenseIncomeList)
        incomeAdapter.selected(income)
        expenseAdapter.selected(expense)

        viewBinding().run {
            rvIncome.layoutManager = FlowLayoutManager()
            rvExpense.layoutManager = FlowLayoutManager()
            rvIncome.adapter = incomeAdapter
            rvExpense.adapter = expenseAdapter
            // The dimension is read once and reused as the right spacing for both lists.
            ctx.resources.getDimension(R.dimen.dp_7)
                .also {
                    rvIncome.addItemDecoration((SpaceDecoration(right = { _, _ -> it })))
                    rvExpense.addItemDecoration((SpaceDecoration(right = { _, _ -> it })))
                }
            // Reset always reports -1, -1 and an empty string, whatever is currently selected or
            // typed.
            tvReset.setOnClickListener {
                dismiss()
                incomeAdapter.reset()
                expenseAdapter.reset()
                onComplete.invoke(
                    -1,
                    -1,
                    ""
                )
            }
            // Complete reports each adapter's current selection and the raw search text, which may
            // be empty.
            tvComplete.setOnClickListener {
                dismiss()
                onComplete.invoke(
                    incomeAdapter.selected(),
                    expenseAdapter.selected(),
                    etInput.text.toString()
                )
            }
        }

        // 内容高度最多占屏幕的三分之一
        viewBinding().svContent.run {
            // Passing 0 for both specs means UNSPECIFIED, so this measures the content's natural
            // height. For example, on a 1920 px screen any content taller than 640 px is clamped
            // to 640.
            measure(0, 0)
            if (measuredHeight > ScreenUtils.getScreenHeight() * 0.33333334f) {
                updateLayoutParams {
                    this.height = (ScreenUtils.getScreenHeight() * 0.33333334f).toInt()
                }
            }
        }

        setContentView(viewBinding().root)
        animationStyle = R.style.core_popup_animation
        // Focusable is set so the search EditText can receive keyboard input.
        isOutsideTouchable = false
        isFocusable = true
        contentView.isFocusable = true
    }

    fun viewBinding(): FinancePopupBillListFilterBinding = viewBinding

    /**
     * The scroll reset and the real dismissal are posted to the scroll view's queue. Reopening the
     * popup therefore starts at the top, and dismissal is asynchronous.
     */
    override fun dismiss() {

        viewBinding.svContent.post {
            viewBinding.svContent.fullScroll(ScrollView.FOCUS_UP)
            super.dismiss()
        }
    }


    /**
     * Reuses the existing window to reflect a filter state that was changed elsewhere, without
     * rebuilding the lists.
     */
    fun updateFilter(income: Int, expense: Int, input: String? = null) {
        incomeAdapter.selected(income)
        expenseAdapter.selected(expense)
        viewBinding.etInput.setText(input)
    }

    companion object {

        /**
         * The operator invoke lets callers write BillFilterPopupWindow(ctx, anchor, …) as if
         * calling a constructor, while the real constructor stays private.
         */
        operator fun invoke(
            ctx: Context,
            anchor: View,
            income: Int,
            expense: Int,
            isOrderFlow: Boolean = false,
            block: (Int, Int, String) -> Unit
        ): BillFilterPopupWindow {

            val inflater = LayoutInflater.from(ctx)
            val screenLocation = IntArray(2)
            anchor.getLocationInWindow(screenLocation)
            // getLocationInWindow gives window coordinates. Subtracting the status bar height
            // turns an anchor at y=300 with a 60 px bar into a topMargin of 240.
            val top = screenLocation[1] - BarUtils.getStatusBarHeight()
            val viewBinding = FinancePopupBillListFilterBinding.inflate(inflater, null, false)
            return BillFilterPopupWindow(
                ctx,
                income,
                expense,
                block,
                viewBinding,
                top,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                isOrderFlow,
            )
        }
    }
}

val BILLFILTERRECORD_ITEM_CALLBACK: DiffUtil.ItemCallback<BillFilterRecord> =
    object : DiffUtil.ItemCallback<BillFilterRecord>() {
        // Item identity uses full data-class equality, which compares both code and content.
        override fun areItemsTheSame(oldItem: BillFilterRecord, newItem: BillFilterRecord): Boolean {
            return oldItem == newItem
        }

        // Contents are considered equal when only the codes match.
        override fun areContentsTheSame(oldItem: BillFilterRecord, newItem: BillFilterRecord): Boolean {
            return oldItem.code == newItem.code
        }
    }
