package com.bririlor.mchat

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): runs the app from its launcher, SplashActivity, against the backend
 * stand-in, agrees to the privacy policy as a person would, follows the screens the start-up flow
 * opens, and prints where it lands, with a screenshot. Named so that the plain test run skips it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        AppDriver.startBackend()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppDriver.settle()
        println("SplashActivity shows: " + AppDriver.texts(splash))
        AppDriver.roots(splash).last().findViewById<android.view.View>(R.id.tv_assent)?.performClick()
        val screen = AppDriver.follow(splash)
        val file = File("screenshots/start.png")
        AppDriver.screenshot(screen, file)
        println("The start-up flow lands on: " + screen.javaClass.name)
        println("It shows: " + AppDriver.texts(screen))
        println("Screenshot: " + file.absolutePath)
    }
}
