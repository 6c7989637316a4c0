/*
 * Edits one meal sign number in a dialog. The text field is filled from content, and confirming
 * passes the entered text to onConfirm, while blank input is refused with a toast. Cancel closes
 * the dialog, but confirm never does, so the dialog stays open after a valid entry unless the
 * callback closes it. onStart sizes and centres the window once it exists, and a dialog restored
 * from saved state closes itself at once.
 */
package com.belnevan.ihk.store.ui.settings

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.DialogMealSignsNumberBinding
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment

class MealSignsNumberInfoDialog(
    private val content: String? = null,
    private val onConfirm: (str: String) -> Unit = {},
) : ViewBindingDialogFragment<DialogMealSignsNumberBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after rotation or process death, it has lost its data and callbacks: close.
        if (savedInstanceState != null) dismiss()
    }

    override fun initializeData() {
    }

    override suspend fun DialogMealSignsNumberBinding.initializeView() {
        etMealSignsNumber.setText(content)
        tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        tvConfirm.singleClick {
            val signsNumber = etMealSignsNumber.text?.toString()
            // Whitespace-only input counts as blank. Valid input is passed on untrimmed, so any
            // spaces around it remain.
            if (signsNumber.isNullOrBlank()) {
                showToast(R.string.please_enter_the_menu_number)
                return@singleClick
            }
            onConfirm.invoke(signsNumber)
        }
    }

    override suspend fun DialogMealSignsNumberBinding.initializeEvent() {

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val attr = attributes
            // The width is a fixed fraction of the screen width. For example, a 1080 px screen
            // gives 1080 × 0.86153847 = 930.46, which is truncated to 930 px.
            attr.width = (ScreenUtils.getScreenWidth() * 0.86153847f).toInt()

            attr.height = WindowManager.LayoutParams.WRAP_CONTENT
            attr.gravity = Gravity.CENTER
            attributes = attr
            decorView.setPadding(0, 0, 0, 0)
        }
    }
}
