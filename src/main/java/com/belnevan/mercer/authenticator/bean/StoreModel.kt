/*
 * Common status contract for store setting models.
 */
package com.belnevan.mercer.authenticator.bean

interface StoreModel {

    var status: Int

    /**
     * Any nonzero status, negatives included, reads as true.
     */
    fun convert(): Boolean = status != 0
}
