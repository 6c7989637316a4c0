/*
 * Sends an order's print status to printApi, true as 1, false as 0.
 */
package com.belnevan.ihk.printer

class UpdatePrintStatusBlock(private val orderId: Long, private val  flag :Boolean) {

    suspend operator fun invoke(){

        IhkPrint.printApi.updatePrintStatus(orderId, if(flag) 1 else 0)

    }

}
