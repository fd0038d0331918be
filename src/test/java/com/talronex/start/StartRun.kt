package com.talronex.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.ui.tab.BottomTabConfig
import com.talronex.server.StandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (not part of the normal test run; surefire runs it only when named):
 *
 *     mvn -B -o verify -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.tab=shop]
 *
 * Starts the server stand-in on loopback, runs the launcher activity until it opens the main
 * screen, shows the tab named by `start.tab` (trend, shop, chat, me; trend when unset), lets its
 * page load, and saves the main screen as Robolectric draws it to target/start/main.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartRun {

    @Test
    fun start() {
        val server = StandInServer()
        println("server stand-in at " + server.start())
        try {
            val main = Launch.mainScreen()
            val tab = System.getProperty("start.tab")?.takeIf { it.isNotBlank() } ?: BottomTabConfig.TREND
            check(main.viewModel.positionOf(tab) >= 0) { "no tab named $tab" }
            main.showTab(tab)
            Launch.settle(System.getProperty("start.wait")?.toLongOrNull() ?: 3000)
            val file = File(System.getProperty("start.out") ?: "target/start/main.png").absoluteFile
            save(main.window.decorView, file)
            println("main screen ($tab tab) saved to $file; requests: ${server.requests}")
        } finally {
            server.shutdown()
        }
    }

    private fun save(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
