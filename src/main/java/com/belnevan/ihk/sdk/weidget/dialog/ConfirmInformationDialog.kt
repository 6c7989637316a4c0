/*
 * Builds a two-button confirmation dialog whose title, optional content, button labels and colors
 * come from an OnProvider that is queried once during construction. The init block fills the
 * inflated layout, rejects a blank title, hides the content line when there is none, and sends
 * each button click to the provider along with the dialog and the clicked view. show() gives the
 * window a fixed width, no padding and a transparent background, and onShow swaps the right-button
 * handler for a lambda before showing.
 */
package com.belnevan.ihk.sdk.weidget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes
import com.blankj.utilcode.util.ColorUtils
import com.belnevan.ihk.sdk.R
import com.belnevan.ihk.sdk.databinding.DialogConfirmInformationBinding

/**
 * 确认信息提示框 可以进行弹窗内容配置,以及自定义弹窗点击事件
 */
@Deprecated("应该全局缓存一个对话框即可,显示的信息可以动态设置")
class ConfirmInformationDialog(
    private val provider: OnProvider,
    context: Context,
    @StyleRes
    themeResId: Int = R.style.commom_dialog
) : Dialog(context, themeResId) {

    /**
     * 信息揭示
     */
    data class DialogReveal(
        val ctx: Context,
        val title: String,
        val content: String?=null,
        val left: String=ctx.getString(R.string.quxiao),
        val right: String=ctx.getString(R.string.queren),
        val leftColor: Int = ColorUtils.getColor(R.color.ff333333),
        val rightColor: Int = ColorUtils.getColor(R.color.ffee1c22),

        )

    /**
     * Supplies the content and the click handling; onProvider is called only once, in init, so
     * values it returns later never reach a dialog that is already built.
     */
    interface OnProvider {
        /**
         * 提供相关数据
         */
        fun onProvider(): DialogReveal

        /**
         * 左边点击事件
         */
        fun onLeftAction(dialog: Dialog, view: View)

        /**
         * 右边点击事件
         */
        fun onRightAction(dialog: Dialog, view: View)
    }

    private  val binding: DialogConfirmInformationBinding by lazy { DialogConfirmInformationBinding.inflate(LayoutInflater.from(context)) }
    init {
        setContentView(binding.root)

        val dialogReveal=provider.onProvider()

        // A title of only whitespace counts as missing: "  " trims to empty, and construction
        // fails with IllegalArgumentException.
        if (dialogReveal.title.trim().isEmpty()) throw IllegalArgumentException("DeleteDialog : title can not be null.")
        binding.tvTitle.text = dialogReveal.title
        if (dialogReveal.content.isNullOrEmpty()) {
            binding.tvContent.visibility=View.GONE
        } else {
            binding.tvContent.visibility=View.VISIBLE
            binding.tvContent.text=dialogReveal.content
        }

        binding.tvLeft.text=dialogReveal.left
        binding.tvRight.text=dialogReveal.right
        binding.tvLeft.setTextColor(dialogReveal.leftColor)
        binding.tvRight.setTextColor(dialogReveal.rightColor)

        binding.tvLeft.setOnClickListener { provider.onLeftAction(this,it) }
        binding.tvRight.setOnClickListener { provider.onRightAction(this,it) }
    }

    override fun show() {
        super.show()

        // This runs after super.show(); the width is the dp_253 dimension converted to pixels,
        // with any fraction dropped by toInt().
        val params = window!!.attributes
        params.width = context.resources.getDimension(R.dimen.dp_253).toInt()
        window!!.attributes = params

        val decorView = window!!.decorView
        decorView.setPadding(0, 0, 0, 0)

        window!!.setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * 快捷显示
     *
     * @param block 右侧按钮点击事件
     */
    fun onShow(block: (Dialog,View) -> Unit) {
        // This replaces the listener set in init, so provider.onRightAction is no longer called
        // for this dialog, while the left button keeps its provider handler.
        binding.tvRight.setOnClickListener {
            block(this,it)
        }
        show()
    }
}
