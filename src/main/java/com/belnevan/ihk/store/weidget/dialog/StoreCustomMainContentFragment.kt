/*
 * Shows a dialog with an editable text field, capped at 6000 characters, that is preset with the
 * text given to onShow and reports back through one of two callbacks. onShow stores the text in
 * content before showing, and initializeView later copies it into the field. The left button
 * dismisses and calls onChange; the right button dismisses and passes the trimmed text to onEdit.
 * The window width is fixed in onStart.
 */
package com.belnevan.ihk.store.weidget.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreFragmentCustomMainContentBinding
import com.belnevan.mercer.core.tool.inputLengthLimit
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment

class StoreCustomMainContentFragment(
    private val onChange: (() -> Unit) = {},
    private val onEdit: ((content: String) -> Unit) = {},
) : ViewBindingDialogFragment<StoreFragmentCustomMainContentBinding>() {

    // Written only by onShow, so a dialog opened through plain show starts with an empty field.
    private var content = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after rotation or process death, it has lost its data and callbacks: close.
        if (savedInstanceState != null) dismiss()
    }

    override fun initializeData() = Unit

    override suspend fun StoreFragmentCustomMainContentBinding.initializeView() {
        // The post defers setText until the root view's queue runs it, and content is read at that
        // moment.
        root.post {
            viewBinding().etContent.setText(content)
        }
    }

    override suspend fun StoreFragmentCustomMainContentBinding.initializeEvent() {
        tvLeft.setOnClickListener {
            // Dismissal happens before either callback runs.
            dismiss()
            onChange()
        }
        tvRight.setOnClickListener {
            dismiss()
            // Surrounding whitespace is dropped, so "  hi  " is reported as "hi".
            onEdit(etContent.text.toString().trim())
        }

        // Appending keeps any filters the field already has.
        etContent.filters = etContent.filters + inputLengthLimit(6000)
    }

    override fun onStart() {
        super.onStart()

        // With no dialog or window, the width is left unchanged.
        val display = dialog?.window?.attributes ?: return
        display.width = dimension(R.dimen.dp_300).toInt()
        // The copy must be assigned back for the window to apply the new width.
        dialog?.window?.attributes = display
    }

    // Use this instead of show when the field must be preset.
    fun onShow(manager: FragmentManager, content: String) {
        this.content = content
        super.show(manager, "CustomMainContentFragment")
    }

}
