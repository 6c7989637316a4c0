/*
 * Holds one location entry: region names and codes, coordinates, title and distance in meters,
 * plus a joined display address.
 */
package com.belnevan.ihk.user.ui.selectaddress

data class AddressPosition(
  val provinceName: String,
  val provinceCode: String,
  val cityName: String,
  val cityCode: String,
  val adName: String,
  val adCode: String,
  val snippet: String,
  val latitude: Double,
  val longitude: Double,
  val title: String,
  val direction: String,
  /**
   * 单位：米
   */
  val distance: Int
) {

  /**
   * Concatenates the parts with no separators; adName and title are left out.
   */
  fun address(): String {
    return provinceName + cityName + direction + snippet
  }

}
