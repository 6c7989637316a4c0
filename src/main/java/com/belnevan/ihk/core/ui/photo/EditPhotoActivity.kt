/*
 * Shows an existing photo passed in by URL, file or URI, then lets the user replace it from the
 * album or the camera. Each picked image goes through CropImage, with an aspect ratio derived from
 * the screen width and dimension_ratio, and the cropped URI is set as the activity result under
 * "URI". Each result launcher is a property initializer, so it is registered while the activity is
 * constructed, before it starts. The two permission launchers start the matching picker once
 * access is granted.
 */
package com.belnevan.ihk.core.ui.photo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.launch
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ScreenUtils
import com.belvazo.merchant.common.ext.needPermission
import com.belvazo.merchant.common.ext.updatePermissionState
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.databinding.CoreActivityEditPhotoBinding
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.extra.floatExtra
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.tool.extra.stringExtraNullable
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.ui.ViewBindingActivity
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File

class EditPhotoActivity : ViewBindingActivity<CoreActivityEditPhotoBinding>() {

    private val title: String? by stringExtraNullable("title")

    private val url: String? by stringExtraNullable("KEY_PHOTO_URL")

    private val file: File? by SerializableExtraNullableDelegate<File>("KEY_PHOTO_FILE", null)

    private val uri: Uri? by ParcelableExtraNullableDelegate<Uri>("KEY_PHOTO_URI", null)

    /**
     * Height-to-width factor for the placeholder and crop frame; 0 means no resize of the
     * placeholder and a square crop.
     */
    private val dimensionRatio by floatExtra("dimension_ratio", 1F)

    /**
     * A value of 1 shows the upload prompt instead of the photo view.
     */
    private val launcherSource by intExtra("launcher_source")

    private val editPhotoType by intExtra("edit_photo_type")

    /**
     * One shared temp.jpg in the external cache, overwritten by each capture; it is both the
     * TakePicture target and the crop source, and the authority must match the declared
     * FileProvider.
     */
    internal val cameraUri by lazy {
        FileProvider.getUriForFile(
            this, "com.belvazo.merchant.fileprovider",
            File(externalCacheDir, "temp.jpg")
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 203 is the request code used by CropImage
        if (requestCode == 203 && resultCode == Activity.RESULT_OK) {
            val result = CropImage.getActivityResult(data)
            val uri = result.uri
            // Hides the upload prompt so the cropped image takes its place.
            viewBinding().placeholderGroup.gone()
            viewBinding().ivPhoto.visible()
            viewBinding().ivPhoto.load(uri, R.mipmap.ic_default_placeholder)
            // The result is only set, not returned immediately: the caller receives it when this
            // activity finishes.
            val intent = Intent()
            intent.putExtra("URI", uri)
            setResult(Activity.RESULT_OK, intent)
        }
    }

    override suspend fun CoreActivityEditPhotoBinding.initializeView() {
        // Branches are checked in order, so when both a URL and a file are given only the URL is
        // shown.
        when {
            url.isNullOrBlank().not() -> {
                ivPhoto.visible()
                ivPhoto.load(url, R.mipmap.ic_default_placeholder)
            }
            file != null -> {
                ivPhoto.visible()
                ivPhoto.load(file, R.mipmap.ic_default_placeholder)
            }
            uri != null -> {
                ivPhoto.visible()
                ivPhoto.load(uri, R.mipmap.ic_default_placeholder)
            }
            else -> ivPhoto.gone()
        }
        widgetTopNavigation.setCenterText(title ?: string(R.string.edit_photo))
        // Example: a 1080 px screen with ratio 0.75 gives a 1080×810 placeholder.
        if (dimensionRatio != 0F) {
            val lp = placeholderLayout.layoutParams
            val screenWidth = ScreenUtils.getScreenWidth()
            lp.width = screenWidth * 1
            lp.height = (screenWidth * dimensionRatio).toInt()
            placeholderLayout.layoutParams = lp
        }
        // The else branch makes ivPhoto visible even when no source was given and the earlier when
        // hid it.
        if (launcherSource == 1) {
            placeholderGroup.visible()
            placeholderTv.text = string(R.string.core_please_upload, title ?: "")
        } else {
            placeholderGroup.gone()
            ivPhoto.visible()
        }
    }

    override suspend fun CoreActivityEditPhotoBinding.initializeEvent() {
        tvPhotoAlbum.setOnClickListener {
            needPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                block = {
                    albumLauncher.launch()
                },
                requestPermission = {
                    albumPermission.launch(it)
                })
        }
        tvCamera.setOnClickListener {
            needPermission(
                Manifest.permission.CAMERA,
                block = {
                    cameraLauncher.launch(cameraUri)
                },
                requestPermission = {
                    cameraPermission.launch(it)
                })
        }
    }

