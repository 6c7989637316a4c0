/*
 * Shows a bottom sheet with the cashier's ticket print layout, using the shared BottomSheetDialog
 * style, and closes it when the close icon is tapped.
 */
package com.belnevan.ihk.store.ui.settings

import android.content.Context
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belnevan.ihk.store.R
import com.belnevan.mercer.core.extension.singleClick

class PrintCashiersTicketTipsDialog(private val context: Context) {
    private val dialog: BottomSheetDialog by lazy {
        val dialog = BottomSheetDialog(
            context,
            com.belnevan.mercer.core.R.style.BottomSheetDialog
        )
        dialog
    }

    fun show() {
        // The layout is set again on every show(), so each call to the same lazily created dialog
        // inflates fresh views and binds a new close listener.
        dialog.setContentView(R.layout.dialog_print_cashiers_ticket)


        dialog.findViewById<ImageView>(R.id.iv_close)?.let {
            it.singleClick {
                dialog.dismiss()
            }
        }


        dialog.show()
    }
}
