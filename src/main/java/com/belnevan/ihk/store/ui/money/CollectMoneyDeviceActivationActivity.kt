/*
 * Activates a collect-money device from a name and an activation code, which is typed in or filled
 * by scanning. The scan button asks for camera permission before opening the scanner. The activate
 * button checks both fields before calling the view model. Any finishRefresh emission closes the
 * screen with an OK result.
 */
package com.belnevan.ihk.store.ui.money

import android.Manifest
import android.app.Activity
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityCollectMoneyDeviceActivationBinding
import com.belnevan.mercer.core.extension.initPermissionX
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.stringNullable
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.ui.CommonActivity

class CollectMoneyDeviceActivationActivity : CommonActivity<StoreActivityCollectMoneyDeviceActivationBinding, StoreCollectMoneyVM>() {

    /**
     * Registered as a field so that it exists before the activity starts, as the result API
     * requires. Whatever text the scanner returns replaces the code field.
     */
    private val launcherScan = registerForActivityResult(ScanResultContract()) {
        viewBinding().etCode.setText(it)
    }

    override suspend fun StoreActivityCollectMoneyDeviceActivationBinding.initializeView() {
        tvActivation.singleClick {
            val name = etDeviceName.stringNullable()
            val code = etCode.stringNullable()
            // The checks stop at the first blank field, so only one toast shows per click.
            if (name.isNullOrBlank()) {
                showToast(R.string.plz_enter_device_name)
                return@singleClick
            }
            if (code.isNullOrBlank()) {
                showToast(R.string.plz_enter_activation_code)
                return@singleClick
            }
            viewModel().activateDevice(name, code)
        }
        ivScan.singleClick {
            // The scanner opens only when every requested permission is granted; otherwise the
            // click does nothing.
            initPermissionX(Manifest.permission.CAMERA) { allGranted, _, _ ->
                if (allGranted) {
                    launcherScan.launch(Unit)
                }
            }
        }
    }

    override suspend fun StoreActivityCollectMoneyDeviceActivationBinding.initializeEvent() {
        observeNullable(viewModel().finishRefresh) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
