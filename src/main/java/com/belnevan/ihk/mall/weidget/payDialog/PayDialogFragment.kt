/*
 * Shows a bottom sheet where the user picks a pay way for an amount and then confirms or cancels.
 * onShow stores the amount, balance, ways and callbacks, then shows the dialog. initializeData
 * keeps only supported ways, turns them into PayType rows and preselects the first. The selected
 * code lives in the type field. The adapter reads it through its checkStatus lambda to draw each
 * row's dot, and row clicks write it back through the item listener. Complete passes the chosen
 * code to commit, or calls cancel when none is chosen. Close always calls cancel. Back and outside
 * taps cannot dismiss the dialog.
 */
package com.belnevan.ihk.mall.weidget.payDialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvazo.merchant.common.ext.SUPPORTED_PAY_WAY_CODES
import com.belvazo.merchant.common.ext.format
import com.belvazo.merchant.common.ext.payWay
import com.belnevan.ihk.mall.databinding.MallDialogFragmentPayBinding
import com.belnevan.ihk.mall.model.PayWay
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment
import java.math.BigDecimal

class PayDialogFragment : ViewBindingDialogFragment<MallDialogFragmentPayBinding>(Gravity.BOTTOM) {

    /**
     * Holds the selected pay way code. -1 means no way is selectable.
     */
    private var type: Int = 0

    private lateinit var availableBalance: BigDecimal
    private lateinit var amount: BigDecimal

    private lateinit var ways: List<PayWay>

    private lateinit var commit: (type: Int) -> Unit

    private lateinit var cancel: () -> Unit

    /**
     * The lambda reads type at bind time, so a selection change shows only after the rows are
     * rebound.
     */
    private val adapter: PayTypeAdapter by lazy {
        PayTypeAdapter { it.type == type }
    }

    fun onShow(
        fragmentManager: FragmentManager,
        data: Triple<BigDecimal, BigDecimal, List<PayWay>>,
        commit: (type: Int) -> Unit,
        cancel: () -> Unit,
    ) {
        this.commit = commit
        this.cancel = cancel
        // The Triple's order matters: the first value is the amount due and the second is the
        // available balance.
        amount = data.first
        availableBalance = data.second
        ways = data.third
        show(fragmentManager, "PayDialogFragment")
    }

    override suspend fun MallDialogFragmentPayBinding.initializeView() {

        rvPayTypes.layoutManager = LinearLayoutManager(requireContext())
        rvPayTypes.adapter = adapter

        tvAmount.text = amount.format()

        // This must run before any row binds, because onBindViewHolder reads the adapter's
        // lateinit amount fields.
        adapter.touchAmount(amount to availableBalance)

        (rvPayTypes.layoutParams as ConstraintLayout.LayoutParams).also {
            // Passing 0 for both dimensions measures unconstrained, so measuredHeight is the
            // content's natural height.
            root.measure(0, 0)
            // Integer division runs first. For example, 1999 px gives 199 * 7 = 1393 px.
            val maxHeight =
                root.resources.displayMetrics.heightPixels / 10 * 7 //重设最大值
            // The list may only use what is left of that 70% cap after the rest of the root's
            // measured height.
            it.matchConstraintMaxHeight = maxHeight - root.measuredHeight
        }.let { rvPayTypes.layoutParams = it }

    }

    override suspend fun MallDialogFragmentPayBinding.initializeEvent() {
        ivClose.setOnClickListener {
            cancel()
            dismiss()
        }

        tvComplete.setOnClickListener {

            // A -1 selection, set when no way survives filtering, turns Complete into a cancel.
            if (type != -1) {
                commit(type)
            } else {
                cancel()
            }

            dismiss()
        }

        adapter.setOnItemClickListener {
            type = it
        }
    }

    override fun initializeData() {
        ways.filter { item -> SUPPORTED_PAY_WAY_CODES.contains(item.payName) }
            .mapNotNull { item -> payWay(item.payName) }
            .map { item -> PayType(item.drawableRes, item.stringRes, item.code) }
            .let {
                // The first way starts selected, and none is selected when no way remains.
                type = it.firstOrNull()?.type ?: -1
                adapter.submitList(it)
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false) //禁止返回键取消
        dialog.setCanceledOnTouchOutside(false) //禁止点击空白处取消
        return dialog
    }


}
