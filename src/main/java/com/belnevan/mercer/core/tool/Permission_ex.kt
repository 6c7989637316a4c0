/*
 * Runs an action behind a runtime permission check on an Activity. If the permission is granted,
 * block runs at once. If the system says a rationale should be shown, a dialog offers to open the
 * app's settings page. Otherwise the caller's requestPermission callback gets the permission name
 * and must issue the request and handle its result itself.
 */
package com.belnevan.mercer.core.tool

import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.PermissionUtils
import com.belnevan.mercer.core.R

/**
 * 实现当前Activity的查询权限，
 * 没有权限时，自动请求权限或展示没有权限的弹窗
 */
fun Activity.needPermission(
    permission: String,
    block: () -> Unit,
    requestPermission: (String) -> Unit
) {
    if (ActivityCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        block.invoke()
    } else {
        // Neither dialog button runs block, so the action is dropped until the caller tries again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.xuyaokaiqiquanxiancainengshiyongcigongneng))
                .setPositiveButton(R.string.shezhi) { dialog, _ -> PermissionUtils.launchAppDetailsSettings() }
                .setNegativeButton(R.string.quxiao) { _, _ ->
                    // Permission Denied
                }
                .create()
                .show()
        } else {
            requestPermission.invoke(permission)
        }
    }
}
