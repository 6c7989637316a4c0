/*
 * Bottom sheet using the call-time layout. Its view and data setup only write log lines.
 */
package com.belnevan.ihk.store.ui.takeout

import android.util.Log
import com.belnevan.ihk.store.databinding.StoreDialogFragmentCallTimeBinding
import com.belnevan.mercer.core.ui.BaseBottomSheetFragment

class TakeOutCallTimeDialogFragment : BaseBottomSheetFragment<StoreDialogFragmentCallTimeBinding>() {
    override suspend fun StoreDialogFragmentCallTimeBinding.initializeView() {
        Log.i("initializeView", "initializeView")
    }

    override suspend fun StoreDialogFragmentCallTimeBinding.initializeEvent() {
        // The delete text view just closes the sheet.
        deleteTv.setOnClickListener {
            dismiss()
        }
    }

    override fun initializeData() {
        Log.i("initializeData", "initializeData")
    }
}
