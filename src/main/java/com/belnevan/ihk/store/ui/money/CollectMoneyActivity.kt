/*
 * Shows a store's collect-money screen. When the view model's deviceInfo arrives, a merchant whose
 * status is 1 sees merchant details and its activated devices. Any other merchant sees a
 * not-opened panel with entries for submitting material, verifying and contacting customer
 * service. initializeData starts the loading, and the observer set in initializeEvent switches
 * between the two panels on each new value. Device activation reloads the info when it finishes
 * with RESULT_OK, and both the top-bar back button and system back go through back().
 */
package com.belnevan.ihk.store.ui.money

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.getAndroidId
import com.belvazo.merchant.common.util.QRCodeUtils
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityCollectMoneyBinding
import com.belnevan.ihk.store.databinding.StoreCollectMoneyDeviceLayoutBinding
import com.belnevan.ihk.store.model.StoreCollectDevice
import com.belnevan.ihk.store.model.StoreCollectInfo
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.initPermissionX
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.ui.WechatQrcodeDialog
import com.belnevan.mercer.core.util.submitCollectMoneyMaterialUrl

class CollectMoneyActivity : CommonActivity<StoreActivityCollectMoneyBinding, StoreCollectMoneyVM>() {


    /**
     * Read lazily from the "back_type" intent extra and consulted only by back() to choose how the
     * screen is left.
     */
    private val backType by lazy {
        intExtras("back_type")
    }

    private val activeDeviceIntent by lazy {
        Intent(this, CollectMoneyDeviceActivationActivity::class.java)
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. A cancelled activation leaves the shown list as it is.
     */
    private val activeDeviceLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel().requestStoreCollectInfo()
            }
        }

    private val adapter by lazy {
        // Binds each device's name and id into the item layout. renderUi replaces the whole list
        // on every deviceInfo update.
        object : BaseQuickAdapter<StoreCollectDevice, BaseViewHolder>(R.layout.store_item_collect_money_device) {
            override fun convert(holder: BaseViewHolder, item: StoreCollectDevice) {
                holder.getView<TextView>(R.id.tv_name).text = item.deviceName
                holder.getView<TextView>(R.id.tv_number).text = item.deviceId
            }
        }
    }

    // Android id of this device, used to tell whether it is already activated
    private val localUniqueId: String by lazy {
        getAndroidId(Utils.getApp())
    }

    /**
     * Cached QR image, built from the first non-null customerServiceUrl. Later changes to that URL
     * do not rebuild it.
     */
    private var codeBitmap: Bitmap? = null
    private fun obtainCodeBitmap(): Bitmap? {
        if (codeBitmap == null) {
            val url =
                viewModel().deviceInfo.value?.merchantInfo?.customerServiceUrl ?: return null
            codeBitmap = QRCodeUtils.generateQrcodeAndDisplay(url)
        }
        return codeBitmap
    }

    override suspend fun StoreActivityCollectMoneyBinding.initializeView() {

        // Opens the dialog only when a customer-service URL is present. The bitmap comes from the
        // lazy cache above.
        notOpenLayout.tvContactCustomerService.singleClick {
            viewModel().deviceInfo.value?.merchantInfo?.customerServiceUrl?.let {
                WechatQrcodeDialog(it, obtainCodeBitmap(), isCollectMoney = true).toShow(supportFragmentManager)
            }

        }

        collectMoneyDeviceLayout.apply {
            devicesRecyclerView.adapter = adapter
            activateNewDeviceTv.setOnClickListener {
                activeDeviceLauncher.launch(activeDeviceIntent)
            }
        }

    }

    override suspend fun StoreActivityCollectMoneyBinding.initializeEvent() {
        topBarView.setOnLeftClickListener {
            back()
        }

        observeNotNull(viewModel().deviceInfo) {
            // A null merchantInfo or null status counts as not opened, the same as any status
            // other than 1.
            if (it.merchantInfo?.status?.let { status -> status == 1 } == true) {
                collectMoneyDeviceLayout.root.visible()
                notOpenLayout.root.gone()
                renderUi(collectMoneyDeviceLayout, it)
            } else {
                collectMoneyDeviceLayout.root.gone()
                notOpenLayout.root.visible()
            }
        }


        notOpenLayout.tvSubmitMaterial.singleClick {
            // The material page opens only if every requested permission is granted. Otherwise the
            // click does nothing.
            initPermissionX(Manifest.permission.WRITE_EXTERNAL_STORAGE) { allGranted, _, _ ->
                if (allGranted) {
                    submitAccountInfo()
                }
            }
        }

        notOpenLayout.ivVerified.singleClick {
            startActivity(Intent(this@CollectMoneyActivity, VerifiedActivity::class.java))
        }
    }

    private fun submitAccountInfo() {
        route("/core/WebBrowseActivity").withString("title", string(R.string.store_material_edit))
            .withString(
                "url",
                submitCollectMoneyMaterialUrl()
            )
            .navigation()
    }

    override suspend fun StoreCollectMoneyVM.initializeData() {
        viewModel().requestStoreCollectInfo()
        // Maps the submission status to a label: 0 is to be submitted, 1 is submitted, 2 is
        // rejected, and any other code also shows submitted.
        viewModel().getSqbSubmitStatus {
            viewBinding().notOpenLayout.tvSubmitMaterial.text = when (it) {
                0 -> string(R.string.store_to_be_submitted)
                1 -> string(R.string.store_submitted)
                2 -> string(R.string.store_rejected)
                else -> string(R.string.store_submitted)
            }
        }
    }


    private fun renderUi(
        binding: StoreCollectMoneyDeviceLayoutBinding,
        info: StoreCollectInfo
    ) {
        // Hides the activate link once this phone's Android id appears among the device ids. For
        // example, with ids [A, B] and a local id of B, the link is GONE. With a null list it
        // stays VISIBLE.
        binding.activateNewDeviceTv.visibility =
            if (info.devices?.any { it.deviceId == localUniqueId } == true) {
                View.GONE
            } else {
                View.VISIBLE
            }
        adapter.setList(info.devices)
        // The empty-state text shows for both a null device list and an empty one.
        binding.tvNoData.visibility = if (info.devices.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // When merchantInfo is null, the four text fields keep whatever they showed before.
        info.merchantInfo?.let {
            binding.businessNameTv.text = it.merchantName
            binding.businessNoTv.text = it.merchantNo
            binding.storeNameTv.text = it.storeName
            binding.storeNoTv.text = it.storeNo
        }
    }

    /**
     * Routes system back through the same back_type rule as the top-bar button.
     */
    override fun onBackPressed() {
        back()
    }
    private fun back() {
        // A value of 0 just finishes. A value of 1 opens the main screen first and then finishes.
        // Any other value leaves this screen open.
        when (backType) {
            0 -> {
                finish()
            }
            1 -> {
                route("/common/MainActivity").navigation()
                finish()
            }
        }
    }

}
