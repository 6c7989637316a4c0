package com.belnevan.ihk.store

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.mercer.authenticator.authenticator
import com.belvazo.merchant.common.ext.createApis
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreApiTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() {
            useStoreBackend()
        }
    }

    @After
    fun forgetRouter() = ARouter.getInstance().destroy()

    @Test
    fun savedTableAreaIsReadBack() = runBlocking {
        Robolectric.buildActivity(Activity::class.java).setup()
        authenticator.login(852, "51234568", "secret123", "", true, "").single()
        val api by createApis<StoreApi>()

        assertEquals(200, api.addTableArea("Terrace").code)
        assertEquals(listOf("Terrace"), api.queryTableArea().result!!.map { it.areaName })
    }
}
