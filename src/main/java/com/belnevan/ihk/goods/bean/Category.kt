/*
 * Exposes a nullable typeName, so implementers may leave it null.
 */
package com.belnevan.ihk.goods.bean

interface Category {
    val typeName: String?
}
