/*
 * Shows a dialog for editing a piece of text. onShow stores the text and shows the dialog, and the
 * view then fills the input field with it. The left button closes the dialog and calls onChange.
 * The right button closes the dialog and passes the trimmed input to onEdit.
 */
package com.belnevan.ihk.user.weidget

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.belnevan.ihk.user.R
import com.belnevan.ihk.user.databinding.UserFragmentCustomMainContentBinding
import com.belnevan.mercer.core.tool.inputLengthLimit
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment
import com.belnevan.mercer.core.util.info

class CustomMainContentFragment(
    private val onChange: () -> Unit = {},
    private val onEdit: (String) -> Unit = {}
) : ViewBindingDialogFragment<UserFragmentCustomMainContentBinding>() {

    // Held only in memory, so onShow must set it before the dialog's view is built.
    private var content: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after rotation or process death, it has lost its data and callbacks: close.
        if (savedInstanceState != null) dismiss()
    }

    override suspend fun UserFragmentCustomMainContentBinding.initializeView() {
        // Posting to the root view's queue defers setText until after this setup step returns.
        root.post {
            viewBinding().etContent.setText("$content")
        }
    }

    override suspend fun UserFragmentCustomMainContentBinding.initializeEvent() {
        tvLeft.setOnClickListener {
            dismiss()
            onChange.invoke()
        }
        tvRight.setOnClickListener {
            dismiss()
            // Leading and trailing whitespace is trimmed. The filter below limits input through
            // inputLengthLimit(6000).
            onEdit.invoke(etContent.text.toString().trim())
        }
        etContent.filters += inputLengthLimit(6000)
    }

    override fun onStart() {
        super.onStart()
        // The width is applied in onStart, when the dialog window exists. The attributes are
        // assigned back so the window picks up the change.
        dialog?.window?.attributes?.let {
            it.width = dimension(R.dimen.dp_300).toInt()
            dialog?.window?.attributes = it
        }
    }

    override fun initializeData() {
        info("initializeData")
    }

    // Use this instead of show, so that content is set first. The fixed tag names the fragment in
    // the manager.
    fun onShow(manager: FragmentManager, content: String) {
        this.content = content
        super.show(manager, "CustomMainContentFragment")
    }
}
