/*
 * Checks the intent-extra delegates on an activity: extras that are present read back as they were
 * put, and missing ones fall back to the given default or to null. Screen declares one present and
 * one absent property for each kind of extra. The test starts it with an intent holding only the
 * present keys and reads every property after create.
 */
package com.belnevan.mercer.core.tool.extra

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtraTest {

    data class Seat(val id: Long, val name: String)

    class Screen : Activity() {
        val count by intExtra("count", -1)
        val missing by intExtra("missing", -1)
        /**
         * name and absent are getters, so strExtra runs on each read instead of through a
         * delegate.
         */
        val name get() = strExtra("name")
        val absent get() = strExtra("absent", "none")
        /**
         * The test stores the Seat as Gson JSON text and expects an equal Seat back from this
         * delegate.
         */
        val seat by objectExtraNullable<Seat>("seat")
        val noSeat by objectExtraNullable<Seat>("no_seat")
        val photo by parcelableExtraNullable<Uri>("photo")
        val noPhoto by parcelableExtraNullable<Uri>("no_photo")
    }

    @Test
    fun delegatesReadTheExtrasTheActivityWasStartedWith() {
        val intent = Intent(RuntimeEnvironment.getApplication(), Screen::class.java)
            .putExtra("count", 3)
            .putExtra("name", "A1")
            .putExtra("seat", Gson().toJson(Seat(7, "window")))
            .putExtra("photo", Uri.parse("file:///photo.jpg"))
        val screen = Robolectric.buildActivity(Screen::class.java, intent).create().get()
        assertEquals(3, screen.count)
        assertEquals("A1", screen.name)
        assertEquals(Seat(7, "window"), screen.seat)
        assertEquals(Uri.parse("file:///photo.jpg"), screen.photo)
        // "missing" was never put, so the default -1 comes back.
        assertEquals(-1, screen.missing)
        assertEquals("none", screen.absent)
        assertNull(screen.noSeat)
        assertNull(screen.noPhoto)
    }

}
