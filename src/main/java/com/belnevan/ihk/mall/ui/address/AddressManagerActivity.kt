/*
 * Shows the merchant's addresses in a paged, pull-to-refresh list and lets the user pick one or
 * open the editor to add or change one. Each load goes through
 * AddressManagerViewModel.requestAddressList with the page number held by the delegated
 * RefreshLoadMore, and the results arrive through pagerLiveData. Tapping a row returns that record
 * to the caller under "KEY_ADDRESS" with RESULT_OK and closes the screen.
 */
package com.belnevan.ihk.mall.ui.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnevan.ihk.core.ui.proxy.IRefreshLoadMore
import com.belnevan.ihk.core.ui.proxy.RefreshLoadMore
import com.belnevan.ihk.mall.databinding.MallActivityAddressManagerBinding
import com.belnevan.ihk.mall.model.AddressRecord
import com.belnevan.ihk.mall.ui.editAddress.NewEditAddressActivity
import com.belnevan.mercer.core.ui.CommonActivity

/**
 * 地址管理
 */
class AddressManagerActivity :
    CommonActivity<MallActivityAddressManagerBinding, AddressManagerViewModel>(),
    IRefreshLoadMore by RefreshLoadMore() {

    /**
     * Built on first use, so the list, both click listeners and handlerListData all share this one
     * instance.
     */
    private val adapter by lazy { AddressManagerAdapter() }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity starts. Only RESULT_OK resets to the first page and reloads, so cancelling the
     * editor leaves the list unchanged.
     */
    private val editAddressForActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.takeIf { it.resultCode == Activity.RESULT_OK }?.let {
                resetPageNumber()
                viewModel().requestAddressList(currentPageNumber())
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel().requestAddressList(currentPageNumber())
    }

    override suspend fun MallActivityAddressManagerBinding.initializeView() {
        bindSmartRefreshLayout(srlContent)
        setPageNumberChangeListener {
            viewModel().requestAddressList(currentPageNumber())
        }

        rv.layoutManager = LinearLayoutManager(this@AddressManagerActivity)
        rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            Intent().let {
                it.putExtra("KEY_ADDRESS", adapter.getItem(position))
                setResult(Activity.RESULT_OK, it)
                finish()
            }
        }
        // The only child view that raises this click is the adapter's edit icon, which is hidden
        // for the default address, so that row cannot be opened for editing here.
        adapter.setOnItemChildClickListener { _, _, position ->
            navigationEditAddress(adapter.getItem(position))
        }
    }

    override suspend fun MallActivityAddressManagerBinding.initializeEvent() {
        widgetTopNavigation.setOnRightTextClickListener {
            // Passing null opens the editor with no record to add a new address.
            navigationEditAddress(null)
        }
        viewModel().pagerLiveData.observe(this@AddressManagerActivity) {
            handlerListData(it, currentPageNumber() == 1, adapter, viewBinding().srlContent, null, 30)
        }
    }

    private fun navigationEditAddress(info: AddressRecord?) {
        Intent(this, NewEditAddressActivity::class.java).also {
            it.putExtra("KEY_ADDRESS", info)
            editAddressForActivityResult.launch(it)
        }
    }

}
