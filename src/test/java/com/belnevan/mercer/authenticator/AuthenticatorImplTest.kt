/*
 * Checks the authenticator's login and clear against the backend, with the app's start steps done
 * by hand because the test application is a plain Application. setUp registers the module's
 * generated ARouter tables, points the network client at the backend and installs converters that
 * turn failures into exceptions. The tests then read the kept record through authenticator, store,
 * permission and user.
 */
package com.belnevan.mercer.authenticator

import android.app.Activity
import android.app.Application
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.belvazo.merchant.AppTest
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A plain Application keeps the app's own start from running, so setUp repeats the parts the
 * authenticator needs.
 */
@Config(application = Application::class)
class AuthenticatorImplTest : AppTest() {

    companion object {
    }

    private lateinit var app: Application

    /**
     * What the app's start does for the authenticator: MMKV, the ARouter provider, the site and the
     * converters; plus a screen in front, whose network state the login sends.
     */
    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        // ARouter's init reads the package's version name, so one is set here first.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1"
        ARouter.init(app)
        ARouter.getInstance().addRouteGroup(table("Group") as IRouteGroup)
        // Warehouse.providersIndex is not public, so it is opened by reflection and the provider
        // group loads its entries straight into it.
        @Suppress("UNCHECKED_CAST")
        val providers = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providersIndex")
            .apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>
        (table("Providers") as IProviderGroup).loadInto(providers)
        // A coded failure becomes IllegalStateException("code message"), and a failure with a null
        // result becomes IllegalArgumentException carrying only the message.
        netInteraction.url(backend.baseUrl() + "/")
            .netConvert { code, message -> IllegalStateException("$code $message") }
            .nullConvert { _, message -> IllegalArgumentException(message) }
        Robolectric.buildActivity(Activity::class.java).setup()
    }

    /**
     * For kind "Group" this loads ARouter$$Group$$authenticator, and for "Providers" it loads
     * ARouter$$Providers$$authenticator, through their no-argument constructors.
     */
    private fun table(kind: String) =
        Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$$kind\$\$authenticator").getConstructor().newInstance()

    @Test
    fun loginKeepsTheRecordUntilCleared() = runBlocking {
        // single() fails unless the flow emits exactly one value, and !! fails the test on a null
        // record.
        val record = authenticator.login(852, "51234567", "secret123", "", true, "").single()!!

        assertTrue(record.token.isNotBlank())
        assertEquals(record.token, authenticator.token())
        assertEquals(record.userBusiness.id, store.businessId())
        assertEquals("Stand-in store", store.businessNameZh())
        assertEquals(listOf(101, 102, 103), permission.permissions())
        assertTrue(permission.isBoss())
        assertEquals("85251234567", user.phone())

        authenticator.clear(app)

        assertNull(authenticator.token())
        // After clear the business id reads back as -1, the permissions as an empty list and the
        // phone as an empty string.
        assertEquals(-1L, store.businessId())
        assertEquals(emptyList<Int>(), permission.permissions())
        assertEquals("", user.phone())
    }

    @Test
    fun aLoginIsRefusedBeforeItIsSentWithoutAValidPasswordOrTheAgreement() = runBlocking {
        // A login kept by the other test would make the final token check meaningless.
        authenticator.clear(app) // another test's login
        val badPassword = app.getString(R.string.mimageshiyouwu)
        for ((password, protocol, reason) in listOf(
            Triple("", true, badPassword),
            Triple("12345", true, badPassword),
            Triple("secret123", false, app.getString(R.string.tongyixieyihoufangkedenglu)),
        )) {
            // An empty password and a five-character one both expect the same message. A valid
            // password without the agreement expects the agreement message instead.
            val error = runCatching { authenticator.login(852, "51234567", password, "", protocol, "").single() }.exceptionOrNull()
            assertTrue("$password/$protocol", error is IllegalArgumentException)
            assertEquals(reason, error?.message)
        }
        // No token is left after the three attempts, so none of them stored a login.
        assertNull(authenticator.token())
    }
}
