/*
 * Checks that String.route() builds an ARouter postcard whose path LogisticsCenter.completion
 * resolves to a registered activity class. The test registers a one-entry route group by hand.
 * forgetRouter destroys ARouter after each test so the next test's application can initialise it
 * again.
 */
package com.belnevan.mercer.core.tool

import android.app.Activity
import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouteTest {

    class Target : Activity()

    /** ARouter is initialised once per process: leave it for the next test's application. */
    @After
    fun forgetRouter() = ARouter.getInstance().destroy()

    @Test
    fun routeFindsTheActivityOfItsPath() {
        val app = RuntimeEnvironment.getApplication()
        // ARouter's start compares the app's version name
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1"
        ARouter.init(app)
        /**
         * The atlas key is the path the postcard is looked up by. The RouteMeta's own path differs
         * in case, and the assertions check that the postcard keeps the path it was built with.
         */
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/tests/Target"] = RouteMeta.build(RouteType.ACTIVITY, Target::class.java, "/tests/target", "tests", null, -1, Int.MIN_VALUE)
        }
        val postcard = "/tests/Target".route()
        /**
         * completion fills in the group and destination from the registered group, and the
         * assertions then read them.
         */
        LogisticsCenter.completion(postcard)
        assertEquals("/tests/Target", postcard.path)
        assertEquals("tests", postcard.group)
        assertEquals(Target::class.java, postcard.destination)
    }

}
