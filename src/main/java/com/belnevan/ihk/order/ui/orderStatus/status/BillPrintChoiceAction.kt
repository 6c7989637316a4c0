/*
 * Dialog item action bound to one print area. It resumes the suspended caller with that area's id
 * as a string and then dismisses the dialog; the clicked index is not used.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import android.view.View
import androidx.fragment.app.DialogFragment
import com.belvazo.merchant.common.model.order.PrintAreaRecord
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 打印选择Action
 */
internal class BillPrintChoiceAction(
    private val continuation: CancellableContinuation<String>,
    private val record: PrintAreaRecord
) : (DialogFragment, View, Int) -> Unit {

    override fun invoke(dialog: DialogFragment, view: View, index: Int) {
        // A continuation can be resumed only once, so each instance serves a single choice.
        continuation.resume(record.id.toString())
        dialog.dismiss()
    }

}
