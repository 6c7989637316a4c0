/*
 * A bottom-sheet dialog that collects an address one level at a time: a vertical list shows the
 * levels picked so far, and a view pager shows the page for the next level. show() refills the
 * shared companion list and stores the callback before the dialog appears. Observers keyed by
 * "query_address" and "add_street" then move the pager forward or end the flow. Both ways of
 * closing dismiss the dialog and pass a list to the callback, so show() must be called first or
 * the callback does nothing.
 */
package com.belnevan.mercer.core.ui

import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.belvazo.merchant.common.ext.checkedLast
import com.belvazo.merchant.common.ext.observer
import com.belvazo.merchant.common.ext.observerUnit
import com.belvazo.merchant.common.ext.resetUnchecked
import com.belvazo.merchant.common.model.user.Address
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.adapter.AddressAdapter
import com.belnevan.mercer.core.adapter.AddressDiff
import com.belnevan.mercer.core.adapter.AddressStateAdapter
import com.belnevan.mercer.core.databinding.UserFragmentAddressSelectBinding
import com.belnevan.mercer.core.extension.addressNextTips
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.extension.initViewPager
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.util.info
import kotlin.jvm.JvmStatic

class SelectAddressFragment : ViewBindingDialogFragment<UserFragmentAddressSelectBinding>() {

    companion object {
        /**
         * The list lives in the companion, so every instance shares it and it outlives the dialog;
         * show() clears it and then refills it.
         */
        @JvmStatic
        val selectAddressList = mutableListOf<Address>()
    }


    private val selectAddressAdapter by lazy {
        AddressAdapter(mutableListOf(), 0).apply {
            setDiffCallback(AddressDiff())
        }
    }

    private val addressStatusAdapter by lazy {
        AddressStateAdapter(requireActivity())
    }

    /**
     * Does nothing until show() replaces it with the caller's block.
     */
    private var action: ((List<Address>) -> Unit) = {}


    override suspend fun UserFragmentAddressSelectBinding.initializeView() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Opens on the page of the last level picked, so three saved entries open page 2 and an
        // empty list opens page 0.
        viewPager.initViewPager(addressStatusAdapter, 4, if (selectAddressList.isNullOrEmpty()) 0 else selectAddressList.size - 1)
        selectedRecyclerView.initVertical(adapter = selectAddressAdapter)
        // Clicks within 500 ms of the previous one are ignored
        hideIv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - hideIv.lastClickTime > 500L) {
                hideIv.lastClickTime = currentTimeMillis
                goneLayout()
            }
        }
        selectAddressAdapter.setOnItemClickListener { adapter, view, position ->
            val currentTimeMillis = System.currentTimeMillis()
            // Uses the same 500 ms guard, with the time stored on each item view.
            if (currentTimeMillis - view.lastClickTime > 500) {
                view.lastClickTime = currentTimeMillis
                (adapter.data.getOrNull(position) as? Address)?.let {
                    addressItemClick(this, position, it)
                }
            }
        }
    }

    override suspend fun UserFragmentAddressSelectBinding.initializeEvent() {
        initObserver()
    }

    override fun initializeData() {
        info("initializeData")
    }


    fun show(fragmentManager: FragmentManager, addressList: List<Address>, block: ((List<Address>) -> Unit)) {
        action = block
        selectAddressList.clear()
        selectAddressList.addAll(addressList)
        selectAddressAdapter.setDiffNewData(selectAddressList)
        this.show(fragmentManager, "select address")
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.also { window ->
            val params: WindowManager.LayoutParams = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            // Integer math multiplies before dividing, so a 2400 px screen gives 2400 * 7 / 10 =
            // 1680 px.
            params.height = ScreenUtils.getScreenHeight() * 7 / 10
            window.attributes = params
            window.setGravity(Gravity.BOTTOM)
        }
    }

    private fun goneLayout() {
        this.dismiss()
        // The callback gets the list only after its flags are adjusted by length, so a 3-entry
        // list goes through resetUnchecked and a 4-entry list through checkedLast.
        if (selectAddressList.size < 4) {
            selectAddressList.resetUnchecked()
        } else {
            selectAddressList.checkedLast()
        }
        action.invoke(selectAddressList)
    }

    private fun addressItemClick(viewBinding: UserFragmentAddressSelectBinding, position: Int, address: Address) {
        // Items without an addressType are ignored; the numeric type is also the pager index, so
        // type 2 opens page 2.
        val type = address.addressType?.toInt() ?: return
        selectAddressAdapter.data.forEach { it.selected = false }
        // Every flag is cleared and every row is redrawn before the clicked item is flagged, so
        // only one row ends up selected.
        selectAddressAdapter.notifyItemRangeChanged(0, selectAddressAdapter.data.size)
        address.selected = true

        viewBinding.apply {
            // Resets the tip colour that addProvinceAddress turns red.
            selectAddressTipTv.setTextColor(color(R.color.ff333333))
            viewPager.setCurrentItem(type, false)
        }
        selectAddressAdapter.notifyItemChanged(position)
    }

    private fun UserFragmentAddressSelectBinding.initObserver() {
        observer<Any>("remove_address") {
            selectAddressAdapter.data.forEach {
            }
            selectAddressAdapter.notifyItemRangeChanged(0, selectAddressAdapter.data.size)
        }

        observer<Pair<Int, String>>("query_address") {
            addProvinceAddress(this, it)
        }

        observerUnit("add_street") {
            addStreet(this)
        }
    }

    private fun addProvinceAddress(binding: UserFragmentAddressSelectBinding, pair: Pair<Int, String>) {
        // The type chooses both the tip text and the pager page that is shown.
        val (type, value) = pair
        (binding as? UserFragmentAddressSelectBinding)?.selectAddressTipTv?.also {
            it.setTextColor(color(R.color.ee1c22))
            it.text = addressNextTips(type)
            it.visible()
        }
        // Reports the last entry of the shared list as a newly inserted row.
        selectAddressAdapter.notifyItemInserted(selectAddressList.size - 1)
        binding?.apply {
            viewPager.setCurrentItem(type, false)
        }
    }

    private fun addStreet(binding: UserFragmentAddressSelectBinding) {
        binding.selectAddressTipTv.gone()
        dismiss()
        // Passes the adapter's data, not the companion list, and marks the last shared entry
        // selected only after the callback has run.
        action.invoke(selectAddressAdapter.data)
        selectAddressList.lastOrNull()?.selected = true

    }
}
