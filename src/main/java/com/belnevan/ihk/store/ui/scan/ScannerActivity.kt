/*
 * Runs a QR scanner screen. It checks camera permission on create and again on each restart, and
 * starts scanning only when permission is granted; otherwise a dialog either requests the
 * permission or opens the app settings. The ZXing view calls back through QRCodeView.Delegate: a
 * decode vibrates, returns the text under SCAN_VALUE and closes the screen. onStop shuts the
 * camera and flashlight, which is why onRestart must check again and restart scanning. Brightness
 * callbacks show or hide the flash button and add or remove a hint in the tip text.
 */
package com.belnevan.ihk.store.ui.scan

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.VibrateUtils
import com.belvazo.merchant.common.ext.isContainDeniedPermission
import com.belvazo.merchant.common.ext.updatePermissionState
import com.belvazo.merchant.common.ui.PermissionInfoDialog
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.ihk.store.R
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import android.content.Intent

class ScannerActivity : AppCompatActivity(), QRCodeView.Delegate {
    private lateinit var flash_btn: TextView
    /**
     * Sets the toggle button's label, and keeps the button visible in bright light while the flash
     * is on.
     */
    private var isFlashOpen: Boolean = false
    private lateinit var mZXingView: ZXingView
    private var type = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.store_activity_scanner)
        mZXingView = findViewById(R.id.zxingview)
        flash_btn = findViewById(R.id.flash_btn)
        // The delegate is set before any startCamera call, so decode and brightness events reach
        // this activity.
        mZXingView.setDelegate(this)
        flash_btn.setOnClickListener {
            // The label names the action of the next tap: "open" while the flash is off, "close"
            // while it is on.
            if (isFlashOpen) {
                flash_btn.setText(getString(R.string.dakaishoudiantong))
                mZXingView.closeFlashlight()
                isFlashOpen = false
            } else {
                flash_btn.setText(getString(R.string.guanbishoudiantong))
                mZXingView.openFlashlight()
                isFlashOpen = true
            }
        }
        type = intent.getIntExtra("type", 0)
        checkCameraPermission()
    }

    override fun onRestart() {
        super.onRestart()
        checkCameraPermission()
    }

    override fun onStop() {
        mZXingView.onDestroy() //为防止在onStop的时候还在取景，需要在onStop()的时候关闭摄像头
        mZXingView.closeFlashlight()
        super.onStop()
    }

    override fun onScanQRCodeSuccess(result: String?) {
        VibrateUtils.vibrate(250)
        val host = Intent()
        host.putExtra(SCAN_VALUE, result)
        setResult(Activity.RESULT_OK, host)
        // setResult runs before the screen closes, so the caller receives RESULT_OK together with
        // the text.
        onBackPressed()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        val tipText = mZXingView.scanBoxView.tipText
        val ambientBrightnessTip = "\n环境过暗，请打开闪光灯"
        if (isDark) {
            flash_btn.visibility = View.VISIBLE
            // The contains check stops repeated dark callbacks from adding the hint more than
            // once.
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.scanBoxView.tipText = tipText + ambientBrightnessTip
            }
        } else {
            flash_btn.visibility = View.GONE
            // While the flash is on, the button stays visible in bright light so the user can turn
            // the flash off.
            if (isFlashOpen) {
                flash_btn.visibility = View.VISIBLE
            }
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts the hint and everything after it. For example, "Scan" plus the hint becomes
                // "Scan" again.
                val tip = tipText.substring(0, tipText.indexOf(ambientBrightnessTip))
                mZXingView.scanBoxView.tipText = tip
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        LOG.e("打开相机出错")
    }

    /**
     * The launcher is registered as a property initializer, so it exists before the activity
     * starts, as registerForActivityResult requires.
     */
    private val requestPermissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {

            var result = true

            // stops at the first denied permission
            for ((p, isGet) in it) {
                // Each result is recorded until the loop stops, and scanning starts only if no
                // permission was denied.
                updatePermissionState( p, isGet)
                if(!isGet){
                    result = false
                    break
                }
            }

            if (result) {
                startScan()
            }
        }

    private fun getCameraDeniedState():Boolean{
        return isContainDeniedPermission(android.Manifest.permission.CAMERA)
    }

    private fun checkCameraPermission() {
        val permissions = arrayOf(android.Manifest.permission.CAMERA)
        var result = true
        permissions.forEach {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                result = false
                // return@forEach only ends the current lambda call; result has already become
                // false for the missing permission.
                return@forEach
            }
        }
        if (result) {
            startScan()
        } else {
            val title = StringUtils.getString(R.string.permission_usage_instructions_camera)
            // The denied state is passed as isDisable. On confirm, isOpenSetPage picks between
            // opening the app settings (and finishing) and the runtime request, whose callback
            // starts scanning.
            val deniedState = getCameraDeniedState()
            val dialog = PermissionInfoDialog(
                permissionInfo = title,
                isDisable = deniedState,
                onCancel = {finish()},
                onConfirm = { isOpenSetPage->
                    if (isOpenSetPage){
                        PermissionUtils.launchAppDetailsSettings()
                        finish()
                    }else{
                        requestPermissionsLauncher.launch(permissions)
                    }
                }
            )
            dialog.show(supportFragmentManager, null)
        }
    }

    /**
     * Same dialog as the denied path, but always with isDisable true, and confirming always opens
     * the app settings and finishes.
     */
    private fun showTip() {
        val title = StringUtils.getString(R.string.permission_usage_instructions_camera)
        val dialog = PermissionInfoDialog(
            permissionInfo = title,
            isDisable = true,
            onCancel = {finish()},
            onConfirm = {
                PermissionUtils.launchAppDetailsSettings()
                finish()
            }
        )
        dialog.show(supportFragmentManager, null)
    }

    private fun startScan() {
        // The camera must be running before spotting; startSpotAndShowRect starts decoding and
        // draws the scan box.
        mZXingView.startCamera()
        mZXingView.startSpotAndShowRect()
    }

    companion object {
        /**
         * Result extra key; QCodeScanner reads the same string.
         */
        const val SCAN_VALUE = "scan_value"
    }
}
