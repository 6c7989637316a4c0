/*
 * Gates an action behind a runtime permission and remembers, for each permission name, whether it
 * was last recorded as denied. needPermission runs the action at once when matchPermissionState
 * finds the permission granted. Otherwise it reads the stored denied flag and shows
 * PermissionInfoDialog, whose confirm either opens the app's settings page or hands the permission
 * to the caller's requestPermission. The caller must feed the request result back through
 * updatePermissionState, because only that call changes the stored flag.
 */
package com.belvazo.merchant.common.ext

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.R
import com.belvazo.merchant.common.ui.PermissionInfoDialog
import com.belnevan.mercer.authenticator.tool.mmkv

/**
 * Key-value store keyed by permission name; the value is true when the last recorded result was a
 * denial.
 */
private val kv = mmkv("PermissionStateHelper")

/**
 * 需要权限操作, 已授予时直接执行, 否则弹出权限说明框
 * <p>
 * 记录拒绝过的权限, 以此来判断用户是否拒绝过权限
 */
fun FragmentActivity.needPermission(
    permission: String,
    cancel: (() -> Unit)? = null,
    block: () -> Unit,
    requestPermission: (String) -> Unit
) {
    // 判断权限是否已授予
    if (checkPermissionGrantedState(permission)) {
        // Block runs only on this already-granted path; after the dialog, running it is left to
        // the caller's request flow.
        block()
        return
    }

    // 打开页面时先判断是否已拒绝过
    val isDenied = isContainDeniedPermission(permission)
    // Any permission outside these four maps to R.string.no_data as the dialog text.
    val permissionUse = when (permission) {
        Manifest.permission.READ_PHONE_STATE -> R.string.permission_usage_read_phone_state
        Manifest.permission.CALL_PHONE -> R.string.permission_usage_instructions_call
        Manifest.permission.CAMERA -> R.string.permission_usage_instructions_camera
        Manifest.permission.WRITE_EXTERNAL_STORAGE -> R.string.permission_usage_instructions_album
        else -> R.string.no_data
    }
    PermissionInfoDialog(
        StringUtils.getString(permissionUse),
        isDenied,
        cancel,
        onConfirm = {
            if (it) {
                // A true confirm result opens this app's system settings page instead of asking
                // again.
                PermissionUtils.launchAppDetailsSettings()
            } else {
                requestPermission(permission)
            }
        }
    ).show(supportFragmentManager, null)
}

/**
 * 需要权限操作, 已授予时直接执行, 否则弹出权限说明框
 * <p>
 * 记录拒绝过的权限, 以此来判断用户是否拒绝过权限
 */
fun FragmentActivity.needPermission(
    permission: String,
    tips: String,
    cancel: (() -> Unit)? = null,
    block: () -> Unit,
    requestPermission: (String) -> Unit
) {
    // 判断权限是否已授予
    if (checkPermissionGrantedState(permission)) {
        block()
        return
    }

    // 打开页面时先判断是否已拒绝过
    val isDenied = isContainDeniedPermission(permission)
    // Same flow as the overload above, but the caller supplies the dialog text instead of the
    // per-permission mapping.
    PermissionInfoDialog(
        tips,
        isDenied,
        cancel,
        onConfirm = {
            if (it) {
                PermissionUtils.launchAppDetailsSettings()
            } else {
                requestPermission(permission)
            }
        }
    ).show(supportFragmentManager, null)
}

fun Activity.matchPermissionState(permission: String, targetState: Int): Boolean {
    // True only when no rationale should be shown and the self-check equals targetState. With
    // PERMISSION_DENIED this holds both for a permission never asked yet and for one denied with
    // don't-ask-again.
    return !ActivityCompat.shouldShowRequestPermissionRationale(
        this@matchPermissionState,
        permission
    ) && ActivityCompat.checkSelfPermission(
        this@matchPermissionState,
        permission
    ) == targetState
}

/**
 * 获取权限拒绝且不再询问
 */
fun Activity.checkPermissionDeniedState(vararg permissions: String): Boolean =
    permissions.any { matchPermissionState(it, PackageManager.PERMISSION_DENIED) }

/**
 * 获取权限授予状态
 */
fun Activity.checkPermissionGrantedState(permission: String): Boolean =
    matchPermissionState(permission, PackageManager.PERMISSION_GRANTED)

/**
 * 获取任一权限授予状态
 */
fun Activity.checkPermissionGrantedState(permissions: MutableList<String>): Boolean =
    permissions.any { matchPermissionState(it, PackageManager.PERMISSION_GRANTED) }

/**
 * 权限是否曾经被拒绝
 */
fun isContainDeniedPermission(permission: String): Boolean = kv.decodeBool(permission, false)

/**
 * True if any listed permission has a stored denial; an empty list gives false.
 */
fun isContainDeniedPermission(permissions: MutableList<String>): Boolean =
    permissions.any { kv.decodeBool(it, false) }

/**
 * 记录权限是否被拒绝
 */
fun updatePermissionState(permission: String, isGranted: Boolean) {
    // Stores the inverse, so a denial writes true and a grant resets it to false.
    kv.encode(permission, !isGranted)
}

fun updatePermissionState(permissions: MutableList<String>, isGranted: Boolean) {
    permissions.forEach { updatePermissionState(it, isGranted) }
}
