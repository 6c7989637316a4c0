/*
 * Contract for a specification entry that exposes a numeric id, a numeric type and a type name.
 */
package com.belnevan.ihk.store.model.goods

interface Spec {

    /**
     * 规格id
     */
    val id: Int

    /**
     * 规格类型
     */
    val type: Int

    /**
     * 规格名称
     */
    val typeName: String

}
