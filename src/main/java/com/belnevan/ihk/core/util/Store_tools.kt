/*
 * Maps an area code to a "city.area" label from the bundled city.json asset, using the citySc and
 * areaSc fields when the authenticator language is zh and cityTc and areaTc otherwise.
 */
package com.belnevan.ihk.core.util

import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.core.model.AreaRecord
import com.belnevan.ihk.core.model.CityRecord
import com.belnevan.mercer.authenticator.authenticator

fun queryCityAddress(code: String): String {
    // The asset is read and parsed on every call.
    @Suppress("DEPRECATION") val json = ResourceUtils.readAssets2String("city.json")
    val cityRecords = Gson().fromJson<List<CityRecord>>(json, object : TypeToken<List<CityRecord>>() {}.type)
    val city = cityRecords.find { it.items.any { a -> a.areaCode == code } }
    val area: AreaRecord? = city?.items?.find { it.areaCode == code }
    val isEmpty = city == null && area == null
    // An unknown code returns an empty string.
    if (isEmpty) return ""
    return if (authenticator.language() == "zh") {
        "${city!!.citySc}.${area?.areaSc}"
    } else {
        "${city!!.cityTc}.${area?.areaTc}"
    }
}
