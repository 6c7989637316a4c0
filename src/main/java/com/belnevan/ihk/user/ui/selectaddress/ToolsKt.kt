/*
 * Checks whether device location is on, either from the secure location setting or from
 * LocationManager providers, and opens the system location settings screen.
 */
@file:JvmName("ToolsKt")

package com.belnevan.ihk.user.ui.selectaddress

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils

fun Context.isLocationEnabled(): Boolean {
  // From KitKat on, LOCATION_MODE is read, and a missing setting counts as off.
  val locationMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
    try {
      Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE)
    } catch (e: Settings.SettingNotFoundException) {
      e.printStackTrace()
      return false
    }

  } else {
    // Older versions read the allowed providers list, where any non-empty value counts as on and
    // returns before the mode check.
    val string = Settings.Secure.getString(contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
    if (TextUtils.isEmpty(string)) {
      return false
    }
    return true
  }
  return locationMode != Settings.Secure.LOCATION_MODE_OFF
}

/**
 * 通过LocationManager的isProviderEnabled()方法来判断是否开启定位
 */
fun Context.isLocationProviderEnabled(): Boolean {
  val locationManager: LocationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
  // 网络定位或GPS定位任一开启即可
  return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}


fun Context.openLocation() {
  // Sends the user to the system screen where location sources are switched on or off.
  startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
}
