/*
 * Shows a dialog for editing a store name, prefilled from storeName with the cursor at the end.
 * Confirm refuses null or blank input with a toast and keeps the dialog open. Otherwise it passes
 * the text to onConfirm and dismisses. Cancel only dismisses. The listeners are set in
 * initializeView, initializeData and initializeEvent do nothing, and onStart fixes the window
 * width.
 */
package com.belnevan.ihk.store.weidget.dialog

import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.DialogStoreInfoNameBinding
import com.belnevan.mercer.core.extension.setSelectionLast
import com.belnevan.mercer.core.extension.stringNullable
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment

class StoreInfoNameDialog(
    private val storeName: String?,
    private val onConfirm: (String) -> Unit
) : ViewBindingDialogFragment<DialogStoreInfoNameBinding>() {

    override fun initializeData() {

    }

    override suspend fun DialogStoreInfoNameBinding.initializeView() {
        etName.setText(storeName)
        etName.setSelectionLast()

        val dialog = this@StoreInfoNameDialog
        tvCancel.setOnClickListener { dialog.dismissAllowingStateLoss() }
        tvConfirm.setOnClickListener {
            val text = etName.stringNullable()
            // Whitespace-only input such as "   " counts as blank here.
            if (text.isNullOrBlank()) {
                showToast(R.string.user_please_enter_your_store_name)
                return@setOnClickListener
            }

            // The callback runs before dismissal.
            onConfirm(text)
            dialog.dismissAllowingStateLoss()
        }
    }

    override suspend fun DialogStoreInfoNameBinding.initializeEvent() {

    }

    override fun onStart() {
        super.onStart()

        // Without a dialog or window the width is untouched, and otherwise the attributes are
        // written back so they take effect.
        val display = dialog?.window?.attributes ?: return
        display.width = dimension(R.dimen.dp_300).toInt()
        dialog?.window?.attributes = display
    }

}
