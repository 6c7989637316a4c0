/*
 * Shows one level of a province, city, district or street picker and loads that level's list on
 * start: provinces directly, other levels as children of the choice stored one level up in
 * SelectAddressFragment.selectAddressList. A click clears the old selection, stores a deep copy of
 * the clicked address at this level and posts a "query_address" event with the next level and the
 * clicked code. The fragment whose level matches that event then reloads its list from the code.
 */
package com.belnevan.mercer.core.ui

import com.blankj.utilcode.util.CloneUtils
import com.belvazo.merchant.common.ext.observer
import com.belvazo.merchant.common.ext.postMode
import com.belvazo.merchant.common.ext.postUnit
import com.belvazo.merchant.common.model.user.Address
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.adapter.AddressAdapter
import com.belnevan.mercer.core.adapter.AddressDiff
import com.belnevan.mercer.core.databinding.UserFragmentAddressBinding
import com.belnevan.mercer.core.extension.addAddress as addAddressToList
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.extension.scrollToPositionOffset
import com.belnevan.mercer.core.vm.AddressVM
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddressFragment : CommonFragment<UserFragmentAddressBinding, AddressVM>() {

    /**
     * Each level value is also the index of that level's stored choice in selectAddressList and
     * the level carried by query_address events.
     */
    companion object {
        const val TYPE_PROVINCE = 0
        const val TYPE_CITY = 1
        const val TYPE_COUNT = 2
        const val TYPE_STREET = 3
    }

    /**
     * Must be set through setAddressType before initializeView and initializeData run; a value
     * outside 0..3 gives an empty title and loads nothing.
     */
    private var addressType = 0

    private val addressAdapter: AddressAdapter by lazy {
        AddressAdapter(mutableListOf()).apply {
            setDiffCallback(AddressDiff())
        }
    }

    override suspend fun UserFragmentAddressBinding.initializeView() {
        addressRecyclerView.initVertical(requireActivity(), addressAdapter)
        addressRecyclerView.isNestedScrollingEnabled = false
        titleTv.text = when (addressType) {
            TYPE_PROVINCE -> string(R.string.user_select_province_territory)
            TYPE_CITY -> string(R.string.user_select_city)
            TYPE_COUNT -> string(R.string.user_select_district_County)
            TYPE_STREET -> string(R.string.user_select_street_town)

            else -> ""
        }
    }

    override suspend fun UserFragmentAddressBinding.initializeEvent() {
        addressAdapter.setOnItemClickListener { _, view, position ->
            val currentTimeMillis = System.currentTimeMillis()
            // Ignores a click on the same view within 500 ms of the last accepted one.
            if (currentTimeMillis - view.lastClickTime > 500) {
                view.lastClickTime = currentTimeMillis
                addressAdapter.data.getOrNull(position)?.run {
                    itemClick(this, position)
                }
            }
        }
    }

    override suspend fun AddressVM.initializeData() {
        when (addressType) {
            TYPE_PROVINCE -> {
                viewModel().queryAddress {
                    addressAdapter.setDiffNewData(it.toMutableList())
                }
            }

            TYPE_CITY -> {
                queryChildAddress(TYPE_PROVINCE)
            }

            TYPE_COUNT -> {
                queryChildAddress(TYPE_CITY)
            }

            TYPE_STREET -> {
                queryChildAddress(TYPE_COUNT)
            }
        }
        // Every fragment listens on this key, so only the one whose level equals the posted level
        // reloads, using the posted parent code.
        observer<Pair<Int, String>>("query_address") { pair ->
            if (pair.first != addressType) {
                return@observer
            }
            viewModel().queryAddress(pair.second) {
                addressAdapter.setDiffNewData(it.toMutableList())
            }
        }
    }

    fun setAddressType(addressType: Int) {
        this.addressType = addressType
    }

    /**
     * Loads the children of the choice stored at index type. For example, the district page passes
     * 1, queries the stored city's code, marks the district stored at index 2 if there is one, and
     * otherwise shows the plain list. Nothing loads when no entry exists at index type.
     */
    private fun queryChildAddress(type: Int) {
        SelectAddressFragment.selectAddressList.getOrNull(type)?.run {
            viewModel().queryAddress(addressCode) {
                SelectAddressFragment.selectAddressList.getOrNull(type + 1)?.run {
                    echoAddress(it, this)
                } ?: addressAdapter.setDiffNewData(it.toMutableList())
            }
        }
    }

    /**
     * 回显选中数据
     */
    private fun echoAddress(addressList: List<Address>, oldAddress: Address) {
        // If the old choice is missing from the new list, the adapter is left unchanged.
        val index = addressList.indexOfFirst { it.addressCode == oldAddress.addressCode }
        if (index != -1) {
            addressList.getOrNull(index)?.selected = true
            addressAdapter.setDiffNewData(addressList.toMutableList())
            // Deferred with post, so the scroll is queued behind the adapter update and not run at
            // once.
            viewBinding().addressRecyclerView.post {
                viewBinding().addressRecyclerView.scrollToPositionOffset(index)
            }
        }
    }

    private fun itemClick(address: Address, position: Int) {
        //清除选择状态
        addressAdapter.apply {
            data.forEach {
                it.selected = false
            }
            // Redraws every row so the old mark disappears; the clicked row is marked by
            // addAddress and redrawn at the end.
            notifyItemRangeChanged(0, data.size)
        }

        when (addressType) {
            TYPE_PROVINCE -> {
                clickProvince(address)
            }

            TYPE_CITY -> {
                clickCity(address)
            }

            TYPE_COUNT -> {
                clickCount(address)
            }

            TYPE_STREET -> {
                clickStreet(address)
            }
        }
        addressAdapter.notifyItemChanged(position)
    }

    private fun clickProvince(address: Address) {
        addAddress(TYPE_PROVINCE, address)
        queryAddress(TYPE_CITY, address.addressCode)
    }

    private fun clickCity(address: Address) {
        addAddress(TYPE_CITY, address)
        queryAddress(TYPE_COUNT, address.addressCode)
    }

    private fun clickCount(address: Address) {
        addAddress(TYPE_COUNT, address)
        queryAddress(TYPE_STREET, address.addressCode)
    }

    private fun clickStreet(address: Address) {
        addAddress(TYPE_STREET, address)
        // Street is the last level, so this posts add_street instead of querying further.
        postUnit("add_street")
    }

    private fun addAddress(type: Int, address: Address) {
        address.addressType = type

        // The clone is taken while selected is still false from the clearing in itemClick, so only
        // the adapter's item ends up selected.
        SelectAddressFragment.selectAddressList.addAddressToList(CloneUtils.deepClone(address, Address::class.java))
        address.selected = true
    }

    private fun queryAddress(type: Int, code: String) {
        // Posts after a 100 ms delay in the fragment's lifecycle scope.
        requireLifecycleScope().launch {
            delay(100)
            postMode("query_address", type to code)
        }
    }
}
