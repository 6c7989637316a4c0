/*
 * Shows a camera preview that decodes QR codes only, with the ZXingView calling back into this
 * activity as its delegate. onStart opens the camera and starts recognition, and onStop tears the
 * view down. Each successful decode logs the result, vibrates and restarts recognition, so
 * scanning goes on until the activity stops. Brightness reports add or remove a suffix on the scan
 * box tip text.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import androidx.appcompat.app.AppCompatActivity
import com.belnevan.ihk.ihkbusiness.R
import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.belnevan.ihk.ihkbusiness.view.zxing.ZXingView
import com.belnevan.ihk.sdk.util.LOG

class ScanerActivity : AppCompatActivity(), QRCodeView.Delegate {

    private lateinit var mZXingView: ZXingView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scaner)

        // The delegate must be set here, before onStart starts the camera, so that results and
        // errors reach this activity.
        mZXingView =   findViewById(R.id.zxingview)
        mZXingView.setDelegate(this)
        mZXingView.setType(BarcodeType.ONLY_QR_CODE, null)
    }

    override fun onStart() {
        super.onStart()
        // 打开摄像头开始预览
        mZXingView.startCamera()
        mZXingView.startSpotAndShowRect() // 显示扫描框，并开始识别
    }

    override fun onStop() {
        mZXingView.onDestroy() // 销毁二维码扫描控件
        super.onStop()
    }

    private fun vibrate() {
        val vibrator = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrates for 200 milliseconds as feedback for a decoded code.
        vibrator.vibrate(200)
    }

    override fun onScanQRCodeSuccess(result: String?) {
        LOG.E("扫描结果：$result")
        vibrate()
        // Recognition restarts after each result, so a code left in view can fire this callback
        // again.
        mZXingView.startSpot()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态
        val tipText = mZXingView.scanBoxView.tipText
        val ambientBrightnessTip = getString(R.string.huanjinguoan)
        if (isDark) {
            // The contains check stops the suffix from being added twice when several dark reports
            // come in a row.
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.scanBoxView.tipText = tipText + ambientBrightnessTip
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts everything from the first occurrence of the suffix onward, so tip plus
                // suffix becomes the tip again, and any text after the suffix is dropped as well.
                val result = tipText.substring(0, tipText.indexOf(ambientBrightnessTip))
                mZXingView.scanBoxView.tipText = result
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        // A failure to open the camera is only logged here.
        LOG.e("打开相机出错")
    }
}
