package com.belvazo.merchant

import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Not a test: `mvn -Plaunch test` runs only this. Starts the backend stand-in, then the manifest's
 * launcher activity the way the system would, follows the app to the screen it reaches, prints its
 * view tree and writes target/screenshots/launch.png. (Its name does not match Surefire's *Test
 * pattern, so normal runs skip it.)
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp : AppTest() {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val activity = follow(com.belvazo.merchant.launch())
        println("=== reached ${activity.javaClass.name} in ${app.javaClass.name} (backend ${backend.baseUrl()}) ===")
        print(dumpViews(activity.window.decorView))
        println("=== screenshot: ${activity.screenshot("launch").absolutePath} ===")
    }
}
