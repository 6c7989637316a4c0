/*
 * Signs in, adds a table area through StoreApi and reads the area list back in the order the
 * backend returns it.
 */
package com.belnevan.ihk.store

import com.belnevan.ihk.store.network.StoreApi
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.common.ext.createApis
import com.belvazo.merchant.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class StoreApiTest : AppTest() {

    @Test
    fun savedTableAreaIsReadBack() = runBlocking {
        signIn("51234568")
        // A delegate read on first use, so the API is built after the sign-in above.
        val api by createApis<StoreApi>()

        assertEquals(200, api.addTableArea("Terrace").code)
        assertEquals(listOf("前枱", "Terrace"), api.queryTableArea().result!!.map { it.areaName }) // after the store's default area
    }
}
