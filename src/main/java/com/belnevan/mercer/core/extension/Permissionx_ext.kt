/*
 * Wraps PermissionX runtime permission requests so that every PermissionX result first records the
 * granted and denied permissions through updatePermissionState and then reaches the caller. Each
 * function gives needPermission two paths: a lambda that reports or acts at once and a trailing
 * lambda that starts the PermissionX request. callPhoneNo uses this for CALL_PHONE and shows a
 * confirmation dialog whose action places the call. filePermission uses it for write storage and
 * then may open the all-files access settings screen.
 */
package com.belnevan.mercer.core.extension

import android.Manifest
import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PhoneUtils
import com.belvazo.merchant.common.ext.checkPermissionGrantedState
import com.belvazo.merchant.common.ext.getAndroidId
import com.belvazo.merchant.common.ext.needPermission
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.ext.systemVersionR
import com.belvazo.merchant.common.ext.updatePermissionState
import com.belnevan.ihk.core.weidget.dialog.CallPhoneDialogFragment
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.tool.extra.launcherActivity
import com.permissionx.guolindev.PermissionX

/**
 * Extra permissions are requested together with the primary one, also when the primary one is
 * already granted.
 */
fun initPermissionX(activity: FragmentActivity, permission: String, permissions: Array<String> = arrayOf(),
                     cancel: (() -> Unit)? = null, block: (Boolean, List<String>, List<String>) -> Unit) {
    // Kept as a deferred lambda so both needPermission paths share one request, built from the
    // primary permission followed by the extras.
    val request = {
        PermissionX.init(activity)
                .permissions(permission, *permissions)
                .request { allGranted, grantedList, deniedList ->
                    updatePermissionState(grantedList, true)
                    // Stored state is written for both lists before block runs.
                    updatePermissionState(deniedList, false)
                    block.invoke(allGranted, grantedList, deniedList)
                }
    }
    // With no extra permissions, the third lambda reports success with just the primary permission
    // and an empty denied list, without a PermissionX request.
    activity.needPermission(permission, cancel, {
        // For example, with no extras, block gets (true, [permission], []); with extras, request()
        // asks for the primary permission and every extra.
        if (permissions.isEmpty()) block.invoke(true, listOf(permission), emptyList()) else request()
    }) { request() }
}

/**
 * Requests only the single permission and passes tips through to needPermission; the immediate
 * path reports it as granted with an empty denied list.
 */
fun initPermissionX(activity: FragmentActivity, permission: String,tips:String,
                    cancel: (() -> Unit)? = null, block: (Boolean, List<String>, List<String>) -> Unit) {
    activity.needPermission(permission,tips, cancel, {
        block.invoke(true, listOf(permission), emptyList())
    }) {
        PermissionX.init(activity)
                .permissions(permission)
                .request { allGranted, grantedList, deniedList ->
                    updatePermissionState(grantedList, true)
                    updatePermissionState(deniedList, false)
                    block.invoke(allGranted, grantedList, deniedList)
                }}
}

/**
 * Receiver form with no extra permissions and no cancel callback.
 */
fun FragmentActivity.initPermissionX(permission: String, block: (Boolean, List<String>, List<String>) -> Unit) =
    initPermissionX(this, permission, block = block)

/**
 * Both paths end in the same dialog, tagged with its class name, and the call is placed only from
 * the dialog's action.
 */
fun callPhoneNo(activity: FragmentActivity, phone:String) {
    activity.needPermission(Manifest.permission.CALL_PHONE,null,{
                CallPhoneDialogFragment.invoke(phone) { PhoneUtils.call(phone) }  .show(activity.supportFragmentManager, CallPhoneDialogFragment::class.java.name)
    }) {
        PermissionX.init(activity)
                .permissions(Manifest.permission.CALL_PHONE)
                .request { allGranted, grantedList, deniedList ->
                    updatePermissionState(grantedList, true)
                    updatePermissionState(deniedList, false)
                    // On denial nothing is shown and no callback runs.
                    if (allGranted) {
                        CallPhoneDialogFragment.invoke(phone) { PhoneUtils.call(phone) }  .show(activity.supportFragmentManager, CallPhoneDialogFragment::class.java.name)
                    }
                }
    }
}

fun filePermission(activity: FragmentActivity) {
    // With write storage already granted, it only reads the Android ID and returns without
    // prompting.
    if (activity.checkPermissionGrantedState(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        getAndroidId(activity)
        return
    }
    // The brand is compared after uppercasing, so any casing of that brand skips the request
    // entirely.
    if (Build.BRAND.uppercase() == "HUAWEI") return
    initPermissionX(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE,string(R.string.app_permission_usage_instructions_file)) {b:Boolean, _: List<String>, _: List<String> ->
        if (b) {
            // The granted and denied lists are ignored, and the settings screen opens only when
            // systemVersionR() holds and the app is not yet external storage manager.
            if (systemVersionR() && !android.os.Environment.isExternalStorageManager()) {
                val intent: Intent = Intent(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                launcherActivity(activity, intent)
            }

        }
    }
}
