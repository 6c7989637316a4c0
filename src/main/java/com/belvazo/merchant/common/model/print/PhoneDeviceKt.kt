/*
 * Known handheld devices and the running device, as comparable brand/model pairs.
 */
package com.belvazo.merchant.common.model.print

val SP01 = PhoneDevice("alps","SP01")

val SUNMI_V2 = PhoneDevice("SUNMI","V2")

fun device() : PhoneDevice{
    return PhoneDevice(android.os.Build.BRAND,android.os.Build.MODEL)
}
