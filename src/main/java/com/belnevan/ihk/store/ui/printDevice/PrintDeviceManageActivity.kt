/*
 * Hosts a two-tab printer management screen. The tab bar switches ViewPager2 pages, the top bar's
 * right text opens the print area screen, and the left button or system back leaves according to
 * the back_type extra. Bluetooth permission is requested and its receiver registered during view
 * setup, and onDestroy unregisters it.
 */
package com.belnevan.ihk.store.ui.printDevice

import androidx.activity.result.launch
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.belnevan.ihk.printer.bluetooth.BluetoothHelp
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.bean.TabEntity
import com.belnevan.ihk.store.databinding.StoreActivityPrintDeviceManageBinding
import com.belnevan.ihk.store.ui.printArea.PrintArea
import com.belnevan.ihk.store.ui.printDevice.adapter.PrinterPagerAdapter
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonActivity

class PrintDeviceManageActivity :
    CommonActivity<StoreActivityPrintDeviceManageBinding, PrintDeviceViewModel>() {


    private val backType: Int by lazy {
        intExtras("back_type")
    }

    private val typeTabs by lazy {
        ArrayList<CustomTabEntity>().apply {
            add(TabEntity(string(R.string.store_printer)))
            add(TabEntity(string(R.string.store_printer_host)))
        }
    }

    /**
     * Registered as a field so the launcher exists before the activity starts; the result callback
     * ignores whatever the print area screen returns.
     */
    private val printAreaLauncher =
            registerForActivityResult(PrintArea()) {

            }


    private val printPageAdapter by lazy {
        PrinterPagerAdapter(this)
    }


    override suspend fun StoreActivityPrintDeviceManageBinding.initializeView() {
        // Both pages stay alive off screen, and with swiping off the tab bar is the only way to
        // change page.
        vp.offscreenPageLimit = 2
        vp.adapter = printPageAdapter
        vp.isUserInputEnabled = false

        BluetoothHelp.permissionBluetooth(this@PrintDeviceManageActivity)
        BluetoothHelp.regiestBluetoothReceiver(this@PrintDeviceManageActivity)

    }

    override suspend fun StoreActivityPrintDeviceManageBinding.initializeEvent() {
        tb.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The tab position is used directly as the page index, so typeTabs must list tabs
                // in the pager's page order.
                vp.setCurrentItem(position)
            }

            override fun onTabReselect(position: Int) {

            }

        })
        widgetTopNavigation.setOnRightTextClickListener {
            printAreaLauncher.launch()
        }

        widgetTopNavigation.setOnLeftClickListener {
            back()
        }

    }


    override suspend fun PrintDeviceViewModel.initializeData() {

        viewBinding().apply {
            tb.setTabData(typeTabs)
        }

    }

    /**
     * super is not called, so back handling rests entirely on back().
     */
    override fun onBackPressed() {
        back()
    }

    private fun back(){
        // Value 0 just closes, 1 opens the main route first, and any other value leaves the screen
        // open.
        when (backType){
            0 -> {
                finish()
            }

            1 -> {
                route("/common/MainActivity").navigation()
                finish()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        BluetoothHelp.unregister(this@PrintDeviceManageActivity)
    }
}
