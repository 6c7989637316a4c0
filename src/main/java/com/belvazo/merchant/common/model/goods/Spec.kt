/*
 * Shared read-only identity for spec kinds: type, id and typeName.
 */
package com.belvazo.merchant.common.model.goods

interface Spec {
    val type: Int
    val id: Int
    val typeName: String
}
