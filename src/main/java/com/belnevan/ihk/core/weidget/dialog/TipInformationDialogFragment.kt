/*
 * A single-action message dialog with a required title, optional content and one action button. By
 * default the button shows a confirm string in a fixed color and dismisses the dialog. Title,
 * content, button text and color are written to the saved-state bundle and read back in onCreate,
 * so they survive re-creation. The action lambda is not saved, so a re-created instance keeps the
 * constructor's action. onShow overrides any non-null values on an existing instance and then
 * shows it.
 */
package com.belnevan.ihk.core.weidget.dialog

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.databinding.CoreDialogTipInformationBinding
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment

class TipInformationDialogFragment(
    private var title: String = "",
    private var content: String? = null,
    private var actionText: String = StringUtils.getString(R.string.queren),
    private var actionColor: Int = ColorUtils.getColor(R.color.ffee1c22),
    private var action: (DialogFragment.() -> Unit)? = { dismiss() }
) : ViewBindingDialogFragment<CoreDialogTipInformationBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved values replace the constructor's. getString with a default keeps the current value
        // when a key is missing. For content, a missing or null entry leaves the field unchanged.
        savedInstanceState?.let {
            title = it.getString("title", title)
            content = it.getString("content") ?: content
            actionText = it.getString("actionText", actionText)
            actionColor = it.getInt("actionColor", actionColor)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putString("content", content)
        outState.putString("actionText", actionText)
        outState.putInt("actionColor", actionColor)
    }

    override suspend fun CoreDialogTipInformationBinding.initializeView() {

        // A blank title throws while the view is built. For example, "  " trims to empty and
        // throws.
        if (title.trim().isEmpty()) {
            throw IllegalArgumentException("DeleteDialog : title can not be null.")
        }

        tvTitle.text = title
        // Null or empty content hides the text view. The text is still assigned, which is harmless
        // when hidden.
        tvContent.visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvContent.text = content
        tvAction.text = actionText
        tvAction.setTextColor(actionColor)
    }

    override suspend fun CoreDialogTipInformationBinding.initializeEvent() {
        tvAction.setOnClickListener {
            // The action runs with this fragment as its DialogFragment receiver, so it can call
            // dismiss(). A null action makes the button do nothing.
            action?.invoke(this@TipInformationDialogFragment)
        }
    }

    override fun initializeData() {
        Log.i("initializeData", "")
    }

    // Each null argument leaves its field as it is, so this method cannot clear content back to
    // null.
    fun onShow(
        manager: FragmentManager,
        title: String? = null,
        content: String? = null,
        actionText: String? = null,
        actionColor: Int? = null,
        action: (DialogFragment.() -> Unit)? = null
    ) {
        title?.let {
            this.title = it
        }
        content?.let {
            this.content = it
        }
        actionText?.let {
            this.actionText = it
        }
        actionColor?.let {
            this.actionColor = it
        }
        action?.let {
            this.action = it
        }
        // The tag is the simple class name, "TipInformationDialogFragment".
        show(manager, this.javaClass.simpleName)
    }
}
