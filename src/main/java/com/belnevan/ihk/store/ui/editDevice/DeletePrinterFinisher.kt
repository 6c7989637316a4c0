/*
 * A no-argument callback that finishes the activity when invoked.
 */
package com.belnevan.ihk.store.ui.editDevice

internal class DeletePrinterFinisher(
    private val activity: AddPrinterDeviceActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
