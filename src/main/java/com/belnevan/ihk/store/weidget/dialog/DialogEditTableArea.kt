/*
 * An edit dialog, pinned to the bottom of the screen, for entering an area name. Callers use
 * show(defaultAreaName, delete, confirm), which fills the text field, binds the complete and
 * delete buttons to the callbacks and then shows the dialog. The callbacks get the Dialog as
 * receiver, and confirm does not close the dialog by itself, so the callback decides whether to
 * dismiss. dismiss unbinds both buttons, so callbacks from one showing cannot fire in the next;
 * cancel only dismisses.
 */
package com.belnevan.ihk.store.weidget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreDialogBottomEditAreaBinding
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.tool.inputLengthLimit

class DialogEditTableArea(context: Context) : Dialog(context, R.style.commom_dialog) {
    /**
     * Inflated on first access, which happens in init when the content view is set.
     */
    val binding: StoreDialogBottomEditAreaBinding by lazy {
        StoreDialogBottomEditAreaBinding.inflate(LayoutInflater.from(context))
    }

    init {
        setContentView(binding.root)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.etContent.filters = arrayOf(inputLengthLimit(100))
    }

    /**
     * Window settings go after super.show() so they apply to the window being shown: decor padding
     * is removed, the width matches the parent with a minimum of the screen width, and background
     * color 0 makes the decor transparent.
     */
    override fun show() {
        super.show()

        window!!.setGravity(Gravity.BOTTOM)
        window!!.getDecorView().setPadding(0, 0, 0, 0)

        val attributes = window!!.getAttributes()
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.horizontalMargin = 0f
        window!!.setAttributes(attributes)
        window!!.getDecorView().setMinimumWidth(context.resources.displayMetrics.widthPixels)

        window!!.getDecorView().setBackgroundColor(0)
    }

    /**
     * Clears the title and unbinds the complete and delete buttons, so the dialog can be reused
     * with new callbacks on the next show call.
     */
    override fun dismiss() {
        super.dismiss()
        binding.tvTitle.text = ""

        binding.tvComplete.setOnClickListener(null)
        binding.tvDelete.setOnClickListener(null)
    }

    fun show(defaultAreaName: String, delete: Dialog.() -> Unit, confirm: Dialog.(String) -> Unit) {
        binding.etContent.setText(defaultAreaName)

        binding.tvComplete.setOnClickListener {
            // An empty name only shows a toast. The dialog stays open and confirm is not called.
            if (binding.etContent.string().isEmpty()) {
                ToastUtils.showShort(StringUtils.getString(R.string.quyumingbunengweikong))
                return@setOnClickListener
            }
            // The dialog stays open here; confirm receives the raw text and must dismiss it if
            // needed.
            confirm.invoke(this, binding.etContent.text.toString())
        }
        binding.tvDelete.setOnClickListener {
            delete.invoke(this)
        }

        show()
    }
}
