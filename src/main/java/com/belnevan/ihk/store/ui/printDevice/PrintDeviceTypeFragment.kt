/*
 * Shows the print areas of one type, kitchen or cashier, as a horizontal title strip paired with a
 * ViewPager2 of per-area pages. Each resume asks the view model to query areas for the type; the
 * observed list is passed to both adapters, and the pager then returns to the remembered
 * selection. Tapping a title stores it in selectRecord and moves the pager. Swiping the pager
 * highlights the matching title.
 */
package com.belnevan.ihk.store.ui.printDevice

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.belnevan.ihk.store.databinding.StoreFragmentPrintDeviceTypeBinding
import com.belnevan.ihk.store.model.PrintAreaRecord
import com.belnevan.ihk.store.ui.printDevice.adapter.PrintDeviceContentsAdapter
import com.belnevan.ihk.store.ui.printDevice.adapter.PrintDeviceTypeTitleAdapter
import com.belnevan.mercer.core.tool.intArguments
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.ui.CommonFragment

class PrintDeviceTypeFragment :
    CommonFragment<StoreFragmentPrintDeviceTypeBinding, PrintDeviceViewModel>(true) {

    companion object {
        const val TYPE = "type"

        /**
         * Lets callers write PrintDeviceTypeFragment(type), storing the type in the arguments
         * bundle under TYPE.
         */
        operator fun invoke(type: Int) = PrintDeviceTypeFragment().apply {
            arguments = Bundle().apply {
                putInt(TYPE, type)
            }
        }
    }

    private val type: Int by intArguments(TYPE, 0)

    /**
     * The first lambda supplies the record to show as selected, and the second handles a tapped
     * title.
     */
    private val titleAdapter by lazy { PrintDeviceTypeTitleAdapter({
        // Falls back to the first area when the selected one is no longer listed
        val records = queryAreaRecords()
        val index = records.indexOf(selectRecord)
        if (selectRecord != null && index >= 0) selectRecord!! else records.first()
    }) { _, record ->
        selectRecord = record
        val position = queryAreaRecords().indexOf(selectRecord)
        viewBinding().vpContent.currentItem = position
    } }
    private val viewPageAdapter by lazy { PrintDeviceContentsAdapter(type, this) }

    internal var selectRecord: PrintAreaRecord? = null

    internal fun queryAreaRecords(): List<PrintAreaRecord> {
        // Any type other than KITCHENAREA reads the cashier areas.
        val records = (if (type == PrintDeviceViewModel.KITCHENAREA) viewModel().kitchenArea() else viewModel().cashierArea()).value
        // A null or empty list throws, so the title adapter's callbacks expect a non-empty list.
        if (records.isNullOrEmpty()) throw NullPointerException()
        return records
    }

    override suspend fun StoreFragmentPrintDeviceTypeBinding.initializeView() {
        rvTitle.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvTitle.adapter = titleAdapter
        // Keeps up to 10 pages on each side of the current one alive.
        vpContent.offscreenPageLimit = 10
        vpContent.adapter = viewPageAdapter
    }


    override suspend fun StoreFragmentPrintDeviceTypeBinding.initializeEvent() {
        vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the title highlight in step with swipes.
                titleAdapter.select(position)
            }
        })
    }

    override suspend fun PrintDeviceViewModel.initializeData() {
        if (type == PrintDeviceViewModel.KITCHENAREA) {
            observeNullable(kitchenArea()) {
                submitList(it)
            }
        } else {
            observeNullable(cashierArea()) {
                submitList(it)
            }
        }
    }

    private fun submitList(values: List<PrintAreaRecord>) {
        titleAdapter.submitList(values)
        viewPageAdapter.submitList(values)
        viewBinding().root.postDelayed({
            // Matches by id, so a refreshed list keeps the page. If selectRecord has id 7 at index
            // 2, page 2 is shown; a null or missing selection gives -1, coerced to page 0.
            val index = values.indexOfFirst { it.id == selectRecord?.id }.coerceAtLeast(0)
            viewBinding().vpContent.currentItem = index
        }, 100)

    }

    override fun onResume() {
        super.onResume()
        // Refreshes the areas each time the fragment returns to the foreground.
        viewModel().queryPrintArea(type)
    }
}
