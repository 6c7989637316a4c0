/*
 * Shows a WiFi record's remark, name and code image, and saves that image to the photo album. The
 * record comes from the launching intent. The save button saves at once when storage permission is
 * held, or else goes through the permission launcher, whose callback saves on grant. A view-model
 * status callback shows or hides the exclusive tag.
 */
package com.belnevan.ihk.store.ui.wifi

import com.belnevan.mercer.core.tool.extra.parcelableExtraNullable
import android.Manifest
import android.graphics.Bitmap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.drawToBitmap
import com.blankj.utilcode.util.ImageUtils
import com.belvazo.merchant.common.ext.needPermission
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.ext.updatePermissionState
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.ActivityWifiCodeBinding
import com.belnevan.ihk.store.model.WifiRecord
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.ui.ViewBindingActivity

class WifiCodeActivity : ViewBindingActivity<ActivityWifiCodeBinding>() {

    private val viewModel: WifiViewModel by viewModels()
    /**
     * Null when the intent lacks the extra; then nothing is bound and the save button gets no
     * click handler.
     */
    private val record: WifiRecord? by parcelableExtraNullable("transfer_obj")

    override suspend fun ActivityWifiCodeBinding.initializeView() {
        record?.let { wifiRecord ->
            tvWifiInfo.text = wifiRecord.remark
            wifiNameTv.text = wifiRecord.wifiName
            ivCode.load(wifiRecord.wifiCode)
            tvSave.singleClick {
                // Save directly when already granted, otherwise ask for the storage permission first
                needPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    block = ::saveCodeImage,
                    requestPermission = writeAlbumPermission::launch
                )
            }
        }
    }

    /**
     * Registered as a property so it exists before the activity starts, as the Activity Result API
     * requires; a denial skips the save but still records the permission state.
     */
    val writeAlbumPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) saveCodeImage()
        updatePermissionState(Manifest.permission.WRITE_EXTERNAL_STORAGE, it)
    }

    fun saveCodeImage() {
        // Saves what the image view currently draws, as a JPEG at quality 100, without recycling
        // the bitmap.
        val isSuccess = runCatching {
            ImageUtils.save2Album(
                viewBinding().ivCode.drawToBitmap(), Bitmap.CompressFormat.JPEG, 100, false
            )
        }.getOrNull()
        // Null comes from a thrown exception or from save2Album returning null, and both show the
        // failure toast.
        if (isSuccess != null) {
            showToast(R.string.save_success)
        } else {
            showToast(R.string.save_failure_plz_retry)
        }
    }

    override suspend fun ActivityWifiCodeBinding.initializeEvent() {
    }

    override fun initializeData() {
        // The tag's visibility follows isExclusive of each status the view model delivers.
        viewModel.appletStatus {
            viewBinding().exclusiveTagTv.showOrHide(it.isExclusive())
        }
    }
}
