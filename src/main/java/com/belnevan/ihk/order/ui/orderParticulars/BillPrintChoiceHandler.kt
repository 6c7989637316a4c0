/*
 * Resumes a suspended caller with the chosen print area's id as a string when a dialog item is
 * picked, then dismisses the dialog.
 */
package com.belnevan.ihk.order.ui.orderParticulars

import android.view.View
import androidx.fragment.app.DialogFragment
import com.belvazo.merchant.common.model.order.PrintAreaRecord
import kotlinx.coroutines.CancellableContinuation

class BillPrintChoiceHandler(private val continuation: CancellableContinuation<String>, private val record: PrintAreaRecord) : (DialogFragment, View, Int) -> Unit
{
    override operator fun invoke(dialog: DialogFragment, view: View, index: Int)
    {
        // The clicked index is not used; the id always comes from the record bound when the
        // handler was built.
        continuation.resumeWith(Result.success(record.id.toString()))
        dialog.dismiss()
    }
}
