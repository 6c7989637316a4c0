/*
 * Groups address components, formatted address, geometry, place id, PlusCodeX and type strings;
 * none are nullable, so every field must be supplied.
 */
package com.belnevan.ihk.user.model

data class Result(
    val address_components: List<AddressComponent>,
    val formatted_address: String,
    val geometry: Geometry,
    val place_id: String,
    val plus_code: PlusCodeX,
    val types: List<String>
)
