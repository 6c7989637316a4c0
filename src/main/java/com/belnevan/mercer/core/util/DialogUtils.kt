/*
 * Builds and shows the app's modal dialogs. Each function inflates a view binding or uses the
 * MaterialDialog builder, fills in the texts, wires the buttons to the caller's callbacks and then
 * shows the dialog. Most buttons dismiss the dialog before running their callback. The two input
 * dialogs instead pass the dialog to confirm and leave dismissing it to the caller. Nothing is
 * kept between calls; the only shared values are the two type constants that select the wording in
 * refundErrorDialog.
 */
package com.belnevan.mercer.core.util

import android.content.Context
import android.net.http.SslError
import android.text.InputType
import android.view.LayoutInflater
import android.webkit.SslErrorHandler
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.string
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.databinding.CoreDialogConfirmAndCancelBinding
import com.belnevan.mercer.core.databinding.CoreDialogInputBinding
import com.belnevan.mercer.core.databinding.CoreDialogRefundErrorBinding
import com.belnevan.mercer.core.databinding.CoreDialogUpdateMemberLevelBinding
import com.belnevan.mercer.core.databinding.DialogConfirmBinding
import com.belnevan.mercer.core.databinding.DialogMaxAndMinCountLayoutBinding
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.tool.inputLengthLimit
import com.belnevan.mercer.core.tool.inputNumberLimit

object DialogUtils {

    /**
     * Both the positive and the negative button dismiss the dialog and call cancel on the handler,
     * so the SSL-failing load is refused whichever is pressed. With a null handler the buttons
     * only close the dialog.
     */
    fun processSSLDialog(context: Context, handler: SslErrorHandler?, error: SslError?) {
        MaterialDialog(context).show {
            title(R.string.tips)
            message(R.string.ssl_tips)
            positiveButton(R.string.queding) {
                it.dismiss()
                handler?.cancel()
            }
            negativeButton(R.string.quxiao) {
                it.dismiss()
                handler?.cancel()
            }
        }
    }

    /**
     * Single-button dialog: confirm dismisses and then runs the callback. There is no cancel
     * button, so closing it by touching outside (allowed by default) runs no callback.
     */
    fun confirmDialog(
        context: Context, title: String = "", content: String,
        cancelOnTouchOutside: Boolean = true, confirm: (() -> Unit) = {}
    ) {
        val binding = DialogConfirmBinding.inflate(LayoutInflater.from(context))
        val dialog = MaterialDialog(context)
        dialog.setContentView(binding.root)
        // The dialog is shown before the texts and the listener are set. The binding views are
        // already its content, so the later updates still appear.
        dialog.show()
        binding.title.text = title
        binding.content.text = content
        binding.confirmButton.setOnClickListener {
            dialog.dismiss()
            confirm()
        }
        dialog.cancelOnTouchOutside(cancelOnTouchOutside)
    }

    /**
     * 确认或取消弹窗
     * @param title 标题
     * @param content 内容
     * @param confirmText 确认按钮显示文字
     * @param cancelText 取消按钮显示文字
     * @param cancel 取消回调
     * @param confirm 确认回调
     */
    fun confirmAndCancelDialog(
        context: Context, title: String = StringUtils.getString(R.string.tishi),
        content: String, confirmText: String = R.string.queding.string(), cancelText: String = R.string.quxiao.string(),
        cancel: (() -> Unit) = {}, confirm: (() -> Unit) = {}
    ) {
        val binding = CoreDialogConfirmAndCancelBinding.inflate(LayoutInflater.from(context))
        val dialog = MaterialDialog(context)
        dialog.setContentView(binding.root)
        binding.title.text = title
        binding.content.text = content
        // A blank content such as "  " hides the content view, leaving a title-only prompt.
        binding.content.showOrHide(content.isNotBlank())
        binding.confirmButton.text = confirmText
        binding.cancelAction.text = cancelText
        // Each button dismisses before calling back, so a callback may safely open another dialog.
        binding.cancelAction.setOnClickListener {
            dialog.dismiss()
            cancel()
        }
        binding.confirmButton.setOnClickListener {
            dialog.dismiss()
            confirm()
        }
        dialog.show()
    }

    /**
     * 会员升级弹窗
     */
    fun updateMemberLevelDialog(context: Context, cancel: (() -> Unit) = {}, confirm: (() -> Unit) = {}) {
        val binding = CoreDialogUpdateMemberLevelBinding.inflate(LayoutInflater.from(context))
        val dialog = MaterialDialog(context)
        dialog.setContentView(binding.root)
        binding.cancelAction.setOnClickListener {
            dialog.dismiss()
            cancel()
        }
        binding.confirmButton.setOnClickListener {
            dialog.dismiss()
            confirm()
        }
        dialog.show()
    }

    /**
     * 信息确认弹窗
     * @param title 标题
     * @param content 内容
     * @param confirm 确定回调
     * @param cancel 取消回调
     */
    fun confirmInformationDialog(
        fm: FragmentManager,
        title: String? = StringUtils.getString(R.string.tishi),
        content: String?,
        confirm: () -> Unit = {},
        cancel: (() -> Unit) = {},
    ) {
        // The left action is the cancel path and the right action is the confirm path; each
        // dismisses the fragment first. A null title or content is passed through as it is.
        ConfirmInformationDialogFragment(title, content).onShow(
            fm,
            leftAction = {
                dismiss()
                cancel()
            },
            rightAction = {
                dismiss()
                confirm()
            }
        )
    }

