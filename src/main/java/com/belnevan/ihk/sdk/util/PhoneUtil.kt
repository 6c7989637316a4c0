/*
 * Gathers stateless helpers: timestamp formatting through one private SimpleDateFormat wrapper, dp
 * and px conversion from the display density, screen and navigation-bar sizes, the app version
 * code, the active network's transport, an MD5 hex digest and block-wise RSA encryption. The
 * object has no fields, and each call builds its own formatter, metrics or cipher, so no state
 * passes between calls.
 */
package com.belnevan.ihk.sdk.util

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.DisplayMetrics
import com.blankj.utilcode.util.EncryptUtils
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import javax.crypto.Cipher

/**
 * 设备、尺寸、时间格式与加密的工具方法
 */
object PhoneUtil {

    /** 时间戳转 yyyy-MM-dd */
    @JvmStatic
    fun getDateToString(time: Long): String = format("yyyy-MM-dd", time)

    /** 时间戳转 HH:mm */
    @JvmStatic
    fun getDateToStringOnlyTime(time: Long): String = format("HH:mm", time)

    /** 时间戳转 yyyy-MM-dd HH:mm:ss */
    @JvmStatic
    fun getDateToStringWithTime(time: Long): String = format("yyyy-MM-dd HH:mm:ss", time)

    /** 上传文件名：当前时间到毫秒 */
    @JvmStatic
    fun getCurrentUploadFileName(): String = format("yyyyMMddHHmmssSSS", System.currentTimeMillis())

    /**
     * A new formatter per call means no SimpleDateFormat instance is shared across threads. The
     * default locale and time zone decide the output, e.g. 0L gives 1970-01-01 under UTC.
     */
    private fun format(pattern: String, time: Long) = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /**
     * Adding 0.5 before truncating rounds positive values to nearest: 10 dp at density 2.75 is
     * 27.5 + 0.5, giving 28 px.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Same rounding in reverse: 28 px at density 2.75 is 10.18 + 0.5, truncated to 10 dp.
     */
    @JvmStatic
    fun px2dip(context: Context, px: Float): Int = (px / context.resources.displayMetrics.density + 0.5f).toInt()

    /** 屏幕宽度（px） */
    @JvmStatic
    fun getWidth(activity: Activity): Int = metrics(activity).widthPixels

    /** 屏幕高度（px） */
    @JvmStatic
    fun getHeight(activity: Activity): Int = metrics(activity).heightPixels

    private fun metrics(activity: Activity) = DisplayMetrics().also {
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(it)
    }

    /** 底部导航栏高度（px），没有时为 0 */
    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int {
        // getIdentifier returns 0 when the system has no such dimension, and that case yields 0
        // instead of a failed resource lookup.
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getVersionCode(context: Context): Int {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // toInt keeps only the low 32 bits of longVersionCode, which drops any versionCodeMajor
        // held in the high bits.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt()
        else @Suppress("DEPRECATION") info.versionCode
    }

    /** 当前网络：WIFI、MOBILE、ETHERNET 或 NONE */
    @JvmStatic
    fun getNetworkState(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetwork may be null, and getNetworkCapabilities then returns null, so both cases
        // give NONE.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "NONE"
        // Checks run in order, so a network with both Wi-Fi and cellular transports reports WIFI,
        // and any other transport falls to NONE.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            else -> "NONE"
        }
    }

    /** 32 位小写 MD5 */
    @JvmStatic
    fun string2MD5(s: String): String = EncryptUtils.encryptMD5ToString(s).lowercase()

    /** 用 Base64 编码的 RSA 公钥（X.509）分段加密，返回 Base64 */
    @JvmStatic
    fun encrypt(data: String, publicKey: String): String {
        // publicKey must be standard Base64 of an X.509 key, since bad Base64 throws
        // IllegalArgumentException and a malformed key InvalidKeySpecException.
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
        val bytes = data.toByteArray()
        // getOutputSize(0) gives the modulus length in bytes, and PKCS#1 padding takes 11, so a
        // 2048-bit key encrypts at most 245 bytes per block.
        val block = cipher.getOutputSize(0) - 11
        // Blocks are encrypted one by one and concatenated: 600 UTF-8 bytes under a 2048-bit key
        // split into 245, 245 and 110, giving 768 output bytes. Empty data encrypts no blocks.
        val out = (bytes.indices step block).flatMap { cipher.doFinal(bytes, it, minOf(block, bytes.size - it)).asList() }
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }
}
