/*
 * A plain Dialog pinned to the bottom of the screen that shows a title and content with a close
 * icon. The companion invoke inflates the binding first, so callers write ExplainDialog(ctx,
 * title, content), and it turns off closing on outside touch. onStart makes the window full width
 * and caps its height at a third of the screen: a 700 px dimension on an 1800 px screen gives
 * min(700, 600) = 600.
 */
package com.belnevan.ihk.core.weidget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.databinding.CoreDialogExplainBinding

class ExplainDialog private constructor(ctx: Context, viewBinding: CoreDialogExplainBinding, private val title: String, private val content: String) : Dialog(ctx) {
    init {
        setContentView(viewBinding.root)
        viewBinding.tvTitle.text = title
        viewBinding.tvContent.text = content
        // cancel() notifies any cancel listener and then dismisses the dialog.
        viewBinding.ivCancel.setOnClickListener { cancel() }
    }

    companion object {
        operator fun invoke(ctx: Context, title: String, content: String): ExplainDialog {
            val viewBinding = CoreDialogExplainBinding.inflate(LayoutInflater.from(ctx), null, false)
            return ExplainDialog(ctx, viewBinding, title, content).apply { setCanceledOnTouchOutside(false) }
        }
    }

    override fun onStart() {
        super.onStart()
        window?.run {
            val p = attributes

            p.gravity = Gravity.BOTTOM
            p.width = WindowManager.LayoutParams.MATCH_PARENT
            p.height = this@ExplainDialog.context.resources.getDimension(R.dimen.dp_211).toInt()
                .coerceAtMost(ScreenUtils.getScreenHeight() / 3)

            attributes = p

            // A transparent window background lets the layout's own background shape show through.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } ?: return
    }
}
