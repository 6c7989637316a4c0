/*
 * Centered confirmation dialog that shows a phone number with cancel and confirm buttons. Callers
 * build it through the companion invoke and show it with onShow. Confirm dismisses the dialog and
 * then runs the optional onClick, while cancel only dismisses it. onStart sizes the window each
 * time the dialog starts, and a restored instance dismisses itself in onCreate.
 */
package com.belnevan.ihk.core.weidget.dialog

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ScreenUtils
import com.belnevan.mercer.core.databinding.CoreDialogCallPhoneBinding
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment

open class CallPhoneDialogFragment private constructor(
    private val phoneNumber: String,
    private val onClick: (() -> Unit)?
) : ViewBindingDialogFragment<CoreDialogCallPhoneBinding>() {

    // The fragment manager re-creates the dialog through this constructor.
    constructor() : this("", null)

    companion object {
        // Gives callers constructor-like syntax for the private constructor; a null onClick makes
        // confirm just close the dialog.
        operator fun invoke(
            phoneNumber: String,
            onClick: (() -> Unit)?
        ): CallPhoneDialogFragment =
            CallPhoneDialogFragment(
                phoneNumber, onClick
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after rotation or process death, it has lost its data and callbacks: close.
        if (savedInstanceState != null) dismiss()
    }

    override suspend fun CoreDialogCallPhoneBinding.initializeView() {
        tvPhoneNumber.text = phoneNumber
    }

    override suspend fun CoreDialogCallPhoneBinding.initializeEvent() {
        tvCancel.setOnClickListener { dismiss() }
        tvConfirm.setOnClickListener {
            dismiss()
            onClick?.invoke()
        }
    }

    override fun initializeData() {
        Log.i("initializeData", "数据初始化")
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog

        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val layoutParams = window.attributes
                // The window width is 65.5% of the screen width, truncated: a 1080-pixel screen
                // gives 707 pixels.
                layoutParams.width = (ScreenUtils.getScreenWidth() * 0.655f).toInt()
                layoutParams.height = WRAP_CONTENT
                layoutParams.gravity = Gravity.CENTER
                window.attributes = layoutParams
                val decorView = window.decorView
                // Zeroes the decor view padding so the content spans the full computed width.
                decorView.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * Falls back to the class's canonical name as the fragment tag when no tag is given.
     */
    fun onShow(manager: FragmentManager, tag: String? = null) {
        show(manager, tag ?: this@CallPhoneDialogFragment.javaClass.canonicalName)
    }
}
