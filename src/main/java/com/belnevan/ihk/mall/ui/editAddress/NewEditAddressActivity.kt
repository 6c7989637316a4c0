/*
 * Screen for adding or editing an address. The optional AddressRecord from the launching intent
 * decides edit mode, fills the form and the region list, and is passed to the view model.
 * initializeView fills the fields, and initializeEvent wires up region picking, saving and
 * deleting. Region picks and typed text both go into the view model's parameters through
 * editAddressParam before addAddress or editAddress runs. selectAddressList is shared between the
 * area text and the region picker, so each pick replaces it.
 */
package com.belnevan.ihk.mall.ui.editAddress

import androidx.core.view.isVisible
import com.belvazo.merchant.common.model.user.Address
import com.belnevan.ihk.core.util.AreaCodeEditTextInputFilter
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.mall.R
import com.belnevan.ihk.mall.databinding.MallActivityNewEditAddressBinding
import com.belnevan.ihk.mall.model.AddressRecord
import com.belnevan.ihk.mall.model.extractFullAddress
import com.belnevan.ihk.mall.model.toOptionalAddressList
import com.belnevan.mercer.core.extension.address
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.stringNullable
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.ui.SelectAddressFragment

/**
 * 描述：新增编辑地址
 **/
class NewEditAddressActivity : CommonActivity<MallActivityNewEditAddressBinding, NewEditAddressViewModel>() {
    private val address by ParcelableExtraNullableDelegate<AddressRecord?, Any?>("KEY_ADDRESS", null)
    /**
     * Fixed at first read: a record in the intent means edit mode, and a missing one means a new
     * address.
     */
    private val isEdit:Boolean by lazy {
        address!=null
    }
    /**
     * Mutable so the picker callback can replace its contents in place. It starts from the
     * record's regions.
     */
    private val selectAddressList:MutableList<Address> by lazy { address.toOptionalAddressList().toMutableList() }

    override suspend fun MallActivityNewEditAddressBinding.initializeView() {
        viewModel().initAddress(address)
        if(isEdit){
            widgetTopNavigation.setCenterText(getString(R.string.bianjidizhi))
            tvDelete.isVisible = true
        }else{
            widgetTopNavigation.setCenterText(getString(R.string.xinzengdizhi))
        }
        etName.setText(address?.userName)
        etPhone.setText(address?.mobile)
        // A missing or non-numeric area code falls back to 86, so "852" gives 852 but null or
        // "abc" gives 86.
        val areaCodeInt = address?.areaCode?.toIntOrNull()?:86
        etPhone.filters = arrayOf(AreaCodeEditTextInputFilter(areaCodeInt))
        tvArea.setText(selectAddressList.extractFullAddress())
        etAddress.setText(address?.addr)
    }

    override suspend fun MallActivityNewEditAddressBinding.initializeEvent() {
        llArea.singleClick {
            addressSelectDialog()
        }
        widgetTopNavigation.setOnRightTextClickListener {
            // Text fields are copied into the parameters only when saving, while region fields
            // were already set by the picker callback.
            viewModel().editAddressParam {
                userName = etName.stringNullable()
                mobile = etPhone.stringNullable()
                addr = etAddress.stringNullable()
            }
            if (isEdit){
                viewModel().editAddress()
            } else {
                viewModel().addAddress()
            }
        }
        // The delete button is only made visible in edit mode, and deletion runs only after the
        // user confirms in the dialog.
        tvDelete.singleClick {
            val confirmDialog = ConfirmInformationDialogFragment(
                string(R.string.tishi),
                string(R.string.querenshanchugaidizhi),
                rightAction = {
                    dismiss()
                    viewModel().deleteAddress()
                },
            )
            confirmDialog.show(supportFragmentManager,"ConfirmInformationDialogFragment")
        }
    }
    private fun addressSelectDialog(){
        val selectAddressFragment = SelectAddressFragment()
        // The current list is passed in so the picker opens on the previous choice, and the
        // callback receives the new full list.
        selectAddressFragment.show(supportFragmentManager,selectAddressList){
            selectAddressList.clear()
            selectAddressList.addAll(it)
            viewModel().editAddressParam {
                cdcode = null
                emptyPCTS()
                // Levels are read by index (0 province, 1 city, 2 town, 3 street). Missing levels
                // become null, so a two-item pick sets town and street to null. cdcode ends up
                // equal to the province code.
                val provinceAddress = it.getOrNull(0)
                val  cityAddress = it.getOrNull(1)
                val townAddress = it.getOrNull(2)
                val streetAddress = it.getOrNull(3)
                province = provinceAddress?.addressName
                provinceCode = provinceAddress?.addressCode
                cdcode = provinceAddress?.addressCode
                city = cityAddress?.addressName
                cityCode = cityAddress?.addressCode
                town = townAddress?.addressName
                townCode = townAddress?.addressCode
                street = streetAddress?.addressName
                streetCode = streetAddress?.addressCode
            }
            viewBinding().tvArea.setText(it.address())
        }
    }

}