    /**
     * 设置最大购买量和最小购买量的弹窗
     * @param title 标题
     * @param minCount 最小购买量
     * @param maxCount 最大购买量
     * @param confirm 确定按钮回调
     */
    fun maxAndMinCountDialog(
        context: Context, title: String = StringUtils.getString(R.string.core_please_set_the_specification_optional_quantity),
        minCount: Int, maxCount: Int, confirm: (dialog: MaterialDialog, min: String, max: String) -> Unit
    ) {
        val binding = DialogMaxAndMinCountLayoutBinding.inflate(LayoutInflater.from(context))
        val dialog = MaterialDialog(context).customView(
            view = binding.root, noVerticalPadding = true
        )
        binding.titleTv.text = title
        binding.minCountEt.setText(minCount.toString())
        // The counts are set before the filters are attached, so a passed value such as 1500 is
        // shown as given; only later edits go through the three-character length limit and the
        // number limit (bounds 0 and 999 here, 1 and 999 for max).
        binding.minCountEt.filters = arrayOf(inputLengthLimit(3), inputNumberLimit(0, 999, 0))
        binding.maxCountEt.setText(maxCount.toString())
        binding.maxCountEt.filters = arrayOf(inputLengthLimit(3), inputNumberLimit(1, 999, 0))
        binding.cancelTv.setOnClickListener {
            dialog.dismiss()
        }
        // Confirm does not dismiss. The caller gets the dialog and both raw strings, which may be
        // empty, so it can reject input such as min 5 and max 2 and keep the dialog open.
        binding.confirmTv.setOnClickListener {
            confirm(dialog, binding.minCountEt.string(), binding.maxCountEt.string())
        }
        dialog.show()
    }

    /**
     * Selects the wording of refundErrorDialog; any other value keeps the texts defined in the
     * layout.
     */
    const val REFUND_TYPE = 0
    const val PAYMENT_TYPE = 1
    /**
     * 退款错误弹出的dialog
     * @param dialogType 0：退款； 1：支付
     * @param manualBlock manualSettlementTv 点击回调
     * @param refundBlock reRefundTv 点击回调
     */
    fun refundErrorDialog(
        context: Context, dialogType: Int = REFUND_TYPE,
        manualBlock: () -> Unit, refundBlock: () -> Unit = {}
    ) {
        val binding = CoreDialogRefundErrorBinding.inflate(LayoutInflater.from(context))
        // The same two buttons serve both modes; only their labels change, and manualBlock and
        // refundBlock stay bound to the same views.
        when (dialogType) {
            REFUND_TYPE -> {
                binding.refundErrorMsgTv.text = R.string.core_refund_error_msg_hint.string()
                binding.manualSettlementTv.text = R.string.core_transaction_successful_manual_settlement.string()
                binding.reRefundTv.text = R.string.core_transaction_failed_refund_again.string()
            }
            PAYMENT_TYPE -> {
                binding.refundErrorMsgTv.text = R.string.core_payment_error_hint.string()
                binding.manualSettlementTv.text = R.string.core_query.string()
                binding.reRefundTv.text = R.string.core_transaction_failed_exit_re_accept.string()
            }
        }
        val dialog = MaterialDialog(context).customView(
            view = binding.root, noVerticalPadding = true
        )
        // singleClick wraps the handler, and both actions dismiss before calling back.
        binding.manualSettlementTv.singleClick {
            dialog.dismiss()
            manualBlock()
        }
        binding.reRefundTv.singleClick {
            dialog.dismiss()
            refundBlock()
        }
        dialog.show()
    }

    fun inputConfirmAndCancelDialog(
        context: Context, titleText: String,
        hintText: String, inputText: String = "",
        inputType: Int = InputType.TYPE_CLASS_TEXT,
        cancel: (() -> Unit) = {},
        confirm: (dialog: MaterialDialog, input: String?) -> Unit
    ) {
        val binding = CoreDialogInputBinding.inflate(LayoutInflater.from(context))
        val dialog = MaterialDialog(context).customView(
            view = binding.root, noVerticalPadding = true
        )
        binding.title.text = titleText
        binding.content.hint = hintText
        binding.content.setText(inputText)
        binding.content.inputType = inputType
        // The filter is added only when inputType equals TYPE_CLASS_NUMBER exactly. A combined
        // value such as TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL gets no filter, and the
        // prefilled inputText is never filtered.
        if (inputType == InputType.TYPE_CLASS_NUMBER) {
            /**数字输入限制在 1~1000000 之间*/
            binding.content.filters = arrayOf(inputNumberLimit(1, 1000000, 0))
        }
        binding.cancelAction.singleClick { dialog.dismiss(); cancel() }
        // As in maxAndMinCountDialog, confirm leaves the dialog open, so the caller dismisses it
        // after accepting the input.
        binding.confirmButton.singleClick { confirm(dialog, binding.content.string()) }
        dialog.show()
    }

}
