/*
 * A two-button confirm dialog with an optional title and content, whose labels, colors and actions
 * come from constructor parameters that default to app resources. onShow merges any non-null
 * overrides into those fields through keepProperties and then shows the dialog. initializeView
 * copies the fields onto the bound views. Both buttons dismiss by default, and the onDismiss
 * callback runs after dismiss() and when the dialog is cancelled.
 */
package com.belnevan.ihk.core.weidget.dialog

import android.content.DialogInterface
import android.util.Log
import android.util.TypedValue
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.databinding.CoreDialogConfirmInformationBinding
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment

class ConfirmInformationDialogFragment(
    // 值要修改，记得调 keepProperties()
    private var title: String? = null,
    private var content: String? = null,
    private var leftColor: Int = ColorUtils.getColor(R.color.ff333333),
    private var rightColor: Int = ColorUtils.getColor(R.color.ffee1c22),
    private var leftText: String = StringUtils.getString(R.string.quxiao),
    private var rightText: String = StringUtils.getString(R.string.ok),
    private var contentSize: Float? = Utils.getApp().resources.getDimension(R.dimen.dp_12),
    private var leftAction: (DialogFragment.() -> Unit) = { dismiss() },
    private var rightAction: (DialogFragment.() -> Unit) = { dismiss() },
    private var onDismiss: (() -> Unit)? = null,
) : ViewBindingDialogFragment<CoreDialogConfirmInformationBinding>() {
    override suspend fun CoreDialogConfirmInformationBinding.initializeView() {
        tvTitle.text = title
        // A null or empty title hides the title view entirely, and the content view below follows
        // the same rule.
        tvTitle.isVisible = !title.isNullOrEmpty()
        tvContent.text = content
        tvContent.isVisible = !content.isNullOrEmpty()
        tvContent.text = content
        contentSize?.let {
            // Uses PX because the value is already in pixels; using SP here would scale it a
            // second time.
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
        }
        tvLeft.text = leftText
        tvRight.text = rightText
        tvLeft.setTextColor(leftColor)
        tvRight.setTextColor(rightColor)
        // The actions have DialogFragment as receiver, so inside them this is the fragment and
        // dismiss() can be called directly.
        tvLeft.setOnClickListener {
            leftAction()
        }
        tvRight.setOnClickListener {
            rightAction()
        }
        // Tapping outside no longer closes the dialog, but the back key still cancels it and
        // reaches onCancel.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override suspend fun CoreDialogConfirmInformationBinding.initializeEvent() {
        Log.i("initializeEvent", "")
    }

    override fun initializeData() {
        Log.i("initializeData", "")
    }

    fun onShow(
        manager: FragmentManager,
        title: String? = null,
        content: String? = null,
        leftColor: Int? = null,
        rightColor: Int? = null,
        leftText: String? = null,
        rightText: String? = null,
        leftAction: (DialogFragment.() -> Unit)? = null,
        rightAction: (DialogFragment.() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        tag: String = this.javaClass.simpleName,
    ) {
        // The fields must be merged before show() so that initializeView reads the new values. For
        // example, onShow(title = "A") followed by onShow() still shows "A".
        keepProperties(title, content, leftText, rightText, leftColor, rightColor, leftAction, rightAction, onDismiss)
        show(manager, tag)
    }

    private fun keepProperties(
        title: String?,
        content: String?,
        leftText: String?,
        rightText: String?,
        leftColor: Int?,
        rightColor: Int?,
        leftAction: (DialogFragment.() -> Unit)?,
        rightAction: (DialogFragment.() -> Unit)?,
        onDismiss: (() -> Unit)?,
    ) {
        // Each field is replaced only by a non-null argument, so this path cannot clear a value
        // back to null.
        title?.let { this.title = it }
        content?.let { this.content = it }
        leftText?.let { this.leftText = it }
        rightText?.let { this.rightText = it }
        leftColor?.let { this.leftColor = it }
        rightColor?.let { this.rightColor = it }
        leftAction?.let { this.leftAction = it }
        rightAction?.let { this.rightAction = it }
        onDismiss?.let { this.onDismiss = it }
    }

    override fun dismiss() {
        super.dismiss()
        // The default button actions call dismiss(), so a button tap also reaches this callback.
        onDismiss?.invoke()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Covers the back key, which cancels instead of going through dismiss().
        onDismiss?.invoke()
    }
}
