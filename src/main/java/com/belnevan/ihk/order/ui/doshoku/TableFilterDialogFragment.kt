/*
 * A bottom sheet that takes a table number of up to two characters and an optional empty-table
 * toggle. It posts them as a Pair on the conditional_search event bus channel. The view setup
 * enables or blanks the toggle depending on authenticator.groupDesk(). The event setup wires the
 * toggle, clear, confirm and close controls and opens the keyboard once the field is laid out.
 * Every way of closing hides the keyboard first.
 */
package com.belnevan.ihk.order.ui.doshoku

import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderTableFilterDialogBinding
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.tool.inputNumberLimit
import com.belnevan.mercer.core.ui.BaseBottomSheetFragment

class TableFilterDialogFragment : BaseBottomSheetFragment<OrderTableFilterDialogBinding>() {

    /**
     * Flipped by each emptyTableTv click, and sent as the second value of the posted Pair.
     */
    private var selectEmptyTable: Boolean = false//空桌

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The same mode is set on the host activity window and on the dialog window, before the
        // base class builds the view.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override suspend fun OrderTableFilterDialogBinding.initializeView() {
        val binding = this

        // LengthFilter caps the text at MAX_LENGTH characters, and inputNumberLimit is given
        // MAX_VALUE as its max.
        binding.filterEt.filters = arrayOf(
            InputFilter.LengthFilter(MAX_LENGTH),
            inputNumberLimit(max = MAX_VALUE)
        )

        // When groupDesk() is false the toggle is blanked and disabled, so selectEmptyTable stays
        // false and confirming needs a number.
        if (!authenticator.groupDesk()) binding.apply {
            emptyTableTv.setBackgroundColor(Color.WHITE)
            emptyTableTv.text = ""
            emptyTableTv.isEnabled = false
        } else binding.apply {
            emptyTableTv.setBackgroundResource(R.drawable.shape_rectangle_f7f8fa_r2)
            emptyTableTv.text = string(R.string.order_empty_table)
            emptyTableTv.isEnabled = true
        }

    }

    override suspend fun OrderTableFilterDialogBinding.initializeEvent() {
        val binding = this

        binding.emptyTableTv.setOnClickListener {
            selectEmptyTable = !selectEmptyTable
            when(selectEmptyTable){
                true ->{
                    binding.emptyTableTv.setBackgroundResource(R.drawable.shape_rectangle_fffff1f1_w_1_ffee1c22_c2)
                    binding.emptyTableTv.setTextColor(ColorUtils.getColor(R.color.ee1c22))
                }
                false ->{
                    binding.emptyTableTv.setBackgroundResource(R.drawable.shape_rectangle_f7f8fa_r2)
                    binding.emptyTableTv.setTextColor(ColorUtils.getColor(R.color.ff323233))
                }
            }
        }

        binding.deleteEditIv.setOnClickListener {
            binding.filterEt.setText("")
        }

        binding.confirmTv.setOnClickListener {
            confirmClick(binding)
        }

        binding.filterEt.setOnFocusChangeListener { _, hasFocus ->
            binding.deleteEditIv.showOrHide(hasFocus)
        }

        binding.downAwayIv.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.filterEt)
            dismiss()
        }

        // Posting waits until the field is attached, so the keyboard can open on it.
        binding.filterEt.post {
            KeyboardUtils.showSoftInput(binding.filterEt)
        }

        // Back and other dismissals also hide the keyboard, and outside touches do not close the
        // sheet.
        dialog?.apply {
            setOnDismissListener {
                KeyboardUtils.hideSoftInput(binding.filterEt)
                this@TableFilterDialogFragment.dismiss()
            }
            setCanceledOnTouchOutside(false)
        }

    }

    override fun initializeData() {

        Log.i("数据初始化", "")
    }


    /**
     * Empty text with the toggle on posts null to true. Empty text with the toggle off returns and
     * leaves the dialog open. Otherwise the text is parsed, so "7" with the toggle off posts 7 to
     * false.
     */
    private fun confirmClick(binding: OrderTableFilterDialogBinding) {
        val value = binding.filterEt.string()
        val tableNum: Int? = if (value.isEmpty() && selectEmptyTable) {
            null
        } else if (value.isEmpty() && !selectEmptyTable) {
            return
        } else {
            value.toInt()
        }
        KeyboardUtils.hideSoftInput(binding.filterEt)
        dismiss()
        // This is posted after dismiss, so listeners receive it while the sheet is closing.
        LiveEventBus.get<Pair<Int?, Boolean>>("conditional_search").post(tableNum to selectEmptyTable)
    }

    companion object {
        const val MAX_LENGTH = 2
        const val MAX_VALUE = 99
    }

}