    override fun initializeData() {
        Log.i("initializeData", "数据初始化")
    }

    internal val albumLauncher =
        registerForActivityResult(PickPhoto()) { it: Uri? ->
            if (it == null) return@registerForActivityResult
            // Any failure while resolving, decoding or starting the crop is swallowed, so the pick
            // then does nothing.
            kotlin.runCatching {
                // The bitmap is only used for its size; an empty path makes decodeFile return
                // null, which keeps the screen-based ratio.
                val bitmap = BitmapFactory.decodeFile(getRealPathFromUri(it))
                val screenWidth = ScreenUtils.getScreenWidth()
                val picAspectX: Int
                val picAspectY: Int
                // Example: 1080 px and ratio 1.5 give 1080×1620, while ratio 0 gives 1080×1080.
                if (dimensionRatio == 0F) {
                    picAspectX = screenWidth * 1
                    picAspectY = picAspectX
                } else {
                    picAspectX = screenWidth * 1
                    picAspectY = (screenWidth * dimensionRatio).toInt()
                }
                var photoAspectX = picAspectX
                var photoAspectY = picAspectY
                // business licenses keep the picture's own aspect ratio
                if (editPhotoType == BUSINESS_LICENSE_TYPE && bitmap != null) {
                    photoAspectX = bitmap.width
                    photoAspectY = bitmap.height
                }
                // Started from this activity, so the crop result arrives in onActivityResult with
                // request code 203.
                CropImage.activity(it)
                    .setAspectRatio(photoAspectX, photoAspectY)
                    .start(this)
            }
        }

    internal val cameraLauncher =
        registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) {
            // False when the capture was cancelled or failed, in which case the cropper is not
            // opened.
            if (!it) return@registerForActivityResult
            val screenWidth = ScreenUtils.getScreenWidth()
            val picAspectX: Int
            val picAspectY: Int
            if (dimensionRatio == 0F) {
                picAspectX = screenWidth * 1
                picAspectY = picAspectX
            } else {
                picAspectX = screenWidth * 1
                picAspectY = (screenWidth * dimensionRatio).toInt()
            }
            // Unlike the album path, editPhotoType is not checked here, so the frame always
            // follows the screen ratio.
            CropImage.activity(cameraUri)
                .setAspectRatio(picAspectX, picAspectY)
                .start(this)
        }

    internal val albumPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // The picker opens only on grant, but the outcome is recorded in both cases.
            if (it) {
                albumLauncher.launch()
            }
            updatePermissionState(Manifest.permission.WRITE_EXTERNAL_STORAGE, it)
        }

    internal val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                cameraLauncher.launch(cameraUri)
            }
            updatePermissionState(Manifest.permission.CAMERA, it)
        }

    /**
     * Looks up the file path in the DATA column of the content URI; returns "" when the query
     * yields no cursor, has no row or throws.
     */
    private fun getRealPathFromUri(uri: Uri): String {
        var cursor: Cursor? = null
        return kotlin.runCatching {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            cursor = contentResolver.query(uri, projection, null, null, null) ?: return ""
            val columnIndex: Int = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            // The moveToFirst result is ignored; with no rows getString throws, and runCatching
            // turns that into "".
            cursor!!.moveToFirst()
            cursor!!.getString(columnIndex)
        }.also {
            cursor?.close()
        }.getOrNull() ?: ""
    }

    companion object {
        const val AUDIT_INFORMATION_CODE = 1
        const val DEFAULT_CODE = 0
        const val DEFAULT_TYPE = 0
        /**
         * Compared against the edit_photo_type extra to keep the picture's own size as the crop
         * ratio.
         */
        const val BUSINESS_LICENSE_TYPE = 1
    }
}
