package bj.android.jetpackmvvm.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import bj.android.jetpackmvvm.AppTest
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.ui.activity.MainActivity
import bj.android.jetpackmvvm.ui.fragment.login.LoginFragment
import bj.android.jetpackmvvm.ui.fragment.login.RegisterFrgment
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileInputStream
import java.time.Duration
import java.util.Random
import javax.imageio.ImageIO

/** What the login and onboarding tests share: the logged-out start and the screens' controls. */
abstract class LoginTestBase : AppTest() {
    lateinit var activity: MainActivity

    @After
    fun noOneKeyPhone() {
        System.clearProperty("app.onekey.phone")
    }

    /**
     * Starts MainActivity as a device does: its window is attached before the posted work runs
     * (Robolectric's setup() runs it inside resume(), before visible(), so LoginFragment's
     * `isVisible` check of the one-click answer would fail there).
     */
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).visible().resume().postResume().get()
    }

    /** The current screen, once the app has moved to a T and resumed it. */
    inline fun <reified T : Fragment> screen(): T {
        waitUntil(T::class.java.simpleName) { (activity.currentScreen() as? T)?.isResumed == true }
        return activity.currentScreen() as T
    }

    fun Fragment.find(id: Int): View = requireView().findViewById(id)

    fun Fragment.type(id: Int, text: String) = (find(id) as EditText).setText(text)

    fun Fragment.tap(id: Int) {
        find(id).performClick()
        idle()
    }

    /** Taps the control showing [text] (one the layout gives no id). */
    fun Fragment.tapText(text: String) {
        all(requireView()).first { (it as? TextView)?.text?.toString() == text }.performClick()
        idle()
    }

    /** Ticks the screen's (only) checkbox. */
    fun Fragment.tick() {
        (all(requireView()).first { it is CheckBox } as CheckBox).performClick()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The text of the message dialog shown last (Fragment.showMessage). */
    fun message(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the control showing [text] in the dialog shown last (a picker's 确定). */
    fun tapInDialog(text: String) {
        all(ShadowDialog.getLatestDialog().window!!.decorView).first { (it as? TextView)?.text?.toString() == text }.performClick()
        idle()
    }

    /** Taps [id] in the popup window shown last. */
    fun tapInPopup(id: Int) {
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(id).performClick()
        idle()
    }

    /** The logged-out start without a carrier number: MainFragment's gate, the one-click login's fallback, SMS login. */
    fun startAtSmsLogin(): RegisterFrgment {
        start()
        screen<LoginFragment>()
        waitUntil("the SMS login offer") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        tapInPopup(R.id.confirm_tv)
        return screen()
    }

    /** Answers the picker or camera the app started with a picture (distinct each time, or of one [flat] colour) the user chose. */
    fun answerWithPicture(size: Int = 64, flat: Boolean = false) {
        val file = File(activity.cacheDir, "pick${System.nanoTime()}.png")
        val img = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        val random = Random()
        for (x in 0 until size) for (y in 0 until size) img.setRGB(x, y, if (flat) 0x808080 else random.nextInt(0xFFFFFF))
        ImageIO.write(img, "png", file)
        val started = shadowOf(activity).nextStartedActivityForResult
        @Suppress("DEPRECATION")
        val output = started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        if (output != null) shadowOf(activity.contentResolver).registerInputStream(output, FileInputStream(file))
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }
}
