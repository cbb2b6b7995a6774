package ru.dorrarix.app

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import app.di.AppSettings
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/**
 * The start command (not part of the test run): `mvn -B -q test -Dtest=StartApp`. Starts the stub
 * server on a free loopback port, points the app's base URL at it, launches DorraRixApp and
 * MainActivity, waits until the start gate has left the splash screen, prints the texts on the
 * screen and writes target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class StartApp {
  @get:Rule val compose = createEmptyComposeRule()

  @Test fun start() {
    val server = StubServer.start(0)
    System.setProperty(AppSettings.BASE_URL, server.baseUrl())
    try {
      ActivityScenario.launch(MainActivity::class.java).use {
        // The splash shows the app's name alone; the first screen after it does not.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("DorraRix")).fetchSemanticsNodes().isEmpty() }
        compose.waitForIdle()
        println("Server: ${server.baseUrl()}")
        println("Texts on the screen:")
        texts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode()).forEach { println("  $it") }
        val file = File(System.getProperty("screenshot.dir", "target/screenshots"), "start.png")
        file.parentFile!!.mkdirs()
        val bitmap = compose.onRoot().captureToImage().asAndroidBitmap()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
      }
    } finally {
      System.clearProperty(AppSettings.BASE_URL)
      server.stop()
    }
  }

  private fun texts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
