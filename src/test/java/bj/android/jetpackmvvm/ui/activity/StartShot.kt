package bj.android.jetpackmvvm.ui.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import bj.android.jetpackmvvm.AppTest
import bj.android.jetpackmvvm.app.App
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.ui.fragment.MainFragment
import bj.android.jetpackmvvm.ui.fragment.home.HomeFragment
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start commands (not part of the test suite: run by name), e.g.
 * `mvn -o -q test -Dtest=StartShot#firstStart -Dshot=start.png`: the app started from the
 * manifest's launcher with the API server stand-in on this machine, left to settle, and a PNG of
 * what it shows written to the `shot` path. Real drawing needs Robolectric's native graphics.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartShot : AppTest() {

    /** A first run: the welcome guide. */
    @Test
    fun firstStart() {
        shoot(startFromLauncher())
    }

    /** A run with a stored login (consent given earlier): MainFragment's home tab. */
    @Test
    fun loggedIn() {
        loginAs()
        CacheUtil.setFirst(false)
        CacheUtil.setConsent(true)
        App.instance.onCreate() // the process starts with that login stored
        val main = startFromLauncher().nextActivity(300) as MainActivity
        waitUntil("the home tab") {
            (main.currentScreen() as? MainFragment)?.childFragmentManager?.fragments?.any { it is HomeFragment && it.isResumed } == true
        }
        shoot(main)
    }

    private fun shoot(activity: Activity) {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        val view = activity.window.decorView
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(shot))
        val file = File(System.getProperty("shot") ?: "target/start.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
