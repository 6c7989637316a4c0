/*
 * Lets a store edit its promotion: announcement text, up to three banner images and a single code
 * image, loaded through requestPromoteInfo and sent back through submitPromoteInfo. Images come
 * from the album picker or the camera, and both go through CropImage before use. The
 * isChooseBannerImage flag is set by each click before any launch, because the crop result arrives
 * later in onActivityResult and that flag alone decides whether it goes to the adapter or into
 * codeResultUri. Every pick first passes checkPermission, which shows an explanation dialog when
 * the permission is not yet granted.
 */
package com.belnevan.ihk.store.ui.promote

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.launch
import androidx.core.content.FileProvider
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.checkPermissionGrantedState
import com.belvazo.merchant.common.ext.isContainDeniedPermission
import com.belvazo.merchant.common.ext.updatePermissionState
import com.belvazo.merchant.common.ui.PermissionInfoDialog
import com.belnevan.ihk.core.ui.photo.PickPhoto
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityStorePromoteBinding
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.ui.CommonActivity
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File

class StorePromoteActivity : CommonActivity<StoreActivityStorePromoteBinding, StorePromoteViewModel>() {
    /**
     * Read from the "back_type" int extra; back() acts only on 0 and 1.
     */
    private val backType by lazy { intExtras("back_type") }
    private var isChooseBannerImage = false
    /**
     * Hides the banner chooser once the adapter holds three or more items, e.g. two items keep it
     * visible and a third hides it.
     */
    private val onDataChange: () -> Unit = {
        viewBinding().tvChooseImageBanner.isGone = adapter.itemCount >= 3
    }
    /**
     * The observer reruns onDataChange on inserts, removals and whole-list changes, so the chooser
     * follows both loaded and added images.
     */
    private val adapter by lazy {
        UploadImageAdapter().apply {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    super.onItemRangeRemoved(positionStart, itemCount)
                    onDataChange()
                }

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    onDataChange()
                }

                override fun onChanged() {
                    super.onChanged()
                    onDataChange()
                }
            })
        }
    }
    /**
     * Holds the cropped code image from the last non-banner crop and stays null until one
     * finishes; it is passed to submitPromoteInfo.
     */
    private var codeResultUri: Uri? = null

    override suspend fun StoreActivityStorePromoteBinding.initializeView() {
        widgetTopNavigation.setOnRightTextClickListener {
            // Sends the announcement text, the adapter's current items (loaded URLs plus any added
            // crop results) and the cropped code Uri.
            viewModel().submitPromoteInfo(
                etShopAnnouncement.string(),
                adapter.data,
                codeResultUri,
            )
        }
        rvPhoto.itemAnimator = null
        rvPhoto.adapter = adapter

        tvChooseImageBanner.singleClick(200L) {
            isChooseBannerImage = true
            checkPermission(
                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
                block = { albumLauncher.launch() },
                requestPermission = { albumPermission.launch(it) }
            )
        }
        tvChooseImage.setOnClickListener {
            isChooseBannerImage = false
            checkPermission(
                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
                block = { albumLauncher.launch() },
                requestPermission = { albumPermission.launch(it) }
            )
        }
        // Camera shots always become the code image, so the flag is cleared before the capture
        // starts.
        tvTakeImage.setOnClickListener {
            isChooseBannerImage = false
            checkPermission(
                permission = Manifest.permission.CAMERA,
                block = { cameraLauncher.launch(cameraUri) },
                requestPermission = { cameraPermission.launch(it) }
            )
        }
    }

    override suspend fun StorePromoteViewModel.initializeData() {
        requestPromoteInfo()
    }

    override suspend fun StoreActivityStorePromoteBinding.initializeEvent() {
        observeNotNull(viewModel().promoteInfo) {
            adapter.setList(
                it.carouselUrls?.mapNotNull { url -> url.carouselUrl }
            )
            etShopAnnouncement.setText(it.promoteContent)
            // The upload placeholder shows only when the loaded code URL is null or empty.
            llUploadWechatCode.isGone = !it.wxPromoteCode.isNullOrEmpty()
            ivCode.load(it.wxPromoteCode)
        }

        widgetTopNavigation.setOnLeftClickListener {
            back()
        }
    }

    // 裁剪图片
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed crops are ignored, leaving the banners and code image as they were.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            val result = CropImage.getActivityResult(data)
            val resultUri = result.uri

            // A banner crop with a null Uri adds nothing, while the code branch stores resultUri
            // as it is.
            if (isChooseBannerImage) {
                resultUri?.let { adapter.addData(it) }
            } else {
                codeResultUri = resultUri
                viewBinding().ivCode.load(resultUri)
                viewBinding().llUploadWechatCode.isGone = true
            }
        }
    }

    private val albumLauncher = registerForActivityResult(PickPhoto()) { uri ->
        uri ?: return@registerForActivityResult
        // Banner crops use a 337:100 aspect ratio; code crops use 1:1 and are also limited to fit
        // inside 1024x1024.
        val w = if (isChooseBannerImage) 337 else 1
        val h = if (isChooseBannerImage) 100 else 1
        val builder = CropImage.activity(uri).setAspectRatio(w, h)
        if (!isChooseBannerImage) {
            builder.setRequestedSize(1024, 1024, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
        }
        builder.start(this)
    }
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (!success) return@registerForActivityResult
        CropImage.activity(cameraUri)
            .setAspectRatio(1, 1)
            .setRequestedSize(1024, 1024, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
            .start(this)
    }
    /**
     * On grant the album opens straight away, and the result is recorded either way so
     * isContainDeniedPermission can tell a later call that the user refused before.
     */
    private val albumPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) albumLauncher.launch()
        updatePermissionState(Manifest.permission.WRITE_EXTERNAL_STORAGE, isGranted)
    }
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) cameraLauncher.launch(cameraUri)
        updatePermissionState(Manifest.permission.CAMERA, isGranted)
    }

    /**
     * 权限判断
     * @param permission 权限
     * @param block 已有权限时执行
     * @param requestPermission 申请权限
     */
    private fun checkPermission(permission: String, block: () -> Unit, requestPermission: (String) -> Unit) {
        // When granted, the action runs at once; otherwise the dialog explains the need, with
        // camera text for CAMERA and album text for anything else. Its callback opens the app
        // settings when doGoSetting is true, or requests the permission again.
        if (checkPermissionGrantedState(permission)) {
            block()
        } else {
            val hadDeniedOnce = isContainDeniedPermission(permission)
            val infoContent = when (permission) {
                Manifest.permission.CAMERA -> StringUtils.getString(R.string.permission_usage_instructions_camera)
                else -> StringUtils.getString(R.string.permission_usage_instructions_album)
            }
            PermissionInfoDialog(
                infoContent,
                hadDeniedOnce,
                null
            ) { doGoSetting ->
                if (doGoSetting) {
                    PermissionUtils.launchAppDetailsSettings()
                } else {
                    requestPermission(permission)
                }
            }.show(supportFragmentManager, null)
        }
    }

    /**
     * Every capture reuses the same temp.jpg in the external cache and overwrites it. FileProvider
     * exposes the file so the camera app can write to it, and the crop then reads it from the same
     * Uri.
     */
    private val cameraUri by lazy {
        val file = File(externalCacheDir, "temp.jpg")
        FileProvider.getUriForFile(this, "com.belvazo.merchant.fileprovider", file)
    }

    /**
     * Type 0 just closes the screen; type 1 first opens the main screen route and then closes this
     * one.
     */
    private fun back() {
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

    /**
     * The system back button goes through the same backType handling as the top-bar back button.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        back()
    }
}
