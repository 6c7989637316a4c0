/*
 * A no-argument callback that asks the activity to open its scan screen.
 */
package com.belnevan.ihk.store.ui.editDevice

internal class AdapterScanLauncher(
    private val activity: AddPrinterDeviceActivity,
) : () -> Unit {
    override fun invoke() {
        activity.launcherScanActivity()
    }
}
