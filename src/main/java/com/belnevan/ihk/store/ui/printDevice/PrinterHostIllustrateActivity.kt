/*
 * Shows an illustrate screen that does no setup or data loading; its only behaviour is the top
 * bar's left button, which finishes the activity.
 */
package com.belnevan.ihk.store.ui.printDevice

import com.belnevan.ihk.store.databinding.StoreActivityPrinterHostIllustrateBinding
import com.belnevan.mercer.core.ui.ViewBindingActivity

class PrinterHostIllustrateActivity :
    ViewBindingActivity<StoreActivityPrinterHostIllustrateBinding>() {
    override suspend fun StoreActivityPrinterHostIllustrateBinding.initializeView() {

    }

    override suspend fun StoreActivityPrinterHostIllustrateBinding.initializeEvent() {
        topBar.setOnLeftClickListener {
            finish()
        }
    }

    override fun initializeData() {

    }
}
