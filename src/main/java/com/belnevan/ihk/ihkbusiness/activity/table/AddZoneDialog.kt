/*
 * Shows a dialog whose input starts with an existing name. On confirm, it passes the trimmed,
 * non-blank text and the unchanged id to the edit callback. Input is capped by
 * inputLengthLimit(100), and blank text shows a toast and keeps the dialog open.
 */
package com.belnevan.ihk.ihkbusiness.activity.table

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.databinding.DialogAddClassifyBinding
import com.belnevan.mercer.core.tool.inputLengthLimit

/**
 * name only seeds the input, and id is handed to edit untouched.
 */
class AddZoneDialog(
    context: Context,
    private val name: String,
    private val id: Long,
    private val edit: (String, Long) -> Unit
) : Dialog(context, R.style.commom_dialog) {

    private var type = 0
    private lateinit var viewBinding: DialogAddClassifyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DialogAddClassifyBinding.inflate(LayoutInflater.from(context))
        setContentView(viewBinding.root)
        viewBinding.dialogTitle.text = context.resources.getString(R.string.quyumingcheng)
        viewBinding.dialogAddmenuclassifyName.hint =
            context.resources.getString(R.string.qingshuruxintianjiaquyimingcheng)
        viewBinding.dialogAddmenuclassifyName.filters = arrayOf(inputLengthLimit(100))
        viewBinding.dialogAddmenuclassifyName.setText(name)
        viewBinding.dialogAddmenuclassifyCancle.setOnClickListener {
            cancel()
        }
        // The keyboard is hidden before validation, so it closes even when a blank entry keeps the
        // dialog open.
        viewBinding.dialogAddmenuclassifyOk.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
            editProperties()
        }
    }

    private fun editProperties() {
        val trim = viewBinding.dialogAddmenuclassifyName.text.toString().trim()
        if (trim.isBlank()) {
            ToastUtils.showShort(context.resources.getString(R.string.quyumingbunengweikong))
            return
        }
        // The dialog is cancelled before edit runs. For example, input "  A  " reaches edit as
        // "A".
        cancel()
        edit.invoke(trim, id)
    }
}
