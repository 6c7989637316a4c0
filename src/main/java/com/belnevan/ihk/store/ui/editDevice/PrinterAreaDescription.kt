/*
 * Field updater that sets the display text to one of two description strings, chosen by the picked
 * area position.
 */
package com.belnevan.ihk.store.ui.editDevice

import com.belvazo.merchant.common.model.store.PrinterFieldBean
import com.belnevan.ihk.store.R

internal class PrinterAreaDescription(
    private val position: Int,
    private val activity: AddPrinterDeviceActivity,
) : (PrinterFieldBean) -> Unit {
    override fun invoke(printerFieldBean: PrinterFieldBean) {
        // Only position 0 selects the cashier description, every other position falls back to the
        // kitchen one, and value is left unchanged.
        printerFieldBean.valueStr = if (position == 0) {
            activity.string(R.string.store_cashier_area_description)
        } else {
            activity.string(R.string.store_kitch_area_description)
        }
    }
}
