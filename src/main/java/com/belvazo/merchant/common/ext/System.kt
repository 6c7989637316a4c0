/*
 * Provides SDK-level checks, a device id cached in two places, an installed-app check, a countdown
 * helper and a batch permission request. getAndroidId reads the MMKV cache first, then a text file
 * on external storage. Only when both are blank does it generate a new value from hardware fields
 * and the serial, then write it to the file and, after that, to the cache.
 */
package com.belvazo.merchant.common.ext

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import java.util.UUID

private val mmkv = MMKV.mmkvWithID("icanyin")
private val UUID_FILE_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/icanyin/icanyin.txt"

/**
 * android api level 26
 */
fun systemVersionO() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

/**
 * android api level 23
 */
fun systemVersionM() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

/**
 * android api level 30
 */
fun systemVersionR() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

/**
 * 获取uuid
 */
fun getAndroidId(context: Context): String {
    //1.获取本地uuid缓存
    var uuid = mmkv.decodeString("icanyin_uuid")
    //2.判断是否为空 , 获取文件uuid
    if (uuid.isNullOrBlank()) {
        // A null read counts as blank and falls through to generation.
        uuid = FileIOUtils.readFile2String(UUID_FILE_PATH)
        //3.判断文件uuid是否为空
        if (uuid.isNullOrBlank()) {
            //4.获取手机设备uuid
            uuid = uuid(context)
            //5.将手机设备uuid写到公共存储总.txt文件
            val writFlag = FileIOUtils.writeFileFromString(UUID_FILE_PATH, uuid)
            //6.如果uuid写入到.txt文件成功 , 则将uuid写到本地缓存
            if (writFlag) {
                // The cache is written only after the file write succeeds, so a failed write makes
                // later calls generate the value again.
                mmkv.encode("icanyin_uuid", uuid)
            }
        } else {
            //4.将文件缓存的uuid写到本地缓存
            mmkv.encode("icanyin_uuid", uuid)
        }
    }
    return uuid
}

val Context.androidId: String
    @JvmName("androidIdOf") get() = getAndroidId(this)

// 硬件信息拼接生成UUID
private fun uuid(context: Context): String {
    val serial = try {
        if (systemVersionO()) {
            Build.getSerial()
        } else {
            Build.SERIAL
        }
    } catch (e: Exception) {
        // Any exception from the serial lookup falls back to the ANDROID_ID setting.
        Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }
    // 硬件信息
    val uuid = "35" + remainder(Build.BOARD.length) + remainder(Build.BRAND.length).toString() +
            remainder(Build.BRAND.length).toString() + remainder(Build.CPU_ABI.length).toString() +
            remainder(Build.DEVICE.length).toString() + remainder(Build.DISPLAY.length) +
            remainder(Build.HOST.length) + remainder(Build.ID.length) +
            remainder(Build.MANUFACTURER.length) + remainder(Build.MODEL.length) +
            remainder(Build.PRODUCT.length) + remainder(Build.TAGS.length) +
            remainder(Build.TYPE.length) + remainder(Build.USER.length)

    // The hash of the hardware digit string fills the high 64 bits and the serial's hash fills the
    // low 64 bits; toLong sign-extends each Int hash.
    val deviceUuid = UUID(
        uuid.hashCode().toLong(), serial.hashCode().toLong()
    )
    return deviceUuid.toString()
}

private fun remainder(num: Int): Int {
    // Keeps the last decimal digit of a length, so a 12-character field adds "2".
    return num % 10
}

fun checkAppInstalled(packageName: String): Boolean {
    if (packageName.length == 0) return false
    return try {
        // getPackageInfo throws when the package is absent, and the catch turns that into false.
        Utils.getApp().packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: Exception) {
        false
    }
}


/**
 * Returns the already-started timer so the caller can cancel it; block receives the remaining
 * milliseconds on each tick.
 */
fun countDown(
    millisInFuture: Long, stepTime: Long = 1000,
    block: (Long) -> Unit, finish: () -> Unit = {}
) = object : CountDownTimer(millisInFuture, stepTime) {
    override fun onTick(millisUntilFinished: Long) = block(millisUntilFinished)

    override fun onFinish() = finish()
}.start()

/**
 * 请求权限, 全部授予时回调granted, 否则以被拒绝的权限回调notGranted
 */
fun initPermission(
    permissions: Array<String>,
    notGranted: (List<String>) -> Unit = {},
    granted: () -> Unit
) = PermissionUtils
    .permission(*permissions)
    .callback(object : PermissionUtils.FullCallback {
        override fun onGranted(granted: MutableList<String>) = granted()

        // Only the denied list reaches notGranted; the deniedForever list is not passed on.
        override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) =
            notGranted(denied)
    }).request()
