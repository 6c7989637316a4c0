/*
 * Lists the given strings as radio buttons under a title and reports the chosen array position to
 * onChoose when OK is tapped. Each button carries its index in its tag, and the first is
 * pre-checked. The data and callback live only in constructor fields, so an instance restored from
 * saved state closes itself instead of showing empty. onStart sets the width to 80% of the screen.
 */
package com.belnevan.ihk.core.weidget.dialog

import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.RadioButton
import com.blankj.utilcode.util.ScreenUtils
import com.belnevan.mercer.core.databinding.CoreDialogSingleChooseBinding
import com.belnevan.mercer.core.databinding.CoreDialogSingleChooseRadioItemBinding
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment

open class SingleChooseDialogFragment(private val title: String = "", private val array: Array<String> = arrayOf(), private val onChoose: (index: Int) -> Unit = {}) : ViewBindingDialogFragment<CoreDialogSingleChooseBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after rotation or process death, it has lost its data and callbacks: close.
        if (savedInstanceState != null) dismiss()
    }

    override suspend fun CoreDialogSingleChooseBinding.initializeView() {
        tvTitle.text = title

        // An empty array adds no buttons. OK then finds no checked id, findViewById returns null,
        // and onChoose is not called.
        array.forEachIndexed { index, s ->
            CoreDialogSingleChooseRadioItemBinding.inflate(layoutInflater, radioGroup, true).apply {
                root.text = s
                root.tag = index
                // The group tracks this checked state, so tapping OK without touching any option
                // reports 0.
                root.isChecked = index == 0
            }
        }

        tvOk.setOnClickListener {
            // The dialog is dismissed first, and the callback runs afterwards.
            dismiss()

            radioGroup.findViewById<RadioButton>(radioGroup.checkedRadioButtonId)?.run {
                // The tag is the Int index stored in the loop above.
                onChoose.invoke(tag as Int)
            }
        }
    }

    override suspend fun CoreDialogSingleChooseBinding.initializeEvent() {
        Log.i("initializeEvent", "")
    }

    override fun initializeData() {
        Log.i("initializeData", "")
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            val params = attributes
            params.width = (ScreenUtils.getScreenWidth() * 0.8f).toInt() // dialog 宽度占屏幕宽度的比例
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = params
        }
    }
}
