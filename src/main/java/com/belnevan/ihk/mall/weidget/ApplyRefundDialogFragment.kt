/*
 * Shows a dialog that collects free text for a refund and hands it to a caller-supplied action.
 * The caller must go through onShow, which stores the action before showing the dialog. The right
 * button dismisses the dialog and passes the fragment and the entered text to that action. The
 * left button only dismisses it.
 */
package com.belnevan.ihk.mall.weidget

import android.graphics.drawable.ColorDrawable
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.belnevan.ihk.mall.R
import com.belnevan.ihk.mall.databinding.MallFragmentApplyRefundDialogBinding
import com.belnevan.mercer.core.tool.inputLengthLimit
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment

class ApplyRefundDialogFragment : ViewBindingDialogFragment<MallFragmentApplyRefundDialogBinding>() {

    /**
     * Set only by onShow. Showing the dialog any other way leaves it uninitialized, so a tap on
     * the right button would throw.
     */
    private lateinit var rightAction: (DialogFragment, String) -> Unit

    fun onShow(
        manager: FragmentManager,
        rightAction: (DialogFragment, String) -> Unit,
    ) {
        this.rightAction = rightAction
        show(manager, "ConfirmInformationDialogFragment")
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // A ColorDrawable with value 0 is fully transparent, so only the layout's own
            // background shows around the content.
            setBackgroundDrawable(ColorDrawable(0))
            attributes = attributes?.apply {
                width = resources.getDimension(R.dimen.dp_299).toInt()
            }
        }
    }

    override suspend fun MallFragmentApplyRefundDialogBinding.initializeView() {
        // The entered text is capped by the filter from inputLengthLimit(100), so the action
        // receives at most what that filter lets through.
        etContent.filters = arrayOf(inputLengthLimit(100))
    }

    override suspend fun MallFragmentApplyRefundDialogBinding.initializeEvent() {
        tvLeft.setOnClickListener {
            dismiss()
        }
        tvRight.setOnClickListener {
            dismiss()
            rightAction.invoke(this@ApplyRefundDialogFragment, etContent.text.toString())
        }
    }

    override fun initializeData() {
        Log.i(TAG, "initializeData: ")
    }
}
