package com.ixvotia

import android.app.Activity
import android.content.Intent
import com.ixvotia.activities.SplashActivityNew
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app as Android does, against the stand-in server at -Dcouncil.url (README), follows
 * the activities it starts and prints the screen that shows. Run on its own with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        AppHost.pointAtServer()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        var screen: Activity = AppHost.launch(SplashActivityNew::class.java, launch)
        while (true) screen = AppHost.follow(screen, 3000) ?: break
        AppHost.idleUntil(2000) { false }
        println("== screen: " + screen.javaClass.simpleName)
        AppHost.texts(screen.window.decorView).forEach { println("  $it") }
    }
}
