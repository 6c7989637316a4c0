/*
 * Shows a dialog for editing a mobile number and an optional landline, each prefilled by splitting
 * the stored strings. On confirm the mobile number is required, and a blank one shows a toast and
 * keeps the dialog open. The mobile number is always returned with an "86-" prefix. The landline
 * is returned only when both of its fields are filled. The window width is fixed in onStart.
 */
package com.belnevan.ihk.store.weidget.dialog

import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.DialogStoreInfoPhoneBinding
import com.belnevan.mercer.core.extension.setSelectionLast
import com.belnevan.mercer.core.extension.stringNullable
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment

class StoreInfoPhoneDialog(
    private val phone: String,
    private val landLine: String?,
    private val onConfirm: (mobile: String, landLine: String?) -> Unit
) : ViewBindingDialogFragment<DialogStoreInfoPhoneBinding>() {

    override fun initializeData() {

    }

    override suspend fun DialogStoreInfoPhoneBinding.initializeView() {
        // "86-13800000000" shows "13800000000", and "8613800000000" also gives "13800000000" by
        // dropping two characters. The fallback is evaluated even when a dash exists, so phone
        // needs at least two characters.
        etPhone.setText(phone.substringAfter("-", phone.substring(2)))
        etPhone.setSelectionLast()

        if (landLine != null) {
            // "010-12345678" gives code "010" and number "12345678". Without a dash, the whole
            // text goes into the code field and the number field gets null.
            val split = landLine.split("-")
            etLandlineCode.setText(split.getOrNull(0))
            etLandline.setText(split.getOrNull(1))
        }

        val dialog = this@StoreInfoPhoneDialog
        tvCancel.setOnClickListener { dialog.dismissAllowingStateLoss() }
        tvConfirm.setOnClickListener {
            val mobilePhone = etPhone.stringNullable()
            val mobileLandlineCode = etLandlineCode.stringNullable()
            val mobileLandline = etLandline.stringNullable()
            if (mobilePhone.isNullOrBlank()) {
                showToast(R.string.qingshurushoujihaoma)
                return@setOnClickListener
            }

            // If only one landline part is filled, the landline is reported as null.
            if (mobileLandlineCode.isNullOrBlank() || mobileLandline.isNullOrBlank()) {
                // The prefix is added to whatever was typed, whatever the earlier value held.
                onConfirm("86-$mobilePhone", null)
            } else {
                onConfirm("86-$mobilePhone", "$mobileLandlineCode-$mobileLandline")
            }

            // The dialog closes only after a valid confirm.
            dialog.dismissAllowingStateLoss()
        }
    }

    override suspend fun DialogStoreInfoPhoneBinding.initializeEvent() {

    }

    override fun onStart() {
        super.onStart()

        val display = dialog?.window?.attributes ?: return
        display.width = dimension(R.dimen.dp_300).toInt()
        dialog?.window?.attributes = display
    }

}
