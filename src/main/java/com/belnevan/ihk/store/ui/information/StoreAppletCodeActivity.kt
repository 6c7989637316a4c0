/*
 * Shows the store's applet code image and lets the user save it to the photo album. The store name
 * comes from `store`, while the code image and the exclusive-tag visibility come from
 * `WifiViewModel.appletsCode`. Tapping save is throttled, then goes through `needPermission` for
 * `WRITE_EXTERNAL_STORAGE`. That call either saves at once or launches `writeAlbumPermission`,
 * whose callback saves when access is granted. Saving captures the `ivCode` view as it is
 * currently drawn, so the image saved is whatever has been loaded into it at that moment.
 */
package com.belnevan.ihk.store.ui.information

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
import com.belnevan.ihk.store.databinding.StoreActivityAppletCodeBinding
import com.belnevan.ihk.store.ui.wifi.WifiViewModel
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.ui.ViewBindingActivity

//商家小程序码
class StoreAppletCodeActivity : ViewBindingActivity<StoreActivityAppletCodeBinding>() {
    //访问存储权限
    val writeAlbumPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // The image is saved only on a grant, but the result is recorded through
            // `updatePermissionState` whether access was granted or denied.
            if (it) {
                saveCodeImage()
            }
            updatePermissionState(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, it
            )
        }
    /**
     * Its `appletsCode` call in `initializeData` is the only source of the code image that
     * `saveCodeImage` later captures.
     */
    private val viewModel: WifiViewModel by viewModels()

    override suspend fun StoreActivityAppletCodeBinding.initializeView() {
        tvSave.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime: Long = it.lastClickTime
            // Clicks within 500 ms of the last accepted one are ignored: after an accepted click
            // at 1000 ms, a tap at 1300 ms (gap 300) does nothing, while one at 1600 ms (gap 600)
            // is accepted.
            if (currentTimeMillis - lastClickTime > 500L) {
                // The click time is stored on the clicked view itself, so the throttle applies per
                // view.
                it.lastClickTime = currentTimeMillis
                needPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    block = { saveCodeImage() },
                    requestPermission = { writeAlbumPermission.launch(it) }
                )
            }
        }

        //门店名称
        tvShopName.text = store.storeName()
    }

    /**
     * 保存小程序码
     * */
    fun saveCodeImage() {
        // An exception from drawing or saving is caught here and becomes a null result, so it
        // leads to the failure toast rather than a crash.
        runCatching {
            ImageUtils.save2Album(
                viewBinding().ivCode.drawToBitmap(), Bitmap.CompressFormat.JPEG,
                100, false
            )
        }.getOrNull()?.run {
            // The success toast is shown only when `save2Album` returns a non-null value.
            showToast(R.string.save_success)
        } ?: run {
            showToast(R.string.save_failure_plz_retry)
        }

    }

    override suspend fun StoreActivityAppletCodeBinding.initializeEvent() {

    }

    /**
     * The image and tag are set from the callback, so until it fires `ivCode` shows no code.
     */
    override fun initializeData() {
        viewModel.appletsCode {
            //小程序图片
            viewBinding().ivCode.load(it.imgUrl)
            //专属标签
            viewBinding().exclusiveTagTv.showOrHide(it.isExclusive())
        }

    }
}
